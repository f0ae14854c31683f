/*
 * Base binding for a passenger detail form. It holds first name, last name, birth date and
 * document inputs, each paired with its TextInputLayout, plus a save check box, a progress
 * container and an included header binding. Subclasses implement setActivity and setViewModel to
 * store a PassengerDetailActivity and a PassengerDetailViewModel in the protected fields. The
 * constructor keeps the view references it receives and does nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

import app.inject.PassengerDetailViewModel;

public abstract class PassengerDetailBinding4 extends ViewDataBinding {
    public final CheckBox saveCheckBox;

    public final FixedTextInputEditText firstNameInput;

    public final TextInputLayout firstNameLayout;

    public final FixedTextInputEditText lastNameInput;

    public final TextInputLayout lastNameLayout;

    public final FixedTextInputEditText birthDateInput;

    public final TextInputLayout birthDateLayout;

    public final FixedTextInputEditText documentInput;

    public final TextInputLayout documentLayout;

    /**
     * The binding of an included layout, of type SelectionBindingBase, rather than a plain view.
     */
    public final SelectionBindingBase headerInclude;

    public final FrameLayout progressContainer;

    /**
     * Null until a subclass's setActivity stores it. No getter is declared here, so only
     * subclasses read it.
     */
    protected PassengerDetailActivity activity;

    protected PassengerDetailViewModel viewModel;

    /**
     * Each input comes directly before its layout. Swapping two FixedTextInputEditText arguments
     * would still compile and mix up the fields.
     */
    protected PassengerDetailBinding4(Object _bindingComponent,
            View _root, int _localFieldCount, CheckBox saveCheckBox,
            FixedTextInputEditText firstNameInput, TextInputLayout firstNameLayout,
            FixedTextInputEditText lastNameInput, TextInputLayout lastNameLayout,
            FixedTextInputEditText birthDateInput, TextInputLayout birthDateLayout,
            FixedTextInputEditText documentInput, TextInputLayout documentLayout,
            SelectionBindingBase headerInclude, FrameLayout progressContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveCheckBox = saveCheckBox;
        this.firstNameInput = firstNameInput;
        this.firstNameLayout = firstNameLayout;
        this.lastNameInput = lastNameInput;
        this.lastNameLayout = lastNameLayout;
        this.birthDateInput = birthDateInput;
        this.birthDateLayout = birthDateLayout;
        this.documentInput = documentInput;
        this.documentLayout = documentLayout;
        this.headerInclude = headerInclude;
        this.progressContainer = progressContainer;
    }

    public abstract void setActivity(PassengerDetailActivity activity);

    public abstract void setViewModel(PassengerDetailViewModel viewModel);
}
