package app.banner

import androidx.fragment.app.Fragment

/**
 * Page of the home pager's finance tab (SearchContainerFragment.HomePagerAdapter, TAB_FINANCE).
 * The tree holds no layout or content for this tab; callers only create it through [newInstance].
 */
class BannerFragment : Fragment() {
    companion object {
        fun newInstance(): BannerFragment = BannerFragment()
    }
}
