/*
 * Abstract binding base that exposes a Compose host view and its constraint-layout root as final
 * fields; the constructor forwards the binding arguments to ViewDataBinding and stores the two
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ComposeHostBinding3 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ComposeView mComposeView;
    @NonNull
    public final ConstraintLayout mRootLayout;

    protected ComposeHostBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ComposeView mComposeView
        , ConstraintLayout mRootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mComposeView = mComposeView;
        this.mRootLayout = mRootLayout;
    }
}
