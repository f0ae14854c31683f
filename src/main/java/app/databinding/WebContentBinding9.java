/*
 * Shows a title as HTML and an optional subtitle, and switches between a WebView and a scrolling
 * text area. Three setters set bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8. executeBindings
 * snapshots the bits and recomputes only the visibilities whose inputs changed. It then writes
 * each view only when that view's mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.binding.utils.ViewBindings;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class WebContentBinding9 extends WebContentBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): enabled
        flag 3 (0x8L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final NestedScrollView scrollView;

    static {
        // headerIcon and homeButton are found by id and placed in slots 5 and 6, which the private
        // constructor casts to ImageView and EnBtn.
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.headerIcon, 5);
        sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.homeButton, 6);
    }

    public WebContentBinding9(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
            // 8L is the full-invalidation bit. It appears in the masks 0x9, 0xa and 0xc, so every
            // view is rewritten on the next pass.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only the setters can mark this binding dirty.
        return false;
    }

    /**
     * The ids 137, 200 and 127 match those the setters pass to notifyPropertyChanged. Any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 137:
                setTitle((String) variable);
                break;
            case 200:
                setSubtitle((String) variable);
                break;
            case 127:
                setEnabled((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.mTitle;
        String subtitle = this.mSubtitle;
        Boolean enabled = this.mEnabled;
        // 0xa means the subtitle changed or everything was invalidated.
        long subtitleDirty = dirtyFlags & 0xaL;
        int gone = 8;
        int scrollViewVisibility = 0;
        int subtitleVisibility;
        if (subtitleDirty != 0) {
            boolean subtitleNotNull;
            if (subtitle != null) {
                subtitleNotNull = true;
            } else {
                subtitleNotNull = false;
            }
            if (subtitleDirty != 0) {
                dirtyFlags |= subtitleNotNull ? 128L : 64L;
            }
            // A null subtitle removes bodyView from the layout; any non-null value, including text
            // that is set later, shows it.
            if (!subtitleNotNull) {
                subtitleVisibility = View.GONE;
            } else {
                subtitleVisibility = View.VISIBLE;
            }
        } else {
            // This default is never written to a view, because the bodyView write is gated by the
            // same 0xa mask.
            subtitleVisibility = 0;
        }
        long enabledDirty = dirtyFlags & 0xcL;
        int webViewVisibility;
        if (enabledDirty != 0) {
            // safeUnbox maps null to false. For example, with enabled never set, the web view is
            // gone and the scroll view (0, VISIBLE) is shown.
            boolean enabledValue = safeUnbox(enabled);
            if (enabledDirty != 0) {
                dirtyFlags |= enabledValue ? 544L : 272L;
            }
            // the web view and the scroll view are shown alternately
            webViewVisibility = enabledValue ? View.VISIBLE : View.GONE;
            // The result is the opposite of the web view's: 0 (VISIBLE) when disabled, 8 (GONE)
            // when enabled.
            scrollViewVisibility = !enabledValue ? 0 : gone;
        } else {
            webViewVisibility = 0;
        }
        // Both visibilities are set together so the two views never end up showing, or hiding, at
        // the same time.
        if ((0xcL & dirtyFlags) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
            this.webView.setVisibility(webViewVisibility);
        }
        if ((0x9L & dirtyFlags) != 0) {
            // The title is passed to ViewBindings.setHtmlText, while the subtitle below is set as
            // plain text.
            ViewBindings.setHtmlText(this.titleView, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.bodyView, subtitle);
            this.bodyView.setVisibility(subtitleVisibility);
        }
    }

    private WebContentBinding9(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        // 0 observed slots; slots 5, 6, 3, 1 and 4 become the base class's view fields in that
        // positional order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (EnBtn) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (WebView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // The first full pass is scheduled only after every view field is assigned and tagged.
        invalidateAll();
    }
}
