package com.pelrilio.android.dornenex.metarialcomponents

import android.content.Context
import android.util.AttributeSet
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * The app's name for the expandable-layout library view: layouts and bindings name this class, callers
 * listen through OnExpandProgressListener (the library's expansion-update listener).
 */
class EnExpandableLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ExpandableLayout(context, attrs) {

    fun interface OnExpandProgressListener : ExpandableLayout.OnExpansionUpdateListener
}
