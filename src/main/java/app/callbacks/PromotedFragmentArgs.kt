package app.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pelrilio.android.dornenex.features.search.customview.model.PromotedTabMetaDataUiModel

/** The promoted flights screen's arguments (SearchNavigation.promotedFlights, HomeActivity's opportunity link): both optional. */
data class PromotedFragmentArgs(
    val originCode: String?,
    val promotedTabMetaDataUiModel: PromotedTabMetaDataUiModel?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromotedFragmentArgs {
            bundle.classLoader = PromotedFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return PromotedFragmentArgs(
                bundle.getString("originCode"),
                bundle.getParcelable("promotedTabMetaDataUiModel")
            )
        }
    }
}
