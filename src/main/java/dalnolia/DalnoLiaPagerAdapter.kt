/*
 * Supplies up to two ViewPager2 pages: a DalnoLiaFragment page when includeDalnoLia is set,
 * followed by a SectionItem page when includeSection is set.
 */
package dalnolia

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class DalnoLiaPagerAdapter(
    private val includeDalnoLia: Boolean,
    includeSection: Boolean,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Only its size is used; createFragment builds fresh instances.
     */
    private var fragments = mutableListOf<Fragment>()
    init {
        if(includeDalnoLia) {
            fragments.add(DalnoLiaFragment.newInstance())
        }
        if(includeSection) {
            fragments.add(SectionItem.newInstance())
        }
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 is DalnoLiaFragment only when included; every other position is SectionItem.
        return if (position == 0 && includeDalnoLia) DalnoLiaFragment.newInstance() else SectionItem.newInstance()
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
