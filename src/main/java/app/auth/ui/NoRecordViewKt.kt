package app.auth.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * This replaces any existing adapter with a new one on every call.
 */
fun RecyclerView.bindNoRecordData(data: NoRecordData, listener: () -> Unit) {
    val adapter = NoRecordAdapter(listener)
    this.adapter = adapter
    adapter.setData(data)
}
