/*
 * Holds the search parameters returned for a car deep link, filled by Gson from the annotated key,
 * and lets them travel in an Android Parcel. The Parcel constructor reads exactly what
 * writeToParcel writes, so the two must change together.
 */
package com.dornenex.data.car.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarDeepLinkResponse(

    @field:SerializedName("searchParameters")
    val searchParameters: CarDeepLinkSearchParameters?
) : Parcelable {
    /**
     * A flag of 0 gives null; any other value makes the nested parameters read from the same
     * parcel position onward.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CarDeepLinkSearchParameters.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether the nested parameters follow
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

    companion object CREATOR : Parcelable.Creator<CarDeepLinkResponse> {
        override fun createFromParcel(parcel: Parcel): CarDeepLinkResponse {
            return CarDeepLinkResponse(parcel)
        }

        override fun newArray(size: Int): Array<CarDeepLinkResponse?> {
            return arrayOfNulls(size)
        }
    }

}
