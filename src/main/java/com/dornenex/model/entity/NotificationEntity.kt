/*
 * Carries one notification's id, type, title, text, data payload, time and read flag as mapped by
 * Gson. It passes through a Parcel with the fields written and read back in the same order. The
 * read flag stays private as an Int and is exposed only through getReadFlag.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class NotificationEntity(
  @SerializedName("id")
  var id: Long,
  @SerializedName("type")
  val type: String,
  @SerializedName("title")
  val title: String,
  @SerializedName("text")
  val text: String,
  @SerializedName("data")
  val data: String,
  @SerializedName("time")
  val time: Long,
  @SerializedName("read")
  private val read: Int,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The order id, type, title, text, data, time, read must match createFromParcel, which reads
   * positionally and asserts each of the four strings non-null.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(id)
    dest.writeString(type)
    dest.writeString(title)
    dest.writeString(text)
    dest.writeString(data)
    dest.writeLong(time)
    dest.writeInt(read)
  }

  fun getReadFlag(): Int {
    return read
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NotificationEntity?> =
      object : Parcelable.Creator<NotificationEntity?> {
        override fun createFromParcel(source: Parcel): NotificationEntity {
          return NotificationEntity(
            source.readLong(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readLong(),
            source.readInt(),
          )
        }

        override fun newArray(size: Int): Array<NotificationEntity?> {
          return arrayOfNulls(size)
        }
      }
  }

}
