/*
 * Holds a Masterpass campaign configuration read by Gson, with each field bound by SerializedName
 * to its JSON key. It carries texts for normal and dark variants plus the flags that switch the
 * flow and the campaign on.
 */
package masterpass.campaign

import com.google.gson.annotations.SerializedName

data class MasterpassCampaignConfig(
    @SerializedName("mode") val mode: String,
    @SerializedName("campaignAmount") val campaignAmount: String,
    @SerializedName("campaignSubText") val campaignSubText: String,
    @SerializedName("darkSubText") val darkSubText: String,
    @SerializedName("campaignDescription") val campaignDescription: String,
    @SerializedName("darkCampaignDescription") val darkCampaignDescription: String,
    @SerializedName("successCampaignSubText") val successCampaignSubText: String,
    @SerializedName("loginButtonText") val loginButtonText: String,
    @SerializedName("actionButtonText") val actionButtonText: String,
    @SerializedName("successMessage") val successMessage: String,
    @SerializedName("isFlowActive") val isFlowActive: Boolean,
    @SerializedName("enabled") val enabled: Boolean
) {
    /**
     * Joins the amount and success subtext with one space, so "50" and "off" give "50 off".
     */
    fun getCampaignSummary(): String {
        return "$campaignAmount $successCampaignSubText"
    }
}
