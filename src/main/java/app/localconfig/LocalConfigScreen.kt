/*
 * Renders a scrollable list of local configuration entries as cards, plus a dialog for choosing a
 * new value for one entry. LocalConfigScreen reads LocalConfigState: `configs` feeds the list, and
 * `openedModal` decides whether the dialog is shown and which entry it edits. Tapping a card
 * passes that config to onOpenModal. In the dialog, ValuePicker lists the candidate values, and
 * tapping one builds a new config carrying the chosen value and hands it to onValueSelect, then
 * onCloseModal. These composables keep no state of their own, so every change goes through the
 * callbacks.
 */
package app.localconfig

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

/**
 * Hands the key, current value and default to the shared card. The click passes back the same
 * config instance, so the receiver knows which entry to open.
 */
@Composable
public fun LocalConfigBooleanItem(
    config: LocalConfigModel.BooleanConfig,
    onOpenModal: (LocalConfigModel.BooleanConfig) -> Unit
) {
    ConfigItemCard(
        title = config.key,
        value = config.value,
        defaultValue = config.defaultValue,
        onClick = { onOpenModal(config) }
    )
}

/**
 * Shows `selectedValue`, the current pick among `config.values`, rather than the list of options.
 */
@Composable
public fun LocalConfigIntItem(
    config: LocalConfigModel.IntConfig,
    onOpenModal: (LocalConfigModel.IntConfig) -> Unit
) {
    ConfigItemCard(
        title = config.key,
        value = config.selectedValue,
        defaultValue = config.defaultValue,
        onClick = { onOpenModal(config) }
    )
}

/**
 * `value` is typed Any so all three config kinds share one layout. `defaultValue` is nullable, and
 * because `value` is non-null, a null default always counts as different, so the badge is
 * highlighted.
 */
@Composable
private fun ConfigItemCard(
    title: String,
    value: Any,
    defaultValue: Any?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 3.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF5F5F5)),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        ConfigItemCardContent(
            title = title,
            value = value,
            defaultValue = defaultValue
        )
    }
}

@Composable
private fun ConfigItemCardContent(
    title: String,
    value: Any,
    defaultValue: Any?
) {
    // The title has weight 1f, so it takes whatever width is left and long keys wrap instead of
    // pushing the fixed 72dp value badge out of the row.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = Color(0xFF333333),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Highlighted when the value differs from its default
        Card(
            modifier = Modifier
                .width(72.dp)
                .padding(4.dp),
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(
                containerColor = if (value != defaultValue) Color(0xFF2DC44D) else Color(0xFFD3D3D3)
            )
        ) {
            ConfigItemValueText(value = value)
        }
    }
}

