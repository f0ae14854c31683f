/*
 * Concrete data binding for a hotel search result card that includes list_item_hotel_search_result
 * and forwards its HotelCellViewModel into that included binding. Views are mapped into an
 * eight-slot array: the ConstraintLayout root at 0, the FrameLayout hosting the include at 1, the
 * included binding at 2 and five id-tagged views at 3 to 7. dirtyFlags uses three bits: 0x1 when
 * the included binding reports a change, 0x2 when a view model is set and 0x4 after invalidateAll.
 * executeBindings pushes the model down when 0x2 or 0x4 is set, then always runs the included
 * binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelrilio.android.dornenex.BR;
import com.pelrilio.android.dornenex.R;

import app.hotel.widget.HotelCellViewModel;

public class HotelSearchResultBinding extends CardBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. setIncludes says the view in slot 1 holds one include, layout
        // list_item_hotel_search_result, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[]{"list_item_hotel_search_result"}
            , new int[]{2}
            , new int[]{R.layout.list_item_hotel_search_result});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoFrame, 3);
        sViewsWithIds.put(R.id.favoriteIcon, 4);
        sViewsWithIds.put(R.id.imageContainer, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final FrameLayout frameRoot;
    private long dirtyFlags = -1;
    public HotelSearchResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HotelSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, and onFieldChange treats id 0 as the
        // included binding.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[6]
            , (HomeFragmentBinding) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (CardView) bindings[5]
            , (View) bindings[7]
            , (TextView) bindings[3]
            );
        // Links the included binding to this one as its container.
        this.setContainedBinding(includedLayout);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.frameRoot = (FrameLayout) bindings[1];
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings here is what
        // runs it.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: earlier 0x1 or 0x2 bits are dropped. 0x4 alone still makes
                // executeBindings push the current view model.
                dirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views as well as
        // this one.
        includedLayout.invalidateAll();
        requestRebind();
    }

            @Override
            protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchChanged((HomeFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSearchChanged(HomeFragmentBinding SearchContainer, int fieldId) {
        // Only a change to all properties (BR._all) sets 0x1. Any other field id returns false and
        // leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner so the included binding observes with the same lifecycle as this
        // one.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 136 maps to the view model; other ids return false.
        if (136 == variableId) {
            setViewModel((HotelCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HotelCellViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners under the same id setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setter running during the rebind then
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HotelCellViewModel viewModel = this.viewModel;
        // 0x6 is 0x2 or 0x4. After construction the flags are 0x4, so the first pass hands the
        // still-null model down. A later setViewModel gives 0x2 and pushes the new model. A lone
        // 0x1 skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
                this.includedLayout.setViewModel(viewModel);
        }
        // Runs whatever the included binding has pending, whether or not the model was forwarded.
        executeBindingsOn(this.includedLayout);
    }
}
