/*
 * Wraps a phone number field with a country prefix label and flag image, and reports the sanitized
 * number to a listener. The number is read from codeInput through CardNumberUtils.sanitize, both
 * on each text change and whenever getPhoneNumber is called. Country data arrives through
 * setPhoneNumberCountry or by assigning a list of Country objects as the view's tag, and the
 * prefix text shown on applyButton is what getPhoneNumberExtension returns. Taps on backButton are
 * forwarded to CountryDropDownClickListener.
 */
package com.pelrilio.android.dornenex.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import com.dornenex.common.util.CardNumberUtils
import com.dornenex.model.entity.Country
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.StringUtils
import app.databinding.PromoCodeInputBinding
import com.bumptech.glide.Glide

class PhoneNumberInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface CountryDropDownClickListener {
        fun onClick()
    }

    interface OnPhoneNumberChangedListener {
        fun onPhoneNumberChanged(phoneNumber: String)
    }

    lateinit var binding: PromoCodeInputBinding
    var countryDropDownClickListener: CountryDropDownClickListener? = null
    var onPhoneNumberChangedListener: OnPhoneNumberChangedListener? = null

    init {
        initView(context, attrs)
    }

    @SuppressLint("ResourceAsColor")
    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int = 0) {
        // Attaches the inflated layout to this view, so binding.root is already a child.
        this.binding = PromoCodeInputBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
        binding.backButton.setOnClickListener { onInputClicked(this, it) }
        // Typed text tells the listener the new number, as setPhoneNumber does.
        binding.codeInput.doAfterTextChanged { notifyPhoneNumberChanged() }
        // Attributes are read by raw index, each defaulting to true when unset.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PhoneNumberInputView, defStyle, 0)
        val isEnabled = typedArray.getBoolean(3, true)
        val isLoading = typedArray.getBoolean(1, true)
        binding.loading = isLoading
        binding.codeInput.isEnabled = isEnabled
        binding.applyButton.isEnabled = isEnabled
        super.setEnabled(isEnabled)
        typedArray.recycle()
    }

    override fun setTag(tag: Any?) {
        super.setTag(tag)
        // A non-list tag throws on this cast; a null tag skips the country lookup.
        val countriesList: List<Country>? = tag as List<Country>?
        var selectedCountry: Country? = null
        countriesList?.let {
            // Picks the first country whose phoneNumberPrefix is 90; if none matches,
            // setPhoneNumberCountry gets null and changes nothing.
            selectedCountry = countriesList.firstOrNull { (it.phoneNumberPrefix == 90) }
            setPhoneNumberCountry(selectedCountry)
        }
    }

    private fun onInputClicked(view: View, s: View) {
        countryDropDownClickListener?.onClick()
    }

    fun getPhoneNumber(): String {
        return CardNumberUtils.sanitize(binding.codeInput.text.toString())
    }

    fun setPhoneNumber(s: String?) {
        val currentText = CardNumberUtils.sanitize(binding.codeInput.text.toString())
        val sanitizedNumber = CardNumberUtils.sanitize(s)
        // Sanitized forms are compared, so a value that differs only in characters sanitize strips
        // leaves the field unchanged; a non-empty new value is set as given and the text watcher
        // reports it.
        if (currentText != sanitizedNumber && !StringUtils.isEmpty(sanitizedNumber)) {
            binding.codeInput.setText(s)
        } else if (currentText != sanitizedNumber && StringUtils.isEmpty(sanitizedNumber)) {
            // The clearing path also notifies the listener directly.
            binding.codeInput.setText("")
            notifyPhoneNumberChanged()
        }
    }

    fun getPhoneNumberExtension(): String {
        return binding.applyButton.text.toString()
    }

    fun setPhoneNumberCountry(country: Country?) {
        country?.let {
            binding.applyButton.text = it.getFormattedPhoneNumberPrefix()
            Glide.with(context).load(it.countryImage).into(binding.rightIcon)
            // The accessibility description is built from the formatted prefix and the country
            // name.
            binding.inputContainer.contentDescription = "Ülke kodu: " + it.getFormattedPhoneNumberPrefix() + ", " + it.name
        }
    }

    protected fun notifyPhoneNumberChanged() {
        onPhoneNumberChangedListener?.onPhoneNumberChanged(getPhoneNumber())
    }
}
