/*
 * Bundles the result of allocating a car reservation: optional extra services, whether a credit
 * score exists, the reservation and its search parameters. Gson fills it from the annotated keys.
 * It is parcelled field by field, with a 0/1 presence flag before each nullable part. The
 * constructor and writeToParcel must therefore handle the four fields in the same order.
 */
package com.dornenex.data.car.model.response.allocate

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.data.car.model.response.extraServices.SearchParameters
import com.dornenex.data.car.model.response.search.CarReservationResponse
import com.google.gson.annotations.SerializedName

data class CarAllocateResponse(

    @field:SerializedName("extraServices")
    val extraServices: List<CarReservationResponse.ExtraService?>?,

    @field:SerializedName("isCreditScoreExists")
    val isCreditScoreExists: Boolean?,

    @field:SerializedName("reservation")
    val reservation: CarReservationResponse?,

    @field:SerializedName("searchParameters")
    val searchParameters: SearchParameters?
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, which keeps each read aligned with the
     * matching write.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // The list is rebuilt to its written size, and each entry has its own flag, so null
            // items keep their place; for example [a, null] is written as 1, 2, 1, a's data, 0.
            val size = parcel.readInt()
            val services = ArrayList<CarReservationResponse.ExtraService?>(size)
            for (index in 0 until size) {
                services.add(
                    if (parcel.readInt() == 0) null
                    else CarReservationResponse.ExtraService.CREATOR.createFromParcel(parcel)
                )
            }
            services
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else CarReservationResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SearchParameters.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a flag telling whether it follows
        if (extraServices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extraServices.size)
            for (service in extraServices) {
                if (service == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                service.writeToParcel(parcel, flags)
            }
        }
        // The Boolean takes two ints, a presence flag and then 1 or 0: true is written as 1, 1 and
        // false as 1, 0, and it is read back as value != 0.
        if (isCreditScoreExists == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCreditScoreExists) 1 else 0)
        }
        if (reservation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reservation.writeToParcel(parcel, flags)
        }
        // This field is the last one, so it returns early when absent because nothing follows it.
        if (searchParameters == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        searchParameters.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarAllocateResponse> {
        override fun createFromParcel(parcel: Parcel): CarAllocateResponse {
            return CarAllocateResponse(parcel)
        }

        override fun newArray(size: Int): Array<CarAllocateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
