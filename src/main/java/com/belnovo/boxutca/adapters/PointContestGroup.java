package com.belnovo.boxutca.adapters;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import hu.quarevo.boxutca.api_23.model.Competitor;

import java.util.List;

public class PointContestGroup extends ExpandableGroup<Competitor> {

    public Integer iconRes;
    public Integer order;
    /**
     * Title and items go to ExpandableGroup; the icon and the order are boxed Integers and may be null.
     */
    public PointContestGroup(String title, Integer iconRes, Integer order,List<Competitor> items) {
        super(title, items);
        this.iconRes = iconRes;
        this.order = order;
    }

}
