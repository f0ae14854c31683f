/*
 * Wires four cards of an inflated layout so that a tap on each calls a different navigation method
 * on the bound BraleZoFragment. The public constructor maps the layout's views into an eight-slot
 * array, and the private one takes the cards from it, creates one ClickHandler per card and marks
 * the binding dirty. executeBindings attaches those handlers when the full-invalidate bit is set,
 * and onClick switches on the handler's id to pick the fragment method. The fragment is read only
 * at click time, so it can be set before or after the first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.click.ThrottledClickListener;

import com.pelrilio.android.dornenex.features.bralezo.BraleZoFragment;

import callback.ClickHandler;

/**
 * Binds a BraleZoFragment. It routes clicks on four cards to the fragment's navigation
 * methods through one shared onClick.
 */
public class BraleZoBindingImpl extends BraleZoBinding implements ClickHandler.ClickCallback {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The number is each view's slot in the bindings array: slots 5 to 7 hold the app bar,
        // toolbar layout and toolbar, found by id, while slots 0 to 4 are left for the root and
        // the tagged cards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final androidx.cardview.widget.CardView cardView;
    // listeners
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener fourthClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    private final android.view.View.OnClickListener thirdClickListener;

    // General Variables
    // bit 0: fragment, bit 1: listener setup
    private long mDirtyFlags = -1L;

    public BraleZoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: indices 0 to 4 are the root and the four tagged cards, and 5 to 7 are the
        // id-mapped views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BraleZoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
        );
        // The tags served only to locate these views during mapBindings and are cleared once the
        // references are held.
        this.cardOne.setTag(null);
        this.cardTwo.setTag(null);
        this.cardThree.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[4];
        this.cardView.setTag(null);
        View view = root;
        setRootTag(view);
        // The ids match the cases in onClick: 1 for cardOne, 2 for cardTwo, 3 for cardThree, 4 for
        // cardView; the order in which the handlers are created does not matter.
        this.firstClickListener = new callback.ClickHandler(this, 1);
        this.secondClickListener = new callback.ClickHandler(this, 2);
        this.fourthClickListener = new callback.ClickHandler(this, 4);
        this.thirdClickListener = new callback.ClickHandler(this, 3);
        // Sets bit 1 and schedules the first pass, which is the pass that attaches the listeners.
        invalidateAll();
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
            // Assigns rather than ORs, so only bit 1 (listener setup) stays set; a pending
            // fragment bit is dropped, and executeBindings never reads that bit anyway.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the fragment; any other id returns false so the caller can tell the
        // layout has no such variable, and a value of another type throws ClassCastException.
        if (1 == variableId) {
            setFragment((BraleZoFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(BraleZoFragment Fragment) {
        this.mBraleZoFragment = Fragment;
        synchronized (this) {
            // Bit 0 only records the change; executeBindings ignores it because onClick reads the
            // field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-invalidate bit attaches listeners: after setFragment alone the flags are
        // 1, and 1 & 2 is 0, so nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

            ThrottledClickListener.setThrottledClickListener(this.cardOne, this.firstClickListener);
            ThrottledClickListener.setThrottledClickListener(this.cardTwo, this.secondClickListener);
            ThrottledClickListener.setThrottledClickListener(this.cardThree, this.thirdClickListener);
            ThrottledClickListener.setThrottledClickListener(this.cardView, this.fourthClickListener);
        }
    }

    // Listeners
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // Example: a tap on cardThree arrives with id 3 and calls navigateToPnrNewRequest; with no
        // fragment set, any tap does nothing.
        switch (sourceId) {
            case 1: {
                // braleZoFragment != null
                BraleZoFragment braleZoFragment = this.mBraleZoFragment;
                // braleZoFragment.openPnrPage()
                if (braleZoFragment != null) braleZoFragment.openPnrPage();
                break;
            }
            case 2: {
                // braleZoFragment != null
                BraleZoFragment braleZoFragment = this.mBraleZoFragment;
                // braleZoFragment.navigateToPnrLookup()
                if (braleZoFragment != null) braleZoFragment.navigateToPnrLookup();
                break;
            }
            case 4: {
                // braleZoFragment != null
                BraleZoFragment braleZoFragment = this.mBraleZoFragment;
                // braleZoFragment.openAccountPage()
                if (braleZoFragment != null) braleZoFragment.openAccountPage();
                break;
            }
            case 3: {
                // braleZoFragment != null
                BraleZoFragment braleZoFragment = this.mBraleZoFragment;
                // braleZoFragment.navigateToPnrNewRequest()
                if (braleZoFragment != null)
                    braleZoFragment.navigateToPnrNewRequest();
                break;
            }
        }
    }

}
