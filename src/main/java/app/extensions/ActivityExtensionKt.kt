/*
 * Extension functions on AppCompatActivity and View: adding or replacing fragments in a container
 * through supportFragmentManager, looking fragments up by tag, excluding a view's whole area from
 * system gestures, and parsing HTML text. addFragmentSafely calls hasFragment and findFragment, so
 * a tag that is already present gives back the existing fragment instead of a second copy. Both
 * transaction helpers follow the same rule for ending the transaction, based on isStateSaved() and
 * allowStateLoss.
 */
package app.extensions

import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

fun <T: Fragment> AppCompatActivity.addFragmentSafely(
    fragment: T,
    tag: String,
    allowStateLoss: Boolean = false,
    @IdRes containerViewId: Int,
    @AnimatorRes @AnimRes enter: Int = 0,
    @AnimatorRes @AnimRes exit: Int = 0,
    @AnimatorRes @AnimRes popEnter: Int = 0,
    @AnimatorRes @AnimRes popExit: Int = 0,
    addToBackStack: Boolean = false
): T {
    // When the tag is already present, no transaction is started, so the animation and back-stack
    // arguments have no effect.
    return if(!hasFragment(tag)) {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(enter, exit, popEnter, popExit)
            add(containerViewId, fragment, tag)
            // Which call ends the transaction depends on isStateSaved(); when isStateSaved() is
            // true and allowStateLoss is false, neither commit() nor commitAllowingStateLoss() runs.
            if(!supportFragmentManager.isStateSaved()) commit()
            else if(allowStateLoss) commitAllowingStateLoss()
            if(addToBackStack) addToBackStack(tag)
        }
        // commit() only schedules the transaction, so the returned instance may not be attached
        // yet when the caller receives it.
        fragment
    } else {
        findFragment(tag) as T
    }
}

fun View.applySystemGestureExclusion() {
    // The gesture exclusion API exists only from API 29, so on older devices this does nothing.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // The update is posted so it runs after layout; if it ran before layout, width and height
        // would still be 0 and the rect would be empty.
        post { updateGestureExclusionRect() }
    }
}

@RequiresApi(Build.VERSION_CODES.Q)
private fun View.updateGestureExclusionRect() {
    // The list replaces any exclusion rects set earlier, and the rect is in the view's own
    // coordinates, covering it from the origin to its full size.
    systemGestureExclusionRects = listOf(
        Rect(0,0, width, height)
    )
}

fun AppCompatActivity.hasFragment(tag: String) = supportFragmentManager.findFragmentByTag(tag) != null

fun AppCompatActivity.findFragment(tag: String) = supportFragmentManager.findFragmentByTag(tag)


/**
 * true selects legacy mode, which separates block elements with blank lines; false selects compact
 * mode, which uses single line breaks.
 */
fun String.fromHtml2(trimNewLinesForApi24AndAbove: Boolean = false): CharSequence {
    return if (trimNewLinesForApi24AndAbove) {
        HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } else {
        HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}

/**
 * The replace always goes into the transaction; whether it is ended follows the same
 * isStateSaved() and allowStateLoss rule as addFragmentSafely.
 */
fun AppCompatActivity.replaceFragment(
    fragment: Fragment,
    tag: String,
    allowStateLoss: Boolean = false,
    @IdRes containerViewId: Int,
    @AnimatorRes @AnimRes enter: Int = 0,
    @AnimatorRes @AnimRes exit: Int = 0,
    @AnimatorRes @AnimRes popEnter: Int = 0,
    @AnimatorRes @AnimRes popExit: Int = 0
) {
    supportFragmentManager.beginTransaction().apply {
        setCustomAnimations(enter, exit, popEnter, popExit)
        // replace removes the fragments currently added to this container before adding the new
        // one, and no back-stack entry is recorded here.
        replace(containerViewId, fragment, tag)
        if(!supportFragmentManager.isStateSaved()) commit()
        else if(allowStateLoss) commitAllowingStateLoss()
    }
}
