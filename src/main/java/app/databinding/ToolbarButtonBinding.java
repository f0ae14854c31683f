/*
 * Binds a toolbar layout rooted in a LinearLayout with a button, an image, a text and a title,
 * passing those views to its superclass fields. setVariable accepts id 211 and stores a
 * HotelDetailViewModel through setViewState, but no dirty bit or rebind follows. executeBindings
 * applies nothing and only clears the flags, and invalidateAll sets bit 0x2 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

import app.hotel.detail.HotelDetailViewModel;

public class ToolbarButtonBinding extends ButtonLinearBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIdMap = new SparseIntArray();
    static {
        // These four views are found by id at indices 1 to 4; the root at index 0 has no entry
        // here.
        viewsIdMap.put(R.id.button_container, 1);
        viewsIdMap.put(R.id.image_cancel, 2);
        viewsIdMap.put(R.id.button_primary, 3);
        viewsIdMap.put(R.id.header_title, 4);
    }
    /**
     * -1 marks the binding pending until the first pass.
     */
    private long dirtyFlags = -1;
    public ToolbarButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsIdMap));
    }
    private ToolbarButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (LinearLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[4]
        );
        // Clears the layout's binding tag on buttonContainer, then ties the binding to root so it
        // can be looked up from the view.
        this.buttonContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value that is not a HotelDetailViewModel throws
        // ClassCastException at the cast.
        if (211 == variableId) {
            setViewState((HotelDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the superclass field viewModel without notifying listeners or requesting a rebind.
     */
    public void setViewState(@Nullable HotelDetailViewModel viewState) {
        this.viewModel = viewState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no view depends on a variable.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
