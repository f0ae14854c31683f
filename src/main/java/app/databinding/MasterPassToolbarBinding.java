package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.ItemBinding;

import com.pelrilio.android.dornenex.R;

/**
 * Binding for layout layout_masterpass_toolbar (the Masterpass finalize page's toolbar, MasterPassWebBinding2.toolbarBinding):
 * its back button, and the title that MasterPassBinding3 (activity_masterpass_finalize_payment) sets; no variables.
 */
public class MasterPassToolbarBinding extends ItemBinding {
    public final ImageButton backButton;
    public final TextView titleText;
    private String title;

    public MasterPassToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ids()));
    }

    private static android.util.SparseIntArray ids() {
        android.util.SparseIntArray ids = new android.util.SparseIntArray();
        ids.put(R.id.backButton, 1);
        return ids;
    }

    private MasterPassToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        backButton = (ImageButton) bindings[1];
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setTitle(String title) {
        this.title = title;
        itemChanged();
    }

    @Override
    protected void executeBindings() {
        if (takeDirty()) titleText.setText(title);
    }
}
