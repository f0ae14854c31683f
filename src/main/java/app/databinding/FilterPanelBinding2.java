/*
 * Abstract base for a card item binding over the list_item_hotel_reservation_user_request layout.
 * It exposes twelve views, including a title input, an expandable section, two radio options and a
 * summary text, plus a ReservationStatusHolder model slot. Subclasses supply setViewModel. The
 * static inflate methods create the concrete binding through the data binding runtime and return
 * it under this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.hotel.reservation.ReservationStatusHolder;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelrilio.android.dornenex.metarialcomponents.EnExpandableLayout;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public abstract class FilterPanelBinding2 extends ViewDataBinding {

    public final CardView cardRoot;
    public final FixedTextInputEditText titleInput;
    public final TextInputLayout titleLayout;
    public final EnExpandableLayout expandableLayout;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final MaterialTextView labelText;
    public final LinearLayout firstOption;
    public final LinearLayout secondOption;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final TextView summaryText;

    /**
     * Protected so that setViewModel implementations can store the model here and read it when
     * binding.
     */
    protected ReservationStatusHolder mViewModel;

    protected FilterPanelBinding2(Object _bindingComponent, View root, int localFieldCount,
                                  CardView cardRoot, FixedTextInputEditText titleInput, TextInputLayout titleLayout,
                                  EnExpandableLayout expandableLayout, ConstraintLayout rootLayout, ImageView iconView,
                                  MaterialTextView labelText, LinearLayout firstOption, LinearLayout secondOption,
                                  RadioButton firstRadio, RadioButton secondRadio, TextView summaryText
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.cardRoot = cardRoot;
        this.titleInput = titleInput;
        this.titleLayout = titleLayout;
        this.expandableLayout = expandableLayout;

        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.labelText = labelText;
        this.firstOption = firstOption;

        this.secondOption = secondOption;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.summaryText = summaryText;
    }

    /**
     * Implemented by the concrete binding, which decides how the model reaches the views.
     */
    public abstract void setViewModel(ReservationStatusHolder viewModel);

    public static FilterPanelBinding2 inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterPanelBinding2 inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, Object _bindingComponent) {
        // inflateInternal creates whatever binding the runtime maps to this layout; the cast fails
        // with ClassCastException if that binding is not a FilterPanelBinding2.
        return (FilterPanelBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_hotel_reservation_user_request, root, attachToRoot, _bindingComponent);
    }
}
