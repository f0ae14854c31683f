/*
 * Holds one campaign record, which Gson fills from the JSON keys named in each annotation, and
 * lets it pass between Android components as a Parcelable. writeToParcel lays the fields out in a
 * fixed order and writes the nested Post inline. CampaignCreator reads them back in that same
 * order. Any field that is added, removed or reordered must therefore change in both places
 * together.
 */
package com.pelrilio.android.dornenex.model.entity.campaigns

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Campaign(

    @SerializedName(value = "id")
    private val id: Int?,

    @SerializedName(value = "name")
    private val name: String?,

    @SerializedName(value = "slug")
    private val slug: String,

    @SerializedName(value = "post")
    private val post: Post,

    @SerializedName(value = "title")
    private val title: String?,

    @SerializedName(value = "summary")
    private val summary: String?,

    @SerializedName(value = "startingPrice")
    private val startingPrice: String?,

    @SerializedName(value = "airlineName")
    private val airlineName: String?,

    @SerializedName(value = "airlineCode")
    private val airlineCode: String,

    @SerializedName(value = "airlineSlug")
    private val airlineSlug: String,

    @SerializedName(value = "flyingStartDate")
    private val flyingStartDate: String,

    @SerializedName(value = "flyingEndDate")
    private val flyingEndDate: String,

    @SerializedName(value = "salesStartDate")
    private val salesStartDate: String,

    @SerializedName(value = "salesEndDate")
    private val salesEndDate: String,

    ) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor, so the parcel carries no special objects.
     */
    override fun describeContents(): Int = 0

    /**
     * A Parcel stores no field names, so only the position of each value ties it to its field, and
     * createFromParcel must read in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) =
        with(out) {
            // presence flag, followed by the value when present
            if (id == null) {
                writeInt(0)
            } else {
                // When id is 7 this writes the two ints 1 and 7. When id is null only the 0 is
                // written, and the reader then skips the second readInt.
                writeInt(1)
                writeInt(id)
            }
            writeString(name)
            writeString(slug)
            // Post is written inline with no null marker or class name, so the reader must call
            // Post.CREATOR at this same position. No marker is needed because post is non-null.
            post.writeToParcel(this, flags)
            writeString(title)
            writeString(summary)
            writeString(startingPrice)
            writeString(airlineName)
            writeString(airlineCode)
            writeString(airlineSlug)
            writeString(flyingStartDate)
            writeString(flyingEndDate)
            writeString(salesStartDate)
            writeString(salesEndDate)
        }

    companion object CampaignCreator : Parcelable.Creator<Campaign> {
        @JvmField
        val CREATOR: Parcelable.Creator<Campaign> = this

        /**
         * Kotlin evaluates arguments left to right, so each read takes the next value in write
         * order. Each !! throws NullPointerException if the parcel holds null where a non-null
         * String is expected.
         */
        override fun createFromParcel(parcel: Parcel): Campaign =
            Campaign(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                Post.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<Campaign?> = arrayOfNulls(size)
    }
}
