/*
 * Models the three kinds of filter control: a boolean chip, a numeric slider with bounds and a
 * unit suffix, and a free-text field. Each kind carries its current and default value and writes
 * itself to an Android Parcel by hand. The sealed parent exposes only the title, which
 * FilterComposeState uses to find which item to replace. Each subclass writes its fields in a
 * fixed order, and its CREATOR reads them back in that same order, so any field change must touch
 * both methods.
 */
package com.pelrilio.android.dornenex.features.filter.model

import android.os.Parcel
import android.os.Parcelable

sealed class FilterComposeItem(
    open val title: String
) : Parcelable {
    data class Chip(
        override val title: String,
        val defaultValue: Boolean,
        val isSelected: Boolean,
        val args: String?
    ) : FilterComposeItem(title) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(title)
                // Booleans are written as ints, 1 for true and 0 for false. createFromParcel reads
                // any non-zero value back as true.
                writeInt(if (defaultValue) 1 else 0)
                writeInt(if (isSelected) 1 else 0)
                writeString(args)
            }
        }

        /**
         * Naming the companion CREATOR gives Chip the static CREATOR field that
         * Parcel.readParcelable looks up on the concrete class. That is how FilterComposeUiModel
         * rebuilds a Chip without knowing its type in advance.
         */
        companion object CREATOR : Parcelable.Creator<Chip> {
            override fun createFromParcel(parcel: Parcel): Chip {
                return parcel.run {
                    // Reads must follow writeToParcel's order exactly. The title is forced
                    // non-null with !!, while args may come back null because writeString accepts
                    // null.
                    Chip(
                        readString()!!,
                        readInt() != 0,
                        readInt() != 0,
                        readString(),
                    )
                }
            }

            override fun newArray(size: Int): Array<Chip?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Slider(
        override val title: String,
        val defaultValue: Float,
        val value: Float,
        val min: Float,
        val max: Float,
        val valueSuffix: String
    ) : FilterComposeItem(title) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeFloat(defaultValue)
            out.writeFloat(value)
            out.writeFloat(min)
            out.writeFloat(max)
            out.writeString(valueSuffix)
        }

        companion object CREATOR : Parcelable.Creator<Slider> {
            override fun createFromParcel(parcel: Parcel): Slider {
                // The four floats are told apart only by position: defaultValue, value, min, then
                // max. Both strings are forced non-null, so a null in either one throws.
                return Slider(
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Slider?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class TextInput(
        override val title: String,
        val value: String,
    ) : FilterComposeItem(title) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(title)
                writeString(value)
            }
        }

        companion object CREATOR : Parcelable.Creator<TextInput> {
            override fun createFromParcel(parcel: Parcel): TextInput {
                return parcel.run {
                    // The title is read before the value, matching the order in writeToParcel.
                    TextInput(readString()!!, readString()!!)
                }
            }

            override fun newArray(size: Int): Array<TextInput?> {
                return arrayOfNulls(size)
            }
        }
    }
}
