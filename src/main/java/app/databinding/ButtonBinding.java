/*
 * Binds a frame layout that holds one icon button and sets the button's text from a string
 * resource. The layout has no variables, so invalidate-all bit 1 is the only bit that matters. The
 * constructor maps the views and calls invalidateAll, so the next pass writes the text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
    @Bindable
    protected app.detail.CampaignDetails viewModel;
    @NonNull
    public final com.pelrilio.android.dornenex.metarialcomponents.EnBtn button;

    protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.pelrilio.android.dornenex.metarialcomponents.EnBtn button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
