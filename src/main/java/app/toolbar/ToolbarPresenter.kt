/*
 * Sets up the shared toolbar layout for one ToolbarType. run picks the ConfigurableToolbar
 * variant, installs the back handler on it and applies its theme; setTitle and setClickHandler
 * work through the chosen variant, so both need run to have assigned it first.
 */
package app.toolbar

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.GuidedCardBinding
import app.dialog.Task
import app.favorite.ToolbarType

class ToolbarPresenter private constructor(private val binding : GuidedCardBinding, private val type : ToolbarType, private val listener : OnBackListener) : Task() {

    /**
     * Assigned only in setupToolbar; reading it before run, or after run with a type the when does
     * not handle, throws UninitializedPropertyAccessException.
     */
    private lateinit var mConfigurableToolbarInterface: ConfigurableToolbar
    private var title : String? = null
    companion object Factory {

        fun <TType : ViewDataBinding> create(toolbarMainBinding : TType, type : ToolbarType, listener : OnBackListener): ToolbarPresenter {
            // The binding must be a GuidedCardBinding; any other ViewDataBinding makes this cast
            // throw ClassCastException.
            return ToolbarPresenter(toolbarMainBinding as GuidedCardBinding, type, listener)
        }
    }


    override fun run() {
       setupToolbar()
       onBindComplete()
    }

    private fun setupToolbar(){
        when (type) {

            ToolbarType.MAIN_TOOLBAR -> {
                mConfigurableToolbarInterface = MainToolbar(binding)
                // The handler is installed before applyTheme and relies on the variant assigned
                // just above to find the left button.
                setClickHandler(listener::onBack)
                mConfigurableToolbarInterface.applyTheme()
            }
            ToolbarType.TOOLBAR_BACK_WITH_TITLE ->{
                mConfigurableToolbarInterface = BackWithTitleToolbar(binding)
                setClickHandler(listener::onBack)
                mConfigurableToolbarInterface.applyTheme()
            }
            ToolbarType.TOOLBAR_BACK_WITH_ADD_BUTTON -> {
                mConfigurableToolbarInterface = BackWithAddToolbar(binding)
                setClickHandler(listener::onBack)
                mConfigurableToolbarInterface.applyTheme()
            }
            ToolbarType.TOOLBAR_CLOSE_WITH_ADD_BUTTON -> {
                mConfigurableToolbarInterface = CloseWithAddToolbar(binding)
                setClickHandler(listener::onBack)
                mConfigurableToolbarInterface.applyTheme()
            }
            ToolbarType.WHITE_TOOLBAR_WITH_CLOSE_BUTTON -> {
                mConfigurableToolbarInterface = WhiteCloseToolbar(binding)
                setClickHandler(listener::onBack)
                mConfigurableToolbarInterface.applyTheme()
            }
            else -> {}
        }
    }

    fun onBindComplete(){}

    fun setTitle(title: String?) {
        // Null or empty titles are ignored, leaving earlier text and visibility unchanged; a
        // non-empty title is stored, set as text and made VISIBLE.
        if (!title.isNullOrEmpty()) {
            this.title = title
            mConfigurableToolbarInterface.getTitleView().text = title
            mConfigurableToolbarInterface.getTitleView().visibility = View.VISIBLE
        }
    }

    fun setClickHandler(listener: ((view: View) -> Unit)?) {
        // One listener is shared by the left button and its parent, which must be a ViewGroup for
        // the cast below, so a tap on either calls the same function; a null function still
        // installs listeners that do nothing.
        val clickListener = View.OnClickListener { view -> listener?.invoke(view) }
       val parent =   mConfigurableToolbarInterface.getLeftButton().parent as ViewGroup
        parent.setOnClickListener(clickListener)
        mConfigurableToolbarInterface.getLeftButton().setOnClickListener(clickListener)
    }

}
