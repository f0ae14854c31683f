package app.toolbar

import android.widget.ImageView
import android.widget.TextView

/**
 * A styling variant of the main toolbar layout.
 */
interface ConfigurableToolbar {
    /**
     * Every variant wraps the same binding views and differs only in applyTheme.
     */
    fun getTitleView(): TextView
    fun getLeftButton(): ImageView
    fun applyTheme()
}
