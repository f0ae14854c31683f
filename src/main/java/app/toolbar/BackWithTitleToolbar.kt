/*
 * Styles the shared toolbar layout only by showing its left button, right button and icon, keeping
 * whatever images, colors and title the layout already defines.
 */
package app.toolbar

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelrilio.android.dornenex.util.show2 as show
import app.databinding.GuidedCardBinding

/**
 * The binding is a plain constructor parameter, used only to read the four views, since applyTheme
 * here sets no background.
 */
class BackWithTitleToolbar(toolbarMainBinding : GuidedCardBinding) : ConfigurableToolbar {

    private val leftButton: ImageView = toolbarMainBinding.toolbarMainLeftButton
    private val rightButton: ImageView = toolbarMainBinding.toolbarMainRightButton
    private val fupsIcon: View = toolbarMainBinding.toolbarMainFupsIcon
    private val fupsTitle: TextView = toolbarMainBinding.toolbarMainFupsTitle

    override fun getTitleView(): TextView = fupsTitle

    override fun getLeftButton(): ImageView = leftButton


    override fun applyTheme() {
        leftButton.show()
        rightButton.show()
        fupsIcon.show()
    }

    fun getFupsIcon(): View = fupsIcon

    fun getRightButton(): ImageView = rightButton
}
