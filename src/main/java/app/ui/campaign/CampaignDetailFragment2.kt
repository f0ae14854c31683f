/*
 * Shows one hotel campaign in a bottom sheet. onCreate reads the campaign parcel and hotel name
 * from the arguments that newInstance stored. onCreateView then fills the title, the coloured code
 * header, the end date and the rules list, and hides each section whose data is absent. onStart
 * turns off dragging for the sheet. The close icon dismisses it.
 */
package app.ui.campaign

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ConstraintCardBinding
import app.dialog.BaseSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import com.dornenex.model.entity.hotel.detail.CampaignWidgets

class CampaignDetailFragment2 : BaseSheetDialogFragment() {
    private var campaign: CampaignWidgets? = null
    private var hotelName: String? = null
    lateinit var binding: ConstraintCardBinding
    private val rulesAdapter = RulesAdapter()

    companion object {
        // The "campaignData" and "hotelName" keys must match the ones onCreate reads.
        fun newInstance(campaign: CampaignWidgets, hotelName: String): CampaignDetailFragment2 {
            val fragment = CampaignDetailFragment2()
            val args = Bundle()
            args.putParcelable("campaignData", campaign)
            args.putString("hotelName", hotelName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            campaign = it.getParcelable("campaignData")
            hotelName = it.getString("hotelName")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ConstraintCardBinding.inflate(inflater, container, false)

        binding.icon.setOnClickListener { dismiss() }

        // With a null campaign nothing is filled or hidden, so the layout stays as inflated and
        // only the close icon is wired.
        campaign?.let { campaignData ->
            binding.actionText.text = campaignData.detail?.title ?: campaignData.mini?.title

            // The header stays visible only when a code title and a background color are given
            var codeViewFound = false
            // The detail title is used first and the mini title is the fallback. With a code title
            // and text colour but no background colour, the title text and arrows are tinted, yet
            // the header is still hidden.
            campaignData.detail?.codeTitle?.let { codeTitle ->
                binding.titleText.text = codeTitle
                campaignData.mini?.textColor?.let { textColor ->
                    try {
                        // Color.parseColor throws IllegalArgumentException on an unrecognised
                        // string. The empty catch then keeps the layout's default colours.
                        val color = Color.parseColor(textColor)
                        binding.titleText.setTextColor(color)
                        binding.arrowLeft.setColorFilter(color)
                        binding.arrowRight.setColorFilter(color)
                    } catch (e: Exception) { }
                }

                campaignData.mini?.backgroundColor?.let { bgColor ->
                    try {
                        val background = binding.titleText.background
                        // A background colour is applied only when the view's background is a
                        // GradientDrawable. Otherwise it is ignored.
                        if (background is GradientDrawable) {
                            background.setColor(Color.parseColor(bgColor))
                        }
                    } catch (e: Exception) { }
                    // Set even when parsing the colour failed, so the header stays visible with
                    // its default background.
                    codeViewFound = true
                }
            }

            if (!codeViewFound) {
                binding.header.visibility = View.GONE
            }

            // The end date is shown in priceText. Without it the whole body section is hidden.
            campaignData.detail?.endDate?.let { endDate ->
                binding.priceText.text = endDate
            } ?: run {
                binding.body.visibility = View.GONE
            }

            // The layout manager and adapter are attached only when there is at least one rule.
            // Null and empty rule lists both hide the recycler.
            campaignData.detail?.rules?.let { rules ->
                if (rules.isNotEmpty()) {
                    binding.recycler.visibility = View.VISIBLE
                    binding.recycler.layoutManager = LinearLayoutManager(context)
                    binding.recycler.adapter = rulesAdapter
                    rulesAdapter.submitRules(rules)
                } else {
                    binding.recycler.visibility = View.GONE
                }
            } ?: run {
                binding.recycler.visibility = View.GONE
            }
        }

        return binding.root
    }

    /**
     * DorneNexBottomSheetDialog is an import alias for Material's BottomSheetDialog, so the check
     * matches the standard bottom sheet dialog. Its behavior is reachable in onStart because the
     * dialog already exists by then.
     */
    override fun onStart() {
        super.onStart()
        // Dragging is turned off only for DorneNexBottomSheetDialog. Other dialog types stay
        // draggable.
        if (dialog is DorneNexBottomSheetDialog) {
            (dialog as DorneNexBottomSheetDialog).behavior.setDraggable(false)
        }
    }
}
