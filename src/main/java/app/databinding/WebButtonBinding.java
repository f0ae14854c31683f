/*
 * Binds three variables into an InfoBinding2 layout made of title and message text views and a
 * WebView. Dirty bits are 0x1 from setTitle, 0x2 from setMessage, 0x4 from setEnabled and 0x8 from
 * invalidateAll, and executeBindings updates each view only when one of its bits is set. setTitle
 * stores into the message field, which is rendered as HTML into titleView. setMessage stores into
 * the title field, which is set as plain text on messageView. The enabled flag decides whether the
 * WebView is visible or gone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;

public class WebButtonBinding extends InfoBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The action button, icon and close button are found by id into slots 4 to 6 of the seven-slot
     * array. Slots 0 to 3 are the tagged views.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.actionButton, 4);
        viewIdMap.put(R.id.iconImage, 5);
        viewIdMap.put(R.id.closeButton, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public WebButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private WebButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor position alone decides which InfoBinding2 field each slot fills. Only the
        // root and the three bound views have their tags cleared below.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (EnBtn) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (WebView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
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
            // 137, 200 and 127 are the ids the three setters report to notifyPropertyChanged. An
            // unknown id returns false.
            if (137 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (200 == variableId) {
                setMessage((java.lang.String) variable);
            }
            else if (127 == variableId) {
                setEnabled((java.lang.Boolean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        // Boxed, so null is allowed. executeBindings unboxes it with safeUnbox, which treats null
        // as false.
        this.enabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.message = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.title = Message;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(200);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies are taken after the flags are cleared, so a setter that races this pass
        // sets a new bit and causes another rebind.
        java.lang.String message = this.message;
        java.lang.String title = this.title;
        java.lang.Boolean enabled = this.enabled;
        int webViewVisibility = 0;

        // 0xc means enabled changed (0x4) or a full invalidate occurred (0x8). For example, null
        // or false gives GONE and true gives VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            webViewVisibility = ViewDataBinding.safeUnbox(enabled) ? View.VISIBLE : View.GONE;
        }
        // 0x9 means setTitle (0x1) or a full invalidate. On the first pass with no title set, null
        // is passed to setHtmlText.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindings.setHtmlText(this.titleView, message);
        }
        // 0xa means setMessage (0x2) or a full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.messageView, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.webView.setVisibility(webViewVisibility);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
