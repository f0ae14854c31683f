/*
 * Holds the views of the flight detail screen and wires one header click to the view model.
 * mapBindings fills 35 slots. Slots 3 to 34 come from the view id table, and the private
 * constructor passes them, cast to their widget types, to the base class along with the tagged
 * views in slots 0 to 2. setViewModel stores the view model and sets bit 0x1, but executeBindings
 * acts only on bit 0x2, set by invalidateAll, to attach the click listener to headerLayout. A
 * click then reads the current view model and calls onHeaderClick, so replacing the view model
 * needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.click.ClickBindings;
import callback.ClickHandler;
import app.flightdetail.FlightDetailViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;
import com.pelrilio.android.dornenex.ui.views.FlightCustomRatingView;
import com.pelrilio.android.dornenex.ui.views.ShareButton;

public class FlightDetailBinding2 extends app.databinding.FlightDetailBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings returns; the
        // constructor reads the same indexes, so a slot number here and the cast index there must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.flightDetailBack, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.flightDetailBuy, 7);
        sViewsWithIds.put(R.id.flightDetailStickyLayout, 8);
        sViewsWithIds.put(R.id.flightDetailBackSummary, 9);
        sViewsWithIds.put(R.id.flightDetailFlightsSummaryInText, 10);
        sViewsWithIds.put(R.id.flightDetailShare, 11);
        sViewsWithIds.put(R.id.flightDetailStickySelect, 12);
        sViewsWithIds.put(R.id.flightDetailBuyPrice, 13);
        sViewsWithIds.put(R.id.infoButton, 14);
        sViewsWithIds.put(R.id.infoAddressWeb, 15);
        sViewsWithIds.put(R.id.websiteString, 16);
        sViewsWithIds.put(R.id.flightDetailTravelingWithString, 17);
        sViewsWithIds.put(R.id.flightDetailTravelingInfoLayout, 18);
        sViewsWithIds.put(R.id.avatar, 19);
        sViewsWithIds.put(R.id.infoFlightOne, 20);
        sViewsWithIds.put(R.id.infoFlightTwo, 21);
        sViewsWithIds.put(R.id.price, 22);
        sViewsWithIds.put(R.id.lottieAnimationView, 23);
        sViewsWithIds.put(R.id.scrollView, 24);
        sViewsWithIds.put(R.id.noFlightsCategoriesSection, 25);
        sViewsWithIds.put(R.id.baggageDescription, 26);
        sViewsWithIds.put(R.id.extraBaggageDescription, 27);
        sViewsWithIds.put(R.id.rating_text, 28);
        sViewsWithIds.put(R.id.rating_info_text, 29);
        sViewsWithIds.put(R.id.rating_info_text_1, 30);
        sViewsWithIds.put(R.id.description, 31);
        sViewsWithIds.put(R.id.descriptionToolbar, 32);
        sViewsWithIds.put(R.id.image2, 33);
        sViewsWithIds.put(R.id.price2, 34);
    }
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout root;
    private final android.view.View.OnClickListener clickListener;

    public FlightDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 35 is one more than the highest slot used, 34; adding a view with a higher slot means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // variable ids are the generated BR ids
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows the variable was not handled.
        if (211 == variableId) {
            setViewModel((FlightDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Read at click time rather than captured at bind time; a null view model makes the click
        // do nothing, and the callback id is ignored.
        FlightDetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onHeaderClick();
        }
    }

    @Override
    public void setViewModel(FlightDetailViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only full invalidation rebinds; for example setViewModel alone leaves flags at 0x1, and
        // 0x1 & 0x2 = 0, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            ClickBindings.setOnClick(headerLayout, clickListener);
        }
    }

    private FlightDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the root of the included pager layout; when that slot is empty, null is
        // passed on instead of a bound pager binding.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[5], (View) bindings[4],
                (AppCompatImageView) bindings[14], (AppCompatTextView) bindings[22], (EnRecyclerView) bindings[26],
                (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[20],
                (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[23],
                (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[31],
                (ImageView) bindings[25], (AppCompatImageView) bindings[11], (ShareButton) bindings[17],
                (AppCompatImageView) bindings[15], (LinearLayout) bindings[7], (LinearLayout) bindings[13],
                (LottieAnimationView) bindings[34], (NestedScrollView) bindings[18],
                (FlightCustomRatingView) bindings[28], (FlightCustomRatingView) bindings[29],
                (ConstraintLayout) bindings[19], (Toolbar) bindings[12], (CollapsingToolbarLayout) bindings[6],
                bindings[3] != null ? PagerBinding.bind((View) bindings[3]) : null, (TextView) bindings[24],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[33],
                (AppCompatTextView) bindings[32], (ConstraintLayout) bindings[30]);
        headerLayout.setTag(null);
        contentLayout.setTag(null);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Created with this binding as its ClickCallback and id 1, the single listener that
        // executeBindings attaches to the header.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
