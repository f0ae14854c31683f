/*
 * Abstract binding for a passenger detail form that holds close and submit buttons, three nested
 * field bindings, a scroll view, an icon button, a title and two dividers. It also holds a delete
 * button that is looked up by id rather than passed in. Four bindable fields are declared, but
 * only passengerUi and activity have abstract setters here.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity;

import app.inject.PassengerDetailViewModel;
import app.passenger.details.PassengerFormItem;
import app.passenger.details.PassengerHelper;

/**
* Base Binding
*/
public abstract class PassengerDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final PassengerDetailBinding5 nameField;
    @NonNull
    public final PassengerDetailBinding4 surnameField;
    @NonNull
    public final PassengerDetailBinding7 birthField;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final IconicsButton iconButton;

    public final IconicsButton btnDelete;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;

    protected PassengerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton closeButton, AppCompatButton submitButton
        , PassengerDetailBinding5 nameField, PassengerDetailBinding4 surnameField
        , PassengerDetailBinding7 birthField, ScrollView scrollView
        , IconicsButton iconButton, AppCompatTextView titleText, View dividerTop
        , View dividerBottom
    ) {
        // All passed-in references are stored before the delete button lookup runs on _root.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.nameField = nameField;
        this.surnameField = surnameField;
        this.birthField = birthField;
        this.scrollView = scrollView;
        this.iconButton = iconButton;
        this.titleText = titleText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        // its own button (the layout's btn_delete): iconButton is the save button
        this.btnDelete = _root.findViewById(com.pelrilio.android.dornenex.R.id.btn_delete);
    }

    @Bindable
    protected PassengerDetailViewModel passengerUi;
    /**
     * The setter is named for passenger while the field is passengerUi, so searches for either
     * name should cover both.
     */
    public abstract void setPassenger(@Nullable PassengerDetailViewModel PassengerUi);

    @Bindable
    protected PassengerDetailActivity activity;
    public abstract void setActivity(@Nullable PassengerDetailActivity activity);

    /**
     * formItem and formState have no setter declared here, so only a subclass can assign them.
     */
    @Bindable
    protected PassengerFormItem formItem;

    @Bindable
    protected PassengerHelper formState;

}
