/*
 * Binds a price-summary layout whose content is filled through one included bottom-price binding.
 * The title, description and ActionListener set here are passed into that included binding rather
 * than into views of this layout. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then forwards only the values whose bits are set, plus two
 * fixed flags on full invalidation, and runs the included binding. Pending checks, invalidation
 * and the lifecycle owner are passed on to the included binding too.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelrilio.android.dornenex.R;

import app.auth.ui.ActionListener;

public class PriceSummaryBinding2 extends SpannableTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdsMap;

    static {
        // Six slots: the root in slot 0 with the include in slot 1, and four container views in
        // slots 2 to 5 taken from the id table.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0,
                new String[]{"view_bottom_price"},
                new int[]{1}, new int[]{R.layout.view_bottom_price});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.right_container, 2);
        viewIdsMap.put(R.id.start_container, 3);
        viewIdsMap.put(R.id.bottom_container, 4);
        viewIdsMap.put(R.id.booking_divider_ll, 5);
    }

    /**
     * Bits: 0x1 included binding changed, 0x2 description, 0x4 detail listener, 0x8 title, 0x10
     * full invalidation.
     */
    private long dirtyFlags = -1L;

    public PriceSummaryBinding2(DataBindingComponent c, View o) {
        this(c, o, mapBindings(c, o, 6, includedLayouts, viewIdsMap));
    }

    /**
     * Only field id 0 sets bit 0x1. No forwarding branch tests that bit, but returning true still
     * causes a pass that runs the included binding.
     */
    private boolean onChangeBottomPriceViewModel(DetailBinding2 item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (detailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        detailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBottomPriceViewModel((DetailBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Three variable ids are accepted, each routed to its setter. Any other id returns false.
        if (204 == variableId) {
            setDescription((Spannable) variable);
        } else if (1 == variableId) {
            setDetail((ActionListener) variable);
        } else if (26 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable ActionListener Detail) {
        this.detail = Detail;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable Spannable Description) {
        this.description = Description;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Spannable description = this.description;
        ActionListener detail = this.detail;
        String title = this.title;

        // 0x14 is the detail bit or full invalidation. For example, after only setTitle the flags
        // are 0x8, so just the subtitle is forwarded and the listener is left as it was.
        if ((dirtyFlags & 0x14L) != 0) {

            this.detailBinding.setStatusModel(detail);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.detailBinding.setSubtitleText(title);
        }
        // Enabled and loading are fixed to true and are written only on full invalidation, never
        // by a setter.
        if ((dirtyFlags & 0x10L) != 0) {


            this.detailBinding.setEnabledFlag(true);

            this.detailBinding.setLoadingFlag(true);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.detailBinding.setSpannedHint(description);
        }
        // Runs the included binding now so the values forwarded above reach its views in the same
        // pass.
        ViewDataBinding.executeBindingsOn(detailBinding);
    }

    private PriceSummaryBinding2(DataBindingComponent c, View o, Object[] objs) {
        super(c, o, 1
                , (AppCompatImageView) objs[4]
                , (LinearLayout) objs[5]
                , (LinearLayout) objs[0]
                , (LinearLayout) objs[2]
                , (AppCompatTextView) objs[3]
                , (DetailBinding2) objs[1]
        );
        // The root container's tag is cleared before setRootTag tags it with this binding.
        this.descriptionContainer.setTag(null);
        setContainedBinding(this.detailBinding);
        setRootTag(o);
        invalidateAll();
    }

}
