/*
 * Draws an outlined text input with a floating label. The caller owns the text through value and
 * onValueChange. A local isFocused flag, fed by the field's focus callback, drives the border
 * width and colours, the placeholder and the animated label. When the field is focused or
 * non-empty, the placeholder moves out of the field into a smaller overlay label that sits on the
 * top border. A non-empty supportingText counts as an error state: the outline, label and
 * placeholder turn to the error colour, the message appears under the box, and an info icon shows
 * when no trailing icon is given. Closing the soft keyboard clears focus, which resets the
 * floating state for empty fields.
 */
package app.ui.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.dialog.keyboardAsState

/**
 * Colour parameters left as Color.Unspecified are passed straight through, so the text, cursor and
 * placeholder get whatever Unspecified resolves to in Text and BasicTextField. focusedColor and
 * textSize default to app resources.
 */
@Composable
fun LabeledTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    label: String = "",
    supportingText: String = "",
    enabled: Boolean = true,
    height: Dp = 50.dp,
    maxLines: Int = 1,
    singleLine: Boolean = true,
    shape: Shape = RoundedCornerShape(8.dp),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    placeholder: String = "",
    placeholderColor: Color = Color.Unspecified,
    focusedColor: Color = colorResource(R.color.primary_color),
    textSize: TextUnit = dimensionResource(R.dimen.compose_button_text_size).value.sp,
    textColor: Color = Color.Unspecified,
    cursorColor: Color = Color.Unspecified,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onFocusChanged: ((Boolean) -> Unit)? = null,
) {
    // Only read as a boolean through keyboardOpen.not() below; each change of this value restarts
    // the LaunchedEffect keyed on it.
    val keyboardOpen by keyboardAsState()
    // Starts false and changes only in the field's onFocusChanged callback, so a recomposition
    // never resets it on its own.
    var isFocused by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Animate label position and size
    val labelOffsetY by animateDpAsState(
        targetValue = if (isFocused || value.isNotEmpty()) (-7).dp else 0.dp
    )
    // The label shrinks to 80% of textSize when floated; with textSize 16.sp the target is 12.8,
    // which is later turned back into sp for the overlay text.
    val labelFontSize by animateFloatAsState(
        targetValue = if (isFocused || value.isNotEmpty()) textSize.value * 0.8f else textSize.value
    )

    // Error takes priority over focus: with supportingText "Required" and the field focused, the
    // border is error_color, though still 2.dp wide because the width depends only on focus.
    val outlineColorRes = if (supportingText.isNotEmpty()) {
        R.color.error_color
    } else if (isFocused) {
        R.color.primary_color
    } else {
        R.color.grey_400
    }

    val outlineWidth = if (isFocused) 2.dp else 1.dp

    // Disabled wins over error here, so a disabled field with supportingText still shows a grey
    // placeholder while its border stays error-coloured.
    val placeholderColorFinal = when {
        !enabled -> colorResource(R.color.grey_600)  // Disabled placeholder color
        supportingText.isNotEmpty() -> colorResource(R.color.error_color)
        else -> placeholderColor
    }

    // An unfocused field that holds text falls through to placeholderColor, so its floated label
    // loses the focusedColor as soon as focus leaves.
    val labelColorFinal = when {
        supportingText.isNotEmpty() -> colorResource(R.color.error_color)
        isFocused -> focusedColor
        else -> placeholderColor
    }

    // Clear focus when the soft keyboard gets closed
    LaunchedEffect(keyboardOpen) {
        // This also runs on the first composition, so if the keyboard is reported closed at that
        // point, focus is cleared straight away. Clearing focus fires onFocusChanged(false), which
        // is what resets isFocused.
        if (keyboardOpen.not()) {
            focusManager.clearFocus()
        }
    }

    Column(
        modifier = modifier
    ) {
        // The top padding leaves room above the border for the overlay label, which is moved up by
        // 7.dp from this box's top edge.
        Box(
            modifier = Modifier
                .padding(top = 8.dp),
        ) {
            // Text field container
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .background(
                        color = if (enabled) Color.White else colorResource(R.color.grey_100),
                        shape = shape
                    )
                    .border(
                        width = outlineWidth,
                        color = colorResource(outlineColorRes),
                        shape = shape
                    )
                    .padding(horizontal = 10.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterStart),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Leading icon
                    leadingIcon?.let {
                        it()
                        Spacer(modifier = Modifier.width(10.dp))
                    }

                    // Any IME action, not only Done, hides the keyboard and clears focus, which
                    // ends editing after a single action.
                    BasicTextField(
                        value = value,
                        onValueChange = onValueChange,
                        enabled = enabled,
                        textStyle = TextStyle(
                            color = if (enabled) textColor else colorResource(R.color.ticket_header_processed),
                            fontSize = textSize,
                        ),
                        visualTransformation = visualTransformation,
                        singleLine = singleLine,
                        maxLines = maxLines,
                        cursorBrush = SolidColor(cursorColor),
                        decorationBox = { innerTextField ->
                            if (!isFocused && value.isEmpty()) {
                                // The placeholder draws only while the field is unfocused and
                                // empty, and the overlay label draws in exactly the opposite case,
                                // so the placeholder string is never shown in both places at once.
                                Text(
                                    text = placeholder,
                                    color = placeholderColorFinal,
                                    fontSize = textSize
                                )
                            }
                            Row {
                                // When the field is focused or has text, the label string is drawn
                                // inline before the editable text in textColor. With the default
                                // empty label, this adds nothing visible.
                                if (isFocused || value.isNotEmpty()) {
                                    Text(
                                        text = label,
                                        style = TextStyle(
                                            color = textColor,
                                            fontSize = textSize,
                                        )
                                    )
                                }
                                // BasicTextField requires its inner field to be placed exactly
                                // once inside decorationBox; leaving it out would make the input
                                // invisible and not editable.
                                innerTextField()
                            }
                        },
                        keyboardActions = KeyboardActions(
                            onAny = {
                                keyboardController?.hide()
                                focusManager.clearFocus()
                            }
                        ),
                        keyboardOptions = keyboardOptions,
                        modifier = Modifier
                            .weight(1f)
                            .focusRequester(focusRequester)
                            .onFocusChanged { focusState ->
                                isFocused = focusState.isFocused
                                // The caller receives the same boolean that was just stored in
                                // isFocused, so outside state stays in step with the colours drawn
                                // here.
                                onFocusChanged?.invoke(focusState.isFocused)
                            }
                    )

                    // Trailing icons
                    trailingIcon?.let {
                        it()
                    }
                    // A caller-supplied trailing icon replaces the error info marker instead of
                    // being shown next to it.
                    if (trailingIcon == null && supportingText.isNotEmpty()) {
                        Image(
                            imageVector = Icons.Filled.Info,
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(colorResource(R.color.error_color))
                        )
                    }
                }
            }

            // Label overlay
            if (isFocused || value.isNotEmpty()) {
                // The offset is applied before the padding and background, so the whole
                // white-backed chip moves up onto the border line. The white background hides the
                // outline stroke behind the label text.
                Text(
                    text = placeholder,
                    color = labelColorFinal,
                    fontSize = labelFontSize.sp,
                    modifier = Modifier
                        .offset { IntOffset(0, labelOffsetY.roundToPx()) }
                        .padding(start = 16.dp)
                        .background(Color.White)
                        .padding(horizontal = 4.dp)
                        .align(Alignment.TopStart)
                )
            }
        }

        // Supporting text
        if (supportingText.isNotEmpty()) {
            // The supporting text appears only in the error state and is always drawn in
            // error_color, whatever colours the caller passed.
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = supportingText,
                color = colorResource(R.color.error_color),
                fontSize = dimensionResource(R.dimen.car_text_size_11).value.sp,
                modifier = Modifier.padding(start = 8.dp)
            )
        }
    }
}
