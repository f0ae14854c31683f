/*
 * Shows a story of campaign images as a full-screen dialog whose Compose content is driven by
 * StoryViewerViewModel. The image list comes in through the navigation arguments and is handed to
 * the view model once, when the content first composes. Screen callbacks send page, progress,
 * pause and retry changes back to the view model and fire analytics events. Sharing loads the
 * current image with Coil, writes it as a JPEG in the cache folder and offers it to other apps
 * through a FileProvider URI. A story button dismisses the dialog and passes its deep link to
 * DeepLinkHandler, using the view models that onAttach took from HomeActivity.
 */
package com.pelrilio.android.dornenex.features.search.story

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.analytics.EventTracker
import app.application.DeepLinkState
import app.deeplink.DeepLinkViewModel
import app.deeplink2.DeepLinkHandler
import app.story.StoryViewerFragmentArgs
import app.story.StoryViewerScreen
import app.story.StoryViewerViewModel
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.search.customview.model.StoryCampaignImageUiModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.filter.FilterSelectionListener

/**
 * No member of FilterSelectionListener is overridden in this class.
 */
class StoryViewerFragment : DialogFragment(), FilterSelectionListener {

    /**
     * Holds the navigation arguments. The tracking code indexes imageUiModelList by page number,
     * so item i is the image reported for page i.
     */
    private val storyViewModel by navArgs<StoryViewerFragmentArgs>()

    private val viewModel: StoryViewerViewModel by viewModels()
    /**
     * Both are set in onAttach only when the host is a HomeActivity. Reading either one before
     * that, or under another host, throws UninitializedPropertyAccessException.
     */
    lateinit var sharedViewModel: DeepLinkState
    lateinit var deepLinkViewModel: DeepLinkViewModel

    /**
     * The index check keeps a page past the list from throwing. For example, index 3 on a 3-item
     * list sends position "3" with an empty image name.
     */
    private fun trackStoryTappedEvent(index: Int, list: List<StoryCampaignImageUiModel>) {
        val imageUrl = if (index < list.size) list[index].imageUrl else ""
        val eventParams = hashMapOf(
            ResourceUtils.getString(R.string.story_screen_position_key) to index.toString(),
            ResourceUtils.getString(R.string.story_screen_image_name_key) to imageUrl
        )
        EventTracker.sendEvent(ResourceUtils.getString(R.string.story_screen_tapped), eventParams)
    }

    /**
     * Takes the same parameters as the tapped event but is sent under the shared event name. The
     * screen's pause callback is what calls it.
     */
    private fun trackStorySharedEvent(index: Int, list: List<StoryCampaignImageUiModel>) {
        val imageUrl = if (index < list.size) list[index].imageUrl else ""
        val eventParams = hashMapOf(
            ResourceUtils.getString(R.string.story_screen_position_key) to index.toString(),
            ResourceUtils.getString(R.string.story_screen_image_name_key) to imageUrl
        )
        EventTracker.sendEvent(ResourceUtils.getString(R.string.story_screen_shared), eventParams)
    }

    /**
     * Takes the URL directly because shareCurrentStory has already bounds-checked the page.
     */
    private fun trackStorySavedEvent(index: Int, imageUrl: String) {
        val eventParams = hashMapOf(
            ResourceUtils.getString(R.string.story_screen_position_key) to index.toString(),
            ResourceUtils.getString(R.string.story_screen_image_name_key) to imageUrl
        )
        EventTracker.sendEvent(ResourceUtils.getString(R.string.story_screen_saved), eventParams)
    }

