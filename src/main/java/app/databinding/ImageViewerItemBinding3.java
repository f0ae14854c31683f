/*
 * Connects an image-viewer item layout to the fields of ImageViewerItemBinding2. The constructor
 * maps a shimmer layout and an image view into the parent and keeps the root ConstraintLayout in a
 * private field. A model arrives either through setVariable with id 97 or through setModel, and is
 * stored in the parent's viewModel field. executeBindings only clears the dirty flag, so the model
 * is stored but not applied to any view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelrilio.android.dornenex.features.hotel.imageviewer.ImageViewerItemViewModel;

public class ImageViewerItemBinding3 extends ImageViewerItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds slot 1 for the image view and slot 2 for the shimmer layout; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags ;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.list_item_room_detail_image_viewer_image_view1, 1 );
        sViewsWithIds.put( R.id.shimmer_layout, 2 );
    }

    public ImageViewerItemBinding3( DataBindingComponent bindingComponent, View root ) {
        // Three slots: the root and the two listed ids.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 3, sIncludes, sViewsWithIds ) );
    }

    private ImageViewerItemBinding3( DataBindingComponent bindingComponent, View root,
                                     Object[] bindings ) {
        // The parent takes the shimmer layout (slot 2) before the image view (slot 1), the reverse
        // of their slot order.
        super( bindingComponent, root, 0, (ShimmerFrameLayout) bindings[ 2 ],
                (ImageView) bindings[ 1 ] );
        this.mDirtyFlags = -1L;
        this.rootLayout =
                (ConstraintLayout) bindings[ 0 ];
        // Clears the root layout's tag before setRootTag records this binding on the root.
        this.rootLayout.setTag( null );
        setRootTag( root );
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized( this ) {
            // 2L is the only dirty bit this class sets, and assignment replaces any earlier bits.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            if( this.mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId, Object variable ) {
        boolean variableSet = true;
        // Only id 97 is taken. A non-null value of another type fails the cast with
        // ClassCastException, while null passes the cast and clears the model.
        if( 97 == variableId ) {
            setModel( (ImageViewerItemViewModel) variable );
        } else {
            // Returning false tells the caller this binding did not accept the variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel( ImageViewerItemViewModel Model ) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.viewModel = Model;
    }

    @Override
    protected void executeBindings() {
        synchronized( this ) {
            // No view reads the model, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0;
        }
    }

}
