/*
 * Models a driver by delegating the Competitor members to a CompetitorImpl and adding birth date,
 * nationality and standings data. The companion's from builds a driver from the API driver and an
 * optional team, and derives the sort order from both. The parcel constructor and writeToParcel
 * carry the competitor base first, then the birth date as epoch milliseconds, nationality, flag,
 * points and position.
 */
package hu.quarevo.boxutca.api_23.model

import android.os.Parcel
import android.os.Parcelable
import app.content.DriverTeam
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Versenyző
 */
class Driver(
    private val competitorBase: Competitor,
    val dateOfBirth: Date?,
    val nationality: String?,
    val nationalityFlag: String?,
    val points: Int?,
    val position: Int?,
    val relatedCategory: Category?,
    var team: Team?
) : Competitor by competitorBase {
    /**
     * Must mirror the writeToParcel order. A null birth date is written as a null value and
     * comes back as null. Category and team are not parcelled and always come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Competitor::class.java.classLoader)!!,
        (parcel.readValue(Long::class.java.classLoader) as? Long)?.let { Date(it) },
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        null,
        null
    )

    /**
     * Team keeps Any's identity equals, so the team check passes only when both drivers hold the
     * same Team instance or both hold null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Driver) return false

        if (competitorBase != other.competitorBase) return false
        if (dateOfBirth != other.dateOfBirth) return false
        if (nationality != other.nationality) return false
        if (nationalityFlag != other.nationalityFlag) return false
        if (points != other.points) return false
        if (position != other.position) return false
        if (relatedCategory != other.relatedCategory) return false
        if (team != other.team) return false

        return true
    }

    /**
     * team is a var and feeds this hash, so reassigning it while the driver is in a hash-based
     * set, or is a map key, moves it to a different bucket.
     */
    override fun hashCode(): Int {
        var result = competitorBase.hashCode()
        result = 31 * result + (dateOfBirth?.hashCode() ?: 0)
        result = 31 * result + (nationality?.hashCode() ?: 0)
        result = 31 * result + (nationalityFlag?.hashCode() ?: 0)
        result = 31 * result + (points?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (relatedCategory?.hashCode() ?: 0)
        result = 31 * result + (team?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Driver(competitorBase=$competitorBase, dateOfBirth=$dateOfBirth, nationality=$nationality, " +
            "nationalityFlag=$nationalityFlag, points=$points, position=$position, " +
            "relatedCategory=$relatedCategory, team=$team)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(competitorBase, flags)
        // writeValue is used instead of writeLong and writeInt so that a missing date and the
        // nullable Ints can be written and read back as null.
        parcel.writeValue(dateOfBirth?.time)
        parcel.writeString(nationality)
        parcel.writeString(nationalityFlag)
        parcel.writeValue(points)
        parcel.writeValue(position)
    }

    companion object DriverFactory {
        @JvmField
        val CREATOR: Parcelable.Creator<Driver> = object : Parcelable.Creator<Driver> {
            override fun createFromParcel(parcel: Parcel): Driver {
                return Driver(parcel)
            }

            override fun newArray(size: Int): Array<Driver?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One SimpleDateFormat is shared by every from call, and it keeps mutable parse state, so
         * it must not be used by several threads at once.
         */
        internal val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        /**
         * The team's int id fills the hundreds: team 3 with driver 44 gives 3 * 100 + 44 = 344,
         * and with no team, or a team without an int id, the order is just 44. A null, empty or
         * unparsable birth date ends as null, because parse throws and the catch returns null.
         * Parsing starts at the beginning of the text, so trailing text after the day is ignored.
         * The team comes from Team.from, whose own drivers are built without a team.
         */
        fun from(tDriver: app.content.Driver2, driverTeam: DriverTeam? = null): Driver = with(tDriver) {
            Driver(
                competitorBase = CompetitorImpl(
                    id = tDriver.id.toInt(),
                    title = tDriver.title ?: null,
                    image = tDriver.image?.fragments?.image?.let { Image.fromApi(it) },
                    // Csapatazonosító szerint, azon belül versenyzőazonosító szerint rendez
                    order = (driverTeam?.team?.fragments?.tF1Team?.intId()?.toInt()
                        ?: 0) * 100 + tDriver.id.toInt()
                ),
                dateOfBirth = try { Driver.DATE_FORMAT.parse(tDriver.dateOfBirth ?: "") } catch (e: Exception) { null },
                nationality = tDriver.nationality ?: null,
                nationalityFlag = tDriver.nationalityFlag ?: null,
                points = tDriver.points,
                position = tDriver.position,
                relatedCategory = tDriver.relatedCategory?.fragments?.category?.let { Category.from(it) },
                team = driverTeam?.team?.fragments?.tF1Team?.let { Team.from(it) }
            )
        }
    }
}
