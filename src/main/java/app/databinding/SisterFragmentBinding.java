/*
 * Binds a screen layout whose list, group, button and text visibilities depend on a
 * PriceHistoryViewModel. setPresenter is the only setter that marks a dirty bit and requests a
 * rebind. The other setters just keep their values in fields. executeBindings queries the view
 * model for four booleans and turns them into visibilities for seven views, applied together in
 * one step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import dalnolia.DalnoLiaFragment;
import dalnolia.PriceHistoryViewModel;
import com.pelrilio.android.dornenex.features.sisters.SisterActivity;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public class SisterFragmentBinding extends SisterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    /**
     * Bits: 16 presenter, 64 full rebind; 80 is the two combined. Higher bits are set only on the
     * local copy inside executeBindings.
     */
    private long dirtyFlags;
    private final FrameLayout rootLayout;
    private final TextView subtitleView;

    public SisterFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Sixteen slots: 0 is the root, 7 is subtitleView, and the rest go to the superclass;
        // slots 8 to 15 come from viewIdMap.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 16, includes, viewIdMap));
    }

    private SisterFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (EnBtn) objects[5], (ConstraintLayout) objects[9],
                (Group) objects[6], (Guideline) objects[13], (LinearLayout) objects[14],
                (TextView) objects[15], (RecyclerView) objects[1], (RecyclerView) objects[4],
                (ScrollView) objects[8], (TextView) objects[10], (TextView) objects[2],
                (TextView) objects[12], (TextView) objects[3], (VectorDrawableTextView) objects[11]);
        this.dirtyFlags = -1L;
        // Only the views whose visibility is bound have their tags cleared here.
        this.submitButton.setTag(null);
        this.contentGroup.setTag(null);
        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        this.subtitleView = (TextView) objects[7];
        this.subtitleView.setTag(null);
        this.listView.setTag(null);
        this.extraListView.setTag(null);
        this.secondText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 lies inside mask 80, so the first pass applies visibilities even if no
            // presenter has been set.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Six ids are handled; 151 falls into the final else and sets the subtitle text, and any
        // other id returns false.
        if (53 == variableId) {
            setHeaderText((String) variable);
        } else if (196 == variableId) {
            setActivity((SisterActivity) variable);
        } else if (175 == variableId) {
            setFooterText((String) variable);
        } else if (1 == variableId) {
            setCallback((DalnoLiaFragment) variable);
        } else if (211 == variableId) {
            setPresenter((PriceHistoryViewModel) variable);
        } else if (151 != variableId) {
            return false;
        } else {
            setSubtitleText((String) variable);
        }
        return true;
    }

    @Override
    public void setActivity(SisterActivity sisterActivity) {
        // Stores the activity without a dirty bit or rebind; executeBindings never reads it.
        this.activity = sisterActivity;
    }

    @Override
    public void setPresenter(PriceHistoryViewModel priceHistoryViewModel) {
        this.presenter = priceHistoryViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    /**
     * setCallback, setHeaderText, setSubtitleText and setFooterText only store their fields;
     * setFooterText writes into titleText.
     */
    public void setCallback(DalnoLiaFragment dalnoLiaFragment) {
        this.sisterItem = dalnoLiaFragment;
    }

    public void setHeaderText(String text) {
        this.headerText = text;
    }

    public void setSubtitleText(String text) {
        this.subtitleText = text;
    }

    public void setFooterText(String text) {
        this.titleText = text;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock so that a concurrent
            // setPresenter is seen by the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PriceHistoryViewModel viewModel = this.presenter;
        long presenterFlags = flags & 80;
        int submitVisibility = 0;
        int contentVisibility;
        int returnOptionsVisibility;
        int departuresVisibility;
        int noResultsVisibility;
        if (presenterFlags != 0) {
            boolean hasReturnDate;
            boolean hasReturnOptions;
            boolean hasDepartures;
            boolean noResults;
            // A null view model makes all four booleans false, which hides the group, both lists,
            // their texts and subtitleView while submitButton stays visible.
            if (viewModel != null) {
                hasReturnDate = viewModel.hasReturnDate();
                hasReturnOptions = viewModel.hasReturnOptions();
                hasDepartures = viewModel.hasDepartures();
                noResults = viewModel.isNoResults();
            } else {
                noResults = false;
                hasReturnDate = false;
                hasReturnOptions = false;
                hasDepartures = false;
            }
            if (presenterFlags != 0) {
                // These extra bits go only into the local flags and are not tested again later in
                // this method.
                flags |= hasReturnDate ? 65536L : 32768L;
            }
            if ((flags & 80) != 0) {
                flags |= hasReturnOptions ? 16384L : 8192L;
            }
            if ((flags & 80) != 0) {
                flags |= hasDepartures ? 256L : 128L;
            }
            if ((flags & 80) != 0) {
                flags |= noResults ? 5120L : 2560L;
            }
            // Example: hasReturnDate false, hasDepartures true, hasReturnOptions false, noResults
            // false gives a hidden contentGroup, visible listView and secondText, hidden
            // extraListView and fourthText, hidden subtitleView and a visible submit button.
            contentVisibility = hasReturnDate ? View.VISIBLE : View.GONE;
            returnOptionsVisibility = hasReturnOptions ? View.VISIBLE : View.GONE;
            departuresVisibility = hasDepartures ? View.VISIBLE : View.GONE;
            noResultsVisibility = noResults ? View.VISIBLE : View.GONE;
            // The submit button is hidden when there are no results
            if (noResults) {
                submitVisibility = View.GONE;
            }
        } else {
            // These zero values are never applied, because the branch that sets visibilities uses
            // the same mask of 80 that led here.
            contentVisibility = 0;
            returnOptionsVisibility = 0;
            departuresVisibility = 0;
            noResultsVisibility = 0;
        }
        // Views are paired: listView and secondText share the departures visibility, while
        // extraListView and fourthText share the return-options visibility.
        if ((flags & 80) != 0) {
            this.submitButton.setVisibility(submitVisibility);
            this.contentGroup.setVisibility(contentVisibility);
            this.subtitleView.setVisibility(noResultsVisibility);
            this.listView.setVisibility(departuresVisibility);
            this.extraListView.setVisibility(returnOptionsVisibility);
            this.secondText.setVisibility(departuresVisibility);
            this.fourthText.setVisibility(returnOptionsVisibility);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 8 to 15 are views located by id rather than by binding tag; these slots fill the
        // superclass arguments that are not tag-cleared above.
        sparseIntArray.put(2131364904, 8);
        viewIdMap.put(R.id.et_return_date, 9);
        viewIdMap.put(2131365188, 10);
        viewIdMap.put(2131365192, 11);
        viewIdMap.put(2131365190, 12);
        viewIdMap.put(R.id.start_guideline, 13);
        viewIdMap.put(R.id.empty_layout, 14);
        viewIdMap.put(R.id.title_text_8, 15);
        includes = null;
    }
}
