/*
 * Holds passenger counts per category (adult, senior, student, infant, child), a total and a
 * serviceable count, each of which may be absent, read by Gson from JSON and passed between
 * components as a Parcelable. Each count is written as a presence int followed, when present, by
 * its value, and PassengersCreator reads the seven pairs back in the same order. equals, hashCode
 * and toString are written out in place of the data class versions.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A data class of Passengers.
 */
data class Passengers (

    @field:SerializedName("adult_count")
    var adultCount: Int?,

    @field:SerializedName("senior_count")
    var seniorCount: Int?,

    @field:SerializedName("student_count")
    var studentCount: Int?,

    @field:SerializedName("infant_count")
    var infantCount: Int?,

    @field:SerializedName("child_count")
    var childCount: Int?,

    @field:SerializedName("total")
    var total: Int?,

    @field:SerializedName("serviceable_count")
    var serviceableCount: Int?

) : Parcelable {

    class PassengersCreator: Parcelable.Creator<Passengers> {
        /**
         * Each argument reads a presence int and, only when it is nonzero, a second int for the
         * value. Kotlin evaluates the arguments left to right, which keeps the reads in step with
         * the writes. For example, ints 1,2 give adultCount 2, and a lone 0 gives null.
         */
        override fun createFromParcel(parcel: Parcel) = Passengers(
            (if (parcel.readInt() == 0) null else parcel.readInt()),
            (if (parcel.readInt() == 0) null else parcel.readInt()),
            (if (parcel.readInt() == 0) null else parcel.readInt()),
            (if (parcel.readInt() == 0) null else parcel.readInt()),
            (if (parcel.readInt() == 0) null else parcel.readInt()),
            (if (parcel.readInt() == 0) null else parcel.readInt()),
            (if (parcel.readInt() == 0) null else parcel.readInt()),
        )

        /**
         * Creates an empty Passengers array of the requested size for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<Passengers?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two Passengers are equal only when all seven counts match; null matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is Passengers) return false
        if(adultCount != other.adultCount) return false
        if(seniorCount != other.seniorCount) return false
        if(studentCount != other.studentCount) return false
        if(infantCount != other.infantCount) return false
        if(childCount != other.childCount) return false
        if(total != other.total) return false
        if(serviceableCount != other.serviceableCount) return false
        return true
    }

    /**
     * Hash of the seven counts, combined in equals order with multiplier 31; a null count
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = adultCount.hashCode()
        result = 31 * result + seniorCount.hashCode()
        result = 31 * result + studentCount.hashCode()
        result = 31 * result + infantCount.hashCode()
        result = 31 * result + childCount.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + serviceableCount.hashCode()
        return result
    }

    /**
     * The last label uses the JSON name serviceable_count rather than the property name.
     */
    override fun toString(): String {
        return "Passengers(adultCount=$adultCount, seniorCount=$seniorCount, studentCount=$studentCount," +
                " infantCount=$infantCount, childCount=$childCount, total=$total, serviceable_count=$serviceableCount)"
    }

    /**
     * Writes the counts in constructor order. adultCount 2 writes 1 then 2, and a null count
     * writes only 0, so the stream length varies with how many counts are present.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The !! calls below run only in the non-null branch. They are needed because var
        // properties cannot be smart-cast.
        if(adultCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(adultCount!!)
        }
        if(seniorCount  == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(seniorCount!!)
        }
        if(studentCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(studentCount!!)
        }
        if(infantCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(infantCount!!)
        }
        if(childCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(childCount!!)
        }
        if(total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(total!!)
        }
        if(serviceableCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(serviceableCount!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Passengers> = PassengersCreator()
    }
}
