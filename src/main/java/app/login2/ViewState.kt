/*
 * Models what the login screen shows: a loading placeholder, a campaign view, a hidden case, or an
 * error message.
 */
package app.login2

import masterpass.campaign.MasterpassCampaignConfig

/**
 * UI state representing what the user sees
 */
sealed class ViewState {
    data object Loading : ViewState()
    
    /**
     * Built for one UserLoginState, with its display texts, phone number, campaign config and a
     * black-theme flag.
     */
    data class ShowCampaign(
        val campaignType: UserLoginState,
        val titleText: String,
        val descriptionText: String,
        val phoneNumber: String,
        val config: MasterpassCampaignConfig,
        val isBlackTheme: Boolean
    ) : ViewState()

    class Hidden protected constructor() : ViewState()  {
        val title: String
            get() {
                val t: Throwable? = null
                throw t!!
            }
        val message: String
            get() {
                val t: Throwable? = null
                throw t!!
            }
    }
    
    data class Error(val message: String) : ViewState()
}
