/*
 * Groups the payment- and campaign-related fields parsed from the JSON keys hes_info, stored_card,
 * balance, initial_data, campaign_list and the rest, so they can be passed between Android
 * components as a Parcelable. Gson fills the constructor properties, and writeToParcel and
 * CREATOR.createFromParcel then share one fixed field order. Each nullable object or list is
 * preceded by an int flag, 0 for null and 1 for present, and lists also carry their size before
 * their items. equals and hashCode use all ten properties, so two instances match only when every
 * value matches.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.response.PaymentInitializeResponse

class BusJourneyBookExtra(
    @SerializedName("hes_info") val healthCodeInfo: BusHealthCodeInfo?,
    @SerializedName("stored_card") var storedCards: List<BusStorageCard>?,
    @SerializedName("balance") var balance: BusEnCoinBalance?,
    @SerializedName("is_active_card_saved") val isActiveCardSaved: String?,
    @SerializedName("redirect_to") val redirectTo: String?,
    @SerializedName("initial_data") private var initialData: PaymentInitializeResponse?,
    @SerializedName("finalize_success_url") private var finalizeSuccessUrl: String?,
    @SerializedName("finalize_fail_url") private var finalizeFailUrl: String?,
    @SerializedName("campaign_list") val campaignList: List<CampaignBusSRP>?,
    @SerializedName("selected_campaign_slug") val selectedCampaignSlug: String?,
) : Parcelable {

    /**
     * Compares the ten properties in declaration order and stops at the first difference; the two
     * lists are compared element by element through List equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusJourneyBookExtra) return false

        if (healthCodeInfo != other.healthCodeInfo) return false
        if (storedCards != other.storedCards) return false
        if (balance != other.balance) return false
        if (isActiveCardSaved != other.isActiveCardSaved) return false
        if (redirectTo != other.redirectTo) return false
        if (initialData != other.initialData) return false
        if (finalizeSuccessUrl != other.finalizeSuccessUrl) return false
        if (finalizeFailUrl != other.finalizeFailUrl) return false
        if (campaignList != other.campaignList) return false
        return selectedCampaignSlug == other.selectedCampaignSlug
    }

    /**
     * Uses the usual multiply-by-31 chain in which a null property adds 0 and Int overflow wraps
     * silently; for example, if only redirectTo is set with hash h, the result is h * 31^5,
     * because five more properties follow it.
     */
    override fun hashCode(): Int {
        var result = healthCodeInfo?.hashCode() ?: 0
        result = 31 * result + (storedCards?.hashCode() ?: 0)
        result = 31 * result + (balance?.hashCode() ?: 0)
        result = 31 * result + (isActiveCardSaved?.hashCode() ?: 0)
        result = 31 * result + (redirectTo?.hashCode() ?: 0)
        result = 31 * result + (initialData?.hashCode() ?: 0)
        result = 31 * result + (finalizeSuccessUrl?.hashCode() ?: 0)
        result = 31 * result + (finalizeFailUrl?.hashCode() ?: 0)
        result = 31 * result + (campaignList?.hashCode() ?: 0)
        result = 31 * result + (selectedCampaignSlug?.hashCode() ?: 0)
        return result
    }

    /**
     * The labels hesInfo and storedCard differ from the property names healthCodeInfo and
     * storedCards, so log searches must use these labels.
     */
    override fun toString(): String {
        return "BusJourneyBookExtra(hesInfo=$healthCodeInfo, storedCard=$storedCards, balance=$balance, isActiveCardSaved=$isActiveCardSaved, redirectTo=$redirectTo, initialData=$initialData, finalizeSuccessUrl=$finalizeSuccessUrl, finalizeFailUrl=$finalizeFailUrl, campaignList=$campaignList, selectedCampaignSlug=$selectedCampaignSlug)"
    }

    /**
     * Returns 0 because no property holds a file descriptor or other special object.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel exactly; moving or
     * dropping one field shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            healthCodeInfo.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
            // A list is written as flag, size, then each item: two cards give 1, 2, card A, card
            // B, while an empty list gives 1, 0 and reads back as an empty list, not null.
            storedCards.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { item ->
                        item.writeToParcel(dest, flags)
                    }
                }
            }
            balance.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
            // writeString records null by itself, so plain string fields need no presence flag.
            writeString(isActiveCardSaved)
            writeString(redirectTo)
            initialData.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
            writeString(finalizeSuccessUrl)
            writeString(finalizeFailUrl)
            campaignList.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { item ->
                        item.writeToParcel(dest, flags)
                    }
                }
            }
            writeString(selectedCampaignSlug)
        }
    }

    companion object CREATOR : Parcelable.Creator<BusJourneyBookExtra> {
        /**
         * Reads each presence flag before the nested object it guards, so the object's own reader
         * starts at the right position.
         */
        override fun createFromParcel(parcel: Parcel): BusJourneyBookExtra {
            val healthCodeInfo = parcel.run { if (readInt() == 0) null else BusHealthCodeInfo.createFromParcel(parcel) }
            // List(readInt()) runs the lambda once per stored item, each call reading the next
            // card in sequence, and the result is copied into an ArrayList.
            val storedCard = parcel.run { if (readInt() == 0) null else ArrayList(List(readInt()) { BusStorageCard.createFromParcel(parcel) }) }
            val balance = parcel.run { if (readInt() == 0) null else BusEnCoinBalance.createFromParcel(parcel) }
            val isActiveCardSaved = parcel.readString()
            val redirectTo = parcel.readString()
            val initialData = parcel.run { if (readInt() == 0) null else PaymentInitializeResponse.createFromParcel(parcel) }
            val finalizeSuccessUrl = parcel.readString()
            val finalizeFailUrl = parcel.readString()
            val campaignList = parcel.run {
                if (readInt() == 0) {
                    null
                } else {
                    ArrayList(List(readInt()) { CampaignBusSRP.createFromParcel(parcel) })
                }
            }
            val selectedCampaignSlug = parcel.readString()

            return BusJourneyBookExtra(
                healthCodeInfo = healthCodeInfo,
                storedCards = storedCard,
                balance = balance,
                isActiveCardSaved = isActiveCardSaved,
                redirectTo = redirectTo,
                initialData = initialData,
                finalizeSuccessUrl = finalizeSuccessUrl,
                finalizeFailUrl = finalizeFailUrl,
                campaignList = campaignList,
                selectedCampaignSlug = selectedCampaignSlug
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<BusJourneyBookExtra?> = arrayOfNulls(size)
    }
}
