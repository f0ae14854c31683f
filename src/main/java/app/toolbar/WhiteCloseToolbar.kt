/*
 * Styles the shared toolbar layout as a close button with a shown title on a uiWhite1 background,
 * hiding the right button through the hide helper. It is the only variant that touches the title
 * view, showing it and recoloring its text with uiContrast20.
 */
package app.toolbar

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show
import app.databinding.GuidedCardBinding

class WhiteCloseToolbar( private val toolbarMainBinding : GuidedCardBinding) : ConfigurableToolbar{

    private val leftButton: ImageView = toolbarMainBinding.toolbarMainLeftButton
    private val rightButton: ImageView = toolbarMainBinding.toolbarMainRightButton
    private val fupsIcon: View = toolbarMainBinding.toolbarMainFupsIcon
    private val fupsTitle: TextView = toolbarMainBinding.toolbarMainFupsTitle

    override fun getTitleView(): TextView = fupsTitle

    override fun getLeftButton(): ImageView = leftButton


    override fun applyTheme() {
        // The close icon only replaces the left image; taps on it still reach
        // OnBackListener.onBack through the handler ToolbarPresenter installs before applyTheme.
        leftButton.setImageDrawable(ResourceUtils.accessor.getDrawable(R.drawable.ic_header_close_icon))
        leftButton.show()
        rightButton.hide()
        fupsTitle.show()
        toolbarMainBinding.root.setBackgroundColor(ResourceUtils.accessor.getColorSafe(R.color.uiWhite1))
        fupsTitle.setTextColor(ResourceUtils.accessor.getColorSafe(R.color.uiContrast20))
        fupsIcon.show()
    }

    fun getFupsIcon(): View = fupsIcon

    fun getRightButton(): ImageView = rightButton
}
