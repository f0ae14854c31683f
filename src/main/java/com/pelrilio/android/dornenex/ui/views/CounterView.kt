/*
 * Counter widget with minus and plus icons that shows an integer kept inside an optional minimum
 * to maximum range. Every checked change goes through the counterValue setter, which first asks an
 * optional ValidationListener and then checks the range; updateIcons then refreshes both icons and
 * the bound label. increment and decrement add a vibration and notify both listener kinds
 * afterwards. setCounterValueUnchecked and applyMaximumValue bypass validation and notification.
 * The range and the flags come from styled attributes read in initViews.
 */
package com.pelrilio.android.dornenex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.dornenex.common.util.vibrate
import com.pelrilio.android.dornenex.R

import app.databinding.CounterBaseBinding

class CounterView : RelativeLayout {

    fun interface CounterValueChangedListener {
        fun onCounterValueChanged(counterView: CounterView, newValue: Int)
    }

    /**
     * Callbacks receive the view's tag, so the tag must be a String whenever a listener is set.
     */
    interface ValidationListener {
        fun canIncrement(id: String): Boolean
        fun canDecrement(id: String): Boolean
        fun onValueChanged(tag: String, newValue: Int) {}
    }

    /**
     * Stored value, read through counterValue; only the setter and setCounterValueUnchecked write
     * it.
     */
    private var counterValueBacking = 0
    private var minimumValue = 0
    /**
     * -1 means no maximum was given. The setter requires newValue <= maximumValue, except that
     * with -1 it applies no upper bound.
     */
    var maximumValue = -1
    /**
     * When true, the minus icon is disabled at minimumValue; when false, it is disabled only at 0.
     */
    private var minimumValueEnforced: Boolean = false

    var onCounterValueChangedListener: CounterValueChangedListener? = null
    var validationListener: ValidationListener? = null
    internal var binding: CounterBaseBinding? = null

