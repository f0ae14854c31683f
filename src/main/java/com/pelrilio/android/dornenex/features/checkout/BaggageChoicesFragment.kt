/*
 * Shows one flight direction's baggage options as a list and reports a chosen option upward.
 * newInstance packs the direction and a copy of the options into the arguments, onCreate reads
 * them back, and onCreateView binds each option together with this fragment into every row, which
 * gives the row layout access to selectBaggage. A selection goes to the parent fragment if it
 * implements BaggageSelectionListener, otherwise to the host context, with the direction as the
 * first argument.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornenex.common.util.BindingAdapter
import com.pelrilio.android.dornenex.R
import app.databinding.ListItemBinding4
import app.dialog.BaseFragment2

class BaggageChoicesFragment : BaseFragment2() {

    lateinit var binding: ListItemBinding4
    private lateinit var baggageChoices: List<BaggageInfoWrapper>
    private var listener: BaggageSelectionListener? = null
    /**
     * Identifies which flight the list belongs to and is passed back as the listener's first
     * argument; BaggageSelectionDialog sets it to 0 for departure and 1 for return.
     */
    private var direction = 0

    override fun getToolbarTitle(): String {
        return ""
    }

    /**
     * Unchecked options are ignored, so only an option whose checked flag is set reaches the
     * listener; with no listener attached the call does nothing.
     */
    fun selectBaggage(baggageInfo: BaggageInfoWrapper) {
        if (baggageInfo.checked) {
            listener?.onBaggageSelected(direction, baggageInfo)
        }
    }

    /**
     * The parent fragment wins over the host context; if neither implements the listener, the
     * field stays null and selections are dropped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        if (parent is BaggageSelectionListener) {
            listener = parent
        } else {
            if (context is BaggageSelectionListener) {
                listener = context
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values must come from newInstance: a missing options list fails here with a
        // NullPointerException, while a missing direction reads as 0.
        baggageChoices = requireArguments().getParcelableArrayList("arg-baggage-options")!!
        direction = requireArguments().getInt("arg-direction")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ListItemBinding4.inflate(inflater)

        binding.list.layoutManager = LinearLayoutManager(activity)
        binding.list.adapter =
            object : BindingAdapter<BaggageInfoWrapper>(baggageChoices, R.layout.recycler_bagagges) {
                override fun onBindViewHolder(holder: BindingAdapter.BindingViewHolder, position: Int) {
                    // Each row receives the option at its position and a reference to this
                    // fragment as binding variables.
                    holder.binding.setVariable(139, getItems()[position])
                    holder.binding.setVariable(1, this@BaggageChoicesFragment)
                }
            }

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so no selection reaches a host after detachment.
        listener = null
    }

    interface BaggageSelectionListener {
        fun onBaggageSelected(position: Int, baggage: BaggageInfoWrapper)
    }

    companion object {

        fun newInstance(
            direction: Int,
            baggageChoices: List<BaggageInfoWrapper>,
        ): BaggageChoicesFragment {
            val fragment = BaggageChoicesFragment()
            val bundle = Bundle()
            // The list is copied into an ArrayList because the bundle method accepts only that
            // type.
            bundle.putParcelableArrayList(
                "arg-baggage-options",
                ArrayList(baggageChoices)
            )
            bundle.putInt("arg-direction", direction)
            fragment.arguments = bundle
            return fragment
        }
    }
}
