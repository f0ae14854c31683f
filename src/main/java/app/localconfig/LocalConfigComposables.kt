/*
 * Exposes two fixed pieces of Compose UI as lambdas: a "Remote Configs" text and an "X" text that
 * needs a RowScope receiver.
 */
package app.localconfig

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object LocalConfigComposables {
    
    @Composable
    private fun RemoteConfigsContent() {
        Text(text = "Remote Configs")
    }
    
    /**
     * Built once when the object initializes, so each getRemoteConfigs call returns the same
     * lambda instance.
     */
    private val remoteConfigsLambda: @Composable () -> Unit = @Composable { RemoteConfigsContent() }
    
    /**
     * Public accessor for remote configs
     */
    fun getRemoteConfigs(): @Composable () -> Unit = remoteConfigsLambda
    
    @Composable
    private fun RowScope.TextButtonContent() {
        Text(text = "X")
    }
    
    /**
     * With RowScope as receiver, this lambda can only be invoked where a RowScope is available,
     * such as Row content.
     */
    private val textButtonLambda: @Composable RowScope.() -> Unit = @Composable { TextButtonContent() }
    
    /**
     * Public accessor for text button lambda
     */
    fun getTextButton(): @Composable RowScope.() -> Unit = textButtonLambda
}
