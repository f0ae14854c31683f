/*
 * Binds a loader layout to a title string and a Boolean loading flag. setTitle sets dirty bit 1,
 * setLoading sets bit 2 and invalidateAll sets bit 4. executeBindings snapshots and clears the
 * flags, then updates only the views whose bits are set. The loading flag controls both the
 * inherited image's visibility and the drawable given to messageView, and the title goes into
 * messageView's text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LottieLoaderBinding extends LottieAnimBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout frameLayout;

    @NonNull
    private final TextView messageView;
    /**
     * The initial -1 is replaced by 4 in the constructor's invalidateAll, so the first pass binds
     * the title and the loading flag together.
     */
    private long mDirtyFlags = -1L;

    public LottieLoaderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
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
        // 130 selects the title and 110 the loading flag, and any other ID returns false. Passing
        // a non-Boolean for 110 fails the cast with ClassCastException.
        if (130 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (110 == variableId) {
            setLoading((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // Null is allowed here, and executeBindings unboxes it as false.
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        android.graphics.drawable.Drawable Image = null;
        java.lang.Boolean Loading = mLoading;
        int ImageVisibility = 0;
        // The 6L mask means the loading flag changed or invalidateAll ran. For example, after only
        // setTitle the flags are 1, so this test fails and only the text update under 5L runs.
        if ((dirtyFlags & 6L) != 0) {
            //read safeUnbox(Loading)
            boolean androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(Loading);
            if ((dirtyFlags & 6L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxLoading) {
                    dirtyFlags |= 80L;
                } else {
                    dirtyFlags |= 40L;
                }
            }
            //read safeUnbox(Loading) ? View.VISIBLE : View.GONE
            ImageVisibility = androidxDatabindingViewDataBindingSafeUnboxLoading ? View.VISIBLE : View.GONE;
            // When loading is true, the image is VISIBLE and the drawable is
            // bg_checked_list_item_selected. When it is false or null, the image is GONE and the
            // drawable is bg_checked_list_item_default. AppCompatResources resolves the drawable
            // with messageView's context, including vector drawables on older API levels.
            Image = androidxDatabindingViewDataBindingSafeUnboxLoading ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.messageView.getContext(), R.drawable.bg_checked_list_item_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.messageView.getContext(), R.drawable.bg_checked_list_item_default);
        }
        if ((dirtyFlags & 6L) != 0) {
            this.image.setVisibility(ImageVisibility);
            // The drawable is applied through the app's DrawableBindingAdapter.
            adapters.DrawableBindingAdapter.setDrawable(this.messageView, Image);
        }
        // The 5L mask means the title changed or invalidateAll ran.
        if ((dirtyFlags & 5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, Title);
        }
    }

    private LottieLoaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the image, and slot 3, the Lottie view, go to the parent class. Slot 0 is the
        // root FrameLayout and slot 1 is messageView. Slot 3 is found by ID through sViewsWithIds.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        );
        this.image.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.messageView = (android.widget.TextView) bindings[1];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrilio.R.id.loaderView, 3);
    }
}
