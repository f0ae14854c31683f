/*
 * Keeps fixed text labels for the event log screen as composable lambdas, each delegating to a
 * private composable that renders one Text.
 */
package eventlogger

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object EventLoggerScreenKt2 {
    val eventLoggerTitle: @Composable () -> Unit = { eventLoggerTitleContent() }

    /**
     * The RowScope receiver lets these labels be passed as button content, which Material buttons
     * take as a RowScope lambda.
     */
    val closeButtonLabel: @Composable RowScope.() -> Unit = { closeButtonContent() }

    val clearButtonLabel: @Composable RowScope.() -> Unit = { clearButtonContent() }

    val searchLabel: @Composable () -> Unit = { searchLabelContent() }

    @Composable
    private fun eventLoggerTitleContent() {
        Text("Event Logger")
    }

    @Composable
    private fun RowScope.closeButtonContent() {
        Text("X")
    }

    @Composable
    private fun RowScope.clearButtonContent() {
        Text("Clear")
    }

    @Composable
    private fun searchLabelContent() {
        Text("Search")
    }
}
