/*
 * Shows a bottom sheet built in code rather than from a layout: a vertical column with the title,
 * a line with the night and room counts, a RecyclerView the caller fills, the offer's formatted
 * total and an optional continue button. newInstance writes every setting straight into fields,
 * and onCreateView reads them once when it builds the column. The two listeners can be set any
 * time before the view is built or the sheet goes away. A continue tap dismisses the sheet and
 * then runs onContinueClick, so the dismiss listener fires as well.
 */
package com.pelrilio.android.dornenex.features.hotel.detail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.hotel.room.HotelRoomOffer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The hotel detail's price breakdown sheet: its title, the nights and rooms it is for, the caller's breakdown list
 * (the caller sets the list's adapter), the offer's total and, when asked for, the continue button.
 */
class PriceBreakdownDialog : BottomSheetDialogFragment() {

    private var offer: HotelRoomOffer? = null
    private var showContinueButton = false
    private var nightCount = 0
    private var roomCount = 0
    private var buttonText: String? = null
    private var title: String? = null
    private var setupList: ((RecyclerView) -> Unit)? = null
    private var onContinueClick: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    fun setOnContinueClick(listener: () -> Unit) {
        onContinueClick = listener
    }

    fun setOnDismiss(listener: () -> Unit) {
        onDismiss = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        content.addView(TextView(context).apply { text = title })
        // Both counts come from newInstance and stay 0 on an instance not made through it.
        content.addView(TextView(context).apply { text = "$nightCount gece, $roomCount oda toplam" })
        content.addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // The caller's setupList runs after the layout manager is set, so it only has to
            // attach an adapter; with no setupList the list stays empty.
            setupList?.invoke(this)
        })
        content.addView(TextView(context).apply {
            // With no offer the total line is empty; otherwise the price is narrowed to Float and
            // formatted with the fixed currency label passed here.
            text = offer?.let { PriceFormatter.formatPrice(it.price.toFloat(), "TL") }
        })
        if (showContinueButton) {
            content.addView(Button(context).apply {
                text = buttonText
                setOnClickListener {
                    // The sheet is dismissed before the caller's callback runs, so whatever the
                    // caller opens next does not sit under a still-showing sheet.
                    dismiss()
                    onContinueClick?.invoke()
                }
            })
        }
        return content
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The superclass tears the dialog down first, and then the caller's listener runs,
        // whatever caused the dismissal.
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    companion object {
        /**
         * The values are set directly on the new instance's fields and are held only in memory,
         * not in the fragment's arguments.
         */
        fun newInstance(
            offer: HotelRoomOffer?,
            showContinueButton: Boolean,
            nightCount: Int,
            roomCount: Int,
            buttonText: String,
            title: String,
            setupList: (RecyclerView) -> Unit
        ): PriceBreakdownDialog = PriceBreakdownDialog().also {
            it.offer = offer
            it.showContinueButton = showContinueButton
            it.nightCount = nightCount
            it.roomCount = roomCount
            it.buttonText = buttonText
            it.title = title
            it.setupList = setupList
        }
    }
}