    /**
     * Logs the click and dismisses the story before handling the link. The link is handled only
     * when the host is a HomeActivity; otherwise nothing more happens. The empty lambda and the
     * trailing lambda are DeepLinkHandler callbacks, and the trailing one shows the generic error.
     */
    private fun openDeepLink(deepLink: String) {
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.story_screen_deep_link_clicked))
        dismiss()
        (activity as? HomeActivity)?.let { homeActivity ->
            DeepLinkHandler.handle(
                homeActivity,
                parentFragmentManager,
                deepLink,
                deepLinkViewModel,
                sharedViewModel,
                {}
            ) {
                showErrorMessage(ResourceUtils.getString(R.string.generic_error_message))
            }
        }
    }

    /**
     * Does nothing once the fragment has no activity. The dialog has a single accept button.
     */
    private fun showErrorMessage(errorMessage: String) {
        activity?.let {
                MaterialDialog.Builder(it)
                    .content(errorMessage)
                    .positiveText(R.string.btn_accept)
                    .show()
        }
    }

    // The deep-link state and handler are the home screen's own (the story opens only over HomeActivity).
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? HomeActivity)?.let {
            sharedViewModel = it.sharedViewModel
            deepLinkViewModel = it.deepLinkViewModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, and onCreate comes before
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // requestFeature must be called before the window's content is set, so it happens here
            // rather than after the view is attached.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawableResource(R.color.black)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is Compose. The fragment only connects the screen's callbacks to the view
        // model and to its own share and deep-link methods.
        return ComposeView(requireContext()).apply {
            setContent {
                // uiState is a delegated read, so the lambdas below see the page that is current
                // at the moment they run, not the page at composition.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                // Keyed on Unit, so the images go to the view model on the first composition of
                // this view and not on each recomposition.
                LaunchedEffect(Unit) {
                    viewModel.setImageUrls(storyViewModel.imageUiModelList.toList())
                }

                // The status bar's height: the story draws behind the system bars (see onStart).
                val topInset = WindowInsets.statusBars.getTop(LocalDensity.current)

                StoryViewerScreen(
                    topInset = topInset,
                    state = uiState,
                    onClose = {
                        trackStoryTappedEvent(
                            uiState.currentPage,
                            storyViewModel.imageUiModelList.toList()
                        )
                        dismiss()
                    },
                    onShare = ::shareCurrentStory,
                    onPageChange = { pageIndex ->
                        viewModel.setCurrentPage(pageIndex)
                    },
                    onProgressUpdate = { state ->
                        viewModel.setProgress(state)
                    },
                    onError = {
                        viewModel.setError(true)
                    },
                    onNavigateNext = {
                        viewModel.navigateToNextPage {
                            // This is the callback given to navigateToNextPage. The view model
                            // decides when it runs, and when it does, the story closes.
                            dismiss()
                        }
                    },
                    onNavigatePrevious = {
                        viewModel.navigateToPreviousPage()
                    },
                    onPauseChange = { paused ->
                        viewModel.setPaused(paused)
                        if (paused) trackStorySharedEvent(
                            uiState.currentPage,
                            storyViewModel.imageUiModelList.toList()
                        )
                    },
                    onRetry = {
                        viewModel.retry()
                    },
                    onButtonClicked = ::openDeepLink
                )
            }
        }
    }

    /**
     * Must be called from a coroutine tied to the fragment. The file write runs on the IO
     * dispatcher, and the chooser is started back on the caller's dispatcher.
     */
    private suspend fun saveAndShareBitmap(bitmap: Bitmap) {
        try {
            val uri = withContext(Dispatchers.IO) {
                // Write the image into the cache dir so it can be shared through the FileProvider
                val imagesFolder = File(requireContext().cacheDir, "images")
                // mkdirs returns false when the folder already exists. The result is ignored, so a
                // real write failure shows up when the stream is opened instead.
                imagesFolder.mkdirs()
                // The millisecond timestamp gives each share its own file name inside the images
                // folder.
                val file = File(imagesFolder, "story_${System.currentTimeMillis()}.jpg")
                // The stream is created through Sentry's factory so Sentry can instrument the file
                // write. use closes the stream even if compress throws.
                SentryFileOutputStream.Factory.create(
                    FileOutputStream(file),
                    file
                ).use {
                    // Quality 100 gives the least-compressed, largest JPEG.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    it.flush()
                }

                // The authority is the package name plus ".provider". It must match a provider
                // declared in the manifest whose paths expose the cache images folder, or
                // getUriForFile throws IllegalArgumentException, which the catch below handles.
                FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().packageName}.provider",
                    file
                )
            }

            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "image/jpeg"
                // Without this flag, the receiving app cannot read the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            startActivity(
                Intent.createChooser(
                    shareIntent,
                    ResourceUtils.getString(R.string.story_share_title)
                )
            )

            viewModel.setError(false)
        } catch (exception: Exception) {
            // A failure in writing the file, building the URI or starting the chooser is recorded
            // in Crashlytics and shown as the generic error.
            FirebaseCrashlytics.getInstance().recordException(exception)
            viewModel.setError(false)
            showErrorMessage(ResourceUtils.getString(R.string.generic_error_message))
        }
    }

    private fun shareCurrentStory() {
        viewModel.setError(true)
        val currentState = viewModel.uiState.value
        // The page is read from the view model's current state, not from the composed snapshot.
        val currentPage = currentState.currentPage

        // When the page index is past the image list, nothing is tracked or shared.
        if (currentPage < currentState.imageUrls.size) {
            val imageUrl = currentState.imageUrls[currentPage].imageUrl
            trackStorySavedEvent(currentState.currentPage, imageUrl)
            loadAndShareImage(imageUrl)
        }
    }

    /**
     * Coil's execute suspends until the image is loaded from its cache or the network. Only a
     * SuccessResult whose drawable is a BitmapDrawable is shared. Any other result, any other
     * drawable type, or an exception shows the download error.
     */
    private fun loadAndShareImage(url: String) {
        lifecycleScope.launch {
            try {
                // requireContext throws if the fragment is detached by the time the coroutine
                // runs, and the catch below turns that into the download error.
                val request = ImageRequest.Builder(requireContext())
                    .data(url)
                    .build()

                val result = Coil.imageLoader(requireContext()).execute(request)

                if (result is SuccessResult) {
                    (result.drawable as? BitmapDrawable)?.bitmap?.let { bitmap ->
                        saveAndShareBitmap(bitmap)
                    } ?: run {
                        viewModel.setError(false)
                        showErrorMessage(ResourceUtils.getString(R.string.story_download_error))
                    }
                } else {
                    viewModel.setError(false)
                    showErrorMessage(ResourceUtils.getString(R.string.story_download_error))
                }

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                viewModel.setError(false)
                showErrorMessage(ResourceUtils.getString(R.string.story_download_error))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.setError(true)
    }

    override fun onResume() {
        super.onResume()
        viewModel.setError(false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists and is shown by onStart. Setting the layout here makes the
        // dialog fill the screen instead of keeping its default size.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Lets the story draw under the status and navigation bars, which is why onCreateView
            // reads the status-bar inset.
            WindowCompat.setDecorFitsSystemWindows(this, false)
            statusBarColor = Color.BLACK
            navigationBarColor = Color.BLACK
            // Setting the appearance-light flags to false gives light icons, so they stay visible
            // on the black bars.
            WindowInsetsControllerCompat(this, decorView).apply {
                isAppearanceLightStatusBars = false
                isAppearanceLightNavigationBars = false
            }
        }
    }
}
