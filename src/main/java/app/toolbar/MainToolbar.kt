/*
 * Styles the shared toolbar layout for the main toolbar type: no drawables are set, so both
 * buttons keep the images defined by the layout, and only the root background is replaced with the
 * uiWhite color.
 */
package app.toolbar

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.show2 as show
import app.databinding.GuidedCardBinding

class MainToolbar(private val toolbarMainBinding : GuidedCardBinding) : ConfigurableToolbar {

    /**
     * Views are captured once; getRightButton and getFupsIcon hand out these same instances to
     * callers, since the ConfigurableToolbar interface exposes only the title view and left
     * button.
     */
    private val leftButton: ImageView = toolbarMainBinding.toolbarMainLeftButton
    private val rightButton: ImageView = toolbarMainBinding.toolbarMainRightButton
    private val fupsIcon: View = toolbarMainBinding.toolbarMainFupsIcon
    private val fupsTitle: TextView = toolbarMainBinding.toolbarMainFupsTitle



    override fun getTitleView(): TextView = fupsTitle

    override fun getLeftButton(): ImageView = leftButton

    override fun applyTheme() {
        leftButton.show()
        toolbarMainBinding.root.setBackgroundColor(ResourceUtils.accessor.getColorSafe(R.color.uiWhite))
        rightButton.show()
        fupsIcon.show()
    }

    fun getFupsIcon(): View = fupsIcon

    fun getRightButton(): ImageView = rightButton
}
