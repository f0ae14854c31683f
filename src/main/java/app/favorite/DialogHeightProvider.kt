/*
 * Reports one quarter of the screen height in pixels, read from the dialog's display metrics;
 * integer division truncates, so 2401 pixels gives 600.
 */
package app.favorite

import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog

open class DialogHeightProvider(open val dialog: AppBottomSheetDialog) : HeightProvider {
    override fun getHeight(): Int {
        val screenHeight = dialog.context.resources.displayMetrics.heightPixels
        return screenHeight / 4
    }
}
