package auth

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.auth.SignUpFragment
import app.login3.LoginFragment

/**
 * The two tabs of the auth bottom sheet: position 0 is LoginFragment, position 1 SignUpFragment,
 * titled by tabNames (auth_tabs). Both open in dialog mode with the given e-mail; showWithoutMember
 * is handed to LoginFragment as its "not now" switch.
 */
class FilterManagerBase(
    fragmentManager: FragmentManager,
    private val tabNames: Array<String>,
    private val email: String,
    private val showWithoutMember: Boolean = false
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabNames.size

    override fun getPageTitle(position: Int): CharSequence = tabNames[position]

    override fun getItem(position: Int): Fragment =
        if (position == 0) LoginFragment.newInstance(email, isDialog = true, showWithoutMember = showWithoutMember)
        else SignUpFragment.newInstance(email, isDialog = true)
}
