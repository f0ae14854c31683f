/*
 * Shows three strings from a HotelViewModelStrings: the tertiary text goes into titleText, and the
 * primary and secondary texts go into priceText and dateText with the suffixes " Kişi" and " Oda".
 * setModel marks bit 0x1 and schedules a rebind, and invalidateAll marks bit 0x2. executeBindings
 * reads the model and sets all three texts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.HotelViewModelStrings;

public class GuestRoomBinding extends TextImageStackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIdMap = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    static {
        // These two views have no expressions, so mapBindings finds them by id at indices 4 and 5;
        // the root and the three bound text views fill indices 0 to 3.
        viewsIdMap.put(R.id.text_arrow, 4);
        viewsIdMap.put(R.id.image_end_icon, 5);
    }
    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first pass.
     */
    private long dirtyFlags = -1;
    public GuestRoomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsIdMap));
    }
    private GuestRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
        );
        // Clears the tags the layout compiler put on the bound views, since mapBindings has
        // already used them.
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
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
        // Only id 215 is accepted; any other id returns false and leaves the model untouched.
        if (215 == variableId) {
            setModel((HotelViewModelStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HotelViewModelStrings Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String java_lang_StringPriceTextJavaLangObjectPriceText = null;
        String modelPrimaryText = null;
        String modelTertiaryText = null;
        String modelSecondaryText = null;
        String javaLangStringDateTextJavaLangObjectDateText = null;

        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setModel call made during binding
            // schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HotelViewModelStrings model = this.model;
        if ((dirtyFlags & 0x3L) != 0) {


                // Example: a primaryText of "2" and a secondaryText of "1" give "2 Kişi" and "1
                // Oda". A null model leaves all three reads null; Java concatenation then yields
                // "null Kişi" and "null Oda", while the title receives null.
                if (model != null) {
                    // read model.primaryText
                    modelPrimaryText = model.getPrimaryText();
                    // read model.tertiaryText
                    modelTertiaryText = model.getTertiaryText();
                    // read model.secondaryText
                    modelSecondaryText = model.getSecondaryText();
                }


                // read (model.primaryText) + (" Kişi")
                java_lang_StringPriceTextJavaLangObjectPriceText = (modelPrimaryText) + (" Kişi");
                // read (model.secondaryText) + (" Oda")
                javaLangStringDateTextJavaLangObjectDateText = (modelSecondaryText) + (" Oda");
        }
        // Mask 0x3 covers setModel (0x1) and invalidateAll (0x2), so the texts are refreshed in
        // either case.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, modelTertiaryText);
            TextViewBindingAdapter.setText(this.priceText, java_lang_StringPriceTextJavaLangObjectPriceText);
            TextViewBindingAdapter.setText(this.dateText, javaLangStringDateTextJavaLangObjectDateText);
        }
    }
}
