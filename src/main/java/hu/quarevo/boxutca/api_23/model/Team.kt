/*
 * Models a team by delegating Competitor to a CompetitorImpl and adding standings, category and
 * its drivers. Parceling writes only the competitor base, so name, abbreviation, standings,
 * category and drivers are not carried.
 */
package hu.quarevo.boxutca.api_23.model

import android.os.Parcel

/**
 * Csapat
 */
class Team(
    private val competitorBase: Competitor,
    val name: String?,
    val abbreviation: String?,
    val points: Int?,
    val position: Int?,
    val category: Category?,
    val drivers: List<Driver>
) : Competitor by competitorBase {
    override fun describeContents(): Int {
        return competitorBase.describeContents()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        competitorBase.writeToParcel(parcel, flags)
    }


    companion object TeamFactory {
        /**
         * A missing intId gives 100 as both id and order. Each driver comes from Driver.from with
         * no DriverTeam, so those drivers have a null team and an order equal to their own id. A
         * null driver list becomes an empty one.
         */
        fun from(tTeam: app.content.F1Team): Team = with(tTeam) {
            Team(
                competitorBase = CompetitorImpl(
                    id = tTeam.intId()?.toInt() ?: 100,
                    title = tTeam.title() ?: null,
                    image = tTeam.image()?.fragments()?.tImage()?.let { Image.fromApi(it) },
                    order = tTeam.intId()?.toInt() ?: 100
                ),
                name = tTeam.base(),
                abbreviation = tTeam.boss(),
                points = tTeam.points(),
                position = tTeam.position(),
                category = tTeam.relatedCategory()?.fragments()?.tCategory()?.let { Category.from(it) },
                drivers = tTeam.drivers()?.map { Driver.from(it.fragments().f1Driver()) } ?: emptyList()
            )
        }
    }
}
