/*
 * Holds typed references to a header layout's frame, close button and title text, so callers reach
 * them without view lookups. The static inflate methods inflate fragment_price_alarm_dialog
 * through the data binding runtime and return the binding it creates. The three-argument form
 * delegates to the four-argument form with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public abstract class CloseableHeaderBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final TextView titleText;

    public final TextView bradaRoTitleLabel;

    protected CloseableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout rootFrame, AppCompatImageButton closeButton, TextView titleText) {
        // The superclass must be set up first; _localFieldCount tells it how many observable slots
        // to reserve for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.bradaRoTitleLabel = this.titleText;
    }

    @NonNull
    public static CloseableHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set globally through DataBindingUtil, or null
        // when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CloseableHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_price_alarm_dialog, which the mapper binds with ButtonBarBinding (a CloseableHeaderBinding
        // subclass), so the cast succeeds.
        return (CloseableHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price_alarm_dialog, root, attachToRoot, component);
    }
}
