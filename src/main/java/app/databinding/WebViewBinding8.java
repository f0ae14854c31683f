/*
 * Binds a web view screen whose label text follows a URL string. setUrl, or setVariable with ID
 * 200, stores the value, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 4.
 * executeBindings writes the URL into label when either bit is set. setVariable with ID 137 goes
 * to setCaption, which only assigns mTitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebViewBinding8 extends WebViewBinding7 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The initial -1 is replaced by 4 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public WebViewBinding8(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mLocalFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 200 selects the URL and 137 the caption, and any other ID returns false. A non-String
        // value fails the cast.
        if (200 == variableId) {
            setUrl((java.lang.String) variable);
        } else if (137 == variableId) {
            setCaption((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        // The value is kept in mUrl, and executeBindings writes that field into label.
        this.mUrl = Url;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    public void setCaption(@Nullable String Caption) {
        this.mTitle = Caption;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Url = mUrl;
        // The 5L mask is the URL bit plus the invalidation bit. After setUrl the flags are 1, and
        // 1 & 5 = 1, so label is updated.
        if ((dirtyFlags & 5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, Url);
        }
    }

    private WebViewBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the close button, slot 1 the label and slot 3 the WebView, and slots 2 and 3
        // are found by ID through sViewsWithIds. Slot 0 is the root LinearLayout.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.webkit.WebView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrilio.R.id.closeButton, 2);
        sViewsWithIds.put(com.pelrilio.R.id.webpage, 3);
    }
}
