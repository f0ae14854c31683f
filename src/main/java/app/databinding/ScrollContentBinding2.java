/*
 * Connects a layout with a ScrollView root to the view fields of PriceCardBinding2, which are an
 * image view and six text views found through a static id table. The public constructor maps eight
 * slots. The private constructor casts them into the parent's parameter order and keeps the
 * ScrollView in a private field. The class binds no values, so its dirty flag only reports whether
 * a pass is pending and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollContentBinding2 extends PriceCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 1 to 7; slot 0 is the root ScrollView.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView scrollView;
    private long mDirtyFlags ;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.fragment_campaign_detail_dialog_view1, 1 );
        sViewsWithIds.put( R.id.fragment_campaign_detail_dialog_view2, 2 );
        sViewsWithIds.put( R.id.tv_campaign_title, 3 );
        sViewsWithIds.put( R.id.tv_campaign_description, 4 );
        sViewsWithIds.put( R.id.tv_campaign_code_title, 5 );
        sViewsWithIds.put( R.id.tv_campaign_end_date, 6 );
        sViewsWithIds.put( R.id.tv_campaign_rules_title, 7 );
    }

    public ScrollContentBinding2( DataBindingComponent bindingComponent, View root ) {
        // 8 is the seven listed ids plus the root slot.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 8, sIncludes, sViewsWithIds ) );
    }

    private ScrollContentBinding2( DataBindingComponent bindingComponent, View root,
                                   Object[] bindings ) {
        // The slots go in the order 2, 5, 4, 6, 7, 3, 1. Swapping two TextView slots would still
        // compile but would put the wrong view in a field.
        super( bindingComponent, root, 0, (ImageView) bindings[ 2 ], (TextView) bindings[ 5 ],
                (TextView) bindings[ 4 ], (TextView) bindings[ 6 ], (TextView) bindings[ 7 ],
                (TextView) bindings[ 3 ], (TextView) bindings[ 1 ] );
        this.mDirtyFlags = -1L;
        this.scrollView =
                (ScrollView) bindings[ 0 ];
        // Clears the ScrollView's tag before setRootTag records this binding on the root.
        this.scrollView.setTag( null );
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
            // 1L is the only bit this class uses, and assignment replaces any earlier bits.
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
            // Only the flag is cleared, because no view takes a value.
            this.mDirtyFlags = 0;
        }
    }

}
