/*
 * Holds a title, an error-code type, a journey id, a message and two call-to-action flags parsed
 * from JSON by Gson, with the type read through EnumDeserializer, and passes them between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order: title, type, journeyId, message, ctaAlarm, ctaSearch. If one side adds, drops or
 * reorders a field, every later read lands on the wrong value.
 */
package com.dornenex.model.entity.bus.fennefen

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.common.EnumDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import zalnevan.BelnoViaErrorCode

data class FenneFenModalResponse(
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    @JsonAdapter(EnumDeserializer::class)
    var type: BelnoViaErrorCode?,
    @SerializedName("journey_id")
    var journeyId: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("cta_alarm")
    var ctaAlarm: Boolean?,
    @SerializedName("cta_search")
    var ctaSearch: Boolean?,
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The enum is parcelled by its constant name, so reading calls valueOf on it. A
                // name that BelnoViaErrorCode does not declare makes valueOf throw
                // IllegalArgumentException.
                writeString(type!!.name)
            }
            writeString(journeyId)
            writeString(message)
            if (ctaAlarm == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A present Boolean is written as a second int. For example, ctaAlarm = false
                // writes 1 then 0, while a null ctaAlarm writes only 0.
                writeInt(if (ctaAlarm!!) 1 else 0)
            }
            if (ctaSearch == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (ctaSearch!!) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FenneFenModalResponse> {
        override fun createFromParcel(source: Parcel?): FenneFenModalResponse {
            return source!!.let {
                // Constructor arguments are evaluated left to right, so each flag readInt decides
                // whether the next value is read at all. A 0 flag skips the read, matching the
                // single int written for null.
                FenneFenModalResponse(
                    it.readString(),
                    if (it.readInt() == 0) null else BelnoViaErrorCode.valueOf(it.readString()!!),
                    it.readString(),
                    it.readString(),
                    if (it.readInt() == 0) null else it.readInt() != 0,
                    if (it.readInt() == 0) null else it.readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<FenneFenModalResponse?> {
            return arrayOfNulls(size)
        }
    }

}
