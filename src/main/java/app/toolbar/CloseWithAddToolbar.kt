/*
 * Styles the shared toolbar layout with a close icon on the left and an add-card icon on the right
 * over a white background. Apart from the left drawable it matches BackWithAddToolbar; the left
 * button still gets the back handler that ToolbarPresenter installs, so tapping the close icon
 * calls OnBackListener.onBack.
 */
package app.toolbar

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.show2 as show
import app.databinding.GuidedCardBinding

class CloseWithAddToolbar(private val toolbarMainBinding : GuidedCardBinding) : ConfigurableToolbar {

    private  val leftButton: ImageView = toolbarMainBinding.toolbarMainLeftButton
    private  val rightButton: ImageView = toolbarMainBinding.toolbarMainRightButton
    private  val fupsIcon: View = toolbarMainBinding.toolbarMainFupsIcon
    private val fupsTitle: TextView = toolbarMainBinding.toolbarMainFupsTitle


    override fun getTitleView(): TextView = fupsTitle

    override fun getLeftButton(): ImageView = leftButton


    override fun applyTheme() {

        leftButton.setImageDrawable(ResourceUtils.accessor.getDrawable(R.drawable.ic_header_close_icon))
        leftButton.show()
        rightButton.setImageDrawable(ResourceUtils.accessor.getDrawable(R.drawable.ic_header_navbar_addcardicon))
        rightButton.show()
        // The root is the whole toolbar layout, so the white background covers all of it, not only
        // the buttons.
        toolbarMainBinding.root.setBackgroundColor(ResourceUtils.accessor.getColorSafe(R.color.uiWhite))

        fupsIcon.show()
    }

    fun getFupsIcon(): View = fupsIcon

    fun getRightButton(): ImageView = rightButton
}
