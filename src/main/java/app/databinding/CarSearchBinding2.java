/*
 * Binds a car search card whose two rows each embed the same date picker layout as a nested
 * binding. This class has no variables of its own, so it mostly passes lifecycle, invalidation,
 * pending checks and execution on to those nested bindings. The constructor maps the inflated
 * views into a 19-slot array using the static include and id tables, hands the slots to the
 * superclass, registers the two nested bindings and schedules a first bind. A change reported by
 * either nested binding sets a dirty bit here, and the next executeBindings then runs both nested
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.R;
import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.ui.views.DorneNexProgressView;
import com.pelrilio.android.dornenex.ui.views.TwoTextAnimatingProgress;

public class CarSearchBinding2 extends ProgressCardBinding3 {

    /**
     * Tells mapBindings that the views in slots 1 and 2 each contain an include of
     * layout_date_picker_car, whose bindings are placed in slots 3 and 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 5 to 18 so mapBindings can place views that have an id but no binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Bit 1 means local field 0 changed, bit 2 means local field 1 changed and bit 4 means full
     * invalidation; zero means nothing is pending.
     */
    private long dirtyFlags;

    public CarSearchBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 must cover every slot used by the tables below and the casts in the private
        // constructor, with slot 0 being the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewsWithIds));
    }

    private CarSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, one per nested picker binding, matching
        // the ids 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2, (MaterialCardView) bindings[8], (MaterialCardView) bindings[17], (FrameLayout) bindings[5], (FlightInfoBinding6) bindings[4], (TextView) bindings[13], (DorneNexProgressView) bindings[15], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[12], (ConstraintLayout) bindings[6], (FlightInfoBinding6) bindings[3], (TextView) bindings[11], (AppCompatTextView) bindings[10], (TwoTextAnimatingProgress) bindings[16], (LinearLayout) bindings[2], (LinearLayout) bindings[9], (LinearLayout) bindings[1], (View) bindings[14]);
        // Starts with all bits set, but invalidateAll at the end of the constructor replaces this
        // with the single full-invalidation bit.
        this.dirtyFlags = -1L;
        // Makes this binding the container of the nested one, so rebind requests from the nested
        // binding are routed through this binding.
        setContainedBinding(this.badgeView);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the tag free for app
        // code.
        this.rootLayout.setTag(null);
        setContainedBinding(this.secondaryBadgeView);
        this.rowOne.setTag(null);
        this.rowThree.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Schedules the first pass; no binding work happens until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner down lets the nested bindings observe LiveData on the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.secondaryBadgeView.setLifecycleOwner(lifecycleOwner);
        this.badgeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of dirtyFlags holds this object's lock, so a bit set by a change
        // callback is not lost against a concurrent reset.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The nested bindings keep their own dirty state, so this card can be pending through
        // either picker even when its own flags are zero.
        if (this.secondaryBadgeView.hasPendingBindings()) {
            return true;
        } else if (this.badgeView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced, not ORed, because bit 4 already stands for every possible
            // change.
            this.dirtyFlags = 4;
        }

        this.secondaryBadgeView.invalidateAll();
        this.badgeView.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two local field slots declared in the constructor; any other id is
        // ignored and causes no rebind.
        switch(localFieldId) {
            case 0:
                return this.onChangeFirstPicker((FlightInfoBinding6) object, fieldId);
            case 1:
                return this.onChangeSecondPicker((FlightInfoBinding6) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFirstPicker(FlightInfoBinding6 Object, int fieldId) {
        switch(fieldId) {
            // Only field id 0 marks this binding dirty; any other field id returns false, so no
            // rebind is scheduled.
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeSecondPicker(FlightInfoBinding6 Object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested bindings run, so a change reported while
            // they run sets a fresh bit and leads to another pass.
            this.dirtyFlags = 0L;
        }
        // This layout has no expressions of its own, so executing means running the two nested
        // bindings.
        ViewDataBinding.executeBindingsOn(this.secondaryBadgeView);
        ViewDataBinding.executeBindingsOn(this.badgeView);
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts.setIncludes(1, new String[]{"layout_date_picker_car"}, new int[]{3}, new int[]{R.layout.layout_date_picker_car});
        includedLayouts.setIncludes(2, new String[]{"layout_date_picker_car"}, new int[]{4}, new int[]{R.layout.layout_date_picker_car});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 5);
        viewsWithIds.put(R.id.content_layout_4, 6);
        viewsWithIds.put(R.id.icon_first, 7);
        viewsWithIds.put(R.id.apply_card, 8);
        viewsWithIds.put(2131366082, 9);
        viewsWithIds.put(2131365794, 10);
        viewsWithIds.put(2131364542, 11);
        viewsWithIds.put(R.id.security_edit_text, 12);
        viewsWithIds.put(R.id.icCircleTimerThird, 13);
        viewsWithIds.put(R.id.divider_view, 14);
        viewsWithIds.put(R.id.progress_view, 15);
        viewsWithIds.put(R.id.two_text_progress, 16);
        viewsWithIds.put(R.id.reset_card, 17);
        viewsWithIds.put(R.id.icon_second, 18);
    }
}
