/*
 * Binds a screen whose root holds an included header layout and a WebView. The included
 * ScreenHeaderBinding is tracked as local field 0, so a change it reports marks this binding
 * dirty. Invalidation, pending checks, rebinding and the lifecycle owner are all passed down to
 * it. This binding has no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class HotelReservationBinding extends WebViewBinding16 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray idIndexMap;
    static {
        // There are four slots: 0 is the root, 1 is the included toolbar layout, and 2 and 3 are
        // views found by id. setIncludes(0, ...) places the include tagged
        // layout_hotel_reservation_toolbar inside the view at slot 0, with its binding stored in
        // slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0
            , new String[] {"layout_hotel_reservation_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.layout_hotel_reservation_toolbar});
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.web_view_3, 2);
        idIndexMap.put(R.id.action_to_transferWebPaymentFragment, 3);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HotelReservationBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, idIndexMap));
    }
    private HotelReservationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included binding.
        // onFieldChange routes that field to onToolbarChanged.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (ScreenHeaderBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Registers the header as a child, so it rebinds through this binding's pass rather than
        // on its own.
        setContainedBinding(this.contentBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 is kept for changes reported by the
                // included header.
                this.dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also rebinds the header.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ScreenHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ScreenHeaderBinding object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Only fieldId 0 sets bit 0x1. Any other field id from the child returns false
                    // and leaves the flags unchanged.
                    this.dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, after this binding's own flags are
        // cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.contentBinding);
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so LiveData in the header is observed under this screen's
        // lifecycle.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
