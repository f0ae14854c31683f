/*
 * A RecyclerView subclass that adds no behaviour of its own and only passes each of the three
 * standard view constructors to RecyclerView, so it can be built from layout XML or from code.
 */
package com.pelrilio.android.dornenex.metarialcomponents.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** The list view of the app's layouts. */
class EnRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
