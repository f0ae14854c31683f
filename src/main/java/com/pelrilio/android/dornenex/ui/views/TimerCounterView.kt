/*
 * A clickable row that shows a description, an optional image and a timer text, all held in one
 * inflated EqualWidthItemBinding; callers push new text through the setters and can set a single
 * click handler on the binding root.
 */
package com.pelrilio.android.dornenex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import app.databinding.EqualWidthItemBinding

class TimerCounterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    private val binding = EqualWidthItemBinding.inflate(LayoutInflater.from(context), this)

    fun setDescription(descriptionText: String, visible: Boolean) {
        binding.textView.text = descriptionText
        // The flag toggles only the image; the description text is set either way.
        binding.imageView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTimerText(text: String) {
        binding.subtitleView.text = text
    }

    fun setOnDetailButtonClick(onDetailButtonClick: () -> Unit) {
        binding.root.setOnClickListener {
            onDetailButtonClick.invoke()
        }
    }
}
