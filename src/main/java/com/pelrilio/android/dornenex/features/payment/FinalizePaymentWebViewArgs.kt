/*
 * Holds the nine arguments of a navigation destination and rebuilds them from a Bundle. fromBundle
 * checks each key in declaration order and throws IllegalArgumentException at the first missing
 * one, so every argument must be present even when its type is nullable. requestId, title,
 * backEndUrl and appReturnUrl must also hold non-null values. savedCardName and masterpassToken
 * accept a stored null.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * As a data class, equality, hashCode and copy cover all nine values.
 */
data class FinalizePaymentWebViewArgs(

    val requestId: String,
    val savedCardName: String?,
    val masterpassToken: String?,
    val title: String,
    val backEndUrl: String,
    val appReturnUrl: String,
    val type: Int,
    val needSaveProfile:Boolean,
    val isTestCard:Boolean

) : NavArgs {
    /**
     * Prints every field value, masterpassToken included, under the label written in the string
     * literal.
     */
    override fun toString(): String =
        "MasterpassFinalizePaymentWebViewFragmentArgs(requestId=$requestId, savedCardName=$savedCardName" +
                ", masterpassToken=$masterpassToken, title=$title, backEndUrl=$backEndUrl, appReturnUrl=$appReturnUrl" +
                ", type=$type, needSaveProfile=$needSaveProfile, isTestCard=$isTestCard)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FinalizePaymentWebViewArgs {
            // Set before any read so that any values the bundle unparcels use this class's loader.
            bundle.setClassLoader(FinalizePaymentWebViewArgs::class.java.classLoader)
            // A missing key and a null value throw with different messages; for example, a bundle
            // that maps requestId to null passes the key check and fails on the null check.
            val __requestId : String?
            if (bundle.containsKey("requestId")) {
                __requestId = bundle.getString("requestId")
                if (__requestId == null) {
                    throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            // Only the key's presence is required here. A key mapped to null yields a null
            // savedCardName, while an absent key throws; masterpassToken follows the same rule.
            val __savedCardName : String?
            if (bundle.containsKey("savedCardName")) {
                __savedCardName = bundle.getString("savedCardName")
            } else {
                throw IllegalArgumentException("Required argument \"savedCardName\" is missing and does not have an android:defaultValue")
            }
            val __masterpassToken : String?
            if (bundle.containsKey("masterpassToken")) {
                __masterpassToken = bundle.getString("masterpassToken")
            } else {
                throw IllegalArgumentException("Required argument \"masterpassToken\" is missing and does not have an android:defaultValue")
            }
            // title, backEndUrl and appReturnUrl are checked exactly like requestId.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __backEndUrl : String?
            if (bundle.containsKey("backEndUrl")) {
                __backEndUrl = bundle.getString("backEndUrl")
                if (__backEndUrl == null) {
                    throw IllegalArgumentException("Argument \"backEndUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"backEndUrl\" is missing and does not have an android:defaultValue")
            }
            val __appReturnUrl : String?
            if (bundle.containsKey("appReturnUrl")) {
                __appReturnUrl = bundle.getString("appReturnUrl")
                if (__appReturnUrl == null) {
                    throw IllegalArgumentException("Argument \"appReturnUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"appReturnUrl\" is missing and does not have an android:defaultValue")
            }
            // Presence is checked first because getInt returns 0 for an absent key, which would
            // otherwise pass silently as a type of 0.
            val __type : Int
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // The two booleans get the same check, since getBoolean would otherwise read an absent
            // key as false.
            val __needSaveProfile : Boolean
            if (bundle.containsKey("needSaveProfile")) {
                __needSaveProfile = bundle.getBoolean("needSaveProfile")
            } else {
                throw IllegalArgumentException("Required argument \"needSaveProfile\" is missing and does not have an android:defaultValue")
            }
            val __isTestCard : Boolean
            if (bundle.containsKey("isTestCard")) {
                __isTestCard = bundle.getBoolean("isTestCard")
            } else {
                throw IllegalArgumentException("Required argument \"isTestCard\" is missing and does not have an android:defaultValue")
            }
            // Values are passed by position in the constructor's order, so reordering the
            // properties means changing this call too.
            return FinalizePaymentWebViewArgs(__requestId,__savedCardName,__masterpassToken,__title,__backEndUrl,__appReturnUrl,__type,__needSaveProfile,__isTestCard)
        }
    }
}
