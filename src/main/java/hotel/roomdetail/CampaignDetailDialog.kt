/*
 * Shows one campaign's Detail in a bottom sheet. onCreate reads the Detail from the fragment
 * arguments under "campaignDetail". onCreateView fills in the title and description, and shows the
 * code title, end date and rules title only when each one is non-empty. onStart turns off
 * dragging, and the close icon dismisses the sheet.
 */
package hotel.roomdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.PriceCardBinding2
import app.dialog.BaseSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog
import com.dornenex.model.entity.hotel.detail.Detail

class CampaignDetailDialog : BaseSheetDialogFragment() {

    lateinit var binding: PriceCardBinding2
    private var campaignDetail: Detail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            campaignDetail = it.getParcelable("campaignDetail")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PriceCardBinding2.inflate(inflater, container, false)
        binding.icon.setOnClickListener { dismiss() }
        // If no Detail was passed, every view keeps its layout defaults, including whether the
        // optional rows are visible.
        campaignDetail?.let {
            binding.discount.text = it.title ?: ""
            binding.subtitle.text = it.description ?: ""
            // takeIf turns an empty string into null, so both null and "" reach the run branch and
            // hide the view; for example, a codeTitle of "" sets the view to GONE.
            it.codeTitle?.takeIf { code -> code.isNotEmpty() }?.let { code ->
                binding.tvCampaignCodeTitle.text = code
                binding.tvCampaignCodeTitle.visibility = View.VISIBLE
            } ?: run { binding.tvCampaignCodeTitle.visibility = View.GONE }
            it.endDate?.takeIf { date -> date.isNotEmpty() }?.let { date ->
                binding.tvCampaignEndDate.text = "Kampanya Bitiş Tarihi: $date"
                binding.tvCampaignEndDate.visibility = View.VISIBLE
            } ?: run { binding.tvCampaignEndDate.visibility = View.GONE }
            it.rulesTitle?.takeIf { title -> title.isNotEmpty() }?.let { title ->
                binding.tvCampaignRulesTitle.text = title
                binding.tvCampaignRulesTitle.visibility = View.VISIBLE
            } ?: run { binding.tvCampaignRulesTitle.visibility = View.GONE }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The check is needed because dialog is typed as a plain Dialog, and only a
        // BottomSheetDialog exposes behavior; with dragging off, the sheet cannot be dragged down
        // to close it.
        if (dialog is AppBottomSheetDialog) {
            dialog.behavior.isDraggable = false
        }
    }

    companion object
}
