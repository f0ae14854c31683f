/*
 * Fragment that hosts a Compose screen for local configuration values. onCreate builds the view
 * model, and onCreateView wraps ConfigScreen in a ComposeView. ConfigScreen reads the view model's
 * state and passes value selection and modal events to it. Dismissing the screen pops the back
 * stack.
 */
package app.localconfig

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class LocalConfigFragment : Fragment() {

    /**
     * Set in onCreate, so it is ready before onCreateView builds the screen.
     */
    private lateinit var viewModel: LocalConfigViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built with a constructor rather than a ViewModel provider, so every onCreate makes a new
        // instance.
        viewModel = LocalConfigViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent { ConfigScreen() }
    }

    @Composable
    private fun ConfigScreen() {
        // collectAsState recomposes the screen whenever the state emits a new value.
        LocalConfigScreen(
            state = viewModel.state.collectAsState().value,
            onValueSelect = viewModel::saveConfig,
            onOpenModal = viewModel::openModal,
            onCloseModal = viewModel::resetModal,
            onDismiss = { navigateBack() }
        )
    }

    private fun navigateBack() {
        // Pops the activity's fragment back stack, which removes this screen if it was added to
        // that stack.
        requireActivity().supportFragmentManager.popBackStack()
    }

    companion object {
        fun newInstance() = LocalConfigFragment()
    }

}
