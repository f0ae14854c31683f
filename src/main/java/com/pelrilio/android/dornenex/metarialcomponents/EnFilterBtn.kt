/*
 * Compound filter button that inflates en_filter_btn into itself and fills the label, count text,
 * icon, label color and count visibility from XML attributes once at construction. Later setters
 * write straight to the views, and only setFilterIcon also updates its field. Clicks on the inner
 * button container invoke the two optional callback properties, enFilterBtnClick first and then
 * setOnClickListener.
 */
package com.pelrilio.android.dornenex.metarialcomponents

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonLinearBinding
import com.pelrilio.android.dornenex.R
import androidx.appcompat.content.res.AppCompatResources

@SuppressLint("Recycle")
class EnFilterBtn(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    var enFilterBtnClick: (() -> Unit)? = null
    private var buttonText: String? = null
    private var countText: String? = null
    private var icon: Drawable? = null
    private var textColor: Int = Color.parseColor("#FFFFFFFF")
    private var showCount = false
    var setOnClickListener: (() -> Unit)? = null

    /**
     * Declared before init so the layout is already inflated and attached to this view when init
     * reads the binding.
     */
    private val binding: ButtonLinearBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.en_filter_btn, this, true)

    init {
        this.setOnClickListener { onRootClick(binding, it) }
        val attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.EnFilterBtn)

        // Indices are positions in the R.styleable.EnFilterBtn array; a missing attribute leaves
        // the string or drawable null and keeps the opaque white default color and the hidden
        // count.
        buttonText = attributes.getString(2)
        countText = attributes.getString(3)
        icon = attributes.getDrawable(0)
        textColor = attributes.getColor(1, textColor)
        showCount = attributes.getBoolean(4, showCount)
        attributes.recycle()

        binding.buttonContainer.setOnClickListener { notifyClickListeners(this, it) }

        binding.iconImage.background = icon
        // A null label keeps whatever text the layout had, while a null count text two lines below
        // clears statusText.
        buttonText?.let { binding.labelText.text = it }
        binding.labelText.setTextColor(textColor)
        setCountVisible(showCount)
        binding.statusText.text = countText
    }

    fun setFilterBtnText(filterText: String?) {
        binding.labelText.text = filterText
    }

    fun setFilterCount(filterText: String) {
        binding.statusText.text = filterText
    }

    /**
     * Takes a drawable resource ID; null clears the icon background.
     */
    fun setFilterIcon(integer: Int?) {
        icon = integer?.let {
            AppCompatResources.getDrawable(context, it)
        }
        binding.iconImage.background = icon
    }

    /**
     * Shows or hides statusText and backButton together; GONE also frees their layout space.
     */
    fun setCountVisible(boolean: Boolean) =
        if (boolean) {
            binding.statusText.visibility = View.VISIBLE
            binding.backButton.visibility = View.VISIBLE
        } else {
            binding.statusText.visibility = View.GONE
            binding.backButton.visibility = View.GONE
        }

    companion object {
        /**
         * Either callback may be null and is then skipped.
         */
        private fun notifyClickListeners(btn: EnFilterBtn, view: View) {
            with(btn) {
                enFilterBtnClick?.invoke()
                setOnClickListener?.invoke()
            }
        }

        private fun onRootClick(z6: ButtonLinearBinding, view: View) {
        }
    }
}
