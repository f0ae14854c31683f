/*
 * Abstract binding for a flights overview screen that holds six views, one nested DetailBinding2,
 * and two bindable inputs: the hosting FlightsOverviewActivity and a FlightDetailViewModel. It
 * declares no setters and no inflate methods. Assigning activity and viewModel is therefore left
 * to a subclass, which can reach these protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.flightdetail.FlightDetailViewModel;

import com.pelrilio.android.dornenex.features.flights.flightdetail.FlightsOverviewActivity;

public abstract class OverviewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Nested binding for an included layout; its views are reached through it, not as fields here.
     */
    @NonNull
    public final DetailBinding2 toolbarBinding;
    @Bindable
    protected FlightsOverviewActivity activity;
    @Bindable
    protected FlightDetailViewModel viewModel;
    @NonNull
    public final ConstraintLayout headerLayout;

    protected OverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton backButton, FrameLayout firstFrame, FrameLayout secondFrame
        , LinearLayout containerLayout, AppCompatTextView titleText, DetailBinding2 toolbarBinding
        , ConstraintLayout headerLayout
    ) {
        // Passes the observed-field count to ViewDataBinding, then stores each reference exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.toolbarBinding = toolbarBinding;
        this.headerLayout = headerLayout;
    }

}
