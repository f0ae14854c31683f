/*
 * Wires the thank-you layout's views into FlightDetailBinding and binds one click handler from a
 * FlightDetailPresenter. The static VIEWS table gives each view id a slot, and mapBindings fills
 * the array from the inflated tree. The private constructor then hands slots 1 to 34 to the base
 * constructor in the same order. setVariable or setViewModel stores the presenter and requests a
 * rebind, and executeBindings then sets or clears sectionOne's click listener.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;
import com.pelrilio.android.dornenex.ui.views.FlightCustomRatingView;
import com.pelrilio.android.dornenex.ui.views.ShareButton;

import app.databinding.ButtonItemBinding;
import app.databinding.FlightDetailBinding;
import thankyou.FlightDetailPresenter;

/**
 * The hotel thank-you's layout (activity_hotel_thankyou) bound to its base FlightDetailBinding: each view of the base in
 * the constructor's order; the reservation row (section one) opens the reservation sheet through the view model.
 */
public class ActivityHotelThankyouBindingImpl extends FlightDetailBinding {

    /**
     * Order matters: the id at index i becomes slot i + 1 of the bindings array, and the
     * constructor's casts assume exactly this order; for example R.id.section_one at index 5 lands
     * in b[6] and is cast to ConstraintLayout.
     */
    private static final int[] VIEWS = {R.id.app_bar, R.id.divider, R.id.back_image, R.id.title_text, R.id.recycler_view,
            R.id.section_one, R.id.section_two, R.id.section_three, R.id.section_four, R.id.section_five, R.id.section_six,
            R.id.section_seven, R.id.subtitle_text, R.id.share_icon, R.id.header_image, R.id.favorite_icon, R.id.share_button,
            R.id.close_icon, R.id.action_row, R.id.footer_row, R.id.lottie_view, R.id.scroll_view, R.id.first_rating,
            R.id.second_rating, R.id.price_layout, R.id.toolbar, R.id.collapsing_toolbar, R.id.content_header, R.id.first_label,
            R.id.second_label, R.id.third_label, R.id.fourth_label, R.id.fifth_label, R.id.footer_layout};
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 is reserved for the root.
        for (int i = 0; i < VIEWS.length; i++) sViewsWithIds.put(VIEWS[i], i + 1);
    }

    private long mDirtyFlags = -1L;

    public ActivityHotelThankyouBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length is VIEWS.length + 1 = 35, the root plus one slot per id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, VIEWS.length + 1, null, sViewsWithIds));
    }

    private ActivityHotelThankyouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // b[28], the content_header view, is passed through ButtonItemBinding.bind instead of
        // being cast, so the base receives a nested binding for that view.
        super(bindingComponent, root, 0, (AppBarLayout) b[1], (View) b[2], (AppCompatImageView) b[3], (AppCompatTextView) b[4],
                (EnRecyclerView) b[5], (ConstraintLayout) b[6], (ConstraintLayout) b[7], (ConstraintLayout) b[8],
                (ConstraintLayout) b[9], (ConstraintLayout) b[10], (ConstraintLayout) b[11], (ConstraintLayout) b[12],
                (AppCompatTextView) b[13], (AppCompatImageView) b[14], (ImageView) b[15], (AppCompatImageView) b[16],
                (ShareButton) b[17], (AppCompatImageView) b[18], (LinearLayout) b[19], (LinearLayout) b[20],
                (LottieAnimationView) b[21], (NestedScrollView) b[22], (FlightCustomRatingView) b[23], (FlightCustomRatingView) b[24],
                (ConstraintLayout) b[25], (Toolbar) b[26], (CollapsingToolbarLayout) b[27], ButtonItemBinding.bind((View) b[28]),
                (TextView) b[29], (AppCompatTextView) b[30], (AppCompatTextView) b[31], (AppCompatTextView) b[32],
                (AppCompatTextView) b[33], (ConstraintLayout) b[34]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true; executeBindings ignores which bit
            // is set and rebinds the listener either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes id 211 through setViewModel so the field, dirty bit, notification and rebind
        // request happen in one place.
        if (211 == variableId) {
            setViewModel((FlightDetailPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FlightDetailPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Besides scheduling the rebind, this tells observers registered on this binding that
        // property 211 changed.
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the field is read, so a setViewModel arriving during the
            // bind sets a bit again and leads to another pass.
            mDirtyFlags = 0;
        }
        // The local copy is what the lambda captures, so a tap always calls the presenter that was
        // current at bind time.
        final FlightDetailPresenter model = viewModel;
        // With no presenter the listener is removed; otherwise a tap on section one calls
        // showReservationInfo.
        sectionOne.setOnClickListener(model == null ? null : v -> model.showReservationInfo());
    }
}
