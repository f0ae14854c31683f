/*
 * Declares a view model with no members beyond what BaseViewModel provides.
 */
package app.busticket

import app.dialog.BaseViewModel

class TransferSearchViewModel : BaseViewModel()
