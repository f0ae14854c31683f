/*
 * Search request model whose fields map to JSON keys through Gson's SerializedName. It covers
 * route and endpoint types, dates, passenger counts, cabin class and several airport and city side
 * fields. Its Parcelable support carries no field data: writing stores a single int, and reading
 * discards that int and returns a fresh request. Every field therefore comes back from a parcel at
 * its default: null, zero or false.
 */
package com.pelrilio.android.dornenex.features.search

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.SearchedAirport
import com.google.gson.annotations.SerializedName

class SearchRequest : Parcelable {
    @SerializedName("origin")
    var origin: String? = null

    @SerializedName("origin_type")
    private var originType: String? = null

    @SerializedName("destination")
    var destination: String? = null

    @SerializedName("destination_type")
    private var destinationType: String? = null

    @SerializedName("departure")
    var departure: String? = null

    /**
     * The Kotlin name differs from the JSON key "return", which is a reserved word.
     */
    @SerializedName("return")
    var returnDate: String? = null

    @SerializedName("adult")
    var adult = 0

    /**
     * senior and student can be read from outside, but only this class can set them.
     */
    @SerializedName("senior")
    var senior = 0
        private set

    @SerializedName("student")
    var student = 0
        private set

    @SerializedName("child")
    var child = 0

    @SerializedName("infant")
    var infant = 0

    @SerializedName("class")
    var cabinClass: String? = null

    /**
     * With no SerializedName, Gson uses the field name itself as the key.
     */
    var searchMode = 0

    @SerializedName("average_price")
    private var averagePrice = false

    @SerializedName("minor_version")
    private var minorVersion = false

    @SerializedName("push_id")
    private var pushId: String? = null

    @SerializedName("originPush")
    private var originPush: SearchedAirport? = null

    @SerializedName("destinationPush")
    private var destinationPush: SearchedAirport? = null

    @SerializedName("originAirportSister")
    private var originAirportSister: SearchedAirport? = null

    @SerializedName("destinationAirportSister")
    private var destinationAirportSister: SearchedAirport? = null

    @SerializedName("originCitySister")
    private var originCitySister: String? = null

    @SerializedName("destinationCitySister")
    private var destinationCitySister: String? = null

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class SearchRequestCreator : Parcelable.Creator<SearchRequest> {
        override fun createFromParcel(source: Parcel): SearchRequest {
            // The int is read only to keep the parcel position in step with the one int that
            // writeToParcel writes.
            source.readInt()
            return SearchRequest()
        }

        override fun newArray(size: Int): Array<SearchRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field named CREATOR, which Android looks up when it
         * recreates a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SearchRequest> = SearchRequestCreator()
    }
}
