/*
 * Builds agreement texts for TextViews in which one or two phrases become bold, colored links
 * without an underline. Each function loads the full text and the phrase to mark from resources
 * and finds the phrase with indexOf. It then lays a URLSpan, ForegroundColorSpan,
 * BackgroundColorSpan and StyleSpan over that same range and sets a link movement method so taps
 * reach the span. A tap opens a WebPageFragment or an InfoDialogFragment on the given
 * FragmentManager, because every URLSpan here overrides onClick instead of opening a browser.
 */
package com.pelrilio.android.dornenex.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.dialog.InfoDialogFragment
import app.dialog.WebPageFragment
import com.dornenex.common.util.ServiceType
import com.pelrilio.android.dornenex.R
import app.text.LinkMovementFactory

/**
 * Holds only companion functions and keeps no state between calls.
 */
class KVVKManager  {

    companion object{

        /**
         * Marks two phrases in the payment approval text, the agreement link and the clarificatory
         * text link, each opening its own URL. A non-null URL argument replaces the default URL
         * from resources.
         */
        fun organizeAgreementText(fragmentManager: FragmentManager, textView: TextView,isuAir: Boolean, moduleType: ServiceType, termsAndConditionsUrl:String? = null,clarificatoryTextUrl:String? = null) {
            val resources = ResourceUtils.accessor
            var kvkkPaymentApproveText = resources.getString(R.string.kvkk_payment_approve_text)

            var kvkk_body_text_span = resources.getString(R.string.app_main_agreement_span)

            var membership_agree_salse_text = resources.getString(R.string.membership_agree_salse_text)

            // When isuAir is false, the default strings are used whatever moduleType is. When it
            // is true, Flight selects the isuair strings and every other service type selects the
            // isucu strings.
            if(isuAir){
                if(moduleType == ServiceType.Flight){
                    kvkkPaymentApproveText = resources.getString(R.string.kvkk_payment_approve_isuair_text)
                    kvkk_body_text_span = resources.getString(R.string.app_main_agreement_isuair_span)
                    membership_agree_salse_text = resources.getString(R.string.membership_agree_salse_isuair_text)
                }else{
                    kvkkPaymentApproveText = resources.getString(R.string.kvkk_payment_approve_isucu_text)
                    kvkk_body_text_span = resources.getString(R.string.app_main_agreement_isucu_span)
                    membership_agree_salse_text = resources.getString(R.string.membership_agree_salse_isucu_text)
                }
            }


            val main_agreement_kvkk_body_text_span: SpannableString

            main_agreement_kvkk_body_text_span = SpannableString(kvkkPaymentApproveText)

            val agreementSpanStart = kvkkPaymentApproveText.indexOf(kvkk_body_text_span)
            val membershipSpanStart = kvkkPaymentApproveText.indexOf(membership_agree_salse_text)



            val agreementUrl = termsAndConditionsUrl ?: resources.getString(R.string.membership_agreement_url)

            // getURL returns the URL given to the constructor, and it is shown inside the app in a
            // WebPageFragment.
            main_agreement_kvkk_body_text_span.setSpan(object : URLSpan(agreementUrl) {
                override fun onClick(widget: View) {
                    // Drops deferred input events already queued for the TextView, such as a
                    // pending long press, so the tap acts only as the link click.
                    widget.cancelPendingInputEvents()
                    var url = getURL()

                    val privacyPolicyFragment = WebPageFragment.newInstance(null,url)
                    privacyPolicyFragment.show(fragmentManager, "")
                }

                // super applies the default link color and underline. The underline is then
                // removed and the paint's background color cleared.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.bgColor = Color.TRANSPARENT


                }
            }, agreementSpanStart, kvkk_body_text_span.length + agreementSpanStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


            // The same range also gets the red color, a transparent background and bold weight
            // through separate spans.
            main_agreement_kvkk_body_text_span.setSpan(ForegroundColorSpan(resources.getColorSafe(R.color.mobilna_red)), agreementSpanStart, kvkk_body_text_span.length + agreementSpanStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            main_agreement_kvkk_body_text_span.setSpan(
                    BackgroundColorSpan(Color.TRANSPARENT), agreementSpanStart,
                    kvkk_body_text_span.length + agreementSpanStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            main_agreement_kvkk_body_text_span.setSpan(StyleSpan(Typeface.BOLD), agreementSpanStart, kvkk_body_text_span.length + agreementSpanStart, 0)

            val clarificatoryUrl = clarificatoryTextUrl ?: resources.getString(R.string.kvkk_membership_agreement_url)

            // The second link differs from the first only in its URL and range. Its
            // updateDrawState removes just the underline, so the BackgroundColorSpan added below
            // is what sets the transparent background for this range.
            main_agreement_kvkk_body_text_span.setSpan(object : URLSpan(clarificatoryUrl) {
                override fun onClick(widget: View) {
                    widget.cancelPendingInputEvents()
                    var url = getURL()
                    val privacyPolicyFragment = WebPageFragment.newInstance(null,url)
                    privacyPolicyFragment.show(fragmentManager, "")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, membershipSpanStart, membership_agree_salse_text.length + membershipSpanStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            main_agreement_kvkk_body_text_span.setSpan(ForegroundColorSpan(resources.getColorSafe(R.color.mobilna_red)), membershipSpanStart, membership_agree_salse_text.length + membershipSpanStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            main_agreement_kvkk_body_text_span.setSpan(
                    BackgroundColorSpan(Color.TRANSPARENT), membershipSpanStart,
                    membership_agree_salse_text.length + membershipSpanStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            main_agreement_kvkk_body_text_span.setSpan(StyleSpan(Typeface.BOLD), membershipSpanStart, membership_agree_salse_text.length + membershipSpanStart, 0)


            // A TextView passes taps on to URLSpan.onClick only when it has a link-handling
            // movement method.
            textView.movementMethod = LinkMovementFactory.create()
            textView.text = main_agreement_kvkk_body_text_span
        }



        /**
         * Marks a single phrase in the Masterpass approval text. Tapping it opens masterpassUrl in
         * a WebPageFragment.
         */
        fun organizeMasterpassAgreementText(fragmentManager: FragmentManager, requestId:String, textView: TextView, masterpassUrl : String) {
            val resources = ResourceUtils.accessor
            val masterpassAgreementText = resources.getString(R.string.approve_masterpass_string)
            val masterpassAgreementSpan = resources.getString(R.string.approve_masterpass_string_span)

            val main_agreement_kvkk_body_text_span = SpannableString(masterpassAgreementText)
            val spanStart = masterpassAgreementText.indexOf(masterpassAgreementSpan)

            // The span is built with the phrase text as its URL value, but onClick opens
            // masterpassUrl and never reads that value.
            main_agreement_kvkk_body_text_span.setSpan(object : URLSpan(resources.getString(R.string.approve_masterpass_string_span)) {
                override fun onClick(widget: View) {
                    widget.cancelPendingInputEvents()

                    val privacyPolicyFragment = WebPageFragment.newInstance(null, masterpassUrl)

                    privacyPolicyFragment.show(fragmentManager, "")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.bgColor = Color.TRANSPARENT
                }
            }, spanStart, masterpassAgreementSpan.length + spanStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            main_agreement_kvkk_body_text_span.setSpan(ForegroundColorSpan(resources.getColorSafe(R.color.mobilna_red)), spanStart, masterpassAgreementSpan.length + spanStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            main_agreement_kvkk_body_text_span.setSpan(
                BackgroundColorSpan(Color.TRANSPARENT), spanStart,
                masterpassAgreementSpan.length + spanStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            main_agreement_kvkk_body_text_span.setSpan(StyleSpan(Typeface.BOLD), spanStart, masterpassAgreementSpan.length + spanStart, 0)

            textView.movementMethod = LinkMovementFactory.create()
            textView.text = main_agreement_kvkk_body_text_span
        }


        /**
         * Marks one phrase in the advertising consent text. Tapping it opens an info dialog filled
         * from resource strings, not a web page.
         */
        fun organizeAdvertisingApproveText(fragmentManager: FragmentManager,
                                           textView: TextView) {
            val resources = ResourceUtils.accessor
            val advertisingApproveText = resources.getString(R.string.add_benefits_advertise_text_string)

            val advertisingApproveTextSpan = resources.getString(R.string.add_benefits_advertise_text_string_span)

            val advertisingApproveTextBody = SpannableString(advertisingApproveText)

            val spanStart = advertisingApproveText.indexOf(advertisingApproveTextSpan)

            advertisingApproveTextBody.setSpan(object : URLSpan(resources.getString(R.string.membership_info_url)) {
                override fun onClick(widget: View) {
                    // As in the other links, queued input events are dropped first, so the tap
                    // counts only as a link click.
                    widget.cancelPendingInputEvents()


                    // The membership_info_url given to the span is not opened; the click shows
                    // this dialog with the tag "BottomMessageDialog".
                    InfoDialogFragment.newInstance(
                            title = resources.getString(R.string.safe_shopping),
                            description = resources.getString(R.string.membership_advantage_dialog_info),
                            buttonText = resources.getString(R.string.OK),
                            isWebUrl = false,
                            showButton = true,
                            showIcon = false
                    ).show(fragmentManager, "BottomMessageDialog")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.bgColor = Color.TRANSPARENT

                }
            }, spanStart, advertisingApproveTextSpan.length + spanStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            advertisingApproveTextBody.setSpan(
                    ForegroundColorSpan(resources.getColorSafe(R.color.mobilna_red)),
                    spanStart, advertisingApproveTextSpan.length + spanStart,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            advertisingApproveTextBody.setSpan(
                    BackgroundColorSpan(Color.TRANSPARENT), spanStart,
                    advertisingApproveTextSpan.length + spanStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The phrase is made bold, matching the other agreement links.
            advertisingApproveTextBody.setSpan(StyleSpan(Typeface.BOLD), spanStart, advertisingApproveTextSpan.length + spanStart, 0)
            textView.movementMethod = LinkMovementFactory.create()
            textView.text = advertisingApproveTextBody


        }




    }
}
