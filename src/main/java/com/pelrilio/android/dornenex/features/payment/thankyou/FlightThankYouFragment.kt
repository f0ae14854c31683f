/*
 * Shows a flight's confirmation after payment. The booking codes and passenger names come from the
 * payment response in the navigation arguments. A horizontal strip lists the stories that response
 * carries. When the response asks for passport information, a passenger list appears, and
 * onPassengerAction opens the passport screen. That screen answers through a fragment result keyed
 * "TY_PASSPORT_RESULT_CODE_BACK": the answer copies passports into the argument's passengers and
 * stores flags that the next passport navigation sends back.
 */
package com.pelrilio.android.dornenex.features.payment.thankyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StoryItemBinding
import app.payment.passenger.FlightThankYouFragmentArgs
import app.payment.passenger.PassengerActionHandler
import app.payment.passenger.PassengerArrayAdapter
import com.dornenex.model.entity.payment.ThankYouPassenger
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.story.StoryActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import sessionFactories.StoryActionHandler
import t20.BaseFragment

/**
 * The flight's thank-you after payment (FinalizePaymentWebViewFragment and MasterpassFinalizePaymentWebViewFragment,
 * ThankYouActions): the booking's PNR and its passengers, from the payment's answer.
 */
class FlightThankYouFragment : BaseFragment(), PassengerActionHandler {
    private val args: FlightThankYouFragmentArgs by navArgs()

    override fun getToolbarTitle(): String = ResourceUtils.getString(R.string.pnr_code)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = inflater.inflate(R.layout.fragment_flight_thank_you, container, false)
        return getRootView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val passengers = args.paymentResponse.passengers.orEmpty()
        // Null PNRs are dropped and duplicates collapse, so passengers with "AB12", "AB12" and
        // null show "AB12"; no passengers give empty text.
        view.findViewById<TextView>(R.id.thank_you_pnr).text =
            passengers.mapNotNull { it.pnr }.distinct().joinToString(", ")
        view.findViewById<TextView>(R.id.thank_you_passengers).text =
            passengers.joinToString("\n") { "${it.firstName.orEmpty()} ${it.lastName.orEmpty()}" }
        showStories(view)
        setupPassportEntry(view)
    }

    // The passport entry, as ThankYouActivity shows it: the passengers when the booking needs their passports, each row
    // opening the passport page, whose result (TY_PASSPORT_RESULT_CODE_BACK) brings the passports back.
    private var isSavedBefore = false
    /**
     * These survive passport round trips: a result overwrites only the keys it carries, with the
     * current value as the default.
     */
    private var isErrorOccurred = false
    private var errorMessage = ""

    private fun setupPassportEntry(view: View) {
        // Without the flag, the entry keeps its layout visibility and no result listener is
        // registered.
        if (!args.paymentResponse.passportInfoRequired) return
        view.findViewById<View>(R.id.thank_you_passport_entry).visibility = View.VISIBLE
        val list = view.findViewById<RecyclerView>(R.id.thank_you_passport_passengers)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = PassengerArrayAdapter(args.paymentResponse.passengers, this)
        // Tied to viewLifecycleOwner, so the listener is removed once this view is destroyed and
        // re-registered when it is recreated.
        getSupportFragmentManager2().setFragmentResultListener("TY_PASSPORT_RESULT_CODE_BACK", viewLifecycleOwner) { _, result ->
            isSavedBefore = result.getBoolean("is_saved_before", isSavedBefore)
            isErrorOccurred = result.getBoolean("is_error_occured", isErrorOccurred)
            result.getString("error_message")?.let { errorMessage = it }
            // Returned passengers are matched to the argument's list by position, and the argument
            // objects are changed in place. openPassportDetail therefore sends the updated
            // passports on the next visit.
            result.getParcelableArray("passengers")?.forEachIndexed { index, passenger ->
                args.paymentResponse.passengers?.get(index)?.passports = (passenger as ThankYouPassenger).passports
            }
            // A fresh adapter replaces the old one so every row rebinds with the copied passports.
            list.adapter = PassengerArrayAdapter(args.paymentResponse.passengers, this)
        }
    }

    override fun onPassengerAction() = openPassportDetail()

    fun openPassportDetail() {
        navigate(
            ThankYouActions.actionThankyouToPassport(
                args.paymentResponse.requestId, args.paymentResponse.passengers, isSavedBefore, isErrorOccurred, errorMessage
            )
        )
    }

    /** The stories the payment answer carries (as ThankYouActivity lists them): a tapped one opens the player at it. */
    private fun showStories(view: View) {
        // With no stories, the strip keeps no adapter and the view model gets no observer.
        val stories = args.paymentResponse.stories ?: return
        val storyViewModel = getViewModel(StoryActionHandler::class.java)
        storyViewModel.stories = stories
        // Each index the view model emits opens the story player at that position of this same
        // list.
        storyViewModel.selectedStoryIndex.observe(viewLifecycleOwner) { StoryActivity.start(requireContext(), stories, it) }
        view.findViewById<RecyclerView>(R.id.thank_you_stories).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = StoryAdapter(storyViewModel)
        }
    }

    /**
     * The handler supplies both the items and the binding's presenter, so a tap on a row reaches
     * the view model that selectedStoryIndex observes.
     */
    private class StoryAdapter(private val stories: StoryActionHandler) : RecyclerView.Adapter<StoryViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            StoryViewHolder(StoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
            holder.binding.setStoryItem(stories.getStory(position))
            holder.binding.setPresenter(stories)
        }

        override fun getItemCount() = stories.getStoryCount()
    }

    private class StoryViewHolder(val binding: StoryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
