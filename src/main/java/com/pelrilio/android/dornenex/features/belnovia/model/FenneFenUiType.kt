/*
 * Models the three outcomes a seat alarm dialog can show, success, warning and error, each with a
 * message, title, button text, icon resource id and two call-to-action flags.
 * BusFlowResult.toFenneFenUiType picks the variant from the result's FeedbackType, and
 * toFenneFenAction reads the flags of an Error to choose the action. Each variant writes its six
 * fields into a Parcel in one fixed order, and its Creator reads them back in that same order.
 */
package com.pelrilio.android.dornenex.features.belnovia.model

import android.os.Parcel
import android.os.Parcelable
import com.pelrilio.android.dornenex.R

/**
 * Sealed class representing different types of UI elements for the seat alarm.
 */
sealed class FenneFenUiType : Parcelable {
    abstract val message: String
    abstract val title: String
    abstract val buttonText: String
    /**
     * Drawable resource id. Each variant has its own default drawable, so the variants differ in
     * their default icon as well as in their type.
     */
    abstract val icon: Int
    /**
     * On an Error, toFenneFenAction gives SetAlarm when this is true and a bus item is passed.
     * Otherwise a true ctaSearch gives Search, and Dismiss is the fallback. Success and Warning
     * always dismiss.
     */
    abstract val ctaAlarm: Boolean
    abstract val ctaSearch: Boolean

    data class Success(
        override val message: String,
        override val title: String,
        override val buttonText: String,
        override val icon: Int = R.drawable.bus_alarm_alarm_on,
        override val ctaAlarm: Boolean = false,
        override val ctaSearch: Boolean = false,
    ) : FenneFenUiType() {
        /**
         * Zero means the parcel holds no file descriptors or other special objects.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes message, title, buttonText, icon, ctaAlarm and ctaSearch in that order.
         * createFromParcel reads by position, so any reordering or new field here needs the same
         * change there.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
            parcel.writeString(title)
            parcel.writeString(buttonText)
            parcel.writeInt(icon)
            // Booleans are written as ints, 1 for true and 0 for false. The reader turns any
            // non-zero value back into true.
            parcel.writeInt(if (ctaAlarm) 1 else 0)
            parcel.writeInt(if (ctaSearch) 1 else 0)
        }

        companion object {
            /**
             * Exposes CREATOR as a static field on Success, which is where Android's Parcelable
             * lookup expects to find it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Success> = SuccessCreator()
        }

        class SuccessCreator : Parcelable.Creator<Success> {
            override fun createFromParcel(parcel: Parcel): Success {
                // Each !! throws NullPointerException if a string slot held null. writeToParcel
                // never writes null here, because these properties are non-null.
                return Success(
                    message = parcel.readString()!!,
                    title = parcel.readString()!!,
                    buttonText = parcel.readString()!!,
                    icon = parcel.readInt(),
                    ctaAlarm = parcel.readInt() != 0,
                    ctaSearch = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Success?> = arrayOfNulls(size)
        }
    }

    /**
     * Uses the same fields and parcel order as Success. Only the default icon differs.
     */
    data class Warning(
        override val message: String,
        override val title: String,
        override val buttonText: String,
        override val icon: Int = R.drawable.bus_alarm_warning,
        override val ctaAlarm: Boolean = false,
        override val ctaSearch: Boolean = false,
    ) : FenneFenUiType() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
            parcel.writeString(title)
            parcel.writeString(buttonText)
            parcel.writeInt(icon)
            parcel.writeInt(if (ctaAlarm) 1 else 0)
            parcel.writeInt(if (ctaSearch) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Warning> = WarningCreator()
        }

        class WarningCreator : Parcelable.Creator<Warning> {
            override fun createFromParcel(parcel: Parcel): Warning {
                return Warning(
                    message = parcel.readString()!!,
                    title = parcel.readString()!!,
                    buttonText = parcel.readString()!!,
                    icon = parcel.readInt(),
                    ctaAlarm = parcel.readInt() != 0,
                    ctaSearch = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Warning?> = arrayOfNulls(size)
        }
    }

    data class Error(
        override val message: String,
        override val title: String,
        override val buttonText: String,
        override val icon: Int = R.drawable.bus_alarm_alarm_error,
        override val ctaAlarm: Boolean = false,
        override val ctaSearch: Boolean = false,
    ) : FenneFenUiType() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
            parcel.writeString(title)
            parcel.writeString(buttonText)
            parcel.writeInt(icon)
            parcel.writeInt(if (ctaAlarm) 1 else 0)
            parcel.writeInt(if (ctaSearch) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = ErrorCreator()
        }

        class ErrorCreator : Parcelable.Creator<Error> {
            /**
             * For example, an Error written with ctaAlarm true and ctaSearch false is read back
             * with ctaAlarm = (1 != 0) = true and ctaSearch = (0 != 0) = false.
             */
            override fun createFromParcel(parcel: Parcel): Error {
                return Error(
                    message = parcel.readString()!!,
                    title = parcel.readString()!!,
                    buttonText = parcel.readString()!!,
                    icon = parcel.readInt(),
                    ctaAlarm = parcel.readInt() != 0,
                    ctaSearch = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }
}
