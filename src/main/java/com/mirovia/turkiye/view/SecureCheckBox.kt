package com.mirovia.turkiye.view

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mirovia.turkiye.enums.LabelPosition

/**
 * A class representing a secure checkbox.
 *
 * @constructor Creates a secure checkbox with the provided context.
 * @param context the context used to initialize the checkbox
 */
public class SecureCheckBox(context: Context) {
    /**
     * The main checkbox component.
     */
    private val mpCheckBox: MPCheckBox = MPCheckBox(context)

    /**
     * Flag indicating whether the checkbox is checked or not.
     */
    private val isChecked: MutableState<Boolean> = mutableStateOf(false)


    /**
     * Renders the secure checkbox with the specified parameters.
     *
     * @param modifier optional modifier for the checkbox
     * @param enabled optional flag indicating if the checkbox is enabled or not
     * @param colors optional colors for the checkbox
     * @param labelPosition optional label position for the checkbox
     * @param label optional label for the checkbox
     */
    @Composable
    public fun Render(
        modifier: Modifier = Modifier.size(24.dp),
        enabled: Boolean = true,
        colors: CheckboxColors = CheckboxDefaults.colors(),
        labelPosition: LabelPosition = LabelPosition.END,
        label: @Composable () -> Unit = {},
    ) {
        // The modifier reaches only the Checkbox, so the default 24.dp size never constrains the
        // label.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is drawn only for START or END; any other position renders the checkbox
            // alone.
            if (labelPosition == LabelPosition.START) {
                label()
                Spacer(modifier = Modifier.width(8.dp))
            }
            // The checked value lives in this instance rather than a parameter, so every Render
            // call for one SecureCheckBox shares and updates the same state.
            Checkbox(
                checked = isChecked.value,
                onCheckedChange = { isChecked.value = it },
                modifier = modifier,
                enabled = enabled,
                colors = colors
            )
            if (labelPosition == LabelPosition.END) {
                Spacer(modifier = Modifier.width(8.dp))
                label()
            }
        }
    }

    /**
     * Returns the MPCheckBox object with the current state of the checkbox.
     */
    public val mPCheckBox: MPCheckBox
        get() =
            mpCheckBox.also {
                // The compose state is copied into mpCheckBox only when this getter is read, so a
                // held reference keeps the value from its last read.
                it.setChecked(isChecked.value)
            }
}
