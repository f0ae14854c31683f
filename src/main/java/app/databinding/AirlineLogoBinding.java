/*
 * Binds an airline's image into a rounded logo view in a layout with a single image. setAirline
 * stores the airline, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 and also
 * requests a rebind. executeBindings later takes and clears the flags under the lock and reloads
 * the logo when either bit is set. The constructor ends with invalidateAll, so the first pass
 * always loads the image, even before any airline is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;
import com.dornenex.model.entity.flights.Airlines;

public class AirlineLogoBinding extends AirlineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public AirlineLogoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setAirline(Airlines airline) {
        this.airline = airline;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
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
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // variable ids are the generated BR ids
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (139 == variableId) {
            setAirline((Airlines) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Airlines airline = this.airline;
        // 0x3 covers both the setter bit and the full-invalidation bit; for example flags 0x2 give
        // 0x2 & 0x3 = 0x2, so the logo reloads.
        long airlineDirty = dirtyFlags & 0x3L;
        // With no airline the image is null, and that null is still passed to loadRoundedImage
        // when the mask matches.
        String image = airlineDirty != 0L && airline != null ? airline.getImage() : null;

        if (airlineDirty != 0L) {
            ViewBindings.loadRoundedImage(this.logo, image);
        }
    }

    private AirlineLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        logo.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
