/*
 * Binds a LinearLayout card holding a title, a clear text, a logo image, a RecyclerView and a
 * button, with no variables. The public constructor has mapBindings collect six views into slots
 * by the ids in sViewsWithIds. The private constructor casts slots 1 to 5 for the superclass and
 * keeps slot 0, the root LinearLayout, for itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecyclerCardBinding2 extends ListButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_clear, 2);
        sViewsWithIds.put(R.id.image_logo, 3);
        sViewsWithIds.put(R.id.recycler_outbound, 4);
        sViewsWithIds.put(R.id.button_2, 5);
    }

    @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1 so hasPendingBindings reports work until the first executeBindings pass sets it
   * to 0. invalidateAll sets it back to 1 and requests another pass.
   */
  private long mDirtyFlags = -1L;

    public RecyclerCardBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order button, logo, recycler, clear text, title,
        // which is slots 5, 3, 4, 2, 1 rather than slot order.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[5], (android.widget.ImageView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
