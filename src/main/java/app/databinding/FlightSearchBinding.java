/*
 * Binds a flight search card. It holds a FlightMatrixLayout item, a label, a FlightListener, a row
 * index and a column count, and pushes them into its own views and into two included layouts. Each
 * setter stores its value, sets one bit in dirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, then updates only the views whose mask matches. The two includes
 * are observed through onFieldChange, and invalidation, pending checks and the lifecycle owner are
 * passed on to them; onClick handles source ids 1 and 2 by calling the listener with columnCount.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.R;

import app.booking.FlightMatrixLayout;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.callbacks.FlightListener;
import app.binding.utils.ViewBindings;

public class FlightSearchBinding extends CardListBinding4 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsIdMap;
    static {
        // The size 17 matches the mapBindings call below. setIncludes records that the view at
        // index 3 hosts the include stored at index 7, and the view at index 4 hosts the one at
        // index 8, each inflated from the named layout.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(3, new String[] {"en_two_way_bottom_item"}, new int[] {7}, new int[] {R.layout.en_two_way_bottom_item});
        includes.setIncludes(4, new String[] {"flight_matrix_item_top_2"}, new int[] {8}, new int[] {R.layout.flight_matrix_item_top_2});
        // Views without binding expressions are found by id and placed at these fixed indices of
        // the bindings array; the constructor casts by the same indices, so a change here must be
        // matched there.
        viewsIdMap = new SparseIntArray();
        viewsIdMap.put(R.id.guideline_2, 9);
        viewsIdMap.put(R.id.image_progress, 10);
        viewsIdMap.put(R.id.layout_list, 11);
        viewsIdMap.put(R.id.recycler_departure, 12);
        viewsIdMap.put(R.id.list_bottom, 13);
        viewsIdMap.put(R.id.recycler_return, 14);
        viewsIdMap.put(R.id.layout_ret, 15);
        viewsIdMap.put(R.id.guideline_3, 16);
    }
    /**
     * Both listeners are built once in the constructor with source ids 1 and 2, which onClick
     * switches on.
     */
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;
    /**
     * Starts with all bits set so the binding is pending even before invalidateAll runs. Bits: 0x1
     * and 0x2 for the two includes, 0x4 item, 0x8 columnCount, 0x10 label, 0x20 content, 0x40
     * rowIndex, and 0x80 for a full rebind.
     */
    private long dirtyFlags = -1;
    private final TextView textFrom;
    private final TextView textTo;
    private final ConstraintLayout containerLayout;
    private final ConstraintLayout rootLayout;
    public FlightSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsIdMap));
    }
    private FlightSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches the two local field ids, 0 and 1, that onFieldChange handles
        // for the included bindings.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (MaterialCardView) bindings[9]
            , (LinearRelativeBinding) bindings[8]
            , (GuidedBinding) bindings[7]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[13]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (FrameLayout) bindings[15]
            , (View) bindings[14]
            , (Guideline) bindings[12]
            , (Guideline) bindings[16]
        );
        // Clears the tags the layout left on bound views, since mapBindings has already used them;
        // setContainedBinding makes each include report to this binding as its parent.
        this.titleText.setTag(null);
        setContainedBinding(this.header);
        setContainedBinding(this.footer);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[3];
        this.containerLayout.setTag(null);
        this.textFrom = (TextView) bindings[5];
        this.textFrom.setTag(null);
        this.textTo = (TextView) bindings[6];
        this.textTo.setTag(null);
        this.imageView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        callback1 = new ClickHandler(this, 1);
        callback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR. 0x80 is part of every mask in
                // executeBindings, so this one bit makes the next pass refresh all views and
                // reattach the click listeners.
                dirtyFlags = 0x80L;
        }
        // The includes are invalidated too, because hasPendingBindings and executeBindings treat
        // them as part of this binding.
        footer.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either include still has changes that have not been
        // applied.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not taken; a value of
        // the wrong type throws ClassCastException at the cast.
        if (139 == variableId) {
            setItem((FlightMatrixLayout) variable);
        }
        else if (164 == variableId) {
            setColumnCount((Integer) variable);
        }
        else if (19 == variableId) {
            setLabel((String) variable);
        }
        else if (1 == variableId) {
            setContent((FlightListener) variable);
        }
        else if (149 == variableId) {
            setRowIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable FlightListener Content) {
        this.content = Content;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable FlightMatrixLayout Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setRowIndex(@Nullable Integer RowIndex) {
        this.rowIndex = RowIndex;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setColumnCount(@Nullable Integer ColumnCount) {
        this.columnCount = ColumnCount;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the includes observe lifecycle-aware data with the same owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomItem((GuidedBinding) object, fieldId);
            case 1 :
                return onChangeTopItem((LinearRelativeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 counts as a change of the whole include: it sets bit 0x1 and returns true so a
     * rebind is requested. Any other field id is ignored.
     */
    private boolean onChangeBottomItem(GuidedBinding BottomItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopItem(LinearRelativeBinding TopItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter called while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        boolean itemTopSelected = false;
        boolean itemExpandable = false;
        boolean itemExtraFlag = false;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FlightMatrixLayout item = this.item;
        String label = this.label;
        FlightListener content = this.content;
        Integer rowIndex = this.rowIndex;
        // Mask 0x84 combines item (0x4) with full rebind (0x80). With a null item all three
        // booleans stay false, so titleText, textFrom and textTo all receive false.
        if ((dirtyFlags & 0x84L) != 0) {


                if (item != null) {
                    itemExpandable = item.isExpanded();
                    itemTopSelected = item.getCanCollapse();
                    itemExtraFlag = item.getHasExtraFlag();
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Example: after setItem alone dirtyFlags is 0x4. 0x4 & 0x84 is nonzero, so this block
            // runs, while 0x4 & 0xa0, 0xc0, 0x80 and 0x90 are all zero and every other block is
            // skipped.
            ViewBindings.setVisibleOrGone(this.titleText, itemExtraFlag);
            this.footer.setItem(item);
            ViewBindings.setShownOrHidden(this.textFrom, itemTopSelected);
            ViewBindings.setShownOrHidden(this.textTo, itemExpandable);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.footer.setModel(content);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.footer.setIndex(rowIndex);
        }
        // Click listeners are attached only on a full rebind; the constructor's invalidateAll sets
        // that bit.
        if ((dirtyFlags & 0x80L) != 0) {

            ThrottledClickListener.setThrottledClickListener(this.textFrom, callback1);
            ThrottledClickListener.setThrottledClickListener(this.textTo, callback2);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            ViewBindings.loadFitCenterImage(this.imageView, label);
        }
        // The includes run their pending bindings after this one, so the item, model and index
        // pushed into the footer above take effect in the same pass.
        executeBindingsOn(footer);
        executeBindingsOn(header);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // If content was never set or is null, the click does nothing. columnCount is passed
        // exactly as read, including null.
        switch(sourceId) {
        case 1: {
            // content != null
            boolean contentNonNull_1 = false;
            // columnCount
            Integer columnCount = this.columnCount;
            // content
            FlightListener content = this.content;


            contentNonNull_1 = (content) != (null);
            if (contentNonNull_1) {




                content.showProgress(columnCount);
            }
            break;
        }
        case 2: {
            // content != null
            boolean contentNonNull_1 = false;
            // columnCount
            Integer columnCount = this.columnCount;
            // content
            FlightListener content = this.content;


            contentNonNull_1 = (content) != (null);
            if (contentNonNull_1) {




                content.scrollToPosition(columnCount);
            }
            break;
        }
        }
    }
}
