package app.dialog

import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.pelrilio.android.dornenex.features.application.HomeActivity

/** Base of the fragments without a typed binding: the shared fragment base [t20.BaseFragment]. */
abstract class BaseFragment2 : t20.BaseFragment() {
    /** The names the subclasses call for the base's progress and dialog helpers. */
    fun toggleProgress(show: Boolean, @StringRes titleId: Int = 0) = isRefreshing(show, titleId)

    fun onProgressStateChanged(show: Boolean) = toggleProgress(show)

    fun showProgressForSegment(@StringRes title: Int = 0, tag: String) = showProgressDialog(title, tag)

    fun showDialogWithCallback(message: String, callback: MaterialDialog.SingleButtonCallback, cancelable: Boolean = true) =
        showMessageDialog(message, callback, cancelable)

    fun configureCollapsingToolbar(
        appBar: AppBarLayout,
        toolbar: Toolbar,
        collapsingToolbar: CollapsingToolbarLayout,
        coordinator: CoordinatorLayout,
        icon: Drawable? = null
    ) = configureBlackCollapsedStyle(appBar, toolbar, collapsingToolbar, coordinator, icon)

    fun setupCollapsingToolbar(
        appBar: AppBarLayout,
        toolbar: Toolbar,
        collapsingToolbar: CollapsingToolbarLayout,
        coordinator: CoordinatorLayout
    ) = configureBlackCollapsedStyle(appBar, toolbar, collapsingToolbar, coordinator)

    /** Hides HomeActivity's bottom navigation; shows it again for the current destination. */
    fun hideBottomNavigation() = (activity as? HomeActivity)?.updateBottomNavVisibility(0, true)

    fun showBottomNavigation() = (activity as? HomeActivity)?.updateBottomNavVisibility(
        runCatching { getNavController().currentDestination?.id }.getOrNull() ?: 0, false
    )

    /** Back to the graph's start destination (the session is gone). */
    fun navigateLoginStartDestination() = navigateFlightStartDestination()

    /** Ends the screen's loading state when there is nothing to load (a guest). */
    fun refresh() = isRefreshing(false)

    /** A confirm dialog with the OK and cancel buttons, its OK running [confirmCallback] (the Masterpass finalize page). */
    fun showConfirmDialog(message: String, confirmCallback: MaterialDialog.SingleButtonCallback) = showConfirmDialog(
        "", message, getString(com.pelrilio.android.dornenex.R.string.cancel), getString(com.pelrilio.android.dornenex.R.string.ok),
        confirmCallback, { _, _ -> }, true
    )
}
