package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bus.search3.IxneNixSearchResultsViewModel;

/**
 * Abstract binding of a title with left and right panels, plus subtitle and detail variables.
 * Setting them is left to the concrete class.
 */
public abstract class InfoBinding extends ViewDataBinding {

    protected String mSubtitle;

    protected IxneNixSearchResultsViewModel mDetail;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;

    protected InfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, LinearLayout leftPanel, LinearLayout rightPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    public abstract void setSubtitle(@Nullable String Subtitle);

    public abstract void setDetail(@Nullable IxneNixSearchResultsViewModel Detail);
}
