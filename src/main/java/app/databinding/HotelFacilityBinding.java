/*
 * Binds a HotelDetailFacilityWrapper to a facility section. It shows the wrapper's HTML
 * description in titleText and switches between that text and featureContainer depending on
 * whether the description is empty. setFacilityWrapper sets bit 0x1 and schedules a rebind, and
 * invalidateAll sets 0x2. executeBindings reads the wrapper and updates both views when either bit
 * is set.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.model.wrapper.HotelDetailFacilityWrapper;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;

public class HotelFacilityBinding extends HotelFacilityBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIdMap = new SparseIntArray();
    private final LinearLayout rootLayout;
    static {
        // These views have no expressions and are found by id at indices 3 to 8; index 0 is the
        // root and indices 1 and 2 are the bound views.
        viewsIdMap.put(R.id.text_title, 3);
        viewsIdMap.put(R.id.image_info, 4);
        viewsIdMap.put(R.id.text_note, 5);
        viewsIdMap.put(R.id.recycler_features, 6);
        viewsIdMap.put(R.id.include_loading, 7);
        viewsIdMap.put(R.id.text_invisible, 8);
    }
    /**
     * -1 sets every bit, so the binding stays pending until executeBindings first clears it.
     */
    private long dirtyFlags = -1;
    public HotelFacilityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsIdMap));
    }
    private HotelFacilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
        );
        // Clears the binding tags on the root and the two bound views, since mapBindings has
        // already consumed them.
        this.featureContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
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
        // Only variable id 211 is accepted; other ids return false.
        if (211 == variableId) {
            setFacilityWrapper((HotelDetailFacilityWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFacilityWrapper(@Nullable HotelDetailFacilityWrapper FacilityWrapper) {
        this.facilityWrapper = FacilityWrapper;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps a wrapper set during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean textInfoDescriptionEmptyViewMo = false;
        boolean textInfoDescriptionEmptyViewMoViewModel = false;
        HotelDetailFacilityWrapper facilityWrapper = this.facilityWrapper;
        Spanned textInfoDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null wrapper the description stays null and the empty flag stays false,
                // so titleText gets true with a null text and featureContainer gets false.
                if (facilityWrapper != null) {
                    // read FacilityWrapper.infoDescription
                    textInfoDescription = facilityWrapper.getInfoDescriptionHtml();
                    // read FacilityWrapper.infoDescriptionEmpty
                    textInfoDescriptionEmptyViewMoViewModel = facilityWrapper.isInfoDescriptionEmpty();
                }
                // read !FacilityWrapper.infoDescriptionEmpty
                textInfoDescriptionEmptyViewMo = !textInfoDescriptionEmptyViewMoViewModel;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two views receive opposite flags: featureContainer gets the empty flag and
            // titleText gets its negation. Example: an empty description gives featureContainer
            // true and titleText false.
            ViewBindings.setVisibleOrGone(this.featureContainer, textInfoDescriptionEmptyViewMoViewModel);
            ViewBindings.setVisibleOrGone(this.titleText, textInfoDescriptionEmptyViewMo);
            TextViewBindingAdapter.setText(this.titleText, textInfoDescription);
        }
    }
}
