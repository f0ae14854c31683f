/*
 * Applies a single Boolean, hasError, to a password input made of a constraint root, a text input
 * layout and an edit text. Setting hasError raises a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the flags under the object lock, derives an error
 * flag, a validity flag and two colors, and pushes them to the three views. Every flag access is
 * synchronized, since setters and the binding pass may run at different times.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public class PasswordFieldBindingImpl extends InputFieldBinding2  {

    /**
     * Both tables are null, so mapBindings finds the three views through their binding tags alone,
     * and there are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding runs.
     */
    private long dirtyFlags = -1L;

    public PasswordFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 views indexed by binding position, which the private
        // constructor unpacks: 0 is the root, 1 the input layout and 2 the edit text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PasswordFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FixedTextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.editText.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies the initial null hasError value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from invalidateAll or setHasError, means the views are
            // stale.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR. 0x2 is the full-refresh bit, and
            // executeBindings tests it through mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the localFieldCount of 0 passed to
        // super.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 63 is the only one accepted; any other id returns false, so the caller knows
        // the value was not consumed.
        if (63 == variableId) {
            setHasError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setHasError(@Nullable java.lang.Boolean HasError) {
        // The value is stored before the dirty bit is raised, so the next pass reads it.
        // notifyPropertyChanged(63) then informs observers of this binding.
        this.mHasError = HasError;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter running during this
            // pass raises a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean hasError = this.mHasError;
        boolean hasErrorGetValue = false;
        int hasErrorCParsErrorParsInvalidParsEnPrimDarkAndroidColorWhite = 0;
        boolean hasErrorAndroidDatabindingInverseBindingConverterConvertBitmapToDrawablehasErrorD = false;
        int hasErrorCParsErrorParsEnPrimDarkAndroidColorWhiteHasErrorCParsInvalidParsErrorParsEnPrimDarkAndroidColorWhite = 0;

        // Mask 0x3 covers both setHasError (0x1) and invalidateAll (0x2), and safeUnbox turns a
        // null hasError into false. Example: a null hasError gives hasErrorGetValue false, so both
        // valid adapters receive true and the second color resource of each pair is chosen.
        if ((dirtyFlags & 0x3L) != 0) {


                    // read hasError
                    hasErrorGetValue = ViewDataBinding.safeUnbox(hasError);
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasErrorGetValue) {
                            dirtyFlags |= 0x14L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }


                // read !hasError
                hasErrorAndroidDatabindingInverseBindingConverterConvertBitmapToDrawablehasErrorD = ViewDataBinding.safeUnbox(!hasErrorGetValue);


                // box background color of the input layout
                hasErrorCParsErrorParsInvalidParsEnPrimDarkAndroidColorWhite = ((hasErrorGetValue) ? (getColorFromResource(inputLayout, 2131099919)) : (getColorFromResource(inputLayout, 2131099852)));


                // text color of the edit text
                hasErrorCParsErrorParsEnPrimDarkAndroidColorWhiteHasErrorCParsInvalidParsErrorParsEnPrimDarkAndroidColorWhite = ((hasErrorGetValue) ? (getColorFromResource(editText, 2131099844)) : (getColorFromResource(editText, 2131099904)));
        }
        // All five view updates run together. bindErrorState receives the raw error flag, while
        // both valid adapters receive its negation.
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.ViewAdapters.bindErrorState(this.rootLayout, hasErrorGetValue);
            adapters.ViewAdapters.bindEditTextValid(this.editText, hasErrorAndroidDatabindingInverseBindingConverterConvertBitmapToDrawablehasErrorD);
            this.editText.setTextColor(hasErrorCParsErrorParsEnPrimDarkAndroidColorWhiteHasErrorCParsInvalidParsErrorParsEnPrimDarkAndroidColorWhite);
            this.inputLayout.setBoxBackgroundColor(hasErrorCParsErrorParsInvalidParsEnPrimDarkAndroidColorWhite);
            adapters.ViewAdapters.bindInputLayoutValid(this.inputLayout, hasErrorAndroidDatabindingInverseBindingConverterConvertBitmapToDrawablehasErrorD);
        }
    }
}
