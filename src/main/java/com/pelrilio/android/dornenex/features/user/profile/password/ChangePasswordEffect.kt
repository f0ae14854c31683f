/*
 * One-shot effects for the screen: show a titled message, or close it.
 */
package com.pelrilio.android.dornenex.features.user.profile.password

sealed class ChangePasswordEffect {
    data class ShowMessage(val isError: Boolean, val title: String, val message: String) : ChangePasswordEffect()
    object Close : ChangePasswordEffect()
}
