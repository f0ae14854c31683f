/*
 * Lists the API versions, each carrying its path string value.
 */
package app.masterpass

enum class ApiVersion(val value: String) {
    V2("v2"),
    V3("v3")
}
