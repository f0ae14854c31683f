/*
 * Fills a list section from three variables: the header text, whether the header shows, and
 * whether the footer shows. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and writes
 * only the views whose bits are set. invalidateAll, which the constructor calls, sets a separate
 * bit that every mask includes, so the first pass writes all three properties.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FilterPanelBindingImpl extends ListSectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that no binding writes to slots 3 to 6 of the array that mapBindings
     * fills. Slots 0 to 2 hold the scroll root, the header text and the footer layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.recycler_outbound, 4);
        sViewsWithIds.put(R.id.icon_start, 5);
        sViewsWithIds.put(R.id.icon_end, 6);
    }
    // views
    private final NestedScrollView mboundView0;
    private final TextView mboundView1;
    // variables
    private long mDirtyFlags = -1L;
    public FilterPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the length of the bindings array, which has slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilterPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                );
        // Clears the tag the layout gave each bound view once that view has been located.
        this.footerLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
            // Assigning 0x8 may overwrite pending bits. Nothing is lost, because every mask in
            // executeBindings includes 0x8, so all views get written.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (77 == variableId) {
            setHeader((String) variable);
        }
        else if (78 == variableId) {
            setShowHeader((Boolean) variable);
        }
        else if (25 == variableId) {
            setShowFooter((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowFooter(Boolean ShowFooter) {
        this.showFooter = ShowFooter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setHeader(String Header) {
        this.header = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setShowHeader(Boolean ShowHeader) {
        this.showHeader = ShowHeader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared inside the lock. A setter that runs during the pass then
            // sets a fresh bit and causes another pass, and its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String HeaderModel = header;
        java.lang.Boolean ShowHeaderModel = showHeader;
        java.lang.Boolean ShowFooterModel = showFooter;

        // 0xa is showHeader (0x2) or a full invalidate (0x8). Example: setShowHeader(false) alone
        // gives 0x2. Since 0x2 & 0xa is nonzero, the header becomes GONE. Since 0x2 & 0x9 is zero,
        // its text is not rewritten.
        long showHeaderFlags = dirtyFlags & 0xaL;
        boolean ShowHeaderModelBooleanViewVISIBLEViewGONE = false;
        int ShowHeaderModelBooleanViewVISIBLEViewGONEInt = 0;
        if (showHeaderFlags != 0) {


            // safeUnbox turns null into false, so a null showHeader hides the header.
            ShowHeaderModelBooleanViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(ShowHeaderModel);
            if ((dirtyFlags & 0xaL) != 0) {
                if(ShowHeaderModelBooleanViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }

            ShowHeaderModelBooleanViewVISIBLEViewGONEInt =((ShowHeaderModelBooleanViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is showFooter (0x4) or a full invalidate (0x8). A null showFooter unboxes to false
        // and gives GONE.
        long showFooterFlags = dirtyFlags & 0xcL;
        int ShowFooterModelBooleanViewVISIBLEViewGONE = 0;
        if (showFooterFlags != 0) {


            boolean showFooterValue = ViewDataBinding.safeUnbox(ShowFooterModel);
            if ((dirtyFlags & 0xcL) != 0) {
                if(showFooterValue) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }

            ShowFooterModelBooleanViewVISIBLEViewGONE =((showFooterValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.footerLayout.setVisibility(ShowFooterModelBooleanViewVISIBLEViewGONE);
        }
        // 0x9 is header (0x1) or a full invalidate (0x8). A null header is passed to setText as it
        // is.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, HeaderModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setVisibility(ShowHeaderModelBooleanViewVISIBLEViewGONEInt);
        }
    }
}
