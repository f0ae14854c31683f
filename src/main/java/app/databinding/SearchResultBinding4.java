/*
 * Binds one row of bus search history: a SearchBusHistoryCell supplies the row's texts, start icon
 * and alpha, and a BusSearchHistoryFragment receives its two click actions. setHistory and
 * setViewModel store their values and set dirty bits. executeBindings rewrites the row only when
 * the history bit or the invalidate bit is set, while the fragment is read only when a click
 * arrives. Listeners are built once in the constructor and attached on the first full binding
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.search.BusSearchHistoryFragment;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import app.booking.SearchBusHistoryCell;
import callback.ClickHandler;

public class SearchResultBinding4 extends SwipeRevealItemBindingBase implements ClickHandler.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View IDs fill slots 9 to 12 of the 13-slot bindings array; slots 0 to 8 are found by binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_edit, 9);
        sViewsWithIds.put(R.id.end_image, 10);
        sViewsWithIds.put(R.id.swipe_layout, 11);
        sViewsWithIds.put(R.id.start_image, 12);
    }
    // views
    @NonNull
    private final MaterialCardView firstCard;
    @NonNull
    private final MaterialCardView secondCard;
    @NonNull
    private final ConstraintLayout constraintRoot;
    // listeners
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void onClick(int sourceId , View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // option
                SearchBusHistoryCell optionv = SearchResultBinding4.this.option;
                // fragment
                BusSearchHistoryFragment fragmentv = SearchResultBinding4.this.fragment;

                // The click is dropped while no fragment is set; the history cell is passed as it
                // is, so the fragment can receive null if setHistory was never called.
                if (fragmentv != null) {
                    fragmentv.confirmBusHistory(optionv);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // option
                SearchBusHistoryCell optionv = SearchResultBinding4.this.option;
                // fragment
                BusSearchHistoryFragment fragmentv = SearchResultBinding4.this.fragment;

                if (fragmentv != null) {
                    // Same guard as case 1, but routes to openBusSearch.
                    fragmentv.openBusSearch(optionv);
                }
                break;
            }
        }
    }

    public SearchResultBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SearchResultBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 2 and 3 become the private firstCard, secondCard and constraintRoot; the other
        // ten slots go to the base class in its parameter order.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[12]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (SwipeRevealLayout) bindings[9]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[5]
            );
        this.contentLayout.setTag(null);
        this.firstCard = (MaterialCardView) bindings[0];
        this.firstCard.setTag(null);
        this.iconView2.setTag(null);
        this.iconView3.setTag(null);
        this.secondCard = (MaterialCardView) bindings[2];
        this.secondCard.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[3];
        this.constraintRoot.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickHandler(this, 1);
        secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks tested by executeBindings, so the first pass fills the
                // row and attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 139 selects the history cell and 1 the fragment; other ids return false, and a wrong
        // type for a known id throws ClassCastException.
        if (139 == variableId) {
                setHistory((SearchBusHistoryCell) variable);
        }
        else if (1 == variableId) {
                setViewModel((BusSearchHistoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x2 is in neither mask of executeBindings, so replacing the fragment changes no view;
     * onClick reads the new value at the next click.
     */
    public void setViewModel(@Nullable BusSearchHistoryFragment viewModel) {
        this.fragment = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the cell in option and sets 0x1, which is in the 0x5 mask, so the next pass rewrites
     * icon, texts and alpha.
     */
    public void setHistory(@Nullable SearchBusHistoryCell History) {
        this.option = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during this pass set new bits and
            // request another pass.
            mDirtyFlags = 0;
        }
        int historyStartIcon = 0;
        java.lang.String historyTitle = null;
        java.lang.String historySubtitle = null;
        java.lang.String historyPrice = null;
        // With a null history every value stays at its default: icon 0, texts null and alpha 0,
        // which makes constraintRoot fully transparent.
        float historyAlpha = 0;
        SearchBusHistoryCell history = option;

        // Example: setHistory alone gives 0x1, and 0x1 & 0x5 is non-zero, so the row is rewritten;
        // setViewModel alone gives 0x2, and 0x2 & 0x5 is zero, so nothing is.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (history != null) {
                        historyAlpha = history.getItemAlpha();
                        historyTitle = history.getOriginName();
                        historySubtitle = history.getDestinationName();
                        historyStartIcon = history.getIconResId();
                        // priceText receives getFormattedDate, subtitleText the destination name
                        // and titleText the origin name.
                        historyPrice = history.getFormattedDate();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindings.setImageResourceId(this.iconView2, historyStartIcon);
            TextViewBindingAdapter.setText(this.priceText, historyPrice);
            TextViewBindingAdapter.setText(this.subtitleText, historySubtitle);
            TextViewBindingAdapter.setText(this.titleText, historyTitle);
            // View.setAlpha exists from API level 11, so older builds keep their previous alpha.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.constraintRoot.setAlpha(historyAlpha);
            }
        }
        // Throttled listeners are attached only on the 0x4 pass; passes caused by setHistory or
        // setViewModel leave them as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            ThrottledClickListener.setThrottledClickListener(this.contentLayout, firstClickListener);
            ThrottledClickListener.setThrottledClickListener(this.secondCard, secondClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
