/*
 * Concrete binding for a layout with a title, a logo, a scroll view, a text and a button under a
 * linear-layout root. mapBindings fills six slots, five of which go to ScrollableFormBinding2 in
 * its parameter order, and the root is tagged. There are no variables: the dirty mask's single bit
 * is set by invalidateAll and cleared by executeBindings with no view updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cardtek.masterpass.R;

public class ScrollBinding extends ScrollableFormBinding2 {

    //region Variables
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    //endregion

    //region Constructor
    static {
        // The numbers are array slots that the constructor casts to fixed types; a view of another
        // type at one of these ids throws ClassCastException there.
        viewsWithIds.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.image_logo, 2);
        viewsWithIds.put(R.id.scrollView, 3);
        viewsWithIds.put(2131365005, 4);
        viewsWithIds.put(R.id.body_layout, 5);
    }

    public ScrollBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private ScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (Button) bindings[5],
                (ScrollView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the first rebind runs with every field set.
        invalidateAll();

    }

    //endregion

    //region BindingView override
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    //endregion
}
