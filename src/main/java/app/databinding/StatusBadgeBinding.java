/*
 * Binds a badge made of an icon and a label on a rounded layout. A text, an integer and a
 * highlighted flag each mark a bit in dirtyFlags, and executeBindings applies only the view
 * updates whose bits are pending. The highlighted flag chooses both the label color and the
 * background drawable. The integer is applied as the icon's image resource, and the text goes to
 * the label.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import app.binding.utils.ViewBindings;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StatusBadgeBinding extends RelativeLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = null;
    /**
     * The bits are 1 for text, 2 for the integer, 4 for highlighted and 8 for a full rebind. The
     * starting value of -1 leaves everything pending until invalidateAll sets the flags to 8.
     */
    private long dirtyFlags = -1;

    private final AppCompatImageView iconImage;

    private final TextView labelText;

    public StatusBadgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false, and a value of the wrong type makes the cast throw.
        if (38 == variableId) {
            setText((String) variable);
        } else if (93 == variableId) {
            setColor((Integer) variable);
        } else if (184 != variableId) {
            return false;
        } else {
            setHighlighted((Boolean) variable);
        }
        return true;
    }

    public void setText(String value) {
        this.stringValue = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setColor(Integer value) {
        // executeBindings uses this value as the icon's image resource id.
        this.intValue = value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    public void setHighlighted(Boolean value) {
        this.booleanValue = value;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        Drawable drawable;
        int labelViewColor;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing the flags under the lock means a setter running during this
            // pass re-marks its bit for the next pass.
            this.dirtyFlags = 0;
        }
        String mText = this.stringValue;
        Integer mColor = this.intValue;
        Boolean mIsHighlighted = this.booleanValue;
        // Mask 12 is the highlighted bit plus the full-rebind bit. For example,
        // setHighlighted(true) alone leaves dirtyFlags at 4. Since 4 & 12 is nonzero, the label
        // gets the car_price_title color and the root gets the green rounded background. Since 4 &
        // 10 and 4 & 9 are zero, the icon and the text are left alone.
        long highlightDirty = 12 & dirtyFlags;
        if (highlightDirty != 0) {
            // A null flag unboxes to false, which picks the ticket_code_processed color and the
            // dark gray background.
            boolean highlighted = ViewDataBinding.safeUnbox(mIsHighlighted);
            if (highlightDirty != 0) {
                if (highlighted) {
                    dirtyFlags |= 160;
                } else {
                    dirtyFlags |= 80;
                }
            }
            labelViewColor = ViewDataBinding.getColorFromResource(this.labelText, highlighted ? R.color.car_price_title : R.color.ticket_code_processed);
            if (highlighted) {
                drawable = AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.bg_green_rounded_light_green_bg_border);
            } else {
                drawable = AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.bg_dark_gray_rounded_border);
            }
        } else {
            drawable = null;
            labelViewColor = 0;
        }
        // This is the same test as highlightDirty, so the drawable and color applied here are the
        // ones just computed, never the null and 0 fallbacks.
        if ((12 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, drawable);
            this.labelText.setTextColor(labelViewColor);
        }
        if ((10 & dirtyFlags) != 0) {
            // Mask 10 covers the integer bit and the full-rebind bit.
            ViewBindings.setImageResourceId(this.iconImage, mColor);
        }
        if ((dirtyFlags & 9) != 0) {
            // Mask 9 covers the text bit and the full-rebind bit.
            TextViewBindingAdapter.setText(this.labelText, mText);
        }
    }

    private StatusBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0]);
        // viewIdMap is null, so mapBindings fills the three slots without lookups by id.
        this.rootLayout.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[1];
        this.iconImage.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
