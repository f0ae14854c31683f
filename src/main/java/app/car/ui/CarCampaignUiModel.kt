/*
 * Immutable display data for one campaign, including whether it is already applied.
 */
package app.car.ui

data class CarCampaignUiModel(
    val id: Int,
    val title: String,
    val isApplied: Boolean,
    val logo: String,
    val url: String
)
