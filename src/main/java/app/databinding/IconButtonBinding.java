/*
 * Abstract data-binding base for list_item_next_button. It exposes an icon button and a label text
 * that the subclass hands in, plus two buttons the constructor finds by id itself. Bound state is
 * a selected flag, set through an abstract setter, and a show-next-button flag whose getter and
 * setter are implemented here. inflate picks the default component and delegates to the
 * four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;

public abstract class IconButtonBinding extends ViewDataBinding {
    @NonNull
    public final IconicsButton iconButton;

    @NonNull
    public final TextView labelText;

    /**
     * Not marked NonNull: findViewById returns null when the inflated layout has no view with this
     * id, and the same holds for skipSeatsButton.
     */
    public final android.widget.Button chooseSeatsButton;

    public final android.widget.Button skipSeatsButton;

    @Nullable
    protected Boolean selected;

    protected IconButtonBinding(Object component, View root, int localFieldCount, IconicsButton iconButton,
            TextView labelText) {
        super(component, root, localFieldCount);
        // Both lookups search the whole tree under root, so the buttons are found wherever they
        // sit in the layout.
        this.chooseSeatsButton = root.findViewById(com.pelrilio.android.dornenex.R.id.choose_seats_button);
        this.skipSeatsButton = root.findViewById(com.pelrilio.android.dornenex.R.id.skip_seats_button);
        this.iconButton = iconButton;
        this.labelText = labelText;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @NonNull
    public static IconButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IconButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_next_button, parent, attachToParent, component);
    }

  @androidx.databinding.Bindable
  protected java.lang.Boolean mShowNextButton;

  @androidx.annotation.Nullable
  public java.lang.Boolean getShowNextButton() {
    return mShowNextButton;
  }

  public void setShowNextButton(@androidx.annotation.Nullable java.lang.Boolean showNextButton) {
    // Stores the value and schedules a rebind without setting a dirty flag or notifying observers.
    // What changes on screen depends on the subclass's executeBindings.
    this.mShowNextButton = showNextButton;
    requestRebind();
  }
}
