/*
 * Rebuilds the promoted screen's navigation arguments from a Bundle. These are an origin code,
 * whose key must be present, and an optional tab metadata model. The presence check on originCode
 * does not stop its value from being null. A missing metadata key yields null rather than an
 * error.
 */
package app.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelrilio.android.dornenex.features.search.customview.model.PromotedTabMetaDataUiModel
import java.io.Serializable

data class PromotedFragmentsArgs(
    val originCode: String?,
    val promotedTabMetaDataUiModel: PromotedTabMetaDataUiModel?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromotedFragmentsArgs {
            // Setting the class loader lets the Bundle unparcel the custom model class defined in
            // this app.
            bundle.classLoader = PromotedFragmentsArgs::class.java.classLoader
            if (!bundle.containsKey("originCode")) {
                throw IllegalArgumentException("Required argument \"originCode\" is missing and does not have an android:defaultValue")
            }
            val originCode = bundle.getString("originCode")
            val promotedTabMetaDataUiModel: PromotedTabMetaDataUiModel?
            if (bundle.containsKey("promotedTabMetaDataUiModel")) {
                // The value is read only when the model class is Parcelable or Serializable.
                // Otherwise an UnsupportedOperationException is thrown, even though the key
                // exists.
                if (Parcelable::class.java.isAssignableFrom(
                        PromotedTabMetaDataUiModel::class.java
                    ) || Serializable::class.java.isAssignableFrom(
                        PromotedTabMetaDataUiModel::class.java
                    )
                ) {
                    // The cast is nullable, so a key that maps to null gives a null model instead
                    // of failing.
                    promotedTabMetaDataUiModel = bundle.get("promotedTabMetaDataUiModel") as PromotedTabMetaDataUiModel?
                } else {
                    throw UnsupportedOperationException(
                        PromotedTabMetaDataUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                promotedTabMetaDataUiModel = null
            }
            return PromotedFragmentsArgs(originCode, promotedTabMetaDataUiModel)
        }
    }
}
