/*
 * Lets the user pick a whole price from 1 to 100 with a SeekBar or with decrease and increase
 * buttons, and shows it as text with a TL suffix. SeekBar progress drives everything: the buttons
 * only move the progress, and onProgressChanged turns progress into price and label. The price can
 * be read from outside but only set here.
 */
package com.pelrilio.android.dornenex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.pelrilio.android.dornenex.R

class PriceFilterView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs),
    SeekBar.OnSeekBarChangeListener {

    lateinit var seekBarPrice: SeekBar
    lateinit var txtPrice: TextView
    lateinit var txtDecrease: TextView
    lateinit var txtInscrease: TextView
    lateinit var txtMinPrice: TextView
    lateinit var txtMaxPrice: TextView
    var price: Int = 0
        private set
    private val minPrice = 1
    private val maxPrice = 100
    private val defaultPrice = 50
    private val priceStep = 1

    init {
        initViews()
    }

    private fun setListeners() {
        // Progress runs from 0 to 99, since (100 - 1) / 1 = 99, and price is 1 + progress, so
        // progress 99 gives 100.
        seekBarPrice.max = (maxPrice - minPrice) / priceStep
        seekBarPrice.setOnSeekBarChangeListener(this)
        txtDecrease.setOnClickListener { decreasePrice() }
        txtInscrease.setOnClickListener { increasePrice() }
        // Set after the listener is registered, so moving progress to 49 fires onProgressChanged
        // and shows 50 TL.
        seekBarPrice.progress = (defaultPrice - minPrice)
        price = defaultPrice
    }

    private fun initViews() {
        View.inflate(getContext(), R.layout.price_filter_layout, this);
        seekBarPrice = findViewById(R.id.seekBarPrice)
        txtDecrease = findViewById(R.id.txtDecrease)
        txtInscrease = findViewById(R.id.txtInscrease)
        txtMinPrice = findViewById(R.id.txtMinPrice)
        txtMaxPrice = findViewById(R.id.txtMaxPrice)
        txtPrice = findViewById(R.id.txtPrice)

        // Runs only after every view is found, because setListeners uses them.
        setListeners()
    }

    private fun decreasePrice() {
        val progress: Int = seekBarPrice.progress
        // These bounds keep the buttons inside 0..max; at either end a tap does nothing.
        if (progress > 0) {
            seekBarPrice.progress = progress - priceStep
        }
    }

    private fun increasePrice() {
        val progress: Int = seekBarPrice.progress
        if (progress < seekBarPrice.max) {
            seekBarPrice.progress = progress + priceStep
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        price = minPrice + progress * priceStep
        txtPrice.text = "$price TL"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
