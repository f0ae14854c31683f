/*
 * Fragment whose onCreate sets the hosting activity's content to the payment success layout
 * through data binding. It then sets the subtitle label, with a small logo drawn inside the text,
 * and the toolbar title text. getToolbarTitle supplies the preparing-payment string.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.databinding.DataBindingUtil
import app.dialog.BaseFragment2
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.ToolbarActionsBinding

class PaymentSuccessActivity : BaseFragment2() {

    override fun getToolbarTitle(): String {
        return ResourceUtils.getString(R.string.basket_payment_preparing_payment_text)
    }

    /**
     * Assigned in onCreate, so reading it earlier throws because it is lateinit.
     */
    lateinit var binding: ToolbarActionsBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(
                requireActivity(),
                R.layout.activity_payment_success
            )

        val ivImageSpan = ImageSpan(requireContext(), R.drawable.ic_enfes_logo_small_copy_3)
        val spannableText = SpannableString(ResourceUtils.getString(R.string.payment_success_subtitle))
        // Replaces the single character at index 19 (range 19 to 20, end exclusive) with the logo
        // image; the subtitle must have at least 20 characters or setSpan throws.
        spannableText.setSpan(ivImageSpan, 19, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.toolbarLabelFour.text = spannableText

        binding.toolbarSearch.titleText.setText(R.string.basket_payment_preparing_payment_text)
    }

}
