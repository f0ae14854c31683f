/*
 * Binds a card layout that has an icon and a title but no data variables, so a binding pass only
 * clears the dirty flag. The constructor maps the view tree into slots, passes the icon and title
 * to the superclass, keeps the root card and then schedules a first rebind. The methods that set,
 * test and reset the dirty flag lock on this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardImageBinding2 extends IconTextBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final CardView cardView;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports pending work until the first
     * executeBindings pass resets the flag to 0.
     */
    private long dirtyFlags = -1L;

    public CardImageBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a 3-slot array: slot 0 holds the root card, and slots 1 and 2 hold the
        // views that sViewsWithIds registers.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    static {

        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The constructor casts slot 1 to ImageView and slot 2 to TextView, so these slot numbers
        // must stay matched to those casts.
        sViewsWithIds.put(R.id.icon_view_9, 1);

        sViewsWithIds.put(R.id.title_text_13, 2);

    }

    private CardImageBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);

        cardView = (CardView) bindings[0];
        cardView.setTag(null);

        setRootTag(view);
        // Sets the flag to 1 and requests a rebind, so a fresh binding has a pass queued.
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
            dirtyFlags = 1;

        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, because this layout has no variables to
        // store.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated here, so clearing the flag is the whole binding pass.
            this.dirtyFlags = 0;
        }
    }
}
