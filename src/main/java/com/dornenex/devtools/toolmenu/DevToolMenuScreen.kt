/*
 * Draws the developer-tools menu as a top bar with a back button above a scrolling list of cards.
 * Each control maps its click to exactly one DevToolMenuEvent and hands it to the onEvent
 * callback. The screen holds no state and performs no navigation itself, so the caller decides
 * what each event does. DevToolActivity handles them in handleEvent. The list order is fixed by
 * the order of the item blocks.
 */
package com.dornenex.devtools.toolmenu

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DevToolMenuScreen(onEvent: (DevToolMenuEvent) -> Unit) {
    // The content lambda receives the space taken by the top bar. Passing it as the list's
    // contentPadding keeps the first card from sitting under the bar.
    Scaffold(topBar = {
        // Top bar
        TopAppBar(
            title = {
                Text("Dev Tools Menu")
            },
            modifier = Modifier
                .padding(bottom = 16.dp)
                .shadow(2.dp),
            navigationIcon = {
                Button(
                    onClick = {
                        onEvent(DevToolMenuEvent.OnDismiss)
                    },
                    colors = ButtonDefaults.buttonColors(contentColor = Color.Black)
                ) {
                    // The back arrow is the button's only content, so pressing it sends OnDismiss
                    // and nothing else.
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = null
                    )
                }
            }
        )
    }) { paddings ->

        // Lazy column
        LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = paddings) {

            // Event Logger
            item {
                // The trailing lambda is onClick. Every card emits one fixed event, and adding a
                // menu entry means adding an item here and a matching event case.
                DevToolMenuItem(
                    title = "Event Logger",
                ) {
                    onEvent(DevToolMenuEvent.EventLoggerClick)
                }
            }

            // Remote Config
            item {
                DevToolMenuItem(
                    title = "Remote config",
                ) {
                    onEvent(DevToolMenuEvent.RemoteConfigClick)
                }
            }
        }
    }
}

/**
 * Reusable full-width menu row. The click handler is attached to the Card rather than the Text, so
 * the whole card surface responds to taps.
 */
@Composable
fun DevToolMenuItem(
    title: String,
    onClick: () -> Unit,
) {
    Card(
        onClick = onClick,
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF5F5F5)),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // The outer padding is 8 dp above and below each card, so neighbouring cards end up 16 dp
        // apart. The 16 dp inner padding spaces the title from the card edge.
        Text(
            text = title,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(16.dp)
        )
    }
}
