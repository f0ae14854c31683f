package app.favorite

import android.content.Context
import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet dialog whose height comes from heightProvider: when the dialog starts, the sheet
 * opens expanded at that height. Without a provider, or with a height of 0 or less, the sheet keeps
 * the default behaviour.
 */
class DorneNexBottomSheetDialog @JvmOverloads constructor(
    context: Context,
    @StyleRes theme: Int = 0
) : BottomSheetDialog(context, theme) {

    var heightProvider: HeightProvider? = null

    /** The sheet's behavior, under the name the app's sheets read. */
    val sheetBehavior get() = behavior

    override fun onStart() {
        super.onStart()
        val height = heightProvider?.getHeight() ?: return
        if (height <= 0) return
        behavior.peekHeight = height
        behavior.maxHeight = height
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
