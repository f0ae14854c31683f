package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bradaro.BradaRoCreatedFragment;
import app.bradaro.BradaRoMainViewModel;

/**
 * Base for a card with two bindable references, a view model and a fragment, either of which may
 * be null until set.
 */
public abstract class OptionCardBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @Bindable
    protected BradaRoMainViewModel viewModel;
    @Bindable
    protected BradaRoCreatedFragment fragment;

    protected OptionCardBinding(Object bindingComponent, View root, int localFieldCount,
                                Button confirmButton,
                                FrameLayout container,
                                AppCompatImageView iconView,
                                TextView titleText,
                                TextView subtitleText,
                                TextView footerText) {
        // The six views are stored exactly as passed. The order of the constructor parameters sets
        // which view lands in which field.
        super(bindingComponent, root, localFieldCount);

        this.confirmButton = confirmButton;
        this.container = container;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    public static OptionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OptionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes this layout inflates to an OptionCardBinding. Any other class throws
        // ClassCastException.
        return ((OptionCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price_alarm_created, root, attachToRoot, bindingComponent));
    }
}
