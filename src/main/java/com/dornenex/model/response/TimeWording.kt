/*
 * Pairs a display text with a time-of-day range and a second text containing a %name% placeholder,
 * and decides whether a given moment falls inside that range. isWithinTimeRange reduces both the
 * moment and the range bounds to HH:mm values parsed the same way, so only the clock time is
 * compared. When parcelling, the nested WordingTimeRange writes its own data first, and its
 * CREATOR reads that data back before the two strings.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TimeWording (
		@SerializedName("time_range")
		private val timeRange : WordingTimeRange,
		@SerializedName("text")
		val text : String,
		@SerializedName("text_for_logged_user")
		private val textForLoggedUser : String) : Parcelable {

		/**
		 * Replaces every occurrence of the literal %name% token. Text without the token is
		 * returned unchanged.
		 */
		fun formatTextWithName(name: String): String {
				return textForLoggedUser.replace(
					"%name%", name
				)
		}

		fun isWithinTimeRange(now: Date = Date()): Boolean {
				val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())


				val calendar: Calendar = Calendar.getInstance()
				calendar.setTime(now)
				val hour = calendar.get(Calendar.HOUR_OF_DAY)
				val minute = calendar.get(Calendar.MINUTE)
				// Round-trips the current hour and minute through the same pattern, so the moment
				// shares the date base of the parsed bounds and seconds are dropped: 14:05:59
				// becomes 14:05.
				val date = sdf.parse(String.format("%02d:%02d", hour, minute))



				// A bound that does not match HH:mm makes parse throw ParseException rather than
				// return null.
				val startDate = sdf.parse(timeRange.start)
				val endDate = sdf.parse(timeRange.end)
				val gmtDate = sdf.parse("00:00")
				// Both ends of the range are inclusive. With 22:00 to 06:00, the times 23:30 and
				// 06:00 match and 12:00 does not; with 09:00 to 17:00, 17:00 matches.
				if (date != null && startDate != null && endDate != null && gmtDate != null){
						// A range whose end lies before its start wraps past midnight
						return if (gmtDate <= endDate && endDate < startDate)
								date >= startDate || date <= endDate
						else
								date >= startDate && date <= endDate
				}
				return false
		}

		override fun describeContents() = 0

		override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is com.dornenex.model.response.TimeWording) return false
				if (this.timeRange != other.timeRange) return false
				if (this.text != other.text) return false
				if (this.textForLoggedUser != other.textForLoggedUser) return false
				return true
		}

		override fun hashCode() = (this.timeRange.hashCode() * 31 + this.text.hashCode()) * 31 + this.textForLoggedUser.hashCode()

		override fun toString() = "TimeWording(timeRange=$timeRange, text=$text, textForLoggedUser=$textForLoggedUser)"

		override fun writeToParcel(dest: Parcel, flags: Int) {
				timeRange.writeToParcel(dest, flags)
				dest.writeString(text)
				dest.writeString(textForLoggedUser)
		}

		class TimeWordingCreator : Parcelable.Creator<com.dornenex.model.response.TimeWording> {
				override fun newArray(size: Int): Array<com.dornenex.model.response.TimeWording?> = arrayOfNulls(size)
				override fun createFromParcel(parcelRoot: Parcel): com.dornenex.model.response.TimeWording {
						val parcel = parcelRoot
						return TimeWording(
							timeRange = com.dornenex.model.response.WordingTimeRange.CREATOR.createFromParcel(parcel),
							text = parcel.readString()!!,
							textForLoggedUser = parcel.readString()!!
					)
				}
		}

		companion object {
				@JvmField
				val CREATOR: Parcelable.Creator<TimeWording> = TimeWordingCreator()
		}
}
