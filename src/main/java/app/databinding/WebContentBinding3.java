/*
 * Binds a web content screen whose root linear layout holds a title text, a toolbar image and a
 * WebView, and it has no data variables. The constructor maps four slots and passes slots 2, 1 and
 * 3 to the parent in that order, keeping the root itself in a private field. Nothing is bound, so
 * invalidateAll only raises one dirty bit, and executeBindings clears it.
 */
package app.databinding;

import com.pelrilio.android.dornenex.R;

public class WebContentBinding3 extends WebContentBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Ids map to slots 1 to 3. Slot 0 is the root layout.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.iv_toolbar, 2);
        viewsWithIds.put(R.id.wv_content, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * Every bit is set until the first executeBindings, so a new binding reports pending work.
     */
    private long dirtyFlags = -1L;
    /** Passes the binding component to the parent, sets the root view, and sets all variable and view id info. */
    public WebContentBinding3(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private WebContentBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        // The root is cast from slot 0 here and its inflation tag is cleared before setRootTag
        // attaches the binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any id returns true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
