/*
 * Holds the article record nested inside a Campaign, which Gson fills from the annotated JSON keys
 * and which travels as a Parcelable. Campaign writes a Post inline in its own parcel and reads it
 * back by calling Post.CREATOR at that point. writeToParcel and PostCreator must therefore keep
 * the same field order, because any mismatch here shifts every Campaign field read after the Post.
 */
package com.pelrilio.android.dornenex.model.entity.campaigns

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Post(

    @SerializedName(value = "id")
    private val id: Int,

    @SerializedName(value = "slug")
    private val slug: String,

    @SerializedName(value = "title")
    private val title: String,

    @SerializedName(value = "summary")
    private val summary: String,

    @SerializedName(value = "compactContent")
    private val compactContent: String,

    @SerializedName(value = "author")
    private val author: String,

    @SerializedName(value = "authorBio")
    private val authorBio: String,

    @SerializedName(value = "authorSlug")
    private val authorSlug: String,

    @SerializedName(value = "authorImage")
    private val authorImage: String,

    @SerializedName(value = "authorGooglePlus")
    private val authorGooglePlus: String?,

    @SerializedName(value = "thumbnailSmall")
    private val thumbnailSmall: String,

    @SerializedName(value = "thumbnail")
    private val thumbnail: String,

    @SerializedName(value = "thumbnailBig")
    private val thumbnailBig: String,

    @SerializedName(value = "cities")
    private val cities: List<String>,
) : Parcelable {
    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) =
        with(out) {
            // id is non-null, so unlike Campaign's id it is written as a bare int with no presence
            // flag.
            writeInt(id)
            writeString(slug)
            writeString(title)
            writeString(summary)
            writeString(compactContent)
            writeString(author)
            writeString(authorBio)
            writeString(authorSlug)
            writeString(authorImage)
            // authorGooglePlus is the only nullable field here. writeString accepts null, and the
            // reader returns the value without !!.
            writeString(authorGooglePlus)
            writeString(thumbnailSmall)
            writeString(thumbnail)
            writeString(thumbnailBig)
            // writeStringList writes the element count and then each string, so a list of two
            // cities is written as 2 followed by the two strings. createStringArrayList reads this
            // back as an ArrayList.
            writeStringList(cities)
        }

    companion object PostCreator : Parcelable.Creator<Post> {
        /**
         * CREATOR is exposed as a static field, so both the framework and Campaign's creator reach
         * it as Post.CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Post> = this

        /**
         * Reads in write order. Each !! throws NullPointerException if a null sits where a
         * non-null String or the cities list is expected.
         */
        override fun createFromParcel(parcel: Parcel): Post =
            Post(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
            )

        /**
         * Returns an all-null array of the given size.
         */
        override fun newArray(size: Int): Array<Post?> = arrayOfNulls(size)
    }
}
