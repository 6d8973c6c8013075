package com.belnovo.boxutca.adapters;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import hu.quarevo.boxutca.api_23.model.Competitor;

import java.util.List;

public class PointContestGroup extends ExpandableGroup<Competitor> {

    public Integer pointsFor;
    public Integer pointsAgainst;
    /**
     * Title and items go to ExpandableGroup; both point totals are boxed Integers and may be null.
     */
    public PointContestGroup(String title, Integer pointsFor, Integer pointsAgainst,List<Competitor> items) {
        super(title, items);
        this.pointsFor = pointsFor;
        this.pointsAgainst = pointsAgainst;
    }

}
