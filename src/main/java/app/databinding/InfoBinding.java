/*
 * Declares an abstract binding for a header with a title, two side panels and three day-navigation
 * controls. It also holds a subtitle string and a search-results view model, and subclasses
 * implement the setters for both.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bus.search3.IxneNixSearchResultsViewModel;

public abstract class InfoBinding extends ViewDataBinding {

    protected String mSubtitle;

    protected IxneNixSearchResultsViewModel mDetail;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final android.widget.ImageButton previousDayButton;

    @NonNull
    public final TextView currentDayButton;

    @NonNull
    public final android.widget.ImageButton nextDayButton;

    protected InfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, LinearLayout leftPanel, LinearLayout rightPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        // These three views are looked up by id under the root instead of being passed in.
        // findViewById returns null when the root holds no view with that id.
        this.previousDayButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.previous_day_button);
        this.currentDayButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.current_day_button);
        this.nextDayButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.next_day_button);
    }

    public abstract void setSubtitle(@Nullable String Subtitle);

    public abstract void setDetail(@Nullable IxneNixSearchResultsViewModel Detail);
}
