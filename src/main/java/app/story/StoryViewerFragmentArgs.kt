/*
 * Rebuilds the story viewer's navigation argument from a Bundle. The parcelable array under
 * "imageUiModelList" is cast element by element and wrapped in StoryViewerFragmentArgs. A missing
 * key or a null array throws IllegalArgumentException.
 */
package app.story

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pelrilio.android.dornenex.features.search.customview.model.StoryCampaignImageUiModel

data class StoryViewerFragmentArgs(
        val imageUiModelList: Array<StoryCampaignImageUiModel>
    ) : NavArgs {

        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): StoryViewerFragmentArgs {
                // The class loader is set before reading so the bundle can unparcel
                // StoryCampaignImageUiModel entries with this class's loader.
                bundle.setClassLoader(StoryViewerFragmentArgs::class.java.classLoader)
                val __imageUiModelList: Array<StoryCampaignImageUiModel>?
                if (bundle.containsKey("imageUiModelList")) {
                    // Each element is cast with as, so an element of another type throws
                    // ClassCastException instead of being skipped.
                    __imageUiModelList = bundle.getParcelableArray("imageUiModelList")?.map { it as StoryCampaignImageUiModel }?.toTypedArray()
                    if (__imageUiModelList == null) {
                        throw IllegalArgumentException("Argument \"imageUiModelList\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"imageUiModelList\" is missing and does not have an android:defaultValue")
                }
                return StoryViewerFragmentArgs(__imageUiModelList)
            }
        }
    }
