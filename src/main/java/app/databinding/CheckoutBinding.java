/*
 * Binds a coordinator layout's title and message text views to string and Boolean variables, and
 * writes them to the views in batches. Each setter stores a value in a base-class field, sets a
 * bit in dirtyFlags, notifies observers and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose masks match. Bit 0x1 is the
 * message, 0x2 the title, 0x4 the value stored by setEnabled, 0x10 the value stored by setVisible,
 * and 0x20 the full refresh set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;

public class CheckoutBinding extends CoordinatorBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // return_summary_container goes to slot 4 of the bindings array, where the constructor
        // looks for an included layout; mapBindings fills the other slots from the root and the
        // layout's tagged views.
        VIEWS_WITH_IDS.put(R.id.return_summary_container, 4);
    }
    // views
    private final LinearLayout mboundView1;

    /**
     * -1 sets every bit, so the binding reports pending work from the start; the constructor then
     * narrows this to the full-refresh bit.
     */
    private long dirtyFlags = -1L;

    public CheckoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns an array of 5 slots, indexed as
        // VIEWS_WITH_IDS and the layout's binding tags assign them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included layout in slot 4 is bound only when its view was found, so the base
        // receives null when it is absent instead of failing in bind.
        super(bindingComponent, root, 0
            , bindings[4] != null ? ImageTextBinding5.bind((View) bindings[4]) : null
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clearing these tags removes the markers mapBindings used to find the views.
        this.layout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last means the first executeBindings pushes every value, including
        // nulls, to the views.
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

    /**
     * 32 is 0x20, the bit that every mask in executeBindings includes, so the next pass rewrites
     * all four view properties.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        switch(variableId) {
            case 90 :
                setMessage((String) variable);
                return true;
            case 89 :
                setTitle((String) variable);
                return true;
            case 54 :
                setEnabled((Boolean) variable);
                return true;
            case 57 :
                setChecked((Boolean) variable);
                return true;
            case 55 :
                setVisible((Boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.visible = Enabled;
        synchronized(this) {
            // Bit 0x4 is read through mask 0x24 in executeBindings and drives the title view's
            // visibility.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.checked = Visible;
        synchronized(this) {
            // Bit 0x10 is read through mask 0x30 and drives the message view's visibility.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.enabled = Checked;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.message = Message;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter called while the views
            // are being updated marks its bit for the next pass instead of having it lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String message = this.message;
        String title = this.title;
        Boolean visible = this.visible;
        Boolean checked = this.checked;
        boolean unionVisibleGone = false;

        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null value reaches setVisibleOrGone
            // as false.
            unionVisibleGone = safeUnbox(visible);
        }
        boolean checked1 = false;

        if ((dirtyFlags & 0x30L) != 0) {
            checked1 = safeUnbox(checked);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindings.setVisibleOrGone(this.titleView, unionVisibleGone);
        }
        // Example: after setTitle alone dirtyFlags is 0x2; 0x2 & 0x22 is nonzero, so the title
        // text updates, while 0x2 & 0x24, 0x30 and 0x21 are all zero, so no other view is touched.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.titleView,
                title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindings.setVisibleOrGone(this.messageView,
                checked1);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.messageView,
                message);
        }
    }
}
