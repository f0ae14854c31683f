/*
 * Holds one selectable flight package as Gson builds it from the JSON keys in the annotations, and
 * carries it between Android components as a Parcelable. writeToParcel and
 * FlightDetailsUpperPackageCreator.createFromParcel must stay in lockstep. Each nullable
 * non-String field is preceded by an int flag: 0 for null, 1 for present. Nested Price, Markup and
 * AddBaggage values go through their own parcel code in between. equals and hashCode cover all
 * eleven fields, including the mutable checked, so toggling checked changes the hash of an
 * instance already stored in a hash-based collection.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightDetailsUpperPackage(
    @SerializedName("flightId")
    val flightId: String,
    @SerializedName("price")
    val price: Price?,
    @SerializedName("markup")
    private val markup: Markup?,
    @SerializedName("baggage")
    private val baggage: AddBaggage?,
    @SerializedName("partCount")
    private val partCount: Int?,
    @SerializedName("sortIndex")
    val sortIndex: Int,
    @SerializedName("type")
    private val type: String?,
    @SerializedName("isChecked")
    var checked: Boolean?,
    @SerializedName("isDefault")
    val defaultFlag: Boolean?,
    @SerializedName("baggageTitle")
    val baggageTitle: String?,
    @SerializedName("baggageInfoText")
    val baggageInfoText: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightDetailsUpperPackage> = FlightDetailsUpperPackageCreator()
    }

    /**
     * Compares every field, so two packages with the same flightId but a different checked state
     * are not equal; two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightDetailsUpperPackage) return false

        if (flightId != other.flightId) return false
        if (price != other.price) return false
        if (markup != other.markup) return false
        if (baggage != other.baggage) return false
        if (partCount != other.partCount) return false
        if (sortIndex != other.sortIndex) return false
        if (type != other.type) return false
        if (checked != other.checked) return false
        if (defaultFlag != other.defaultFlag) return false
        if (baggageTitle != other.baggageTitle) return false
        if (baggageInfoText != other.baggageInfoText) return false

        return true
    }

    /**
     * Builds the hash with the 31-multiplier scheme over the same fields equals checks, with null
     * contributing 0, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = flightId.hashCode()
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (markup?.hashCode() ?: 0)
        result = 31 * result + (baggage?.hashCode() ?: 0)
        result = 31 * result + (partCount?.hashCode() ?: 0)
        result = 31 * result + sortIndex.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (checked?.hashCode() ?: 0)
        result = 31 * result + (defaultFlag?.hashCode() ?: 0)
        result = 31 * result + (baggageTitle?.hashCode() ?: 0)
        result = 31 * result + (baggageInfoText?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels checked and defaultFlag by their JSON keys isChecked and isDefault rather than by
     * their property names.
     */
    override fun toString(): String = "FlightDetailsUpperPackage(flightId=$flightId, price=$price, markup=$markup, baggage=$baggage" +
            ", partCount=$partCount, sortIndex=$sortIndex, type=$type, isChecked=$checked, " +
            "isDefault=$defaultFlag, baggageTitle=$baggageTitle, baggageInfoText=$baggageInfoText)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(flightId)
        // Writes the presence flag before the payload; the reader takes the flag first and calls
        // Price.CREATOR only when it is nonzero.
        price.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        markup.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        baggage.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // A count of 3 is written as the ints 1, 3; null is written as a single 0.
        partCount.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        // No flag here: sortIndex is non-null, and writeString accepts a null type by itself.
        dest.writeInt(sortIndex)
        dest.writeString(type)
        // Each Boolean takes two ints, presence then value: true becomes 1, 1; false becomes 1, 0;
        // null becomes 0.
        checked.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        defaultFlag.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        dest.writeString(baggageTitle)
        dest.writeString(baggageInfoText)
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; a field added or moved on one
     * side only shifts every later read.
     */
    class FlightDetailsUpperPackageCreator : Parcelable.Creator<FlightDetailsUpperPackage> {
        /**
         * The !! on flightId relies on writeToParcel always writing a non-null String, which the
         * non-null property type guarantees.
         */
        override fun createFromParcel(parcel: Parcel): FlightDetailsUpperPackage = FlightDetailsUpperPackage(
            parcel.readString()!!,
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    Price.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    Markup.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readInt().let {
                if (it == 0) null
                else AddBaggage.CREATOR.createFromParcel(parcel)
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            },
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    // Any nonzero stored value decodes as true.
                    parcel.readInt() != 0
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            },
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<FlightDetailsUpperPackage?> = arrayOfNulls(size)
    }
}
