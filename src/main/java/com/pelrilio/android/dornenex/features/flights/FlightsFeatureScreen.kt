package com.pelrilio.android.dornenex.features.flights

import app.dialog.BaseSheetDialogFragment

/**
 * The flight bottom sheet that the flights sheet binding holds as its "flight" variable; a tap on
 * the binding's close view dismisses it.
 */
abstract class FlightsFeatureScreen : BaseSheetDialogFragment()
