/*
 * Holds direct references to an icon, a divider, six text labels and the binding of an included
 * header layout. It also keeps a nullable BusJourneyItem for subclasses to bind. No inflate or
 * setter methods are declared, so subclasses supply both the views and all variable handling.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.bus.ui.BusJourneyItem;

public abstract class DetailRowsBinding extends ViewDataBinding {

    @Nullable
    protected BusJourneyItem viewModel;

    @NonNull
    public final ImageView iconView;
    /**
     * This is a nested binding, not a view, so its own views and variables are reached through it.
     */
    @NonNull
    public final BottomSheetBaseBinding headerInclude;
    @NonNull
    public final AppCompatTextView labelFirst;
    @NonNull
    public final AppCompatTextView labelSecond;
    @NonNull
    public final AppCompatTextView labelThird;
    @NonNull
    public final AppCompatTextView labelFourth;
    @NonNull
    public final AppCompatTextView labelFifth;
    @NonNull
    public final AppCompatTextView labelSixth;
    @NonNull
    public final View dividerView;

    /**
     * The six AppCompatTextView parameters share one type, so a subclass that passes them out of
     * order still compiles but attaches each label field to the wrong view.
     */
    protected DetailRowsBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , BottomSheetBaseBinding headerInclude
        , AppCompatTextView labelFirst
        , AppCompatTextView labelSecond
        , AppCompatTextView labelThird
        , AppCompatTextView labelFourth
        , AppCompatTextView labelFifth
        , AppCompatTextView labelSixth
        , View dividerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.headerInclude = headerInclude;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.dividerView = dividerView;
    }
}
