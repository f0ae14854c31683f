/*
 * Connects a layout whose root is a ConstraintLayout to the view fields of ConstraintListBinding.
 * The public constructor maps the root's view tree into a four-slot array, and the private
 * constructor casts those slots to the parent's field types. The class binds no values, so its
 * dirty flag only records whether a pass is pending, and executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselBinding5 extends ConstraintListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is not listed here; the
     * private constructor casts it as the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags ;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.fragment_hotel_facility_dialog_view1, 1 );
        sViewsWithIds.put( R.id.fragment_hotel_facility_dialog_view2, 2 );
        sViewsWithIds.put( R.id.fragment_hotel_facility_dialog_view3, 3 );
    }

    public CarouselBinding5( DataBindingComponent bindingComponent, View root ) {
        // The count 4 sizes the array: the three listed ids plus slot 0.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 4, sIncludes, sViewsWithIds ) );
    }

    private CarouselBinding5( DataBindingComponent bindingComponent, View root,
                              Object[] bindings ) {
        // The slots are passed in the parent's parameter order, not in numeric order: slot 2 as
        // the ImageView, slot 3 as the RecyclerView and slot 1 as the TextView. Each cast must
        // match the view type at that id.
        super( bindingComponent, root, 0, (ConstraintLayout) bindings[ 0 ], (ImageView) bindings[ 2 ],
                (RecyclerView) bindings[ 3 ], (TextView) bindings[ 1 ] );
        // -1L sets every bit, and invalidateAll below then replaces it with 1L.
        this.mDirtyFlags = -1L;

        // Clears the tag on the root view before setRootTag records this binding on it.
        this.root.setTag( null );

        setRootTag( root );
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange( int index, Object _o, int localFieldId ) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized( this ) {
            // Plain assignment replaces any pending bits, and 1L is the only bit this class uses.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            // Any nonzero value, including the -1L start, counts as a pending pass.
            if( this.mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId, Object variable ) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized( this ) {
            // There are no views to update, so only the flag is cleared.
            this.mDirtyFlags = 0;
        }
    }

}
