/*
 * Wires a date-picker card whose two frames each contain an included date-picker child layout, and
 * passes binding work on to those children. It has no variables of its own: setVariable accepts
 * every id without storing anything, and executeBindings only clears its flags and runs the
 * children's bindings. The two children are observed as local fields 0 and 1, so a change in
 * either sets a dirty bit here. invalidateAll, setLifecycleOwner and hasPendingBindings all reach
 * both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DatePickerCarsBinding extends TripCardsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Sixteen slots in total. The child at slot 3 is included in the view at slot 1 and the
        // child at slot 4 in the view at slot 2, both from layout_date_picker_car.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(1
            , new String[] {"layout_date_picker_car"}
            , new int[] {3}
            , new int[] {R.layout.layout_date_picker_car});
        includes.setIncludes(2
            , new String[] {"layout_date_picker_car"}
            , new int[] {4}
            , new int[] {R.layout.layout_date_picker_car});
        // Views found by id fill slots 5 through 15, after the root, the two frames and the two
        // included children.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_label_one, 5);
        viewsWithIds.put(R.id.cardSubtitle, 6);
        viewsWithIds.put(R.id.origin_layout, 7);
        viewsWithIds.put(R.id.swap_icon, 8);
        viewsWithIds.put(R.id.card_label_two, 9);
        viewsWithIds.put(R.id.card_main, 10);
        viewsWithIds.put(2131364542, 11);
        viewsWithIds.put(R.id.cardSurface, 12);
        viewsWithIds.put(R.id.cardSurfaceUnedited, 13);
        viewsWithIds.put(R.id.cardNumberLayout, 14);
        viewsWithIds.put(R.id.containerImages, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout endDateFrame;
    @NonNull
    private final android.widget.FrameLayout startDateFrame;
    private long dirtyFlags = -1L;

    public DatePickerCarsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    private DatePickerCarsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the two observed slots that onFieldChange handles. The
        // superclass receives the mapped views and both included bindings in its own parameter
        // order, not in slot order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (app.databinding.FlightInfoBinding6) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (app.databinding.FlightInfoBinding6) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
        );
        // Each included binding is registered as contained, so this binding treats it as a child.
        this.setContainedBinding(this.hotelLoading);
        this.endDateFrame = (android.widget.FrameLayout) bindings[1];
        this.endDateFrame.setTag(null);
        this.setContainedBinding(this.outboundLoading);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startDateFrame = (android.widget.FrameLayout) bindings[2];
        this.startDateFrame.setTag(null);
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
        // This binding's own flags are checked first, then each child is asked, so pending work in
        // either included layout also counts.
        if (outboundLoading.hasPendingBindings()) {
            return true;
        }
        if (hotelLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-invalidation bit; 0x1 and 0x2 are set only by the child change
                // handlers.
                dirtyFlags = 0x4L;
        }
        // Children are invalidated before the rebind request, so they refresh in the same pass.
        outboundLoading.invalidateAll();
        hotelLoading.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the start-date child and 1 the end-date child; any other index returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeStartDate((app.databinding.FlightInfoBinding6) object, fieldId);
            case 1 :
                return onChangeEndDate((app.databinding.FlightInfoBinding6) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartDate(FlightInfoBinding6 StartDate, int fieldId) {
        // Only field id 0 counts as a change and sets bit 0x1; other ids return false and set
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndDate(FlightInfoBinding6 EndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the children bind with the same lifecycle owner as this
        // binding.
        outboundLoading.setLifecycleOwner(lifecycleOwner);
        hotelLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Every variable id is reported as accepted, though nothing is stored.
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no view here depends on them; the
            // children then run their own pending bindings.
            this.dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.outboundLoading);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.hotelLoading);
    }
}
