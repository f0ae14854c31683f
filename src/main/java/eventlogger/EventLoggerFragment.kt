/*
 * Hosts the event log screen in a Compose view and wires its callbacks to a view model created in
 * onCreate. The screen reads the view model's state flow, so each emitted state redraws it.
 * Search, filter, clear and toast actions go to the view model, while close pops the activity's
 * back stack.
 */
package eventlogger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class EventLoggerFragment : Fragment() {

    private lateinit var eventLoggerViewModel: EventLoggerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Constructed directly rather than through a ViewModel provider, so each fragment creation
        // gets a new instance holding a fresh snapshot of the store.
        eventLoggerViewModel = EventLoggerViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                composeContent()
            }
        }
    }

    @Composable
    private fun composeContent() {
        // collectAsState recomposes this content whenever the view model emits a new state.
        val eventState = eventLoggerViewModel.uiState.collectAsState()

        EventLoggerScreen(
            eventState.value,
            onCloseTap = { navigateBack() },
            onClearTap = { eventLoggerViewModel.clearEventLogger() },
            onSearchChange = { query -> eventLoggerViewModel.searchEvents(query) },
            onFilterTap = { filter -> eventLoggerViewModel.filterEvents(filter) },
            onToastCheckChange = { isChecked -> eventLoggerViewModel.setToastEventsEnabled(isChecked) }
        )
    }

    private fun navigateBack() {
        // requireActivity throws if the fragment is not attached to an activity.
        requireActivity().supportFragmentManager.popBackStack()
    }

    companion object {
        fun newInstance(): EventLoggerFragment {
            return EventLoggerFragment()
        }
    }
}
