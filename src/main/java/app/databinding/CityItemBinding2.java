/*
 * Binds a City to a single text view that shows its name, inside the FrameLayout container held by
 * the CityItemBinding base. setCity sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * writes the name whenever either bit is pending, and a null city passes a null text to the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.City;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CityItemBinding2 extends CityItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView cityText;

    /**
     * Bit 0x1 is a city change and bit 0x2 a full invalidation. The initial -1 reports pending
     * bindings until the first pass.
     */
    private long dirtyFlags = -1L;

    public CityItemBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 2 slots: 0 is the container and 1 the city text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CityItemBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        this.container.setTag(null);
        this.cityText = (TextView) bindings[1];
        this.cityText.setTag(null);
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
            dirtyFlags = 0x2L;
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
        // Only id 139 is accepted. A value of another type sent under that id fails the City cast.
        if (139 == variableId) {
            setCity((City) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCity(@Nullable City City) {
        // The field is assigned before the dirty bit is set, so the pass that the rebind schedules
        // reads the new city.
        this.mCity = City;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dornenex.model.entity.City city = mCity;
        java.lang.String cityName = null;

        // Mask 0x3 means a city change or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null city, cityName stays null and is still written below, replacing any
            // earlier name.
            if (city != null) {
                // read city.name
                cityName = city.getName();
            }

            TextViewBindingAdapter.setText(this.cityText, cityName);
        }
    }
}
