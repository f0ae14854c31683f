/*
 * Gives typed access to the views of the detail_scroll layout and a slot for a
 * HotelSummaryViewModel. Instances come from the static inflate methods, which use the data
 * binding runtime to inflate the layout and return its binding. The views are fixed at
 * construction. The model reaches the layout only through the abstract setViewModel, so a concrete
 * subclass decides which views react to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hotel.summary.HotelSummaryViewModel;

public abstract class DetailScrollBinding extends ViewDataBinding {

    /**
     * Left null until setViewModel runs, so anything read from it during binding must allow for a
     * missing model.
     */
    @Nullable
    protected HotelSummaryViewModel viewModel;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final ImageView callIcon;

    @NonNull
    public final ImageView mailIcon;

    @NonNull
    public final ImageView mapIcon;

    @NonNull
    public final ImageView cartIcon;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final LinearLayout feesLayout;

    @NonNull
    public final LinearLayout notesLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView currencyText;

    @NonNull
    public final AppCompatTextView totalText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView timeText;

    /**
     * Declared as a plain TextView rather than AppCompatTextView. The constructor therefore takes
     * it as the single TextView parameter between the seventh and eighth AppCompatTextView.
     */
    @NonNull
    public final TextView codeText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView routeText;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final AppCompatTextView classText;

    @NonNull
    public final AppCompatTextView baggageText;

    @NonNull
    public final AppCompatTextView seatText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View spacerTop;

    @NonNull
    public final View spacerBottom;

    /**
     * The views arrive in a fixed positional order: nine ImageViews, then the layouts and scroll
     * view, then the text views, then five plain Views. Several runs share one type. A caller that
     * shifts arguments inside a run gets fields wired to the wrong views with no compile error.
     */
    protected DetailScrollBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ConstraintLayout constraintLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ConstraintLayout constraintLayout2, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, TextView textView, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16, AppCompatTextView appCompatTextView17, AppCompatTextView appCompatTextView18, AppCompatTextView appCompatTextView19, View view2, View view3, View view4, View view5, View view6) {
        // Must come first so ViewDataBinding records the component, root view and observed-field
        // count before any subclass state is used.
        super(obj, view, i);
        this.closeIcon = imageView;
        this.backIcon = imageView2;
        this.shareIcon = imageView3;
        this.favoriteIcon = imageView4;
        this.callIcon = imageView5;
        this.mailIcon = imageView6;
        this.mapIcon = imageView7;
        this.cartIcon = imageView8;
        this.infoIcon = imageView9;
        this.headerLayout = constraintLayout;
        this.detailsLayout = linearLayout;
        this.feesLayout = linearLayout2;
        this.notesLayout = linearLayout3;
        this.footerLayout = constraintLayout2;
        this.scrollView = nestedScrollView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.priceText = appCompatTextView3;
        this.currencyText = appCompatTextView4;
        this.totalText = appCompatTextView5;
        this.dateText = appCompatTextView6;
        this.timeText = appCompatTextView7;
        this.codeText = textView;
        this.nameText = appCompatTextView8;
        this.routeText = appCompatTextView9;
        this.durationText = appCompatTextView10;
        this.classText = appCompatTextView11;
        this.baggageText = appCompatTextView12;
        this.seatText = appCompatTextView13;
        this.statusText = appCompatTextView14;
        this.labelText = appCompatTextView15;
        this.valueText = appCompatTextView16;
        this.hintText = appCompatTextView17;
        this.noteText = appCompatTextView18;
        this.amountText = appCompatTextView19;
        this.dividerTop = view2;
        this.dividerMiddle = view3;
        this.dividerBottom = view4;
        this.spacerTop = view5;
        this.spacerBottom = view6;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot is passed on unchanged.
     */
    public static DetailScrollBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Passes on to the four-argument overload. A null viewGroup is allowed by LayoutInflater,
        // but the root then gets no layout params from a parent.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailScrollBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The cast expects detail_scroll to produce this binding type. Passing viewGroup gives the
        // root layout params from it even when attachToRoot is false.
        return (DetailScrollBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.detail_scroll, viewGroup, attachToRoot, component);
    }

    /**
     * The only way a model is handed to the binding. Callers normally follow it with
     * executePendingBindings or let the next frame apply it.
     */
    public abstract void setViewModel(HotelSummaryViewModel hotelSummaryViewModel);
}
