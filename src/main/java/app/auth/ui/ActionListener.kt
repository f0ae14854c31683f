package app.auth.ui

interface ActionListener {
    fun onConfirm() {}
    /**
     * onCancel and onConfirm default to doing nothing, so implementers override only what they use.
     */
    fun onCancel() {}
}
