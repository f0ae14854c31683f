/*
 * Models one journey from bus search results and writes the whole object tree into a single
 * Parcel. writeToParcel hands each nested object to its own writeToParcel on the same Parcel, and
 * createFromParcel calls the matching creators in the same sequence, so each nested reader starts
 * exactly where the previous one stopped. Required lists are prefixed by their size, and nullable
 * lists add a presence int before the size. Moving any field on one side without the other shifts
 * every later read.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Journey(

	@SerializedName("id")
	val id: String,

	@SerializedName("infos")
	val infos: Infos,

	@SerializedName("price")
	val price: BusPrice,

	@SerializedName("provider")
	val provider: String,

	@SerializedName("segments")
	val segments: List<Segment>,

	@SerializedName("status")
	val status: Status,

	@SerializedName("warning")
	val warning: String?,

	@SerializedName("badges")
	val badges: List<BusBadge>?,

	@SerializedName("boarding_shuttles")
	val boardingShuttles: List<Shuttle>?,

	@SerializedName("drop_off_shuttles")
	val dropOffShuttles: List<Shuttle>?,
) : Parcelable {

    /**
     * True only when provider equals exactly the lowercase string "metro"; any other casing or
     * value gives false.
     */
    val isMetro: Boolean
        get() = provider == "metro"

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.apply {
			writeString(id)
			infos.writeToParcel(dest, flags)
			price.writeToParcel(dest, flags)
			writeString(provider)
			// segments is non-null, so only its size precedes the elements, and an empty list
			// writes just 0.
			writeInt(segments.size)
			segments.forEach { segment -> segment.writeToParcel(dest, flags) }
			status.writeToParcel(dest, flags)
			writeString(warning)

			// Two badges produce 1, then 2, then both badge bodies. A null list writes a single 0,
			// which the reader turns back into null rather than an empty list.
			when {
				badges == null -> writeInt(0)
				else -> {
					writeInt(1)
					writeInt(badges.size)
					badges.forEach { badge -> badge.writeToParcel(dest, flags) }
				}
			}

			when {
				boardingShuttles == null -> writeInt(0)
				else -> {
					writeInt(1)
					writeInt(boardingShuttles.size)
					boardingShuttles.forEach { shuttle -> shuttle.writeToParcel(dest, flags) }
				}
			}
			when {
				dropOffShuttles == null -> writeInt(0)
				else -> {
					writeInt(1)
					writeInt(dropOffShuttles.size)
					dropOffShuttles.forEach { shuttle -> shuttle.writeToParcel(dest, flags) }
				}
			}
		}
	}

	@Suppress("DEPRECATED_SINCE_KOTLIN")
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Journey> = object : Parcelable.Creator<Journey> {
            override fun createFromParcel(parcel: Parcel): Journey {

                return parcel.run {
                    Journey(
                        id = readString()!!,
                        infos = Infos.CREATOR.createFromParcel(this),
                        price = BusPrice.CREATOR.createFromParcel(this),
                        provider = readString()!!,
                        segments = run {
                            val size = readInt()
                            // The size read just before serves as both the initial capacity and
                            // the loop count, so it must be the count the writer emitted.
                            val list = ArrayList<Segment>(size)
                            for (i in 0 until size) list.add(Segment.CREATOR.createFromParcel(parcel))
                            list
                        },
                        status = Status.CREATOR.createFromParcel(parcel),
                        warning = readString(),
                        badges = when {
                            readInt() == 0 -> null
                            else -> {
                                val size = readInt()
                                val list = ArrayList<BusBadge>(size)
                                for (i in 0 until size) list.add(BusBadge.CREATOR.createFromParcel(parcel))
                                list
                            }
                        },
                        boardingShuttles = when {
                            readInt() == 0 -> null
                            else -> {
                                val size = readInt()
                                val shuttles = ArrayList<Shuttle>(size)
                                // Shuttle's creator comes from kotlinx.parcelize's
                                // parcelableCreator rather than a direct CREATOR reference, and it
                                // is fetched again for each element.
                                for (i in 0 until size) shuttles.add(parcelableCreator<Shuttle>().createFromParcel(parcel))
                                shuttles
                            }
                        },
                        dropOffShuttles = when {
                            readInt() == 0 -> null
                            else -> {
                                val size = readInt()
                                val shuttles = ArrayList<Shuttle>(size)
                                for (i in 0 until size) shuttles.add(parcelableCreator<Shuttle>().createFromParcel(parcel))
                                shuttles
                            }
                        }
                    )
                }


            }

            override fun newArray(size: Int) = arrayOfNulls<Journey>(size)

        }
	}

}
