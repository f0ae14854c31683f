/*
 * Binds a layout rooted in a CardView that holds a TabLayout, a ViewPager and two images, and
 * hands those views to its superclass fields. No variable is bound, so each binding pass only
 * clears the dirty flags. invalidateAll sets the single bit 0x1 and requests a rebind,
 * hasPendingBindings reports whether that bit is still set, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelrilio.android.dornenex.R;

public class CardTabsBinding extends TabPagerBinding6  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIdMap = new SparseIntArray();
    private final CardView cardView;
    static {
        // These four views have no binding expressions, so mapBindings finds them by id and puts
        // them at indices 1 to 4; the root CardView is index 0, which gives the array size 5.
        viewsIdMap.put(R.id.image_filter, 1);
        viewsIdMap.put(R.id.toolbar_layout, 2);
        viewsIdMap.put(R.id.image_close, 3);
        viewsIdMap.put(R.id.image_back, 4);
    }
    /**
     * Starting at -1 sets every bit, so the binding counts as pending until executeBindings first
     * runs.
     */
    private long dirtyFlags = -1;
    public CardTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsIdMap));
    }
    private CardTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[2]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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

    /**
     * Any variable id is reported as set, but nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to apply; clearing the flags under the lock makes hasPendingBindings
        // return false again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
