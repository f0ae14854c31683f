/*
 * Binds a title text placed with an image button and a list, and shows the title only when text is
 * present. setText stores the value, marks bit 1 and requests a rebind. executeBindings sets both
 * the text and its visibility whenever bit 1 or the full-rebind bit 2, set by invalidateAll, is
 * present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class TitleTextBinding extends RecyclerRowBinding {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP;
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootView;

    public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the image button, and slot 3, the list, are found by id; slot 1 is the title
        // text and slot 0 the root kept here.
        super(bindingComponent, root, 0, (AppCompatImageButton)bindings[2], (RecyclerView)bindings[3], (TextView)bindings[1]);
        this.rootView = (ConstraintLayout)bindings[0];
        this.rootView.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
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
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 200 is recognised, and it carries the text; any other id returns false.
        if (200 == variableId) {
            this.setText((String)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean hasText = false;
        int visibility = 0;
        String textValue = null;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        textValue = this.mText;
        // Mask 3 is the text bit or the full-rebind bit.
        long changed = dirty & 3;
        if (changed != 0L) {
            hasText = textValue != null;
            if (changed != 0L) {
                long visibilityFlags;
                if (hasText) {
                    visibilityFlags = 8L;
                } else {
                    visibilityFlags = 4L;
                }

                dirty |= visibilityFlags;
            }

            int resolvedVisibility;
            // A null text gives GONE, which also removes the title's space from the layout; any
            // non-null string, even an empty one, gives VISIBLE.
            if (hasText) {
                resolvedVisibility = View.VISIBLE;
            } else {
                resolvedVisibility = View.GONE;
            }

            visibility = resolvedVisibility;
        }

        if ((dirty & 3) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textValue);
            this.titleText.setVisibility(visibility);
        }

    }

    static {
        // Maps the two view ids that have no binding tag to slots 2 and 3, where the constructor
        // reads the image button and the list.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.details_text, 2);
        VIEW_ID_MAP.put(R.id.item_list_4, 3);
    }
}
