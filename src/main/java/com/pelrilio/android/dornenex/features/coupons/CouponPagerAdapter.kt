/*
 * Supplies a ViewPager2 with one CouponListFragment page per entry of CouponFragment.couponTypes,
 * in that list's order.
 */
package com.pelrilio.android.dornenex.features.coupons

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CouponPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = CouponFragment.couponTypes.size

    override fun createFragment(position: Int): Fragment {
        return CouponListFragment.Factory.newInstance(CouponFragment.couponTypes[position])
    }
}