    constructor(context:Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context, attrs, 0)
    }

    /**
     * The setter asks canIncrement for a rise and canDecrement for a drop, and a false answer
     * leaves the value unchanged. The value is then stored only if it is at least minimumValue,
     * not above maximumValue (unless that is -1) and different from the current one. Example: with
     * min 0, max 5 and current 5, setting 6 is ignored and the icons are not refreshed. The setter
     * itself never notifies listeners.
     */
    var counterValue: Int
        get() = counterValueBacking
        set(newValue) {
            if (newValue > counterValueBacking) {
                // The cast throws if the tag is null or not a String; it runs only when a listener
                // exists.
                val canIncrement = validationListener == null ||
                        validationListener?.canIncrement(tag as String) ?: true
                if (!canIncrement) {
                    return
                }
            } else if (newValue < counterValueBacking) {
                val canDecrement = validationListener == null ||
                        validationListener?.canDecrement(tag as String) ?: true
                if (!canDecrement) {
                    return
                }
            }
            // A value equal to the current one falls through without storing anything or
            // refreshing the icons.
            if (newValue >= minimumValue && (maximumValue == -1 || newValue <= maximumValue) && counterValue != newValue) {
                counterValueBacking = newValue
                updateIcons()
            }
    }

    private fun updateIcons() {
        if (minimumValueEnforced) {
            // Using >= also disables minus when setCounterValueUnchecked has put the value below
            // the minimum.
            if (minimumValue >= counterValueBacking) {
                binding?.iconEnd?.setImageResource(R.drawable.ic_minus_disabled)
            } else {
                binding?.iconEnd?.setImageResource(R.drawable.ic_minus_enabled)
            }
        } else {
            if (counterValue == 0) {
                binding?.iconEnd?.setImageResource(R.drawable.ic_minus_disabled)
            } else {
                binding?.iconEnd?.setImageResource(R.drawable.ic_minus_enabled)
            }
        }
        // Plus stays enabled while the value is below the maximum; with max 3 and value 3 it is
        // disabled.
        if (maximumValue == -1 || maximumValue > counterValueBacking) {
            binding?.iconStart?.setImageResource(R.drawable.ic_plus_enabled)
        } else {
            binding?.iconStart?.setImageResource(R.drawable.ic_plus_disabled)
        }

        if (binding != null) {
            binding?.setLabel(counterValueBacking.toString())
        }
    }

    private fun initViews(context: Context, attr: AttributeSet, defStyle: Int) {
        // At runtime the layout is inflated through data binding, with this view as a binding
        // variable. In the editor preview, views are found by id instead. Attribute indices used:
        // 0 is the title, 1 the subtitle, 2 the preview value (edit mode only), 3 the maximum, 4
        // the minimum and 5 the minimum-enforced flag.
        if (!isInEditMode) {
            val inflater = LayoutInflater.from(context)
            binding = DataBindingUtil.inflate<CounterBaseBinding>(inflater, R.layout.view_counter,
                this, true)
            binding?.setLabel(counterValueBacking.toString())
            binding?.setCounterView(this)

            val attrs = context.obtainStyledAttributes(attr, R.styleable.CounterView, defStyle, 0)
            binding?.subtitleText?.text = attrs.getString(1)
            val labelDisplayText = attrs.getString(0) ?: ""
            binding?.titleText?.text = labelDisplayText
            // A missing or empty title hides the title view.
            binding?.titleText?.visibility = if (labelDisplayText.isNotEmpty()) View.VISIBLE else View.GONE
            // updateIcons is not called here, so the icons keep their layout state until the first
            // value change.
            maximumValue = attrs.getInt(3, -1)
            minimumValue = attrs.getInt(4, 0)
            minimumValueEnforced = attrs.getBoolean(5, false)
            attrs.recycle()
        }
        else {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.view_counter, this, true)

            val attrs = context.obtainStyledAttributes(attr, R.styleable.CounterView, defStyle, 0)
            view.findViewById<TextView>(R.id.second_text).text =
                attrs.getString(1)
            val titleView: TextView = view.findViewById(2131366032)
            titleView.text = attrs.getString(0)
            titleView.visibility = if (titleView.text.isNotEmpty()) View.VISIBLE else View.GONE
            maximumValue = attrs.getInt(3, -1)
            minimumValue = attrs.getInt(4, 0)
            minimumValueEnforced = attrs.getBoolean(5, false)
            // Preview value only; the counter itself is left untouched in edit mode
            val previewValue = attrs.getInt(2, 0)
            view.findViewById<TextView>(R.id.layout_price_key_value_view2).text =
                previewValue.toString()
            attrs.recycle()
        }
    }

    /**
     * Both listeners get the current stored value; the validation listener again requires a String
     * tag.
     */
    private fun notifyListeners() {
        onCounterValueChangedListener?.onCounterValueChanged(this, counterValueBacking)
        validationListener?.onValueChanged(tag as String, counterValueBacking)
    }

    fun decrement(){
        context?.vibrate()
        // This keeps the value from going below 0 whatever the minimum is; the setter then applies
        // the minimum and the validation. Listeners are notified even when the value did not
        // change.
        if(counterValue != 0) counterValue--
        updateIcons()
        notifyListeners()
    }

    fun increment(){
        context?.vibrate()
        // The setter rejects values above maximumValue or ones vetoed by canIncrement, but the
        // notification still follows.
        counterValue++
        updateIcons()
        notifyListeners()
    }

    /**
     * Skips validation, range checks and notification, so the value may end up outside the minimum
     * to maximum range.
     */
    fun setCounterValueUnchecked(value: Int) {
        counterValueBacking = value
        updateIcons()
    }

    /**
     * The current value is not clamped; if it already exceeds the new maximum, plus is disabled
     * and the value stays.
     */
    fun applyMaximumValue(newValue: Int) {
        maximumValue = newValue
        updateIcons()
    }
}
