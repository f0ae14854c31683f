/*
 * Declares a view model with no state or behaviour of its own.
 */
package app.wallet

import androidx.lifecycle.ViewModel

class WalletEmptyViewModel : ViewModel()
