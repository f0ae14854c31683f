/*
 * Binds a country list row. The Country's image, name and code fill a flag image and two text
 * views. setCountry stores the model, sets dirty bit 1 and requests a rebind. executeBindings
 * takes and clears the flags under a lock, reads the three getters only when a country is present,
 * and writes all three views whenever bit 1 or the full-refresh bit 2 is set. The constructor
 * clears each view's lookup tag and calls invalidateAll, so the row is filled on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;
import com.dornenex.model.entity.Country;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CountryItemBinding extends CountryItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found through its binding tag; none is located by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout countryLayout;
    private final TextView nameView;
    private final TextView codeView;
    /**
     * Bit 1 means the country changed and bit 2 means a full refresh. The value -1 is replaced by
     * 2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CountryItemBinding(DataBindingComponent bindingComponent, View root) {
        // The four slots are 0 for the row layout, 1 for the flag image (passed to the base
        // class), 2 for the name and 3 for the code.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CountryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.flagView.setTag(null);
        this.countryLayout = (LinearLayout) bindings[0];
        this.countryLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.codeView = (TextView) bindings[3];
        this.codeView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 2 matches mask 3 in executeBindings, so a full invalidation rewrites
                // every view.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the country variable is accepted; any other id returns false.
        if (40 == variableId) {
            setCountry((Country) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountry(Country Country) {
        this.country = Country;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the pending pass sees
            // the new model.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock makes a change that arrives during this pass
            // schedule a new pass rather than being dropped.
            mDirtyFlags = 0L;
        }
        Country countryModel = this.country;
        String countryModelGetImage = null;
        String countryModelGetName = null;
        String countryModelGetCode = null;
        // Mask 3 combines bit 1 (model set) and bit 2 (full refresh). For example, setCountry(c)
        // gives flags 1, 1 & 3 = 1, and c's getters are read.
        if ((dirtyFlags & 3L) != 0) {
                // If the country is null, all three strings stay null, so both text views and the
                // image loader are given null.
                if (countryModel != null) {
                    // read country.image
                    countryModelGetImage = countryModel.getCountryImage();
                    // read country.name
                    countryModelGetName = countryModel.getName();
                    // read country.code
                    countryModelGetCode = countryModel.getCode();
                }
        }
        if ((dirtyFlags & 3L) != 0) {
            ViewBindings.loadRoundedImageNoFallback(this.flagView, countryModelGetImage); // the rounded-image adapter in the tree (Country's image is countryImage)
            TextViewBindingAdapter.setText(this.nameView, countryModelGetName);
            TextViewBindingAdapter.setText(this.codeView, countryModelGetCode);
        }
    }
}
