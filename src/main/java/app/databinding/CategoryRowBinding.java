/*
 * Binds a search result row. A subtitle string goes into the inherited title view. From an
 * IxneNixSearchResultsViewModel, whether the departure is in the past decides three things:
 * whether the left panel is enabled, the action button's icon and the label colour. setSubtitle
 * sets dirty bit 0x1, setDetail sets 0x2 and invalidateAll sets 0x4. executeBindings tests masks
 * 0x5 and 0x6, so each group of views is refreshed only when its own input or a full invalidation
 * is pending. The colour and the drawable are resolved from resources before any view is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

import app.binding.utils.ViewBindings;
import app.bus.search3.IxneNixSearchResultsViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CategoryRowBinding extends InfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.right_panel, 5);
    }

    private final TextView labelText;

    private final ConstraintLayout rootLayout;

    private final ImageButton actionButton;

    /**
     * Bit 0x1 is the subtitle, 0x2 the detail and 0x4 a full invalidation. The initial -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1L;

    public CategoryRowBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 slots: 0 is the root, 1 the left panel, 2 the action button, 3 the label text, 4 the
        // title and 5 the right panel found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CategoryRowBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4]
                , (LinearLayout) bindings[1], (LinearLayout) bindings[5]);
        this.title.setTag(null);
        this.leftPanel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (ImageButton) bindings[2];
        this.actionButton.setTag(null);
        this.labelText = (TextView) bindings[3];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone triggers both groups, because masks 0x5 and 0x6 both include it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
            int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Two variable ids are accepted: 32 goes to the subtitle and 211 to the detail. Any other
        // id returns false.
        if (32 == variableId) {
            setSubtitle((String) variable);
        } else if (211 == variableId) {
            setDetail((IxneNixSearchResultsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable IxneNixSearchResultsViewModel Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subtitle = mSubtitle;
        app.bus.search3.IxneNixSearchResultsViewModel detail = mDetail;
        android.graphics.drawable.Drawable detailActionButtonJavaLangObjectDrawableDrawableXmlActionButtonRemoveDrawableXmlActionButtonAdd = null;
        int detailIsDepartureInPastLabelTextAndroidColorGrayLabelTextAndroidColorWhi = 0;
        boolean detailIsDepartureInPast = false;

        // Mask 0x6 runs this block for a detail change or a full invalidation. A subtitle-only
        // change (0x1) skips the resource lookups.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null detail counts as not in the past, so the row gets the white label and the add
            // icon.
            if (detail != null) {
                // read detail.isDepartureInPast()
                detailIsDepartureInPast = detail.isDepartureInPast();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (detailIsDepartureInPast) {
                    dirtyFlags |= 0x50L;
                } else {
                    dirtyFlags |= 0x28L;
                }
            }


            // read getColorFromResource(labelText, detailIsDepartureInPast ? R.color.gray : R.color.white)
            detailIsDepartureInPastLabelTextAndroidColorGrayLabelTextAndroidColorWhi = getColorFromResource(this.labelText, detailIsDepartureInPast ? R.color.gray : R.color.white);
            // read AppCompatResources.getDrawable(actionButton.getContext(), detailIsDepartureInPast ? R.drawable.ic_action_button_remove : R.drawable.ic_action_button_add)
            detailActionButtonJavaLangObjectDrawableDrawableXmlActionButtonRemoveDrawableXmlActionButtonAdd = AppCompatResources.getDrawable(this.actionButton.getContext(), detailIsDepartureInPast ? R.drawable.ic_action_button_remove : R.drawable.ic_action_button_add);
        }
        // Mask 0x5 means a subtitle change or a full invalidation. The subtitle goes into the
        // title view inherited from InfoBinding, not into labelText.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.title, subtitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The left panel is enabled only for past departures, so with a null detail it ends up
            // disabled.
            this.leftPanel.setEnabled(detailIsDepartureInPast);
            ViewBindings.setImage(this.actionButton, detailActionButtonJavaLangObjectDrawableDrawableXmlActionButtonRemoveDrawableXmlActionButtonAdd);
            this.labelText.setTextColor(detailIsDepartureInPastLabelTextAndroidColorGrayLabelTextAndroidColorWhi);
        }
    }
}
