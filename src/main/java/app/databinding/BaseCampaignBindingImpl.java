/*
 * Binds base_campaign by forwarding invalidation, pending checks and execution to the included
 * card binding, slider. It keeps no variables or flags of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelrilio.android.dornenex.R;

/** Binding of base_campaign; the included card binds itself. */
public class BaseCampaignBindingImpl extends BaseCampaignBinding {

    public BaseCampaignBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The card binding is built on the view with id slider, so that id must exist.
        // setContainedBinding makes the card rebind along with this binding.
        super(component, root, 0, new CampaignContentBindingImpl(component, root.findViewById(R.id.slider)));
        setContainedBinding(slider);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        slider.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return slider.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so item must be set on slider itself.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(slider);
    }
}
