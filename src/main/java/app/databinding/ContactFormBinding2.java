/*
 * Declares the view fields of a form layout and the FacilityFeatureItem it is bound to; a concrete
 * subclass supplies setContact and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.booking.FacilityFeatureItem;

public abstract class ContactFormBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descriptionText;
    /**
     * Nothing in this class assigns this field, so it stays null until a subclass or same-package
     * code sets it.
     */
    protected FacilityFeatureItem form;

    protected ContactFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , LinearLayout itemLayout
        , TextView nameText
        , TextView descriptionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
    }

    /**
     * The Nullable annotation allows null, so implementations must handle an absent item.
     */
    public abstract void setContact(@Nullable FacilityFeatureItem form);

}
