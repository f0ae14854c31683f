package com.mirovia.turkiye.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// Label shown next to the secure checkbox.
internal val secureCheckBoxLabel: @Composable () -> Unit = {
    Text("MasterPass terms & conditions")
}
