/*
 * Sets the backgrounds of three plain views under a LinearLayout root: a ring drawable on the
 * first, a colour on the second and a circle drawable on the third. With no id table, all four
 * slots come from mapBindings alone, and the constructor casts them and keeps them in private
 * fields. One Boolean flag arrives through setVariable with id 106 or through setFlag, which sets
 * bit 1 and requests a rebind; invalidateAll sets bit 2. Whenever either bit is set,
 * executeBindings resolves the drawables and the colour and applies them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StateTintBinding extends BottomSheetBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no views are matched through an id table.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final View firstView;
    private final View secondView;
    private final View thirdView;
    /**
     * Bit 1 is set by setFlag and bit 2 by invalidateAll, and the mask 0x3 tests both.
     */
    private long mDirtyFlags ;

    public StateTintBinding( DataBindingComponent bindingComponent, View root ) {
        // Four slots: the root plus the three views.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 4, sIncludes, sViewsWithIds ) );
    }

    private StateTintBinding( DataBindingComponent bindingComponent, View root,
                              Object[] bindings ) {
        // The parent receives no views, so every view is held in this class's private fields.
        super( bindingComponent, root, 0 );
        this.mDirtyFlags = -1L;
        this.rootLayout =
                (LinearLayout) bindings[ 0 ];
        this.rootLayout.setTag( null );
        this.firstView = (View) bindings[ 1 ];
        this.firstView.setTag( null );
        this.secondView = (View) bindings[ 2 ];
        this.secondView.setTag( null );
        this.thirdView = (View) bindings[ 3 ];
        this.thirdView.setTag( null );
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
            // Assignment replaces any pending bit 1 with bit 2, and bit 2 also passes the 0x3
            // mask.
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
        // Only id 106 is taken. A non-null value of another type throws ClassCastException, and
        // any other id returns false.
        if( 106 == variableId ) {
            setFlag( (Boolean) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlag( Boolean Flag ) {
        this.mFlag = Flag;
        synchronized( this ) {
            // Bit 1 alone passes the 0x3 mask and refreshes all three backgrounds.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged( 106 );
        // Tells property observers about the change before the rebind is requested.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized( this ) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock means a setFlag call during the pass schedules
            // another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        java.lang.Boolean _s_flag = this.mFlag;
        android.graphics.drawable.Drawable flagDrawableDefaultApp = null;
        android.graphics.drawable.Drawable flagDrawableResolveDrawable = null;
        int ColorPalletAccent = 0;
        if( ( dirtyFlags & 0x3L ) != 0 ) {
            // safeUnbox turns a null flag into false. Example: setFlag(null) leaves dirtyFlags at
            // 1, 1 & 0x3 is nonzero, and flagValue is false.
            boolean flagValue = safeUnbox( _s_flag );
            if( ( dirtyFlags & 0x3L ) != 0 ) {
                // These bits go only into the local copy, because mDirtyFlags has already been
                // cleared.
                dirtyFlags |= flagValue ? 168L : 84L;
            }
            // the drawables and the colour do not depend on the flag's value
            flagDrawableDefaultApp = androidx.appcompat.content.res.AppCompatResources.getDrawable( this.firstView.getContext(), R.drawable.ring_blue );
            // Each drawable is resolved with the context of the view it is drawn on.
            flagDrawableResolveDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable( this.thirdView.getContext(), R.drawable.circle_blue );
            // Reads the colour int, which convertColorToDrawable wraps into a ColorDrawable for
            // the second view.
            ColorPalletAccent =
                    getColorFromResource( this.secondView, R.color.favorites_nights_badge );
        }
        if( ( dirtyFlags & 0x3L ) != 0 ) {
            // The same mask as above, so the backgrounds are set only in a pass that resolved
            // them.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground( this.firstView, flagDrawableDefaultApp );
            androidx.databinding.adapters.ViewBindingAdapter.setBackground( this.secondView, androidx.databinding.adapters.Converters.convertColorToDrawable( ColorPalletAccent ) );
            androidx.databinding.adapters.ViewBindingAdapter.setBackground( this.thirdView, flagDrawableResolveDrawable );
        }
    }

}
