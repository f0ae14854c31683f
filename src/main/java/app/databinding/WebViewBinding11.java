/*
 * Concrete binding for a web view dialog whose only bound behaviour is a close image wired to an
 * InfoDialogListener. setViewModel stores the listener and marks bit 0x1. invalidateAll marks bit
 * 0x2, the only bit executeBindings acts on, and that pass installs the throttled click listener
 * on closeImage. A click reaches onClick through ClickHandler and calls close on whichever
 * listener is set at that moment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

import callback.ClickHandler;
import app.popup.InfoDialogListener;

public class WebViewBinding11 extends WebViewBinding10 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the WebView is found by ID, into slot 2. Slots 0 and 1, the root and the close
        // image, come from binding tags.
        sViewsWithIds.put(R.id.contentWebView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView closeImage;

    /**
     * Starting at -1 keeps hasPendingBindings true until the first pass clears the mask.
     */
    private long mDirtyFlags = -1L;

    public WebViewBinding11(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots: root, close image and WebView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebViewBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.webkit.WebView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[1];
        this.closeImage.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new callback.ClickHandler(this, 1);
        // Must come after the listener is created, since the pass it schedules installs that
        // listener on closeImage.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setViewModel((InfoDialogListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfoDialogListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            app.binding.click.ThrottledClickListener.setThrottledClickListener(this.closeImage, closeClickListener);
        }
    }

    /**
     * callbackId is not checked because only one ClickHandler, with id 1, feeds this method. With
     * no listener set, the click does nothing.
     */
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // viewModel
        InfoDialogListener viewModel = WebViewBinding11.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.close();
        }
    }
    private final android.view.View.OnClickListener closeClickListener;
}
