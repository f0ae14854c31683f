/*
 * Binds a profile layout that has no variables. The constructor maps 11 views, wraps slot 2 in an
 * ImageRowBinding2 and passes the views to ToolbarActionsBinding. executeBindings has nothing to
 * write beyond clearing its dirty flag, so callers use the views through the superclass fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public class ProfileBinding extends ToolbarActionsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These nine ids fill slots 2 to 10; slots 0 and 1 hold the ScrollView root and a
        // LinearLayout.
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.imageAvatar, 3);
        sViewsWithIds.put(R.id.addButton, 4);
        sViewsWithIds.put(R.id.deleteAvatarButton, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.phoneLabel, 7);
        sViewsWithIds.put(R.id.logout, 8);
        sViewsWithIds.put(R.id.logoutLabel, 9);
        sViewsWithIds.put(R.id.logoutText, 10);
    }

    @NonNull
    private final LinearLayout contentLayout;
    private long dirtyFlags;
    @NonNull
    private final ScrollView scrollRoot;

    public ProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit; it is set here and cleared by executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored, and every id is reported as set.
        return true;
    }

    protected void executeBindings() {
        // Only resets the dirty flag, which is enough for hasPendingBindings to report false
        // afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped by ImageRowBinding2.bind when present and passed as null otherwise.
        super(bindingComponent, root, 0, (ImageView) bindings[3],
                bindings[2] != null ? ImageRowBinding2.bind((View) bindings[2]) : null,
                (IconicsButton) bindings[5], (VectorDrawableTextView) bindings[8], (TextView) bindings[10],
                (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[7],
                (IconicsButton) bindings[6]);
        this.dirtyFlags = -1;
        // The tags are cleared and the binding registered on root before invalidateAll schedules
        // the first pass.
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
