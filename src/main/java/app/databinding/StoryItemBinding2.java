/*
 * Binds a story list item: a StoryItemWrapper supplies the title, thumbnail URL and seen state,
 * and a StoryActionHandler is told when the item is clicked. Setters set dirty bits and request a
 * rebind. executeBindings clears the bits, picks a ring drawable from the seen state, and writes
 * the title, ring and thumbnail when the item changed or everything was invalidated. The click
 * listener is attached on full invalidation and calls onClick, which reads the current item and
 * handler at tap time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import callback.ClickHandler;
import com.pelrilio.android.dornenex.model.wrapper.StoryItemWrapper;
import androidx.appcompat.content.res.AppCompatResources;
import sessionFactories.StoryActionHandler;

public class StoryItemBinding2 extends StoryItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleView;
    /**
     * Created with callback number 1; onClick ignores the number because the root is the only
     * clickable target.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 means story item set, bit 2 means presenter set and bit 4 means full invalidation.
     */
    private long dirtyFlags;

    public StoryItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private StoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4 and 2 go to the superclass; slot 3 is the title view, which is held only by
        // this class.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setStoryItem(@Nullable StoryItemWrapper value) {
        this.storyItem = value;
        synchronized(this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = flags | 1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable StoryActionHandler value) {
        this.presenter = value;
        synchronized(this) {
            long flags = this.dirtyFlags;
            // No view depends on the presenter, so bit 2 alone leads to a pass that writes
            // nothing; onClick reads the presenter when the item is tapped.
            this.dirtyFlags = flags | 2L;
        }

        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 triggers both the listener branch (mask 4) and the content branch (mask 5).
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 197 is the story item and id 211 is the presenter, the same ids the setters notify;
        // any other id returns false.
        if (197 == variableId) {
            this.setStoryItem((StoryItemWrapper) variable);
        } else {
            if (211 != variableId) {
                handled = false;
                return handled;
            }

            this.setPresenter((StoryActionHandler) variable);
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirty = 0L;
        String title = null;
        StoryItemWrapper item;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        item = this.storyItem;
        Drawable seenDrawable = null;
        String thumbnailUrl = null;
        // Mask 5 is item bit 1 or full bit 4.
        if ((dirty & 5L) != 0L) {
            boolean seen = false;
            // A null item leaves the title and thumbnail null and seen false, so the unseen ring
            // is shown with an empty title.
            if (item != null) {
                thumbnailUrl = item.getThumbnail();
                seen = item.getSeen();
                title = item.getTitle();
            }

            // 16: seen, 8: not seen
            if ((dirty & 5L) != 0L) {
                // These bits exist only in the local copy and do not reach dirtyFlags.
                if (seen) {
                    dirty |= 16L;
                } else {
                    dirty |= 8L;
                }
            }

            // A seen item gets bg_circle_view_light_gray and an unseen one gets
            // story_gradient_stroke; the drawable is resolved with the image view's context, so
            // theme attributes follow that view.
            seenDrawable = AppCompatResources.getDrawable(this.imageLeft.getContext(), seen ? R.drawable.bg_circle_view_light_gray : R.drawable.story_gradient_stroke);
        }

        if ((dirty & 4L) != 0L) {
            // Attached only on full invalidation because the listener never changes after
            // construction.
            ThrottledClickListener.setThrottledClickListener(this.rootLayout, this.clickListener);
        }

        if ((dirty & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            ViewBindings.setImage(this.imageLeft, seenDrawable);
            ViewBindings.loadRoundedImage(this.imageRight, thumbnailUrl);
        }
    }

    @Override
    public final void onClick(int _internalCallbackNumber, View callbackArg_0) {
        // Both fields are read when the item is tapped, so the latest setter calls take effect. A
        // null item is still passed to the handler, and a null handler makes the tap do nothing.
        StoryItemWrapper storyItem = this.storyItem;
        StoryActionHandler presenter = this.presenter;
        if (presenter != null) {
            presenter.onStoryClick(storyItem);
        }
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131365081, 4);
    }
}
