/*
 * Styles the shared toolbar layout as a back button plus an add-card button on a white background.
 * The four views are read from the binding once at construction; applyTheme only sets images and
 * the background and shows views, leaving click handling and the title to ToolbarPresenter.
 */
package app.toolbar

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.show2 as show
import app.databinding.GuidedCardBinding

class BackWithAddToolbar(private val toolbarMainBinding : GuidedCardBinding) : ConfigurableToolbar {

    /**
     * These are the same binding views every ConfigurableToolbar variant reads, so the variants
     * differ only in what applyTheme does to them.
     */
    private val leftButton: ImageView = toolbarMainBinding.toolbarMainLeftButton
    private val rightButton: ImageView = toolbarMainBinding.toolbarMainRightButton
    private val fupsIcon: View = toolbarMainBinding.toolbarMainFupsIcon
    private val fupsTitle: TextView = toolbarMainBinding.toolbarMainFupsTitle

    override fun getTitleView(): TextView = fupsTitle

    override fun getLeftButton(): ImageView = leftButton

    override fun applyTheme() {
        leftButton.setImageDrawable(ResourceUtils.accessor.getDrawable(R.drawable.ic_icn24_header_bck))
        leftButton.show()
        rightButton.setImageDrawable(ResourceUtils.accessor.getDrawable(R.drawable.ic_header_navbar_addcardicon))
        rightButton.show()
        toolbarMainBinding.root.setBackgroundColor(ResourceUtils.accessor.getColorSafe(R.color.uiWhite))
        fupsIcon.show()
    }

    fun getFupsIcon(): View = fupsIcon

    fun getRightButton(): ImageView = rightButton
}
