/*
 * Holds the view references of a card layout that has no bound expressions. mapBindings fills a
 * 24-slot array, with slot 0 the MaterialCardView root and slots 1 to 23 found through
 * VIEWS_WITH_IDS. The constructor passes those slots to the base class in the order its parameters
 * expect. Since nothing is bound, setVariable stores nothing and executeBindings only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class DetailCardBinding2 extends SummaryDetailBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array; slot numbers must stay
        // below the 24 passed to mapBindings and match the indexes read in the constructor.
        VIEWS_WITH_IDS.put(R.id.hotel_search_sort_filters_filter_trigger, 1);
        VIEWS_WITH_IDS.put(2131364371, 2);
        VIEWS_WITH_IDS.put(2131364372, 3);
        VIEWS_WITH_IDS.put(R.id.action_search_to_hotelDetail, 4);
        VIEWS_WITH_IDS.put(R.id.action_share, 5);
        VIEWS_WITH_IDS.put(2131365130, 6);
        VIEWS_WITH_IDS.put(2131365131, 7);
        VIEWS_WITH_IDS.put(R.id.login_button, 8);
        VIEWS_WITH_IDS.put(R.id.logo, 9);
        VIEWS_WITH_IDS.put(R.id.infoLayout, 10);
        VIEWS_WITH_IDS.put(R.id.info_button, 11);
        VIEWS_WITH_IDS.put(2131364531, 12);
        VIEWS_WITH_IDS.put(2131364536, 13);
        VIEWS_WITH_IDS.put(R.id.divider, 14);
        VIEWS_WITH_IDS.put(R.id.action_backToSearch, 15);
        VIEWS_WITH_IDS.put(R.id.cvCity, 16);
        VIEWS_WITH_IDS.put(R.id.cvDates, 17);
        VIEWS_WITH_IDS.put(R.id.historyListCard, 18);
        VIEWS_WITH_IDS.put(R.id.homeButton, 19);
        VIEWS_WITH_IDS.put(R.id.flight_factor, 20);
        VIEWS_WITH_IDS.put(R.id.flight_factor_extra, 21);
        VIEWS_WITH_IDS.put(R.id.action_bottomNavigationReservations, 22);
        VIEWS_WITH_IDS.put(R.id.action_bradaRo, 23);
    }
    // views
    private final MaterialCardView mboundView0;

    private long dirtyFlags = -1L;

    public DetailCardBinding2(DataBindingComponent bindingComponent, View root) {
        // 24 is one slot for the root plus the 23 ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, VIEWS_WITH_IDS));
    }
    private DetailCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 15 comes
        // first and slot 1 thirteenth, so reordering these lines would hand views to the wrong
        // fields. Each cast must match the view found in its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (View) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        // Clears the root's binding tag once the reference is stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 1, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flag, under the same lock that
        // hasPendingBindings reads.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
