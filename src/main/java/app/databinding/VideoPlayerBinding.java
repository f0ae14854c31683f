/*
 * Binding for a video layout made of a root FrameLayout held as playerContainer, an ad image and a
 * StyledPlayerView, found by id. It declares no variables and no observed fields. Its only state
 * is one dirty bit, which invalidateAll sets and executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.pelrilio.android.dornenex.R;

public class VideoPlayerBinding extends PlayerViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 and 2. Slot 0 is the root, which is passed last to the superclass
     * constructor as the container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageViewAd, 1);
        sViewsWithIds.put(R.id.video_player_view, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings returns true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public VideoPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1], (StyledPlayerView) bindings[2], (FrameLayout) bindings[0]
        );
        // The root was found as slot 0 by tag; clearing it lets setRootTag attach this binding to
        // the root.
        this.playerContainer.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no change can arrive here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
