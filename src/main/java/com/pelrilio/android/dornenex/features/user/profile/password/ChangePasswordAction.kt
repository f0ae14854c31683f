/*
 * Lists the inputs a change-password screen passes to its view model's onEvent: edits to three
 * text fields, a per-field visibility toggle, submit and dismiss.
 */
package com.pelrilio.android.dornenex.features.user.profile.password

import app.password.PasswordField

sealed class ChangePasswordAction {
    data class OnCurrentChanged(val value: String) : ChangePasswordAction()
    data class OnNewChanged(val value: String) : ChangePasswordAction()
    data class OnConfirmChanged(val value: String) : ChangePasswordAction()
    data class ToggleVisibility(val field: PasswordField) : ChangePasswordAction()
    object Submit : ChangePasswordAction()
    object Dismiss : ChangePasswordAction()
}
