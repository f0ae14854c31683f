/*
 * Holds the views of an expandable detail summary card: a linear root plus nineteen views located
 * by id. It binds no data. It has no variables, setVariable reports every id as accepted,
 * onFieldChange ignores all changes, and executeBindings only clears the dirty flag that
 * invalidateAll sets. The views themselves are handed to the superclass constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailSummaryBinding extends ExpandableCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 through 19 come from ids, some given as raw numbers. Slot 0 is the root, which
        // gives the count of 20 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe_reveal_container,1);
        viewsWithIds.put(R.id.detailIcon,2);
        viewsWithIds.put(R.id.sharedValueSet,3);
        viewsWithIds.put(R.id.action_menu_flight_prices_to_travel_guide,4);
        viewsWithIds.put(2131364810,5);
        viewsWithIds.put(2131365314,6);
        viewsWithIds.put(2131364682,7);
        viewsWithIds.put(R.id.earButton,8);
        viewsWithIds.put(2131365313,9);
        viewsWithIds.put(2131365286,10);
        viewsWithIds.put(R.id.disableScroll,11);
        viewsWithIds.put(R.id.txt_one_direction_or_round_trip,12);
        viewsWithIds.put(R.id.tv_room_text,13);
        viewsWithIds.put(R.id.transitionToEnd,14);
        viewsWithIds.put(R.id.tv_verification_label,15);
        viewsWithIds.put(R.id.tv_date_text,16);
        viewsWithIds.put(R.id.toggle,17);
        viewsWithIds.put(R.id.tv_name,18);
        viewsWithIds.put(R.id.tv_accommodation_text,19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public DetailSummaryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }
    private DetailSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The slots are passed in the superclass's
        // parameter order, not slot order, so a change to the id map must keep both in step.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit this binding uses. It schedules a first pass, and
                // hasPendingBindings turns false once that pass clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Any id is reported as accepted, although nothing is stored.
            return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flags is what ends the pending state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
