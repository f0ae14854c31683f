/*
 * Shows one coupon code in a bottom sheet and lets the user copy it. newInstance puts the code in
 * the arguments bundle, and onCreateView reads it back. Opening the sheet and tapping copy each
 * send an analytics event. A copy that has a code puts it on the clipboard and closes the sheet.
 */
package com.pelrilio.android.dornenex.features.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventTracker
import app.databinding.ToolbarBinding9
import app.dialog.BaseSheetDialogFragment
import app.extensions.copyToClipboard
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class CouponCodeBottomSheet : BaseSheetDialogFragment() {
    private lateinit var binding: ToolbarBinding9
    private var couponCode: String? = null

    companion object {
        fun newInstance(couponCode: String): CouponCodeBottomSheet {
            val args = Bundle()
            // This key must match the one read back in onCreateView.
            args.putString("arg_coupons_code", couponCode)

            val fragment = CouponCodeBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ToolbarBinding9.inflate(inflater, container, false)

        couponCode = arguments?.getString("arg_coupons_code")
        // A missing code starts a dismiss, but the rest of the setup still runs and the view is
        // still returned.
        if (couponCode == null) {
            dismiss()
        }
        binding.backButton.setOnClickListener {
            dismiss()
        }

        binding.titleText.text = couponCode
        binding.filterButton.setOnClickListener {
            // The filter button is used here as the copy action.
            copyCouponCode()
        }
        EventTracker.trackSimpleEvent(
            ResourceUtils.getString(
                R.string.event_kampanya_browse_page_link_show_my_coupon_code_see_code,
            ),
        )
        return binding.root
    }

    private fun copyCouponCode() {
        EventTracker.trackSimpleEvent(
            ResourceUtils.getString(
                R.string.event_kampanya_browse_page_link_show_my_coupon_code_copy_code,
            ),
        )
        // Without a code, only the copy event is tracked and the sheet stays open.
        couponCode?.let {
            requireContext().copyToClipboard(
                clipValue = it,
                messageRes = R.string.coupons_code_copied
            )
            dismiss()
        }
    }
}
