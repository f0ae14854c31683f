/*
 * Binds an EditText to a HesCodeViewModel's hesCode LiveData in both directions and wires an
 * IconicsButton to a HesCodeDialog. executeBindings reads inputModel.getHesCode(), registers it as
 * observed local field 0 and writes its value into inputField. When that LiveData changes,
 * onFieldChange sets bit 0x1 and the text is refreshed. In the other direction, a text watcher
 * installed on full invalidation calls inputModelTextandroidTextAttrChanged, which writes the
 * field's text back into the LiveData. Clicks on actionButton reach onClick, which calls
 * submitHesCode on the current suggestionModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.binding.click.ThrottledClickListener;
import callback.ClickHandler;
import app.passenger.details.HesCodeDialog;
import app.passenger.details.HesCodeViewModel;

public class SearchInputBinding3 extends SearchInputBinding2 implements ClickHandler.ClickCallback {
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;

    private final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title and icon are found by id; slots 0 to 2 have no id entry, and the
        // constructor clears their tags.
        sViewsWithIds.put(R.id.title_hes_code,3);
        sViewsWithIds.put(R.id.icon_view_2,4);
    }

    public SearchInputBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SearchInputBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives room for the single observed LiveData, hesCode, at id 0.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.mikepenz.iconics.view.IconicsButton) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputField.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so it exists when the first executeBindings attaches it.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: the next pass re-reads the text and reinstalls both
                // the watcher and the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because local field 0 is registered only with the
                // hesCode LiveData in executeBindings.
                return onChangeInputModelText((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Wrong-typed values throw ClassCastException; unknown ids return false.
        if (1 == variableId) {
            setSuggestionModel((HesCodeDialog) variable);
        }
        else if (211 == variableId) {
            setInputModel((HesCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private boolean onChangeInputModelText(MutableLiveData<java.lang.String> InputModelText, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            // Bit 0x1 falls under the 0xd mask, so the next pass re-reads the LiveData value and
            // rewrites inputField.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSuggestionModel(@Nullable HesCodeDialog SuggestionModel) {
        this.suggestionModel = SuggestionModel;
        synchronized(this) {
            // 0x2 is in no mask of executeBindings; onClick reads suggestionModel at click time,
            // so the new value needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setInputModel(@Nullable HesCodeViewModel InputModel) {
        this.inputModel = InputModel;
        synchronized(this) {
            // 0x4 makes the next pass call getHesCode() again, so switching models moves the
            // observation to the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputModelTextGetValue = null;
        MutableLiveData<java.lang.String> inputModelText = null;
        HesCodeViewModel inputModel = this.inputModel;

            // 0xd is 0x8 | 0x4 | 0x1, so a full refresh, a new inputModel or a changed hesCode
            // value all reach this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read inputModel.hesCode
                    if (inputModel != null) {
                        // read inputModel.hesCode
                        inputModelText = inputModel.getHesCode();
                    }
                    // Called even when inputModelText is null, so a null model or null LiveData
                    // drops the observation of any earlier LiveData in field 0.
                    updateLiveDataRegistration(0, inputModelText);


                    if (inputModelText != null) {
                        // read inputModel.hesCode.getValue()
                        inputModelTextGetValue = inputModelText.getValue();
                    }
            }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a value the watcher has just written back does not reset the text or loop.
            TextViewBindingAdapter.setText(this.inputField, inputModelTextGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The only non-null argument is the inverse listener, which the adapter calls as the
            // text changes; the other three callbacks are left out.
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputModelTextandroidTextAttrChanged);
            ThrottledClickListener.setThrottledClickListener(this.actionButton, mCallback1);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener inputModelTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change, and if inputModel or its hesCode is null the typed text is
        // dropped. For example, typing "A" stores "A" in hesCode, the observer sets bit 0x1, and
        // the next pass finds inputField already showing "A".
        @Override
        public void onChange() {
            // Inverse of inputModel.hesCode.setValue(text)
            //         is inputModel.hesCode.setValue(TextViewBindingAdapter.getTextString(inputText))


            // localize variables for thread safety
            // inputModel != null
            boolean inputModelJavaLangObjectNull = false;
            // inputModel.hesCode != null
            boolean inputModelHesCodeJavaLangObjectNull = false;
            // inputModel
            HesCodeViewModel inputModel = SearchInputBinding3.this.inputModel;
            // inputModel.hesCode
            MutableLiveData<java.lang.String> inputModelHesCode = null;
            // TextViewBindingAdapter.getTextString(inputText)
            java.lang.String textViewBindingAdaptergetTextStringInputText = null;
            // inverse_TextViewBindingAdapter.getTextString(inputText)
            textViewBindingAdaptergetTextStringInputText = TextViewBindingAdapter.getTextString(SearchInputBinding3.this.inputField);



            inputModelJavaLangObjectNull = (inputModel) != (null);

            if (inputModelJavaLangObjectNull) {

                inputModelHesCode = inputModel.getHesCode();

                inputModelHesCodeJavaLangObjectNull = (inputModelHesCode) != (null);
                if (inputModelHesCodeJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which is where text
                    // watchers are called.
                    inputModelHesCode.setValue(textViewBindingAdaptergetTextStringInputText);
                }
            }
        }
    };
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // suggestionModel
        HesCodeDialog suggestionModel = this.suggestionModel;
        // suggestionModel != null
        boolean suggestionModelJavaLangObjectNull = false;



        // A null suggestionModel makes the click a no-op; sourceId is not checked, since
        // mCallback1 is the only callback.
        suggestionModelJavaLangObjectNull = (suggestionModel) != (null);
        if (suggestionModelJavaLangObjectNull) {



            suggestionModel.submitHesCode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputModel.hesCode
        flag 1 (0x2L): suggestionModel
        flag 2 (0x4L): inputModel
        flag 3 (0x8L): null
    flag mapping end*/
}
