package app.auth.ui

/**
 * Only an option button calls onResult. The close icon or any other dismissal never does.
 */
interface LoginOrRegisterListener {

    /**
     * this method resolves your negative/positive choice
     * @param isPositive true means positive was chosen, else false
     */
    fun onResult(isPositive: Boolean)
}
