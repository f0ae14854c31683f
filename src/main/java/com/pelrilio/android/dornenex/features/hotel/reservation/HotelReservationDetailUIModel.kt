/*
 * Holds one hotel reservation's detail data and moves it between Android components as a
 * Parcelable, with @SerializedName mapping the same fields for Gson. The top model writes four
 * sections in the order hotel, contact, guests, price, and its private constructor reads them back
 * in that order from one shared Parcel. Nested sections share conventions: booleans travel as ints
 * 1 or 0, a nullable nested object is preceded by an int presence flag, and a list is preceded by
 * its size.
 */
package com.pelrilio.android.dornenex.features.hotel.reservation

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.hotel.search.Policies
import com.google.gson.annotations.SerializedName

data class HotelReservationDetailUIModel(
  @SerializedName("hotelInfo") val hotelInfo: HotelInfo,
  @SerializedName("contactInfo") val contactInfo: ContactInfo,
  @SerializedName("guestInfo") val guestInfo: GuestInfo,
  @SerializedName("priceInfo") val priceInfo: PriceInfo
) : Parcelable {

  /**
   * Hotel, stay and policy details. The counts are plain Ints with no range checks, and dates,
   * times and days are kept as Strings exactly as supplied.
   */
  data class HotelInfo(
    @SerializedName("name") val name: String,
    @SerializedName("location") val location: String,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("checkInDate") val checkInDate: String,
    @SerializedName("checkOutDate") val checkOutDate: String,
    @SerializedName("checkInTime") val checkInTime: String,
    @SerializedName("checkOutTime") val checkOutTime: String,
    @SerializedName("checkInDay") val checkInDay: String,
    @SerializedName("checkOutDay") val checkOutDay: String,
    @SerializedName("adultCount") val adultCount: Int,
    @SerializedName("childCount") val childCount: Int,
    @SerializedName("nightCount") val nightCount: Int,
    @SerializedName("roomCount") val roomCount: Int,
    @SerializedName("roomType") val roomType: String,
    @SerializedName("boardType") val boardType: String,
    @SerializedName("cancellationPolicy") val cancellationPolicy: String,
    @SerializedName("privacy") val privacy: Policies?,
    @SerializedName("providerTerms") val providerTerms: String?,
    @SerializedName("reservationNotes") val reservationNotes: String?,
    @SerializedName("updatedCancellationNote") val updatedCancellationNote: String?
  ) : Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them. Each String read with !! throws
     * NullPointerException if the Parcel holds null there, so only imageUrl, providerTerms,
     * reservationNotes and updatedCancellationNote may come back null.
     */
    constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString(),
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readInt(),
      parcel.readInt(),
      parcel.readInt(),
      parcel.readInt(),
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readParcelable(HotelInfo::class.java.classLoader),
      parcel.readString(),
      parcel.readString(),
      parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(name)
      parcel.writeString(location)
      parcel.writeString(imageUrl)
      parcel.writeString(checkInDate)
      parcel.writeString(checkOutDate)
      parcel.writeString(checkInTime)
      parcel.writeString(checkOutTime)
      parcel.writeString(checkInDay)
      parcel.writeString(checkOutDay)
      parcel.writeInt(adultCount)
      parcel.writeInt(childCount)
      parcel.writeInt(nightCount)
      parcel.writeInt(roomCount)
      parcel.writeString(roomType)
      parcel.writeString(boardType)
      parcel.writeString(cancellationPolicy)
      // writeParcelable stores the class name with the object and a null marker when privacy is
      // null, so the constructor uses readParcelable with a class loader instead of a hand-written
      // presence flag.
      parcel.writeParcelable(privacy, flags)
      parcel.writeString(providerTerms)
      parcel.writeString(reservationNotes)
      parcel.writeString(updatedCancellationNote)
    }

    /**
     * Returns 0 because none of these objects carries file descriptors; the same holds for every
     * describeContents below.
     */
    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<HotelInfo> {
        override fun createFromParcel(parcel: Parcel): HotelInfo = HotelInfo(parcel)
        override fun newArray(size: Int): Array<HotelInfo?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * isExpanded is mutable, defaults to false and is parcelled with the data, so the expanded or
   * collapsed state survives a round trip.
   */
  data class ContactInfo(
    @SerializedName("isExpanded") var isExpanded: Boolean = false,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: String?,
    @SerializedName("address") val address: String?
  ) : Parcelable {

    /**
     * Any non-zero int reads as true for isExpanded; email must not be null, while phone and
     * address may be.
     */
    constructor(parcel: Parcel) : this(
      parcel.readInt() != 0,
      parcel.readString()!!,
      parcel.readString(),
      parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(if (isExpanded) 1 else 0)
      parcel.writeString(email)
      parcel.writeString(phone)
      parcel.writeString(address)
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<ContactInfo> {
        override fun createFromParcel(parcel: Parcel): ContactInfo = ContactInfo(parcel)
        override fun newArray(size: Int): Array<ContactInfo?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * Adults and children are kept as separate lists and parcelled separately, each prefixed with
   * its size.
   */
  data class GuestInfo(
    @SerializedName("isExpanded") var isExpanded: Boolean,
    @SerializedName("adults") val adults: List<Guest>,
    @SerializedName("children") val children: List<Guest>
  ) : Parcelable {

    data class Guest(
      @SerializedName("name") private val name: String,
      @SerializedName("surname") private val surname: String,
      @SerializedName("isAdult") val isAdult: Boolean,
      @SerializedName("index") var index: Int = 0
    ) : Parcelable {
      /**
       * Joins the two private parts with one space, so name "A" and surname "B" give "A B"; an
       * empty surname leaves a trailing space.
       */
      val fullName: String
        get() = "$name $surname"

      constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt()
      )

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeInt(if (isAdult) 1 else 0)
        parcel.writeInt(index)
      }

      override fun describeContents(): Int = 0

      companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Guest> {
          override fun createFromParcel(parcel: Parcel): Guest = Guest(parcel)
          override fun newArray(size: Int): Array<Guest?> = arrayOfNulls(size)
        }
      }
    }

    /**
     * Reads the flag, then the adult count and that many guests, then the child count and that
     * many guests. Guests are read through Guest(parcel) directly, matching writeToParcel, which
     * calls each guest's writeToParcel, so no class name is stored per guest. Two adults and no
     * children are laid out as flag, 2, guest, guest, 0.
     */
    constructor(parcel: Parcel) : this(
      parcel.readInt() != 0,
      mutableListOf<Guest>().apply {
        val size = parcel.readInt()
        repeat(size) {
          add(Guest(parcel))
        }
      },
      mutableListOf<Guest>().apply {
        val size = parcel.readInt()
        repeat(size) {
          add(Guest(parcel))
        }
      }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(if (isExpanded) 1 else 0)
      parcel.writeInt(adults.size)
      adults.forEach { it.writeToParcel(parcel, flags) }
      parcel.writeInt(children.size)
      children.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<GuestInfo> {
        override fun createFromParcel(parcel: Parcel): GuestInfo = GuestInfo(parcel)
        override fun newArray(size: Int): Array<GuestInfo?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * dailyPrice and taxPrice are private and only parcelled here; totalPrice and finalPrice are
   * required and written without a presence flag.
   */
  data class PriceInfo(
    @SerializedName("dailyPrice") private val dailyPrice: PriceWrapper?,
    @SerializedName("totalPrice") val totalPrice: PriceWrapper,
    @SerializedName("taxPrice") private val taxPrice: PriceWrapper?,
    @SerializedName("finalPrice") val finalPrice: PriceWrapper,
    @SerializedName("discountPrice") val discountPrice: PriceWrapper?,
    @SerializedName("discountCoupon") val discountCoupon: PriceWrapper?,
    @SerializedName("paymentInvoice") val paymentInvoice: String? = null,
    @SerializedName("vouceher") val vouceher: String? = null,
    @SerializedName("catalog") val catalog: String? = null,
    @SerializedName("priceBreakdowns") val priceBreakdowns: List<PriceWrapper>? = null,
  ) : Parcelable {

    data class PriceWrapper(
      @SerializedName("amount") val amount: Double,
      @SerializedName("currency") val currency: String,
      @SerializedName("title") val title: String,
      @SerializedName("billable") val billable: PriceWrapperBillable? = null
    ) : Parcelable {

      /**
       * The int before billable is a presence flag: 0 gives null, any other value means a
       * PriceWrapperBillable follows and is read in place.
       */
      constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else PriceWrapperBillable(parcel) }
      )

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(currency)
        parcel.writeString(title)
        if (billable == null) parcel.writeInt(0)
        else {
          parcel.writeInt(1)
          billable.writeToParcel(parcel, flags)
        }
      }

      override fun describeContents(): Int = 0

      companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceWrapper> {
          override fun createFromParcel(parcel: Parcel): PriceWrapper = PriceWrapper(parcel)
          override fun newArray(size: Int): Array<PriceWrapper?> = arrayOfNulls(size)
        }
      }
    }

    data class PriceWrapperBillable(
      @SerializedName("price") val price: Double,
      @SerializedName("currency") val currency: String
    ) : Parcelable {

      constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!
      )

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        parcel.writeString(currency)
      }

      override fun describeContents(): Int = 0

      companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceWrapperBillable> {
          override fun createFromParcel(parcel: Parcel): PriceWrapperBillable = PriceWrapperBillable(parcel)
          override fun newArray(size: Int): Array<PriceWrapperBillable?> = arrayOfNulls(size)
        }
      }
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<PriceInfo> {
        override fun createFromParcel(parcel: Parcel): PriceInfo = PriceInfo(parcel)
        override fun newArray(size: Int): Array<PriceInfo?> = arrayOfNulls(size)
      }
    }

    /**
     * Reads the layout writeToParcel produces: flag and dailyPrice, totalPrice, flag and taxPrice,
     * finalPrice, flag and discountPrice, flag and discountCoupon, the three optional strings,
     * then the breakdown list. A flag of 0 yields null and consumes nothing more for that field.
     */
    constructor(parcel: Parcel) : this(
      parcel.readInt().let { if (it == 0) null else PriceWrapper(parcel) },
      PriceWrapper(parcel),
      parcel.readInt().let { if (it == 0) null else PriceWrapper(parcel) },
      PriceWrapper(parcel),
      parcel.readInt().let { if (it == 0) null else PriceWrapper(parcel) },
      parcel.readInt().let { if (it == 0) null else PriceWrapper(parcel) },
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readInt().let {
        // The breakdown list has both a presence flag and a size, so null and empty stay distinct:
        // null is written as 0, an empty list as 1 then 0, and a list of two wrappers as 1, 2,
        // then both wrappers.
        if (it == 0) null
        else {
          val size = parcel.readInt()
          ArrayList<PriceWrapper>(size).apply {
            repeat(size) {
              add(PriceWrapper(parcel))
            }
          }
        }
      }
    )

    /**
     * Each optional wrapper gets its own 0 or 1 flag before its fields, while totalPrice and
     * finalPrice are written bare. Reordering any write here without the same change in the
     * constructor shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      dailyPrice.let {
        if (it == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          it.writeToParcel(parcel, flags)
        }
      }
      totalPrice.writeToParcel(parcel, flags)
      taxPrice.let {
        if (it == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          it.writeToParcel(parcel, flags)
        }
      }
      finalPrice.writeToParcel(parcel, flags)
      discountPrice.let {
        if (it == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          it.writeToParcel(parcel, flags)
        }
      }
      discountCoupon.let {
        if (it == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          it.writeToParcel(parcel, flags)
        }
      }
      parcel.writeString(paymentInvoice)
      parcel.writeString(vouceher)
      parcel.writeString(catalog)
      priceBreakdowns.let {
        if (it == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          it.let { list ->
            parcel.writeInt(list.size)
            list.forEach { priceWrapper ->
              priceWrapper.writeToParcel(parcel, flags)
            }
          }
        }
      }
    }

    override fun describeContents(): Int = 0
  }

  /**
   * Delegates in the same order the private constructor reads; the sections share one Parcel with
   * no separators, so a mismatch in any section corrupts all that follow.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    hotelInfo.writeToParcel(parcel, flags)
    contactInfo.writeToParcel(parcel, flags)
    guestInfo.writeToParcel(parcel, flags)
    priceInfo.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<HotelReservationDetailUIModel> {
      override fun createFromParcel(parcel: Parcel): HotelReservationDetailUIModel =
        HotelReservationDetailUIModel(parcel)

      override fun newArray(size: Int): Array<HotelReservationDetailUIModel?> = arrayOfNulls(size)
    }
  }

  /**
   * Private, so outside code unparcels through CREATOR; each section is read with its own Parcel
   * constructor rather than its CREATOR.
   */
  private constructor(parcel: Parcel) : this(
    HotelInfo(parcel),
    ContactInfo(parcel),
    GuestInfo(parcel),
    PriceInfo(parcel)
  )
}
