/*
 * Passes a selected from code and to code to its implementer.
 */
package checkout

interface SelectionCallback {
    fun onValuesSelected(fromCode: String, toCode: String)
}
