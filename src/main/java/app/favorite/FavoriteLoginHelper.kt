/*
 * Shows the favorites bottom sheets from any Context that is, or directly wraps, a
 * FragmentActivity. A logged-in session goes straight to the add-to-list sheet, which can open a
 * create-list sheet. Otherwise a login prompt sheet opens the full-screen auth sheet, and the
 * caller's success callback runs only once the session reports logged in. A null session helper
 * counts as logged out.
 */
package app.favorite

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import app.auth.ui.AuthBottomSheet
import app.favorites.FavoriteAddAndUpdateListBottomSheetFragment
import app.favorites.FavoriteAddBottomSheetFragment
import app.favorites.FavoriteLoginBottomSheetFragment
import app.support.SessionHelper

object FavoriteLoginHelper {

    /**
     * Opens the auth bottom sheet under the tag accountLogin; login and registration both end in
     * onLoginSuccess, while cancel does nothing.
     */
    private fun showLoginSheet(
        context: Context,
        isFullScreen: Boolean,
        onLoginSuccess: () -> Unit
    ) {
        // Resolve the FragmentManager from the activity itself or from the activity behind a theme wrapper
        val fragmentManager = when (context) {
            is FragmentActivity -> context.supportFragmentManager
            is ContextThemeWrapper -> {
                val baseContext = context.baseContext
                // Only one level of wrapping is unwrapped; any other context returns without
                // showing anything.
                if (baseContext is FragmentActivity) {
                    baseContext.supportFragmentManager
                } else return
            }
            else -> return
        }

        // Any fragment already under this tag is removed before a new sheet is shown with the same
        // tag.
        val existingFragment = fragmentManager.findFragmentByTag("accountLogin")
        if (existingFragment != null) {
            fragmentManager.beginTransaction().remove(existingFragment).commit()
        }
        val loginSheet = AuthBottomSheet.create(
            email = "",
            isFullScreen = isFullScreen,
            onLogin = {
                onLoginSuccess()
            },
            onRegister = {
                onLoginSuccess()
            },
            onCancel = {
            },
            showStatusBar = true,
            showWithoutMember = true
        )
        loginSheet.show(fragmentManager, "accountLogin")
    }


    /**
     * selectedGroupIdCallback receives the chosen group's id, loginCallback receives the name
     * entered in the create-list sheet, and onLoginSuccess fires after a successful auth flow.
     */
    fun showFavoriteSheet(
        context: Context,
        sessionHelper: SessionHelper?,
        selectedGroupIdCallback: (Int) -> Unit,
        loginCallback: ((String) -> Unit)? = null,
        onLoginSuccess: () -> Unit = {},
        onCancel: (() -> Unit)? = null
    ) {
        // Resolve the FragmentManager from the activity itself or from the activity behind a theme wrapper
        val fragmentManager = when (context) {
            is FragmentActivity -> context.supportFragmentManager
            is ContextThemeWrapper -> {
                val baseContext = context.baseContext
                if (baseContext is FragmentActivity) {
                    baseContext.supportFragmentManager
                } else return
            }
            else -> return
        }

        if (sessionHelper?.isLoggedIn() == true) {
            val addBottomSheet = FavoriteAddBottomSheetFragment.newInstance(
                onGroupSelected = { group ->

                    selectedGroupIdCallback(group.id)
                },
                onClickNewList = {
                    val createBottomSheet = FavoriteAddAndUpdateListBottomSheetFragment.create(
                        onCreateList = { listName ->
                            loginCallback?.invoke(listName)
                        }
                    )
                    createBottomSheet.show(fragmentManager, "fragment_create_list")
                }
            )
            addBottomSheet.show(fragmentManager, "favorite_add_bottom_sheet")
        } else {
            val loginSheet = FavoriteLoginBottomSheetFragment.newInstance(
                onLoginClick = {
                    showLoginSheet(
                        context = context,
                        isFullScreen = true,
                        onLoginSuccess = {
                            if (sessionHelper?.isLoggedIn() == true) {
                                onLoginSuccess()
                            }
                        }
                    )
                }
            )
            loginSheet.show(fragmentManager, "favorite_login_bottom_sheet")
        }
    }
}
