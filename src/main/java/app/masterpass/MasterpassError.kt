/*
 * Carries an error message and code, either of which may be null.
 */
package app.masterpass

data class MasterpassError(val errorMessage: String?, val errorCode: String?)
