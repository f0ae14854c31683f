/*
 * Request body for adding a card, serialized by Gson. Each JSON key is the same as its property
 * name. merchantId is the only property with no default, so a caller must pass it, though null is
 * allowed. isMsisdnValidatedByMerchant defaults to false and every other field defaults to null.
 * accountKeyType and authenticationMethod are plain strings, not enums. Because this is a data
 * class with no override, its generated toString lists every property.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

data class AddCardRequest(
    @SerializedName("merchantId")
    val merchantId: Long?,
    @SerializedName("requestReferenceNumber")
    val requestReferenceNumber: String? = null,
    @SerializedName("accountKey")
    val accountKey: String? = null,
    @SerializedName("accountKeyType")
    val accountKeyType: String? = null,
    @SerializedName("cardNumber")
    val cardNumber: String? = null,
    @SerializedName("expiryDate")
    val expiryDate: String? = null,
    @SerializedName("cvv")
    val cvv: String? = null,
    @SerializedName("accountAliasName")
    val accountAliasName: String? = null,
    @SerializedName("cardHolderName")
    val cardHolderName: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("sourceChannel")
    val sourceChannel: String? = null,
    @SerializedName("deviceFingerPrint")
    val deviceFingerPrint: String? = null,
    @SerializedName("isMsisdnValidatedByMerchant")
    val isMsisdnValidatedByMerchant: Boolean? = false,
    @SerializedName("authenticationMethod")
    val authenticationMethod: String? = null,
    @SerializedName("additionalParams")
    val additionalParams: HashMap<String, String>? = null,
    @SerializedName("cardName")
    val cardName: String? = null,
    @SerializedName("isDefault")
    val isDefault: Boolean? = null
)
