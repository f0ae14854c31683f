package app.auth.ui

interface ActionListener {
    fun onConfirm()
    /**
     * onCancel defaults to doing nothing, so implementers need only onConfirm.
     */
    fun onCancel() {}
}
