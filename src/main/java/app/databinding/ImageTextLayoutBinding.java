/*
 * Fills an image view and a text view from a SupportContentDisplay model. setViewModel stores the
 * model in mViewModel, sets dirty bit 0 and requests a rebind. executeBindings reads and clears
 * the flags, then reads body, header and hasHeader. When bit 0 or 1 was set, it loads the header
 * value into the image, hides the image when there is no header and writes the body to the text
 * view. The constructor maps three views with no id table, so every slot comes from binding tags,
 * and it finishes with invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;

import checkout.SupportContentDisplay;

public class ImageTextLayoutBinding extends ImageBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // bit 0: view model changed, bit 1: full rebind requested
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final TextView textView;

    public ImageTextLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                pending = true;
            }
        }

        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean handled;
        if (211 == variableId) {
            this.setViewModel((SupportContentDisplay) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(SupportContentDisplay viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SupportContentDisplay viewModel = this.mViewModel;
        long changed = dirty & 3L;
        String header = null;
        CharSequence body = null;
        // 0 is View.VISIBLE, the value kept when a header is present.
        int imageVisibility = 0;
        CharSequence bodyText;
        if (changed != 0L) {
            boolean hasHeader;
            if (viewModel != null) {
                body = viewModel.getBody();
                header = viewModel.getHeader();
                hasHeader = viewModel.getHasHeader();
            } else {
                header = null;
                hasHeader = false;
            }

            if (changed != 0L) {
                // Bits 4 and 8 record which header branch was taken; the later test uses mask 3,
                // so they do not decide whether the views update.
                dirty |= hasHeader ? 8L : 4L;
            }

            // 8 is View.GONE: the image is hidden when there is no header
            if (!hasHeader) {
                imageVisibility = View.GONE;
            }

            // The locals are swapped here: bodyText takes the body and body now holds the header;
            // only bodyText and header are used below.
            bodyText = body;
            body = header;
        } else {
            bodyText = null;
        }

        if ((dirty & 3L) != 0L) {
            ViewBindings.loadRoundedImage(this.image, header);
            this.image.setVisibility(imageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, bodyText);
        }
    }

    private ImageTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
