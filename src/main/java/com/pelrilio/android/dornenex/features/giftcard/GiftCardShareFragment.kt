/*
 * Shows a gift card's details in a bottom sheet and lets the user share a picture of the card.
 * newInstance packs the response, the request and the custom amount into arguments, onCreate
 * unpacks them, and onCreateView binds them and titles the sheet with the amount in TL. Tapping
 * the icon shares at once when storage write permission is held. Otherwise it asks for that
 * permission with request code 3, and onRequestPermissionsResult shares after a grant.
 */
package com.pelrilio.android.dornenex.features.giftcard

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseSheetDialogFragment
import app.databinding.GiftCardDetailBinding
import androidx.core.content.ContextCompat
import com.dornenex.model.request.GiftCardRequest
import com.dornenex.model.response.GiftCardResponse
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.viewToBitmap

class GiftCardShareFragment : BaseSheetDialogFragment() {

    companion object {
        /**
         * The three argument keys must match the ones read back in onCreate, or the fields stay
         * null.
         */
        fun newInstance(giftCardResponse: GiftCardResponse, giftCardRequest: GiftCardRequest, customAmount: String) =
            GiftCardShareFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("param_gift_card", giftCardResponse)
                    putParcelable("param_gift_card_request", giftCardRequest)
                    putString("param_gift_custom_amount", customAmount)
                }
            }
    }

    lateinit var binding: GiftCardDetailBinding
    private var giftCardResponse: GiftCardResponse? = null
    private var giftCardRequest: GiftCardRequest? = null
    /**
     * Becomes null when the arguments hold no amount, since getString then returns null, and
     * onCreateView replaces null or empty with 0.
     */
    private var customAmount: String? = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseSheetDialogFragment>.onCreate(savedInstanceState)
        arguments?.let {
            giftCardResponse = it.getParcelable("param_gift_card")
            giftCardRequest = it.getParcelable("param_gift_card_request")
            customAmount = it.getString("param_gift_custom_amount")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = GiftCardDetailBinding.inflate(inflater, container, false)
        binding.setRequest(giftCardRequest)
        binding.setResponse(giftCardResponse)

        // A missing or empty amount shows as "0 TL", while "250" shows as "250 TL".
        if (customAmount.isNullOrEmpty()) {
            customAmount = "0"
        }

        binding.setTitle("$customAmount TL")


        binding.iconView.setOnClickListener {
            onShareClick(it)
        }

        return binding.root
    }

    private fun onShareClick(view: View) {
        val permission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)

        if (permission != PackageManager.PERMISSION_GRANTED) { // Permission needs to be requested
            val permissions = arrayListOf<String>()
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (permissions.isNotEmpty()) { // Request permissions
                // Code 3 is the value onRequestPermissionsResult matches before sharing.
                requestPermissions(permissions.toTypedArray(), 3)
            }
        } else {
            shareCardImage()
        }
    }

    fun shareCardImage() {
        // Draws the inner binding's card view into a bitmap, and the !! throws if the inner
        // binding is absent.
        val bitmap = binding.innerBinding!!.cardView.viewToBitmap()
        // insertImage stores the bitmap in the shared image collection under the title "title" and
        // returns the stored image's URI as a string, which is parsed for the share intent.
        val uri = Uri.parse(MediaStore.Images.Media.insertImage(requireContext().contentResolver, bitmap,"title", null));

        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/png"
        share.putExtra(Intent.EXTRA_STREAM, uri)
        // The chooser lets the user pick which app receives the PNG stream.
        startActivity(Intent.createChooser(share, ResourceUtils.getString(R.string.share_via)))

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 3) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Checks the permission again before sharing. A denial or an empty result shares
                // nothing, and super still runs for every request code.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    shareCardImage()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
