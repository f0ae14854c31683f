/*
 * Abstract data-binding base that holds the views of a layout with a title, two image views, two
 * buttons and a container, plus a protected SearchContainerViewModel slot for subclasses. The
 * constructor only hands the binding component, root and observed-field count to ViewDataBinding
 * and stores each view reference; it binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel;

public abstract class ButtonsBindingBase extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout container;

    public final ImageView iconLeft;

    public final ImageView iconRight;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final TextView title;

    /**
     * Left unset here; only subclasses or code in this package can assign it.
     */
    protected SearchContainerViewModel viewModel;

    protected ButtonsBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button primaryButton,
            Button secondaryButton,
            ConstraintLayout container,
            ImageView iconLeft,
            ImageView iconRight,
            TextView title) {
        super(
                bindingComponent,
                root,
                localFieldCount);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.title = title;
    }
}
