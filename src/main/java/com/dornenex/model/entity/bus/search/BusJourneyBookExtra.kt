/*
 * Collects booking-page extras from JSON, such as health-code info, stored cards, a balance,
 * payment initialization data, finalize URLs, campaigns and flags, and parcels them. writeToParcel
 * emits the fields in declaration order. Each nullable object or list is preceded by a 0/1
 * presence marker, and each list also by its size. BusJourneyBookExtraCreator consumes that stream
 * in the same order, handing each nested element to its type's creator. Several properties are
 * var, so the parcel reflects whatever they hold when writeToParcel runs.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.response.PaymentInitializeResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class BusJourneyBookExtra(


    @SerializedName("hes_info")
    val hesInfo: BusHealthCodeInfo?,
    @SerializedName("stored_card")
    var storedCard: List<BusStorageCard>?,
    @SerializedName("balance")
    var balance: BusEnCoinBalance?,
    @SerializedName("is_active_card_saved")
    val isActiveCardSaved: String?,
    @SerializedName("redirect_to")
    val redirectTo: String?,
    @SerializedName("initial_data")
    var initialData: PaymentInitializeResponse?,
    @SerializedName("finalize_success_url")
    var finalizeSuccessUrl: String?,
    @SerializedName("finalize_fail_url")
    var finalizeFailUrl: String?,
    @SerializedName("campaign_list")
    val campaignList: List<CampaignBusSRP>?,
    @SerializedName("selected_campaign_slug")
    var selectedCampaignSlug: String?,
    @SerializedName("cancellation_insurance_limit_warning")
    var cancellationInsuranceLimitWarning: Boolean?


    ) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (hesInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            hesInfo.writeToParcel(dest, flags)
        }
        // storedCard is a var, so it is copied into a local first, giving Kotlin a stable value it
        // can smart-cast to non-null.
        val cards = storedCard
        if (cards == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Each list is written as 1, then the count, then each element's own parcel data. Two
            // cards become 1, 2, card A, card B, and the reader sizes its ArrayList from that
            // count.
            dest.writeInt(cards.size)
            for (card in cards) {
                card.writeToParcel(dest, flags)
            }
        }
        if (balance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A mutable property cannot be smart-cast after the null check, hence the safe call.
            // The 1 marker already tells the reader that balance data follows.
            balance?.writeToParcel(dest, flags)
        }
        dest.writeString(isActiveCardSaved)
        dest.writeString(redirectTo)
        if (initialData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            initialData?.writeToParcel(dest, flags)
        }
        dest.writeString(finalizeSuccessUrl)
        dest.writeString(finalizeFailUrl)
        if (campaignList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(campaignList.size)
            // The loop variable shadows the property, so inside the loop campaignList is one
            // CampaignBusSRP element.
            for (campaignList in campaignList) {
                campaignList.writeToParcel(dest, flags)
            }
        }
        dest.writeString(selectedCampaignSlug)
        if (cancellationInsuranceLimitWarning == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // !! stands in for the smart cast that a var cannot get. true is written as 1 then 1.
            dest.writeInt(if (cancellationInsuranceLimitWarning!!) 1 else 0)
        }
    }

    class BusJourneyBookExtraCreator : Parcelable.Creator<BusJourneyBookExtra> {
        override fun createFromParcel(parcel: Parcel): BusJourneyBookExtra {
            val hesInfo = if (parcel.readInt() == 0) null else BusHealthCodeInfo.CREATOR.createFromParcel(parcel)
            // run yields the filled list as its value, and a 0 marker gives null without reading
            // any count.
            val storedCard = if (parcel.readInt() == 0) null else run {
                val storedCardSize = parcel.readInt()
                val storedCardArray = ArrayList<BusStorageCard>(storedCardSize)
                for (i in 0 until storedCardSize) {
                    storedCardArray.add(BusStorageCard.CREATOR.createFromParcel(parcel))
                }
                storedCardArray
            }
            val balance = if (parcel.readInt() == 0) null else BusEnCoinBalance.CREATOR.createFromParcel(parcel)
            val isActiveCardSaved = parcel.readString()
            val redirectTo = parcel.readString()
            // parcelableCreator from kotlinx.parcelize obtains the Parcelable.Creator of
            // PaymentInitializeResponse from its reified type. It must consume exactly what
            // initialData.writeToParcel wrote.
            val initialData = if (parcel.readInt() == 0) null else parcelableCreator<PaymentInitializeResponse>().createFromParcel(parcel)
            val finalizeSuccessUrl = parcel.readString()
            val finalizeFailUrl = parcel.readString()
            val campaignList = if (parcel.readInt() == 0) null else run {
                val campaignListSize = parcel.readInt()
                val campaignListArray = ArrayList<CampaignBusSRP>(campaignListSize)
                for (i in 0 until campaignListSize) {
                    campaignListArray.add(CampaignBusSRP.CREATOR.createFromParcel(parcel))
                }
                campaignListArray
            }
            val selectedCampaignSlug = parcel.readString()
            val cancellationInsuranceLimitWarning = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            // The arguments are positional and must match the constructor's declaration order, or
            // values land in the wrong fields.
            return BusJourneyBookExtra(hesInfo, storedCard, balance, isActiveCardSaved, redirectTo, initialData, finalizeSuccessUrl, finalizeFailUrl, campaignList, selectedCampaignSlug, cancellationInsuranceLimitWarning)

        }

        override fun newArray(size: Int): Array<BusJourneyBookExtra?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusJourneyBookExtra> = BusJourneyBookExtra.BusJourneyBookExtraCreator()
    }
}
