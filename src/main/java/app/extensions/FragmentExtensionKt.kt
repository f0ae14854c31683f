/*
 * Fragment-level counterparts of the activity helpers: adding a fragment once per tag to a
 * Fragment's child manager or to any FragmentManager, checking tags, and a back-press hook tied to
 * the view lifecycle. Both addFragmentSafely versions return the existing fragment when the tag is
 * found. Otherwise they add the fragment, end the transaction under the
 * isStateSaved()/allowStateLoss rule, and return the given instance.
 */
package app.extensions

import androidx.activity.OnBackPressedCallback
import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun <T: Fragment> Fragment.addFragmentSafely(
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
    return if(!hasChildFragment(tag)) {
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(enter, exit, popEnter, popExit)
            add(containerViewId, fragment, tag)
            // Same isStateSaved() rule as the activity version: with allowStateLoss false, neither
            // commit() nor commitAllowingStateLoss() may run.
            if(!childFragmentManager.isStateSaved()) commit()
            else if(allowStateLoss) commitAllowingStateLoss()
            if(addToBackStack) addToBackStack(tag)
        }
        fragment
    } else {
        // The lookup uses childFragmentManager, the same as hasChildFragment, so a fragment with
        // this tag in the parent or activity manager is not found.
        childFragmentManager.findFragmentByTag(tag) as T
    }
}

/**
 * Works on whichever manager it is called on, so the same logic serves child, parent or activity
 * managers.
 */
fun <T: Fragment> FragmentManager.addFragmentSafely(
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
    return if(!hasFragment(tag)) {
        beginTransaction().apply {
            setCustomAnimations(enter, exit, popEnter, popExit)
            add(containerViewId, fragment, tag)
            // Here isStateSaved() refers to the receiver manager itself.
            if(!isStateSaved()) commit()
            else if(allowStateLoss) commitAllowingStateLoss()
            if(addToBackStack) addToBackStack(tag)
        }
        fragment
    } else {
        findFragmentByTag(tag) as T
    }
}

fun Fragment.hasChildFragment(tag: String) = childFragmentManager.findFragmentByTag(tag) != null

fun FragmentManager.hasFragment(tag: String) = findFragmentByTag(tag) != null


fun Fragment.registerBackPressedAction(action: () -> Unit) {
    // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed, and
    // this must be called while the fragment has a view. The callback is created enabled and takes
    // over the back press, so default back handling runs only if action triggers it.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            action()
        }
    })
}
