/*
 * Expandable is a mutable data class in which every property is nullable. Gson fills it through
 * SerializedName, and it writes itself to a Parcel by hand. writeToParcel and the private Parcel
 * constructor, which ExpandableCreator calls, must agree on field order. The two Booleans and info
 * are each preceded by a 0/1 presence flag, so that null survives the round trip. equals and
 * hashCode are written out over all six properties.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Expandable(
    @SerializedName("is_expandable") var isExpandable: Boolean? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("info") var info: Info? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("showDoneButton") var showDoneButton: Boolean? = null,
    @SerializedName("doneButtonText") var doneButtonText: String? = null
) : Parcelable {

    // When the object is created from Parcel, each parameter is created according to the order of value insertions.
    private constructor(parcel: Parcel): this(
        isExpandable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        text = parcel.readString(),
        info = if (parcel.readInt() == 0) null else Info.createFromParcel(parcel),
        title = parcel.readString(),
        showDoneButton = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        doneButtonText = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two instances are equal when all six properties match, and info is compared through its own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Expandable) return false

        if (isExpandable != other.isExpandable) return false
        if (text != other.text) return false
        if (info != other.info) return false
        if (title != other.title) return false
        if (showDoneButton != other.showDoneButton) return false
        if (doneButtonText != other.doneButtonText) return false

        return true
    }

    /**
     * This folds the six property hashes with multiplier 31, and a null property adds 0. An
     * instance with every property null therefore hashes to 0. The properties are the same six
     * that equals uses, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = isExpandable?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (showDoneButton?.hashCode() ?: 0)
        result = 31 * result + (doneButtonText?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The var is copied to a local so it can be smart-cast. A nullable Boolean is written as a
        // flag and then a value: null writes 0, false writes 1 then 0, and true writes 1 then 1.
        val expandable = isExpandable
        if (expandable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (expandable) 1 else 0)
        }
        dest.writeString(text)
        // This uses the same flag-then-payload rule as the Booleans. info's own data follows the 1
        // only when info is present.
        val currentInfo = info
        if (currentInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currentInfo.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        val doneButtonShown = showDoneButton
        if (doneButtonShown == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (doneButtonShown) 1 else 0)
        }
        dest.writeString(doneButtonText)
    }

    private class ExpandableCreator : Parcelable.Creator<Expandable> {
        override fun createFromParcel(parcel: Parcel) = Expandable(parcel)

        override fun newArray(size: Int): Array<Expandable?> = arrayOfNulls(size)
    }

    /**
     * The companion is named CREATOR so that Android can find it, and it delegates to
     * ExpandableCreator.
     */
    companion object CREATOR: Parcelable.Creator<Expandable> by ExpandableCreator()
}
