package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.auth.SignUpFragment
import app.login3.LoginFragment

/**
 * The two tabs of the login screens: position 0 is LoginFragment, position 1 SignUpFragment, titled by
 * tabNames (login_template_names). isShow is handed to LoginFragment as its "not now" (continue without
 * member) switch.
 */
class TabPagerAdapter(
    fragmentManager: FragmentManager,
    private val tabNames: Array<String>,
    private val isShow: Boolean = false
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabNames.size

    override fun getPageTitle(position: Int): CharSequence = tabNames[position]

    override fun getItem(position: Int): Fragment =
        if (position == 0) LoginFragment.newInstance("", showWithoutMember = isShow)
        else SignUpFragment.newInstance("")
}
