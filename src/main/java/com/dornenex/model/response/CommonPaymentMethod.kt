/*
 * Describes one selectable payment method, possibly with nested sub-methods, as read from JSON by
 * Gson and passed between Android components as a Parcelable. equals, hashCode and toString cover
 * all twelve properties, status included. The parcel format leaves status out, so createFromParcel
 * always rebuilds it as false. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order, and sub-methods recurse through that same pair of methods.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Gson or Kotlin callers can omit any of them; status is the only
 * mutable property and the only one not carried through a parcel.
 */
class CommonPaymentMethod constructor(
    @SerializedName("label")
    val label: String = "",
    @SerializedName("payMethod")
    val payMethod: String = "",
    @SerializedName("membership")
    val membership: Boolean = false,
    @SerializedName("campaignAvailable")
    val campaignAvailable: Boolean = false,
    @SerializedName("installment")
    val installment: Boolean = false,
    @SerializedName("wallet")
    val wallet: Boolean = false,
    @SerializedName("cardPoint")
    val cardPoint: Boolean = false,
    @SerializedName("subPayMethods")
    val subPayMethods: List<CommonPaymentMethod>? = null,
    @SerializedName("warning")
    val warning: String? = null,
    @SerializedName("iconUri")
    val iconUri: String? = null,
    @SerializedName("data")
    val data: CommonPaymentMethodAdditionalData? = null,
    @SerializedName("status")
    var status: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all twelve properties in declaration order; subPayMethods and data are compared
     * with their own equals, and lists compare element by element, so nested trees are compared
     * deeply.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonPaymentMethod) return false

        if (label != other.label) return false
        if (payMethod != other.payMethod) return false
        if (membership != other.membership) return false
        if (campaignAvailable != other.campaignAvailable) return false
        if (installment != other.installment) return false
        if (wallet != other.wallet) return false
        if (cardPoint != other.cardPoint) return false
        if (subPayMethods != other.subPayMethods) return false
        if (warning != other.warning) return false
        if (iconUri != other.iconUri) return false
        if (data != other.data) return false
        return status == other.status
    }

    /**
     * Combines the same properties as equals using the 31-multiplier scheme, with 0 for each null;
     * because status is mutable and included, changing it after the object is stored in a
     * hash-based set or used as a map key changes its hash.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + payMethod.hashCode()
        result = 31 * result + membership.hashCode()
        result = 31 * result + campaignAvailable.hashCode()
        result = 31 * result + installment.hashCode()
        result = 31 * result + wallet.hashCode()
        result = 31 * result + cardPoint.hashCode()
        result = 31 * result + (subPayMethods?.hashCode() ?: 0)
        result = 31 * result + (warning?.hashCode() ?: 0)
        result = 31 * result + (iconUri?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommonPaymentMethod(label=$label, payMethod=$payMethod, membership=$membership, campaignAvailable=$campaignAvailable, installment=$installment, wallet=$wallet, cardPoint=$cardPoint, subPayMethods=$subPayMethods, warning=$warning, iconUri=$iconUri, data=$data, status=$status)"
    }

    /**
     * Booleans are written as ints 1 or 0, and subPayMethods and data each get a 0/1 presence flag
     * before their content; status is not written at all.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(payMethod)
        parcel.writeInt(if (membership) 1 else 0)
        parcel.writeInt(if (campaignAvailable) 1 else 0)
        parcel.writeInt(if (installment) 1 else 0)
        parcel.writeInt(if (wallet) 1 else 0)
        parcel.writeInt(if (cardPoint) 1 else 0)
        subPayMethods.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                // Each sub-method writes itself with this same method, so the nesting depth
                // follows the sub-method tree.
                it.forEach { marcelable ->
                    marcelable.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(warning)
        parcel.writeString(iconUri)
        data.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CommonPaymentMethod> {
        /**
         * Reads in write order, and any nonzero int reads as true; label and payMethod are
         * non-null when written, which keeps the !! valid. Since status is absent from the parcel,
         * a parceled copy equals its source only if the source's status was false.
         */
        override fun createFromParcel(parcel: Parcel): CommonPaymentMethod {
            return CommonPaymentMethod(
                label = parcel.readString()!!,
                payMethod = parcel.readString()!!,
                membership = parcel.readInt() != 0,
                campaignAvailable = parcel.readInt() != 0,
                installment = parcel.readInt() != 0,
                wallet = parcel.readInt() != 0,
                cardPoint = parcel.readInt() != 0,
                subPayMethods = parcel.run {
                    if (readInt() == 0)
                        null
                    else {
                        val size = readInt()
                        val list = ArrayList<CommonPaymentMethod>(size)
                        for (index in 0 until size) {
                            // Calls this same createFromParcel recursively for each nested
                            // sub-method.
                            list.add(createFromParcel(parcel))
                        }
                        list
                    }
                },
                warning = parcel.readString(),
                iconUri = parcel.readString(),
                data = parcel.run {
                    // Reads the flag written in the data.let block;
                    // CommonPaymentMethodAdditionalData reads its own block only when that flag is
                    // nonzero.
                    if (readInt() == 0)
                        null
                    else {
                        CommonPaymentMethodAdditionalData.createFromParcel(parcel)
                    }
                }, status = false
            )
        }

        /**
         * Returns a null-filled array of the requested size, as the Parcelable.Creator contract
         * requires.
         */
        override fun newArray(size: Int): Array<CommonPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
