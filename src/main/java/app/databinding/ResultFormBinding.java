/*
 * Abstract data-binding base for en_list_item_flight_suggestion_support, exposing nineteen views:
 * a submit button, a checkbox, four constraint sections, a WebView, and a dozen texts for title,
 * price, time, date, codes and amounts. Three bound values are kept in protected fields: an
 * ItemsNewDisplay view model, a FlightBookingViewModel and a selected index. Only the first of
 * these has a setter here. The concrete subclass reads the values when it binds, and instances
 * come from the inflate overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import checkout.FlightBookingViewModel;
import checkout.ItemsNewDisplay;

public abstract class ResultFormBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final WebView webView;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView amountText;

    /**
     * Set through setViewModel and may be null.
     */
    @Nullable
    protected ItemsNewDisplay viewModel;

    /**
     * No setter for this field is declared in this class, so it stays null unless a subclass
     * assigns it.
     */
    @Nullable
    protected FlightBookingViewModel filterViewModel;

    /**
     * Like filterViewModel, only a subclass can assign it, and it is boxed so it can be null.
     */
    @Nullable
    protected Integer selectedIndex;

    protected ResultFormBinding(Object component, View root, int localFieldCount, Button submitButton,
            AppCompatCheckBox checkBox, TextView titleText, TextView subtitleText, ConstraintLayout headerLayout,
            ConstraintLayout contentLayout, TextView priceText, TextView infoText, ConstraintLayout footerLayout,
            ConstraintLayout bottomLayout, TextView timeText, TextView dateText, TextView durationText, WebView webView,
            TextView noteText, TextView codeText, TextView nameText, TextView statusText, TextView amountText) {
        // Base setup must run before the nineteen view references are stored, as Java requires of
        // a super call.
        super(component, root, localFieldCount);
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.priceText = priceText;
        this.infoText = infoText;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.timeText = timeText;
        this.dateText = dateText;
        this.durationText = durationText;
        this.webView = webView;
        this.noteText = noteText;
        this.codeText = codeText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.amountText = amountText;
    }

    public abstract void setViewModel(@Nullable ItemsNewDisplay viewModel);

    @NonNull
    public static ResultFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Forwards to the four-argument form with the default component looked up now.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the inflated root to parent; the binding for this layout is
        // returned either way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.en_list_item_flight_suggestion_support, parent, attachToParent, component);
    }
}
