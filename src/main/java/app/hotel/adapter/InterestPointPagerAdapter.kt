/*
 * Gives a ViewPager2 one page per inner list of InterestPoint. Each page is a
 * PointsOfInterestFragment built from that page's list.
 */
package app.hotel.adapter

import androidx.fragment.app.Fragment
import com.dornenex.model.entity.hotel.detail.InterestPoint
import app.hotel.detail.PointsOfInterestFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class InterestPointPagerAdapter(fragment: Fragment, items: List<List<InterestPoint>>) :
  FragmentStateAdapter(fragment) {

  /**
   * The outer list's size is the page count, and its index is the page position.
   */
  private val interestPointLists = items

  override fun getItemCount(): Int {
    return interestPointLists.size
  }

  override fun createFragment(position: Int): Fragment {
    // Return fragment that displays the interest points for this position
    return PointsOfInterestFragment.newInstance(interestPointLists[position])
  }
}
