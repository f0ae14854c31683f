/*
 * Holds a string naming what a combination result is for and an optional map from keys to optional
 * lists of ProviderPackage, parsed from JSON and flattened into a Parcel. writeToParcel emits the
 * string and a presence flag, then the map size, then for each entry its key, a list flag, the
 * list size and each package. The Parcel constructor walks that same sequence to rebuild a HashMap
 * of ArrayLists.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.entity.flights.ProviderPackage
import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.HashMap

data class BffCombineResponse(
    @SerializedName("combinationResultFor") private val combinationResultFor: String?,
    @SerializedName("combinableBffsOf") val combinableBffsOf: HashMap<String, List<ProviderPackage>?>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { flag ->
            if (flag != 0) {
                // The size both presizes the map and bounds the loop. A size of 0 gives an empty
                // map, which is distinct from the null that a 0 flag gives.
                parcel.readInt().let { size ->
                    // Keys are stored as read, a null key included
                    HashMap<String?, List<ProviderPackage>?>(size).also { map ->
                        for (idx in 0 until size) {
                            parcel.readString().let { key ->
                                parcel.readInt().let { listFlag ->
                                    if (listFlag != 0) {
                                        // A present list is rebuilt as an ArrayList of exactly
                                        // subListSize packages, each read by ProviderPackage from
                                        // the current Parcel position.
                                        parcel.readInt().let { subListSize ->
                                            map.put(key,
                                                ArrayList<ProviderPackage>(subListSize).apply {
                                                    for (subIdx in 0 until subListSize) {
                                                        add(ProviderPackage.CREATOR.createFromParcel(parcel))
                                                    }
                                                })
                                        }
                                    } else {
                                        // A 0 flag keeps the key with a null value, so containsKey
                                        // still finds it after the round trip.
                                        map.put(key, null)
                                    }
                                }
                            }
                        }
                    } as HashMap<String, List<ProviderPackage>?>
                }
            } else {
                null
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(combinationResultFor)
        combinableBffsOf?.let { map ->
            parcel.writeInt(1)
            parcel.writeInt(map.size)
            // Entries are written in the map's iteration order, each key before its flag. For
            // example, "a" mapped to [p1, p2] and "b" mapped to null gives 1, 2, then "a", 1, 2,
            // p1, p2, then "b", 0.
            map.forEach { (k, v) ->
                parcel.writeString(k)
                v?.let { providerPackages ->
                    parcel.writeInt(1)
                    parcel.writeInt(providerPackages.size)
                    providerPackages.forEach { providerPackage ->
                        providerPackage.writeToParcel(parcel, flags)
                    }
                } ?: run {
                    parcel.writeInt(0)
                }
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BffCombineResponse> {
        override fun createFromParcel(parcel: Parcel): BffCombineResponse {
            return BffCombineResponse(parcel)
        }

        override fun newArray(size: Int): Array<BffCombineResponse?> {
            return arrayOfNulls(size)
        }
    }
}
