/*
 * Binds a card containing a text input and two radio buttons to a ReservationStatusHolder in both
 * directions. executeBindings pushes the holder's status message LiveData into the input and its
 * two status flags into the radios. A text watcher writes edited text back into that LiveData, and
 * four click handlers call setStatusOne or setStatusTwo. Three dirty bits drive this: 0x1 means
 * the observed LiveData changed, 0x2 means a new view model was set, and 0x4 means a full
 * invalidate that also wires the listeners. Setting the view model or a LiveData change only
 * schedules a rebind; the views change when executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.metarialcomponents.EnExpandableLayout;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.hotel.reservation.ReservationStatusHolder;

public class InputFormBinding4 extends FilterPanelBinding2 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps ids of views without expressions to slots 6 to 13 of the fourteen-entry bindings array.
     * Slots 0 to 5 hold the tagged views that carry bindings.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.disabledView, 6);
        viewIdMap.put(R.id.error_icon, 7);
        viewIdMap.put(R.id.error_icon_container, 8);
        viewIdMap.put(R.id.error_message, 9);
        viewIdMap.put(R.id.cameraIcon, 10);
        viewIdMap.put(R.id.editIcon, 11);
        viewIdMap.put(R.id.label_text, 12);
        viewIdMap.put(R.id.info_text, 13);
    }
    // views
    @NonNull
    private final TextView errorText;
    @NonNull
    private final TextView labelText2;
    // listeners
    @Nullable
    private  final View.OnClickListener onClickThird;
    /**
     * Together with onClickThird above, these four listeners are ClickHandler instances with
     * source ids 1 to 4, all routed back to onClick. executeBindings decides which view gets which
     * id.
     */
    @Nullable
    private  final View.OnClickListener onClickFourth;
    @Nullable
    private  final View.OnClickListener onClickFirst;
    @Nullable
    private  final View.OnClickListener onClickSecond;
    // Inverse Binding Event Handlers
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        // Runs on each text change of titleInput once setTextWatcher has installed it. setValue
        // then reaches onChangeViewModelStatusMessage, sets bit 0x1 and schedules a rebind. The
        // adapter's setText leaves the field untouched when the text is equal, so typing is not
        // disturbed.
        @Override
        public void onChange() {
            // Inverse of viewModel.statusMessage
            String statusMessage = TextViewBindingAdapter.getTextString(titleInput);
            // 1) Use a temporary variable for the LiveData expression
            // 2) Ensure viewModel variable is not null before trying to access its LiveData field
            // 3) Set the new value
            ReservationStatusHolder viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusMessage = viewModel.getStatusMessage();
                if (viewModelStatusMessage != null) {
                    viewModelStatusMessage.setValue(statusMessage);
                }
            }
        }
    };

    public InputFormBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: six tagged views plus the eight ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }
    private InputFormBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the status message LiveData, tracked
        // as local field 0.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (FixedTextInputEditText) bindings[1]
            , (TextInputLayout) bindings[11]
            , (EnExpandableLayout) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[8]
            , (MaterialTextView) bindings[7]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[12]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[2]
            , (TextView) bindings[10]
            );
        // Clears the tags that mapBindings read on each bound view, including errorText and
        // labelText2 below.
        this.cardRoot.setTag(null);
        this.titleInput.setTag(null);
        this.errorText = (TextView) bindings[3];
        this.errorText.setTag(null);
        this.labelText2 = (TextView) bindings[5];
        this.labelText2.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        setRootTag(root);
        // listeners
        onClickThird = new ClickHandler(this, 3);
        onClickFourth = new ClickHandler(this, 4);
        onClickFirst = new ClickHandler(this, 1);
        onClickSecond = new ClickHandler(this, 2);
        // Sets only bit 0x4, which also passes the 0x7 and 0x6 checks. The first pass therefore
        // reads the view model, registers its LiveData, sets both radios and installs every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because every mask in executeBindings
                // includes 0x4 and any pending bits are already covered.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 211 is the id this binding uses for viewModel, the same id setViewModel passes to
            // notifyPropertyChanged. Any other id returns false.
            if (211 == variableId) {
                setViewModel((ReservationStatusHolder) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReservationStatusHolder ViewModel) {
        // Bit 0x2 makes the next pass re-read the status message LiveData and both status flags
        // from the new holder. Setting null unchecks both radios and unregisters the old LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...).
        // Returning true makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatusMessage, int fieldId) {
        // A LiveData value change arrives with fieldId 0, meaning the whole value changed; it is
        // recorded as bit 0x1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                ReservationStatusHolder viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setStatusOne();
                }
                break;
            }
            case 2: {
                // viewModel
                ReservationStatusHolder viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setStatusOne();
                }
                break;
            }
            case 3: {
                // viewModel
                ReservationStatusHolder viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setStatusTwo();
                }
                break;
            }
            case 4: {
                // viewModel
                ReservationStatusHolder viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setStatusTwo();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change arriving during this pass then sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsRenameChecked = false;
        boolean viewModelIsPhotoCheck = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusMessage = null;
        java.lang.String viewModelStatusMessageGetValue = null;
        ReservationStatusHolder viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // The status flags are re-read only when the view model was replaced or on a full
            // invalidate. For example, with dirty 0x1 alone this block and the radio block below
            // are skipped, so the radios keep their state. With a null view model both flags stay
            // false.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelIsRenameChecked = viewModel.isStatusTwo();
                    viewModelIsPhotoCheck = viewModel.isStatusOne();
            }
            if (viewModel != null) {
                // read viewModel.statusMessage
                viewModelStatusMessage = viewModel.getStatusMessage();
            }

            // Runs even when the view model or its LiveData is null, so the observer on a previous
            // LiveData is dropped when the holder changes. With no LiveData the input receives
            // null text.
            updateLiveDataRegistration(0, viewModelStatusMessage);


            if (viewModelStatusMessage != null) {
                viewModelStatusMessageGetValue = viewModelStatusMessage.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleInput, viewModelStatusMessageGetValue);
        }
        // Only invalidateAll sets 0x4, so the watcher and throttled click listeners are attached
        // on a full invalidate and kept across later partial rebinds.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, textWatcher);
            ThrottledClickListener.setThrottledClickListener(this.errorText, this.onClickSecond);
            ThrottledClickListener.setThrottledClickListener(this.labelText2, this.onClickFourth);
            ThrottledClickListener.setThrottledClickListener(this.firstRadio, this.onClickThird);
            ThrottledClickListener.setThrottledClickListener(this.secondRadio, this.onClickFirst);
        }
        // The first radio reflects isStatusTwo and the second reflects isStatusOne, matching the
        // click wiring where firstRadio selects status two.
        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, viewModelIsRenameChecked);
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, viewModelIsPhotoCheck);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
