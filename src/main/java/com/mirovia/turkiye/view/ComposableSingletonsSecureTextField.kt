package com.mirovia.turkiye.view

import androidx.compose.runtime.Composable

// Decoration box that only draws the inner text field.
internal val secureTextFieldDecoration: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    innerTextField()
}
