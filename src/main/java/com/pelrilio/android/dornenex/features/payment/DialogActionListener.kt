/*
 * Declares the callback that receives a clicked custom dialog action.
 */
package com.pelrilio.android.dornenex.features.payment

import com.dornenex.model.response.CustomDialogActionUIModel

interface DialogActionListener {
    fun onActionClick(outerModel: CustomDialogActionUIModel)
}