@Composable
private fun ConfigItemValueText(value: Any) {
    // The value is shown through toString. Long strings wrap inside the fixed 72dp badge rather
    // than widening it.
    Text(
        text = value.toString(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

@Composable
internal fun LocalConfigScreen(
    state: LocalConfigState,
    onValueSelect: (LocalConfigModel) -> Unit,
    onOpenModal: (LocalConfigModel) -> Unit,
    onCloseModal: () -> Unit,
    onDismiss: () -> Unit
) {
    // The dialog exists only while `openedModal` is non-null. Tapping outside it and picking a
    // value both end in onCloseModal.
    if (state.openedModal != null) {
        Dialog(onDismissRequest = onCloseModal) {
            ConfigModal(
                state = state,
                onValueSelect = onValueSelect,
                onCloseModal = onCloseModal
            )
        }
    }

    // The top bar's Close button calls onDismiss, a separate callback from onCloseModal, which
    // only closes the dialog.
    Scaffold(
        topBar = { ModalCloseBar(onClose = onDismiss) }
    ) { paddings ->
        ConfigScreenContent(
            state = state,
            onOpenModal = onOpenModal,
            paddings = paddings
        )
    }
}

@Composable
private fun ConfigScreenContent(
    state: LocalConfigState,
    onOpenModal: (LocalConfigModel) -> Unit,
    paddings: PaddingValues
) {
    ConfigList(
        state = state,
        onOpenModal = onOpenModal,
        paddings = paddings
    )
}

@Composable
private fun ConfigList(
    state: LocalConfigState,
    onOpenModal: (LocalConfigModel) -> Unit,
    paddings: PaddingValues
) {
    // The Scaffold paddings are applied as content padding, so the first card starts below the top
    // bar instead of underneath it.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = paddings
    ) {
        // Each subtype goes to its own item composable. The wider `(LocalConfigModel) -> Unit`
        // callback is accepted where a subtype-specific callback is expected, because Kotlin
        // function types are contravariant in their parameter.
        items(state.configs) { config ->
            when (config) {
                is LocalConfigModel.BooleanConfig -> LocalConfigBooleanItem(
                    config = config,
                    onOpenModal = onOpenModal
                )

                is LocalConfigModel.StringConfig -> LocalConfigStringItem(
                    config = config,
                    onOpenModal = onOpenModal
                )

                is LocalConfigModel.IntConfig -> LocalConfigIntItem(
                    config = config,
                    onOpenModal = onOpenModal
                )
            }
        }
    }
}

@Composable
private fun ConfigModal(
    state: LocalConfigState,
    onValueSelect: (LocalConfigModel) -> Unit,
    onCloseModal: () -> Unit
) {
    // `openedModal` is passed on as is. ValuePicker draws nothing for null, which this path avoids
    // because the dialog is only composed when the value is non-null.
    ValuePicker(
        state.openedModal,
        onValueSelect = { onConfigItemSelected(onValueSelect, onCloseModal, it) }
    )
}

/**
 * Delivers the picked config before closing, so the new value is sent even though the dialog is
 * removed right after.
 */
private fun onConfigItemSelected(
    onValueSelect: (LocalConfigModel) -> Unit,
    onCloseModal: () -> Unit,
    it: LocalConfigModel
) {
    onValueSelect(it)
    onCloseModal()
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ModalCloseBar(onClose: () -> Unit) {
    // The 16dp bottom padding separates the bar from the list, and the shadow gives it a raised
    // edge.
    TopAppBar(
        title = { Text("Local Config") },
        modifier = Modifier
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 16.dp)
            .shadow(2.dp),
        navigationIcon = { ModalCloseText(onClose = onClose) }
    )
}

@Composable
private fun ModalCloseText(onClose: () -> Unit) {
    TextButton(
        onClick = onClose,
        colors = ButtonDefaults.textButtonColors(contentColor = Color.Black)
    ) {
        Text("Close")
    }
}

@Composable
public fun LocalConfigStringItem(
    config: LocalConfigModel.StringConfig,
    onOpenModal: (LocalConfigModel.StringConfig) -> Unit
) {
    ConfigItemCard(
        title = config.key,
        value = config.value,
        defaultValue = config.defaultValue,
        onClick = { onOpenModal(config) }
    )
}

/**
 * `selected` switches both the card colour and, in the content, the text colour, so the chosen
 * option stands out from the rest.
 */
@Composable
public fun SelectableItem(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = if (selected) Color(0xFF2DC44D) else Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        SelectableItemContent(
            text = text,
            selected = selected
        )
    }
}

@Composable
private fun SelectableItemContent(
    text: String,
    selected: Boolean
) {
    Text(
        text = text,
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        color = if (selected) Color.White else Color.Black,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
    )
}

@Composable
public fun ValuePicker(
    config: LocalConfigModel?,
    onValueSelect: (LocalConfigModel) -> Unit
) {
    // A null config produces no content, so a dialog shown with it would be empty.
    if (config == null) return

    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF5F5F5)),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        ValuePickerContent(
            config = config,
            onValueSelect = onValueSelect
        )
    }
}

@Composable
private fun ValuePickerContent(
    config: LocalConfigModel,
    onValueSelect: (LocalConfigModel) -> Unit
) {
    Text(
        text = config.key,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )

    // The options are emitted into this LazyColumn by the ValuePickerList extension on
    // LazyListScope, below the key shown as a header.
    LazyColumn(modifier = Modifier.padding(vertical = 16.dp)) {
        ValuePickerList(
            config = config,
            onValueSelect = onValueSelect
        )
    }
}

// String configs offer no selectable values
private fun LazyListScope.ValuePickerList(
    config: LocalConfigModel,
    onValueSelect: (LocalConfigModel) -> Unit
) {
    // Every option builds a fresh config that keeps the key and default, and only the chosen value
    // changes. The original config passed in is left as it was.
    when (config) {
        is LocalConfigModel.BooleanConfig -> {
            // Booleans always offer exactly two rows, true and then false. With value=false the
            // second row is highlighted, and tapping "true" emits BooleanConfig(key, true,
            // defaultValue).
            items(listOf(true, false)) { selected ->
                SelectableItem(
                    text = selected.toString(),
                    selected = selected == config.value,
                    onClick = { onValueSelect(LocalConfigModel.BooleanConfig(config.key, selected, config.defaultValue)) }
                )
            }
        }

        is LocalConfigModel.StringConfig -> {}
        is LocalConfigModel.IntConfig -> {
            // Ints get one row per entry of `config.values`, in list order. With values [1, 5, 10]
            // and selectedValue 5, the middle row is highlighted, and tapping 10 emits
            // IntConfig(key, 10, values, defaultValue). If selectedValue is not in the list, no
            // row is highlighted, and repeated entries each appear as their own row.
            items(config.values) { selectedValue ->
                SelectableItem(
                    text = selectedValue.toString(),
                    selected = selectedValue == config.selectedValue,
                    onClick = { onValueSelect(LocalConfigModel.IntConfig(config.key, selectedValue, config.values, config.defaultValue)) }
                )
            }
        }
    }
}
