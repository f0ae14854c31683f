/*
 * Two reporting periods, daily and monthly, and no other values.
 */
package app.campaign.model

enum class Period2 {
    DAILY,
    MONTHLY
}
