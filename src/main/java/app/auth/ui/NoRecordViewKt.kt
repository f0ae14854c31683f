package app.auth.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * This replaces any existing adapter with a new one on every call.
 */
fun RecyclerView.bindNoRecordData(data: NoRecordData, onButtonClick: () -> Unit) {
    val adapter = NoRecordAdapter(onButtonClick)
    this.adapter = adapter
    adapter.setData(data)
}

/** The same binding, called with the RecyclerView as first argument. */
@JvmName("bindNoRecordDataTo")
fun bindNoRecordData(recyclerView: RecyclerView, data: NoRecordData, listener: () -> Unit) =
    recyclerView.bindNoRecordData(data, listener)
