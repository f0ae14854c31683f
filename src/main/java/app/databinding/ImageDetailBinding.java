/*
 * Binds a campaign detail row: an image loaded from the item's label, dimmed according to whether
 * the item has a valid expiry, and a title taken from its heading. setItem stores the item, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and
 * clears the bits under the lock. For either bit it reads the item once and applies all three view
 * updates. The arrow view is found by id and bound to no value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public class ImageDetailBinding extends ImageTextItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 3 in the bindings array comes from this id entry, while indexes 0 to 2 come from
        // binding tags, so the arrow's tag is not cleared below.
        sViewsWithIds.put(R.id.bannerArrow, 3);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ImageDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the image, the title, and the arrow found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // Accepts the single id that setItem reports through notifyPropertyChanged; any other id
        // returns false so the caller knows the variable is not handled here.
        if (139 == variableId) {
            setItem((app.detail.CampaignDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.detail.CampaignDetails Item) {
        // The campaign item is stored in the field named viewModel, which executeBindings reads
        // back.
        this.viewModel = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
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
        app.detail.CampaignDetails detail = this.viewModel;
        java.lang.String labelDetail = null;
        java.lang.String textDetail = null;
        boolean validExpiryDetail = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no item, the label and heading stay null and the expiry flag stays false,
                // so the image loader receives null and the dimming call receives false.
                if (detail != null) {
                    labelDetail = detail.getLabel();
                    textDetail = detail.getHeading();
                    validExpiryDetail = detail.hasValidExpiry();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.utils.ViewBindings.loadRoundedImageNoFallback(this.imageView, labelDetail);
            calendarutil.ViewUtils.setDimmed(this.imageView, validExpiryDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.titleView, textDetail
            );
        }
    }
}
