/*
 * Describes a car reservation received as JSON and lets it pass between Android components as a
 * Parcel. Gson fills the nested data classes from the JSON keys named in each SerializedName
 * annotation, and every property is declared nullable. For Parcel transport, each class writes its
 * properties in writeToParcel and reads them back in a secondary constructor that takes a Parcel,
 * in exactly the same order. The outer class hands the same Parcel down to each nested object, so
 * one flat stream holds the whole tree. Nullable numbers, booleans, nested objects and lists are
 * each preceded by an int flag (0 for null, 1 for present), while strings rely on Parcel's own
 * null handling.
 */
package com.dornenex.data.car.model.response.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Top-level reservation record with thirty properties, each defaulting to null, so an instance can
 * be built with no arguments. The order of the constructor parameters is also the order of fields
 * in the Parcel. A new property therefore needs a read in the Parcel constructor and a write in
 * writeToParcel at the same position.
 */
data class CarReservationResponse(
  @SerializedName("breakdowns")
  val breakdowns: List<Breakdown?>? = null,
  @SerializedName("cancellationPenalty")
  val cancellationPenalty: Double? = null,
  @SerializedName("company")
  val company: Company? = null,
  @SerializedName("companyReferenceId")
  val companyReferenceId: String? = null,
  @SerializedName("dailyLimitedKm")
  val dailyLimitedKm: Double? = null,
  @SerializedName("days")
  val days: Int? = null,
  @SerializedName("delivery")
  val delivery: Delivery? = null,
  @SerializedName("extra")
  val extra: Extra? = null,
  @SerializedName("extraServices")
  val extraServices: List<ExtraService?>? = null,
  @SerializedName("freeCancellationHour")
  val freeCancellationHour: Int? = null,
  @SerializedName("includedServices")
  val includedServices: List<IncludedService?>? = null,
  @SerializedName("labels")
  val labels: List<Label?>? = null,
  @SerializedName("limitedKm")
  val limitedKm: Double? = null,
  @SerializedName("location")
  val location: Location? = null,
  @SerializedName("maxCancellationHour")
  val maxCancellationHour: Int? = null,
  @SerializedName("minDriverAge")
  val minDriverAge: Int? = null,
  @SerializedName("minDriverLicenceYear")
  val minDriverLicenceYear: Int? = null,
  @SerializedName("office")
  val office: Office? = null,
  @SerializedName("orderId")
  val orderId: String? = null,
  @SerializedName("price")
  val price: Price? = null,
  @SerializedName("campaign")
  val campaign: CarCampaign? = null,
  @SerializedName("provider")
  val provider: String? = null,
  @SerializedName("provision")
  val provision: Provision? = null,
  @SerializedName("referenceId")
  val referenceId: String? = null,
  @SerializedName("requestId")
  val requestId: String? = null,
  @SerializedName("reservationCurrency")
  val reservationCurrency: ReservationCurrency? = null,
  @SerializedName("status")
  val status: String? = null,
  @SerializedName("vehicle")
  val vehicle: Vehicle? = null,
  @SerializedName("details")
  val details: List<Detail>? = null,
  @SerializedName("advantages")
  val advantages: List<AdvantagesDto>? = null
) : Parcelable {
  // Rebuilds an instance from a Parcel produced by writeToParcel. Kotlin evaluates the arguments
  // left to right, so each read consumes the next value in the stream. Reading one argument out of
  // turn misaligns every later read and assigns values to the wrong properties.
  constructor(source: Parcel) : this(
    source.readInt().let { if (it == 0) null else mutableListOf<Breakdown?>().apply {
      // A count of 0 produces an empty, non-null list, so an empty list and a null list come back
      // as different values after the round trip.
      repeat(source.readInt()) {
        // Here `it` is the element flag from the innermost let, not the repeat index. A present
        // element reads its own fields through Breakdown's Parcel constructor, which consumes them
        // before the next element's flag is read.
        add(source.readInt().let { if (it == 0) null else Breakdown(source) })
      }
    } },
    source.readInt().let { if (it == 0) null else source.readDouble() },
    source.readInt().let { if (it == 0) null else Company(source) },
    source.readString(),
    source.readInt().let { if (it == 0) null else source.readDouble() },
    source.readInt().let { if (it == 0) null else source.readInt() },
    source.readInt().let { if (it == 0) null else Delivery(source) },
    source.readInt().let { if (it == 0) null else Extra(source) },
    source.readInt().let { if (it == 0) null else mutableListOf<ExtraService?>().apply {
      // Uses the same flag, count and per-element flag scheme as breakdowns. The result is a
      // MutableList exposed as List, and data-class equality compares it element by element with
      // the original.
      repeat(source.readInt()) {
        add(source.readInt().let { if (it == 0) null else ExtraService(source) })
      }
    } },
    source.readInt().let { if (it == 0) null else source.readInt() },
    source.readInt().let { if (it == 0) null else mutableListOf<IncludedService?>().apply {
      // Included services follow extraServices and the freeCancellationHour int, matching the
      // order of the writes.
      repeat(source.readInt()) {
        add(source.readInt().let { if (it == 0) null else IncludedService(source) })
      }
    } },
    source.readInt().let { if (it == 0) null else mutableListOf<Label?>().apply {
      repeat(source.readInt()) {
        add(source.readInt().let { if (it == 0) null else Label(source) })
      }
    } },
    source.readInt().let { if (it == 0) null else source.readDouble() },
    source.readInt().let { if (it == 0) null else Location(source) },
    source.readInt().let { if (it == 0) null else source.readInt() },
    source.readInt().let { if (it == 0) null else source.readInt() },
    source.readInt().let { if (it == 0) null else source.readInt() },
    source.readInt().let { if (it == 0) null else Office(source) },
    source.readString(),
    source.readInt().let { if (it == 0) null else Price(source) },
    source.readInt().let { if (it == 0) null else CarCampaign(source) },
    source.readString(),
    source.readInt().let { if (it == 0) null else Provision(source) },
    source.readString(),
    source.readString(),
    source.readInt().let { if (it == 0) null else ReservationCurrency(source) },
    source.readString(),
    source.readInt().let { if (it == 0) null else Vehicle(source) },
    source.readInt().let { if (it == 0) null else mutableListOf<Detail>().apply {
      // Detail and AdvantagesDto lists have non-null element types, so their elements are read
      // back to back with no per-element flag. This matches writeToParcel, which also writes no
      // flag for them.
      repeat(source.readInt()) {
        add(Detail(source))
      }
    } },
    source.readInt().let { if (it == 0) null else mutableListOf<AdvantagesDto>().apply {
      repeat(source.readInt()) {
        add(AdvantagesDto(source))
      }
    } }
  )

  // Returns 0 because no field holds a file descriptor, the only special content this bitmask
  // reports.
  override fun describeContents() = 0

  // Writes every property in constructor order. Inside with(dest), `this` is the Parcel, so nested
  // calls such as it.writeToParcel(this, flags) pass the same Parcel on. Each nested object's
  // fields therefore land inline, right after its presence flag, and flags is forwarded unchanged.
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    if (breakdowns == null) {
      writeInt(0)
    } else {
      writeInt(1)
      // The size follows the presence flag so the reader knows how many element entries to
      // consume. Each entry is itself a flag plus, when present, the element's fields.
      writeInt(breakdowns.size)
      breakdowns.forEach {
        if (it == null) {
          writeInt(0)
        } else {
          writeInt(1)
          it.writeToParcel(this, flags)
        }
      }
    }
    // A nullable Double is written as a flag, then the value. For example, 12.5 is written as int
    // 1 followed by double 12.5, and null as a lone int 0, so the reader knows from the flag
    // whether a double follows. The smart cast in the else branch works because the property is a
    // read-only val of this class.
    if (cancellationPenalty == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeDouble(cancellationPenalty)
    }
    // A nested object gets a flag here; its own writeToParcel writes no flag of its own.
    if (company == null) {
      writeInt(0)
    } else {
      writeInt(1)
      company.writeToParcel(this, flags)
    }
    // Strings need no flag, because Parcel.writeString accepts null and readString returns it
    // again.
    writeString(companyReferenceId)
    if (dailyLimitedKm == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeDouble(dailyLimitedKm)
    }
    // A nullable Int uses the same flag-then-value pair. A day count of zero is written as 1, 0,
    // which stays distinct from null, written as 0.
    if (days == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(days)
    }
    if (delivery == null) {
      writeInt(0)
    } else {
      writeInt(1)
      delivery.writeToParcel(this, flags)
    }
    if (extra == null) {
      writeInt(0)
    } else {
      writeInt(1)
      extra.writeToParcel(this, flags)
    }
    // Extra services use the three-level layout: list flag, count, then a flag per element, with
    // element fields only for non-null entries.
    if (extraServices == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(extraServices.size)
      extraServices.forEach {
        if (it == null) {
          writeInt(0)
        } else {
          writeInt(1)
          it.writeToParcel(this, flags)
        }
      }
    }
    if (freeCancellationHour == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(freeCancellationHour)
    }
    if (includedServices == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(includedServices.size)
      includedServices.forEach {
        if (it == null) {
          writeInt(0)
        } else {
          writeInt(1)
          it.writeToParcel(this, flags)
        }
      }
    }
    if (labels == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(labels.size)
      labels.forEach {
        if (it == null) {
          writeInt(0)
        } else {
          writeInt(1)
          it.writeToParcel(this, flags)
        }
      }
    }
    if (limitedKm == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeDouble(limitedKm)
    }
    if (location == null) {
      writeInt(0)
    } else {
      writeInt(1)
      location.writeToParcel(this, flags)
    }
    if (maxCancellationHour == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(maxCancellationHour)
    }
    if (minDriverAge == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(minDriverAge)
    }
    if (minDriverLicenceYear == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(minDriverLicenceYear)
    }
    if (office == null) {
      writeInt(0)
    } else {
      writeInt(1)
      office.writeToParcel(this, flags)
    }
    // orderId, provider, referenceId, requestId and status are the plain strings in the outer
    // stream, written at the positions the constructor reads them.
    writeString(orderId)
    if (price == null) {
      writeInt(0)
    } else {
      writeInt(1)
      price.writeToParcel(this, flags)
    }
    if (campaign == null) {
      writeInt(0)
    } else {
      writeInt(1)
      campaign.writeToParcel(this, flags)
    }
    writeString(provider)
    if (provision == null) {
      writeInt(0)
    } else {
      writeInt(1)
      provision.writeToParcel(this, flags)
    }
    writeString(referenceId)
    writeString(requestId)
    if (reservationCurrency == null) {
      writeInt(0)
    } else {
      writeInt(1)
      reservationCurrency.writeToParcel(this, flags)
    }
    writeString(status)
    if (vehicle == null) {
      writeInt(0)
    } else {
      writeInt(1)
      vehicle.writeToParcel(this, flags)
    }
    // Detail entries are non-null, so no element flags are written. A count of 3 is followed
    // directly by three title/description string pairs.
    if (details == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(details.size)
      details.forEach {
        it.writeToParcel(this, flags)
      }
    }
    // As with details, each AdvantagesDto contributes its label and slug strings directly after
    // the count.
    if (advantages == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(advantages.size)
      advantages.forEach {
        it.writeToParcel(this, flags)
      }
    }
  }

  // A single advantage entry with a display label and a slug. Both are strings, so its Parcel form
  // is just two strings in declaration order.
  data class AdvantagesDto(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("slug")
    val slug: String? = null
  ) : Parcelable {
    constructor(source: Parcel) : this(
      source.readString(),
      source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeString(label)
      writeString(slug)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<AdvantagesDto> = object :
        Parcelable.Creator<AdvantagesDto> {
        override fun createFromParcel(source: Parcel): AdvantagesDto = AdvantagesDto(source)
        override fun newArray(size: Int): Array<AdvantagesDto?> = arrayOfNulls(size)
      }
    }
  }

  // A price breakdown line with charge, office and total amounts, a currency code and a type. The
  // three amounts are nullable doubles written with presence flags, interleaved with the two
  // strings, and the Parcel constructor reads them back in the same interleaved order.
  data class Breakdown(
    @SerializedName("chargePrice")
    val chargePrice: Double? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("officePrice")
    val officePrice: Double? = null,
    @SerializedName("totalPrice")
    val totalPrice: Double? = null,
    @SerializedName("type")
    val type: String? = null
  ) : Parcelable {
    /**
     * Reads charge amount, currency, office amount, total amount, then type. A flag of 1 is always
     * followed by a double.
     */
    constructor(source: Parcel) : this(
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readString(),
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readString()
    )

    override fun describeContents() = 0

    /**
     * Writes the same five slots the constructor reads. A null amount takes only the 0 flag, so
     * the next string begins immediately after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      if (chargePrice == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(chargePrice)
      }
      writeString(currency)
      if (officePrice == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(officePrice)
      }
      if (totalPrice == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(totalPrice)
      }
      writeString(type)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Breakdown> = object : Parcelable.Creator<Breakdown> {
        override fun createFromParcel(source: Parcel): Breakdown = Breakdown(source)
        override fun newArray(size: Int): Array<Breakdown?> = arrayOfNulls(size)
      }
    }
  }

  // Campaign amount and currency. The amount is flagged; the currency is written as a plain
  // string.
  data class CarCampaign(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("currency")
    val currency: String? = null
  ) : Parcelable {
    constructor(source: Parcel) : this(
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      if (amount == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(amount)
      }
      writeString(currency)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<CarCampaign> = object : Parcelable.Creator<CarCampaign> {
        override fun createFromParcel(source: Parcel): CarCampaign = CarCampaign(source)
        override fun newArray(size: Int): Array<CarCampaign?> = arrayOfNulls(size)
      }
    }
  }

  // Rental company with a nested Review. Review is its only non-string field and gets a presence
  // flag. Review's own fields, including its topic list, follow inline before slug, so Review's
  // constructor must consume all of them before Company reads slug.
  data class Company(
    @SerializedName("logoUrl")
    val logoUrl: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("referenceId")
    val referenceId: String? = null,
    @SerializedName("review")
    val review: Review? = null,
    @SerializedName("slug")
    val slug: String? = null
  ) : Parcelable {
    /**
     * Reads logoUrl, name and referenceId, then the Review block, then slug last.
     */
    constructor(source: Parcel) : this(
      source.readString(),
      source.readString(),
      source.readString(),
      source.readInt().let { if (it == 0) null else Review(source) },
      source.readString()
    )

    override fun describeContents() = 0

    /**
     * The Review flag and its inline fields sit between referenceId and slug, mirroring the
     * constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeString(logoUrl)
      writeString(name)
      writeString(referenceId)
      if (review == null) {
        writeInt(0)
      } else {
        writeInt(1)
        review.writeToParcel(this, flags)
      }
      writeString(slug)
    }

    /**
     * Aggregated review with the average held as a string, an optional count, and an optional list
     * of topic scores. The list uses the same count-plus-element-flag scheme as the reservation's
     * lists.
     */
    data class Review(
      @SerializedName("average")
      val average: String? = null,
      @SerializedName("reviewCount")
      val reviewCount: Int? = null,
      @SerializedName("topics")
      val topics: List<Topic?>? = null
    ) : Parcelable {
      constructor(source: Parcel) : this(
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readInt().let { if (it == 0) null else mutableListOf<Topic?>().apply {
          repeat(source.readInt()) {
            add(source.readInt().let { if (it == 0) null else Topic(source) })
          }
        } }
      )

      override fun describeContents() = 0

      /**
       * Writes average, then the flagged count, then the topic list, in the order the constructor
       * reads them.
       */
      override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(average)
        if (reviewCount == null) {
          writeInt(0)
        } else {
          writeInt(1)
          writeInt(reviewCount)
        }
        // Null topics inside a present list are kept as 0 flags, so their positions survive the
        // round trip.
        if (topics == null) {
          writeInt(0)
        } else {
          writeInt(1)
          writeInt(topics.size)
          topics.forEach {
            if (it == null) {
              writeInt(0)
            } else {
              writeInt(1)
              it.writeToParcel(this, flags)
            }
          }
        }
      }

      /**
       * A named topic and its point value, both stored as strings.
       */
      data class Topic(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("point")
        val point: String? = null
      ) : Parcelable {
        constructor(source: Parcel) : this(
          source.readString(),
          source.readString()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
          writeString(name)
          writeString(point)
        }

        companion object {
          @JvmField
          val CREATOR: Parcelable.Creator<Topic> = object : Parcelable.Creator<Topic> {
            override fun createFromParcel(source: Parcel): Topic = Topic(source)
            override fun newArray(size: Int): Array<Topic?> = arrayOfNulls(size)
          }
        }
      }

      /**
       * Lets Android rebuild a Review on its own. Company does not go through it; Company calls
       * Review's Parcel constructor directly.
       */
      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Review> = object : Parcelable.Creator<Review> {
          override fun createFromParcel(source: Parcel): Review = Review(source)
          override fun newArray(size: Int): Array<Review?> = arrayOfNulls(size)
        }
      }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Company> = object : Parcelable.Creator<Company> {
        override fun createFromParcel(source: Parcel): Company = Company(source)
        override fun newArray(size: Int): Array<Company?> = arrayOfNulls(size)
      }
    }
  }

  // Delivery description and type, sent through the Parcel as two strings.
  data class Delivery(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("type")
    val type: String? = null
  ) : Parcelable {
    constructor(source: Parcel) : this(
      source.readString(),
      source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeString(description)
      writeString(type)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Delivery> = object : Parcelable.Creator<Delivery> {
        override fun createFromParcel(source: Parcel): Delivery = Delivery(source)
        override fun newArray(size: Int): Array<Delivery?> = arrayOfNulls(size)
      }
    }
  }

  // A title/description pair. Unlike the other classes here, its parameters have no defaults, so
  // both must be passed.
  data class Detail(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?
  ) : Parcelable {
    /**
     * Always passes two reads, each of which may return null.
     */
    constructor(source: Parcel) : this(
      source.readString(),
      source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeString(title)
      writeString(description)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Detail> = object : Parcelable.Creator<Detail> {
        override fun createFromParcel(source: Parcel): Detail = Detail(source)
        override fun newArray(size: Int): Array<Detail?> = arrayOfNulls(size)
      }
    }
  }

  // Additional reservation data: class info, discount and original totals, rate codes, transaction
  // id, payment amounts, installment count, terms text and skipTheLineUrl. The JSON key
  // provision_currency differs in form from the property name provisionCurrency, so the
  // SerializedName value, not the property name, decides the mapping.
  data class Extra(
    @SerializedName("classCategory")
    val classCategory: String? = null,
    @SerializedName("classSize")
    val classSize: String? = null,
    @SerializedName("discountAmount")
    val discountAmount: Double? = null,
    @SerializedName("originalReservationTotal")
    val originalReservationTotal: Double? = null,
    @SerializedName("provision_currency")
    val provisionCurrency: String? = null,
    @SerializedName("rateCode")
    val rateCode: String? = null,
    @SerializedName("rateCodeId")
    val rateCodeId: String? = null,
    @SerializedName("transactionId")
    val transactionId: String? = null,
    @SerializedName("paymentWalletAmount")
    val paymentWalletAmount: Double? = null,
    @SerializedName("paymentCreditCardPointAmount")
    val paymentCreditCardPointAmount: Double? = null,
    @SerializedName("paymentInstallmentFeeAmount")
    val paymentInstallmentFeeAmount: Double? = null,
    @SerializedName("paymentInstallment")
    val paymentInstallment: Int? = null,
    @SerializedName("termsConditions")
    val termsConditions: String? = null,
    @SerializedName("skipTheLineUrl")
    val skipTheLineUrl: String? = null
  ) : Parcelable {
    /**
     * Reads fourteen values in declaration order: two strings, two flagged doubles, four strings,
     * three flagged doubles, one flagged int, then two strings.
     */
    constructor(source: Parcel) : this(
      source.readString(),
      source.readString(),
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString(),
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readInt().let { if (it == 0) null else source.readInt() },
      source.readString(),
      source.readString()
    )

    override fun describeContents() = 0

    /**
     * Mirrors the constructor's fourteen slots. Moving any one field here without moving its read
     * shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeString(classCategory)
      writeString(classSize)
      if (discountAmount == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(discountAmount)
      }
      if (originalReservationTotal == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(originalReservationTotal)
      }
      writeString(provisionCurrency)
      writeString(rateCode)
      writeString(rateCodeId)
      writeString(transactionId)
      if (paymentWalletAmount == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(paymentWalletAmount)
      }
      if (paymentCreditCardPointAmount == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(paymentCreditCardPointAmount)
      }
      if (paymentInstallmentFeeAmount == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(paymentInstallmentFeeAmount)
      }
      // An installment count of 0 is written as 1, 0 and read back as 0, not null.
      if (paymentInstallment == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(paymentInstallment)
      }
      writeString(termsConditions)
      writeString(skipTheLineUrl)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Extra> = object : Parcelable.Creator<Extra> {
        override fun createFromParcel(source: Parcel): Extra = Extra(source)
        override fun newArray(size: Int): Array<Extra?> = arrayOfNulls(size)
      }
    }
  }

  // An optional add-on service with pricing and descriptive strings. isIncludedInPrice is the only
  // field that defaults to false rather than null. A Parcel round trip still preserves null when
  // the value is null.
  data class ExtraService(
    @SerializedName("chargePrice")
    val chargePrice: Double? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("group")
    val group: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("officePrice")
    val officePrice: Double? = null,
    @SerializedName("officeRate")
    val officeRate: Double? = null,
    @SerializedName("period")
    val period: String? = null,
    @SerializedName("referenceId")
    val referenceId: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("totalPrice")
    val totalPrice: Double? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("isIncludedInPrice")
    val isIncludedInPrice: Boolean? = false
  ) : Parcelable {
    /**
     * Reads sixteen values in declaration order. The last one decodes the boolean as a flag
     * followed by an int, where any non-zero int means true.
     */
    constructor(source: Parcel) : this(
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readInt().let { if (it == 0) null else source.readInt() },
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString(),
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString(),
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readString(),
      source.readInt().let { if (it == 0) null else source.readInt() != 0 }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      // Writes the two flagged numbers first, then five strings, two flagged doubles, four
      // strings, the flagged total, the type, and finally the boolean.
      if (chargePrice == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(chargePrice)
      }
      if (count == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(count)
      }
      writeString(currency)
      writeString(description)
      writeString(group)
      writeString(icon)
      writeString(name)
      if (officePrice == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(officePrice)
      }
      if (officeRate == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(officeRate)
      }
      writeString(period)
      writeString(referenceId)
      writeString(slug)
      writeString(source)
      if (totalPrice == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(totalPrice)
      }
      writeString(type)
      // A Boolean is stored as two ints: 0 for null, or 1 followed by 1 for true or 0 for false.
      // So true becomes 1, 1 and false becomes 1, 0.
      if (isIncludedInPrice == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(if (isIncludedInPrice) 1 else 0)
      }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ExtraService> = object : Parcelable.Creator<ExtraService> {
        override fun createFromParcel(source: Parcel): ExtraService = ExtraService(source)
        override fun newArray(size: Int): Array<ExtraService?> = arrayOfNulls(size)
      }
    }
  }

  // A service included with the rental. All six fields are strings, written and read in
  // declaration order with no flags.
  data class IncludedService(
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("type")
    val type: String? = null
  ) : Parcelable {
    constructor(source: Parcel) : this(
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeString(color)
      writeString(description)
      writeString(iconUrl)
      writeString(name)
      writeString(slug)
      writeString(type)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<IncludedService> = object :
        Parcelable.Creator<IncludedService> {
        override fun createFromParcel(source: Parcel): IncludedService = IncludedService(source)
        override fun newArray(size: Int): Array<IncludedService?> = arrayOfNulls(size)
      }
    }
  }

  // A text label with a color string, stored in the Parcel as two strings.
  data class Label(
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("text")
    val text: String? = null
  ) : Parcelable {
    constructor(source: Parcel) : this(
      source.readString(),
      source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeString(color)
      writeString(text)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Label> = object : Parcelable.Creator<Label> {
        override fun createFromParcel(source: Parcel): Label = Label(source)
        override fun newArray(size: Int): Array<Label?> = arrayOfNulls(size)
      }
    }
  }

  // Rental location with city, country, name, slug and a distance. Distance is the only flagged
  // field, and it sits third, between country and name, in both the read and the write.
  data class Location(
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("distance")
    val distance: Double? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("slug")
    val slug: String? = null
  ) : Parcelable {
    constructor(source: Parcel) : this(
      source.readString(),
      source.readString(),
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readString(),
      source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeString(city)
      writeString(country)
      if (distance == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(distance)
      }
      writeString(name)
      writeString(slug)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
        override fun createFromParcel(source: Parcel): Location = Location(source)
        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
      }
    }
  }

  // Pick-up and drop-off office details. Each side is optional and gets its own presence flag,
  // with drop-off written first. The reader must keep the same order, or the two sides would swap.
  data class Office(
    @SerializedName("dropOff")
    val dropOff: DropOff? = null,
    @SerializedName("pickUp")
    val pickUp: PickUp? = null
  ) : Parcelable {
    /**
     * Each present side reads its fields inline through that side's own Parcel constructor.
     */
    constructor(source: Parcel) : this(
      source.readInt().let { if (it == 0) null else DropOff(source) },
      source.readInt().let { if (it == 0) null else PickUp(source) }
    )

    override fun describeContents() = 0

    /**
     * Writes drop-off first, then pick-up, each as a flag followed by its fields when present.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      if (dropOff == null) {
        writeInt(0)
      } else {
        writeInt(1)
        dropOff.writeToParcel(this, flags)
      }
      if (pickUp == null) {
        writeInt(0)
      } else {
        writeInt(1)
        pickUp.writeToParcel(this, flags)
      }
    }

    /**
     * Drop-off office contact and position data. Latitude and longitude are strings, so they
     * round-trip unchanged as text. boardingPass is a nullable Boolean encoded the same way as
     * ExtraService.isIncludedInPrice.
     */
    data class DropOff(
      @SerializedName("address")
      val address: String? = null,
      @SerializedName("boardingPass")
      val boardingPass: Boolean? = null,
      @SerializedName("email")
      val email: String? = null,
      @SerializedName("latitude")
      val latitude: String? = null,
      @SerializedName("longitude")
      val longitude: String? = null,
      @SerializedName("phoneNumber")
      val phoneNumber: String? = null,
      @SerializedName("referenceId")
      val referenceId: String? = null,
      @SerializedName("locationId")
      val locationId: String? = null,
      @SerializedName("workingHour")
      val workingHour: String? = null
    ) : Parcelable {
      /**
       * Reads address, then the two-int boolean, then seven strings.
       */
      constructor(source: Parcel) : this(
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readInt() != 0 },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
      )

      override fun describeContents() = 0

      /**
       * Writes address, the flagged boolean, then the remaining seven strings, in the order the
       * constructor reads them.
       */
      override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(address)
        if (boardingPass == null) {
          writeInt(0)
        } else {
          writeInt(1)
          writeInt(if (boardingPass) 1 else 0)
        }
        writeString(email)
        writeString(latitude)
        writeString(longitude)
        writeString(phoneNumber)
        writeString(referenceId)
        writeString(locationId)
        writeString(workingHour)
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DropOff> = object : Parcelable.Creator<DropOff> {
          override fun createFromParcel(source: Parcel): DropOff = DropOff(source)
          override fun newArray(size: Int): Array<DropOff?> = arrayOfNulls(size)
        }
      }
    }

    /**
     * Same fields and Parcel layout as DropOff, but a separate type, so Office's two slots have
     * distinct types.
     */
    data class PickUp(
      @SerializedName("address")
      val address: String? = null,
      @SerializedName("boardingPass")
      val boardingPass: Boolean? = null,
      @SerializedName("email")
      val email: String? = null,
      @SerializedName("latitude")
      val latitude: String? = null,
      @SerializedName("longitude")
      val longitude: String? = null,
      @SerializedName("phoneNumber")
      val phoneNumber: String? = null,
      @SerializedName("referenceId")
      val referenceId: String? = null,
      @SerializedName("locationId")
      val locationId: String? = null,
      @SerializedName("workingHour")
      val workingHour: String? = null
    ) : Parcelable {
      /**
       * Reads the same nine slots as DropOff: address, the two-int boolean, then seven strings.
       */
      constructor(source: Parcel) : this(
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readInt() != 0 },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
      )

      override fun describeContents() = 0

      override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(address)
        if (boardingPass == null) {
          writeInt(0)
        } else {
          writeInt(1)
          writeInt(if (boardingPass) 1 else 0)
        }
        writeString(email)
        writeString(latitude)
        writeString(longitude)
        writeString(phoneNumber)
        writeString(referenceId)
        writeString(locationId)
        writeString(workingHour)
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickUp> = object : Parcelable.Creator<PickUp> {
          override fun createFromParcel(source: Parcel): PickUp = PickUp(source)
          override fun newArray(size: Int): Array<PickUp?> = arrayOfNulls(size)
        }
      }
    }

    /**
     * Office's own CREATOR builds the pair through the Parcel constructor above.
     */
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Office> = object : Parcelable.Creator<Office> {
        override fun createFromParcel(source: Parcel): Office = Office(source)
        override fun newArray(size: Int): Array<Office?> = arrayOfNulls(size)
      }
    }
  }

  // Price summary with nine nullable amounts and a currency string. In the Parcel, the currency
  // sits second, after chargePrice, and each of the other eight amounts takes a flag plus a
  // double.
  data class Price(
    @SerializedName("chargePrice")
    val chargePrice: Double? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("dailyPrice")
    val dailyPrice: Double? = null,
    @SerializedName("discountDailyPrice")
    val discountDailyPrice: Double? = null,
    @SerializedName("discountTotalPrice")
    val discountTotalPrice: Double? = null,
    @SerializedName("extraServicesServicePrice")
    val extraServicesServicePrice: Double? = null,
    @SerializedName("officePrice")
    val officePrice: Double? = null,
    @SerializedName("reservationDropPrice")
    val reservationDropPrice: Double? = null,
    @SerializedName("service")
    val service: Double? = null,
    @SerializedName("totalPrice")
    val totalPrice: Double? = null
  ) : Parcelable {
    /**
     * Reads the fields in write order. A missing currency comes back as null from readString.
     */
    constructor(source: Parcel) : this(
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readString(),
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readInt().let { if (it == 0) null else source.readDouble() }
    )

    override fun describeContents() = 0

    /**
     * Every amount is written independently, so a null discount followed by a present office price
     * becomes 0, then 1 and a double.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      if (chargePrice == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(chargePrice)
      }
      writeString(currency)
      if (dailyPrice == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(dailyPrice)
      }
      if (discountDailyPrice == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(discountDailyPrice)
      }
      if (discountTotalPrice == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(discountTotalPrice)
      }
      if (extraServicesServicePrice == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(extraServicesServicePrice)
      }
      if (officePrice == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(officePrice)
      }
      if (reservationDropPrice == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(reservationDropPrice)
      }
      if (service == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(service)
      }
      if (totalPrice == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(totalPrice)
      }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Price> = object : Parcelable.Creator<Price> {
        override fun createFromParcel(source: Parcel): Price = Price(source)
        override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
      }
    }
  }

  // Provision amount with its currency. Here the string comes first and the flagged double second.
  data class Provision(
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("price")
    val price: Double? = null
  ) : Parcelable {
    /**
     * Reads the currency string first, then the flag and the optional price, matching the write.
     */
    constructor(source: Parcel) : this(
      source.readString(),
      source.readInt().let { if (it == 0) null else source.readDouble() }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeString(currency)
      if (price == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(price)
      }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Provision> = object : Parcelable.Creator<Provision> {
        override fun createFromParcel(source: Parcel): Provision = Provision(source)
        override fun newArray(size: Int): Array<Provision?> = arrayOfNulls(size)
      }
    }
  }

  // Base currency, conversion rate and version string. Only currencyRate carries a presence flag,
  // placed between the two strings.
  data class ReservationCurrency(
    @SerializedName("baseCurrency")
    val baseCurrency: String? = null,
    @SerializedName("currencyRate")
    val currencyRate: Double? = null,
    @SerializedName("version")
    val version: String? = null
  ) : Parcelable {
    /**
     * Reads the string, then the flagged double, then the string, as the write produces them.
     */
    constructor(source: Parcel) : this(
      source.readString(),
      source.readInt().let { if (it == 0) null else source.readDouble() },
      source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeString(baseCurrency)
      if (currencyRate == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(currencyRate)
      }
      writeString(version)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ReservationCurrency> =
        object : Parcelable.Creator<ReservationCurrency> {
          override fun createFromParcel(source: Parcel): ReservationCurrency =
            ReservationCurrency(source)

          override fun newArray(size: Int): Array<ReservationCurrency?> = arrayOfNulls(size)
        }
    }
  }

  // Vehicle description. The JSON key class is a Kotlin keyword, so SerializedName binds it to
  // carClass. chair is a nullable int and the only flagged field; it sits second in the Parcel.
  data class Vehicle(
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("chair")
    val chair: Int? = null,
    @SerializedName("class")
    val carClass: String? = null,
    @SerializedName("fuel")
    val fuel: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("referenceId")
    val referenceId: String? = null,
    @SerializedName("transmission")
    val transmission: String? = null
  ) : Parcelable {
    /**
     * Reads brand, the flagged chair count, then six strings.
     */
    constructor(source: Parcel) : this(
      source.readString(),
      source.readInt().let { if (it == 0) null else source.readInt() },
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString()
    )

    override fun describeContents() = 0

    /**
     * A chair count of 0 is written as 1, 0, so it comes back as 0, not null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      writeString(brand)
      if (chair == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(chair)
      }
      writeString(carClass)
      writeString(fuel)
      writeString(imageUrl)
      writeString(name)
      writeString(referenceId)
      writeString(transmission)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Vehicle> = object : Parcelable.Creator<Vehicle> {
        override fun createFromParcel(source: Parcel): Vehicle = Vehicle(source)
        override fun newArray(size: Int): Array<Vehicle?> = arrayOfNulls(size)
      }
    }
  }

  // The static entry point Android uses to rebuild the whole reservation. createFromParcel
  // delegates to the Parcel constructor, which calls each nested type's constructor directly
  // rather than going through their CREATOR fields.
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CarReservationResponse> = object :
      Parcelable.Creator<CarReservationResponse> {
      override fun createFromParcel(source: Parcel): CarReservationResponse =
        CarReservationResponse(source)

      // Returns an array of the requested size with every slot null, as Parcelable.Creator
      // requires.
      override fun newArray(size: Int): Array<CarReservationResponse?> = arrayOfNulls(size)
    }
  }
}
