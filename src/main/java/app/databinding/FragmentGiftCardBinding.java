/*
 * Binds the gift-card form layout to a GiftCardViewModel and a GiftCardFragment, recording in a
 * dirty bit mask what changed and applying it in executeBindings. Setting the view model or the
 * fragment, or a full invalidate, marks bits and requests a rebind. The two LiveData values the
 * view model exposes are observed as local fields 0 and 1, and their changes return through
 * onFieldChange. executeBindings copies request fields and LiveData values into views, while six
 * InverseBindingListener fields copy edited text back. Clicks arrive in onClick and onAction keyed
 * by source id and are forwarded to the fragment, which is read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.utils.ViewBindings;
import app.binding.click.ThrottledClickListener;
import app.giftcard.viewmodel.GiftCardViewModel;
import app.response.AmountOption;
import callback.ActionClickAdapter;
import callback.ClickHandler;
import checkout.ContactInfoViewModel;
import com.dornenex.model.request.GiftCardRequest;
import com.dornenex.model.response.GiftCardResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.features.giftcard.GiftCardFragment;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

/**
 * Implements both callback interfaces so the ClickHandler and ActionClickAdapter instances built
 * in the constructor can call back into onClick and onAction with their source ids.
 */
public class FragmentGiftCardBinding extends GiftCardBinding implements ClickHandler.ClickCallback, ActionClickAdapter.ActionCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 20 to 38 of the 39-entry bindings array; slots 0 to 19 hold the
     * views the layout tags for binding, with slot 0 the root CoordinatorLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 20);
        sViewsWithIds.put(R.id.toolbarLayout, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.fifthContainer, 24);
        sViewsWithIds.put(R.id.linearLayout, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
        sViewsWithIds.put(R.id.textContainer1, 27);
        sViewsWithIds.put(R.id.textContainer2, 28);
        sViewsWithIds.put(R.id.header, 29);
        sViewsWithIds.put(R.id.headerError, 30);
        sViewsWithIds.put(R.id.textContainer3, 31);
        sViewsWithIds.put(R.id.voucherTypeRadioGroup, 32);
        sViewsWithIds.put(R.id.buttonUseOptionBottomLeftContainer, 33);
        sViewsWithIds.put(R.id.buttonUseOptionBottomRightContainer, 34);
        sViewsWithIds.put(R.id.buttonDeliverEmailContainer, 35);
        sViewsWithIds.put(R.id.termsCheckBox, 36);
        sViewsWithIds.put(R.id.textContainer4, 37);
        sViewsWithIds.put(R.id.phoneNumberContainer, 38);
    }

    /**
     * The LinearLayout in slot 1, held so its tag can be cleared.
     */
    private final LinearLayout mboundView0;

    // Two-way bindings: each listener writes the edited text back to the view model
    private InverseBindingListener senderNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads nameInput's current text and stores it as the request's recipient email; when
            // the view model or its request is null nothing is stored, so text typed before
            // setViewModel stays only in the view.
            String gift = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);

            GiftCardViewModel viewModel = FragmentGiftCardBinding.this.mViewModel;
            if (viewModel != null) {
                GiftCardRequest giftCardRequest = viewModel.getGiftCardRequest();
                if (giftCardRequest != null) {
                    giftCardRequest.setRecipientEmail(gift);
                }
            }
        }
    };
    private InverseBindingListener receiverNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies phoneInput's text into the request's sender last name, behind the same null
            // guards.
            String gift = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);

            GiftCardViewModel viewModel = FragmentGiftCardBinding.this.mViewModel;
            if (viewModel != null) {
                GiftCardRequest giftCardRequest = viewModel.getGiftCardRequest();
                if (giftCardRequest != null) {
                    giftCardRequest.setSenderLastName(gift);
                }
            }
        }
    };
    private InverseBindingListener cardNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies birthInput's text into the request's sender email.
            String gift = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthInput);

            GiftCardViewModel viewModel = FragmentGiftCardBinding.this.mViewModel;
            if (viewModel != null) {
                GiftCardRequest giftCardRequest = viewModel.getGiftCardRequest();
                if (giftCardRequest != null) {
                    giftCardRequest.setSenderEmail(gift);
                }
            }
        }
    };
    private InverseBindingListener cardCvvWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies passportInput's text into the request's sender first name.
            String gift = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passportInput);

            GiftCardViewModel viewModel = FragmentGiftCardBinding.this.mViewModel;
            if (viewModel != null) {
                GiftCardRequest giftCardRequest = viewModel.getGiftCardRequest();
                if (giftCardRequest != null) {
                    giftCardRequest.setSenderFirstName(gift);
                }
            }
        }
    };
    private InverseBindingListener cardOwnerWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Unlike the other watchers this one writes into the selectedLabel LiveData rather
            // than the request; because that LiveData is observed as local field 1, the write
            // comes back as dirty bit 0x2 and a rebind of secondInput, where
            // TextViewBindingAdapter.setText skips text equal to what is shown.
            String title = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondInput);

            GiftCardViewModel viewModel = FragmentGiftCardBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> data = viewModel.getSelectedLabel();
                if (data != null) {
                    data.setValue(title);
                }
            }
        }
    };
    private InverseBindingListener messageWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies fourthInput's text into the request's note.
            String gift = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fourthInput);

            GiftCardViewModel viewModel = FragmentGiftCardBinding.this.mViewModel;
            if (viewModel != null) {
                GiftCardRequest giftCardRequest = viewModel.getGiftCardRequest();
                if (giftCardRequest != null) {
                    giftCardRequest.setNote(gift);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Slot 18, a TextView whose clicks open the preview dialog through source id 8.
     */
    private final TextView mboundView18;
    private final TextView mboundView5;
    private final FrameLayout mboundView6;
    /**
     * Binding for the included view in slot 19, or null when that slot holds no view.
     */
    private final SingleTextBinding mboundView19;
    /**
     * Source id 7, the submit action; held as a Kotlin Function0 and answered by onAction rather
     * than onClick.
     */
    private final kotlin.jvm.functions.Function0 mClickCallback7;
    private final View.OnClickListener mClickCallback2;
    private final View.OnClickListener mClickCallback1;
    private final View.OnClickListener mClickCallback6;
    private final View.OnClickListener mClickCallback3;
    private final View.OnClickListener mClickCallback5;
    private final View.OnClickListener mClickCallback8;
    private final View.OnClickListener mClickCallback4;

    /**
     * Maps the inflated root into a 39-slot array and hands it to the private constructor.
     */
    public FragmentGiftCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private FragmentGiftCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one slot for each LiveData registered in
        // executeBindings under ids 0 and 1; the other arguments are the views the abstract parent
        // exposes as fields.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[20]
                , (EnBtn) bindings[17]
                , (AppCompatCheckBox) bindings[36]
                , (TextInputLayout) bindings[30]
                , (TextInputLayout) bindings[27]
                , (TextInputLayout) bindings[28]
                , (FixedTextInputEditText) bindings[15]
                , (TextInputLayout) bindings[37]
                , (FixedTextInputEditText) bindings[13]
                , (TextInputLayout) bindings[34]
                , (FixedTextInputEditText) bindings[14]
                , (TextInputLayout) bindings[35]
                , (FixedTextInputEditText) bindings[12]
                , (TextInputLayout) bindings[33]
                , (View) bindings[24]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[38]
                , (CoordinatorLayout) bindings[0]
                , (NestedScrollView) bindings[23]
                , (AppCompatSpinner) bindings[32]
                , (TextView) bindings[29]
                , (Toolbar) bindings[22]
                , (CollapsingToolbarLayout) bindings[21]
                , (FixedTextInputEditText) bindings[4]
                , (FixedTextInputEditText) bindings[7]
                , (FixedTextInputEditText) bindings[2]
                , (FixedTextInputEditText) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[16]
                , (TextView) bindings[26]
        );
        // Clears the tags the layout used to mark views for binding, now that each view is held in
        // a field.
        this.submitButton.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.birthInput.setTag(null);
        this.passportInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Slot 19 may be empty, so its included binding is built only when a view is there.
        Object includedView = bindings[19];
        this.mboundView19 = includedView != null ? SingleTextBinding.bind((View) includedView) : null;
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rootCoordinator.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback8 = new ClickHandler(this, 8);
        // These handlers and mClickCallback8 carry the source ids that pick their case in onClick;
        // id 7 reaches onAction instead.
        mClickCallback3 = new ClickHandler(this, 3);
        mClickCallback5 = new ClickHandler(this, 5);
        mClickCallback4 = new ClickHandler(this, 4);
        mClickCallback6 = new ClickHandler(this, 6);
        mClickCallback1 = new ClickHandler(this, 1);
        mClickCallback7 = new ActionClickAdapter(this, 7);
        mClickCallback2 = new ClickHandler(this, 2);
        // Leaves only the full-refresh bit 0x20 set, so the first executeBindings attaches every
        // listener and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings (0x33, 0x30, 0x31, 0x32, 0x20) includes 0x20,
            // so this bit alone refreshes all views and reattaches all listeners.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, from the initial -1 through each change until executeBindings
        // clears the mask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1, 37 and 211 select fragment, summaryModel and viewModel; any other id returns
        // false so the caller knows it was not taken.
        if (1 == variableId) {
            setFragment((GiftCardFragment) variable);
        } else if (37 == variableId) {
            setSummaryModel((ContactInfoViewModel) variable);
        } else if (211 == variableId) {
            setViewModel((GiftCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(GiftCardFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // The fragment is read only when a click arrives, so no view update depends on bit
            // 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(GiftCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 makes the next executeBindings reread the request fields and re-register
            // both LiveData sources from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    /**
     * Only stores the model: no dirty bit is set and executeBindings does not read bookingModel.
     */
    public void setSummaryModel(ContactInfoViewModel summaryModel) {
        this.bookingModel = summaryModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the LiveData slots registered in executeBindings; any other id is
        // reported as no change.
        switch (localFieldId) {
            case 0:
                return onChangeFirstLiveData((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeSecondLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstLiveData(MutableLiveData<String> firstLiveData, int fieldId) {
        // Only fieldId 0 marks bit 0x1, which refreshes fifthLabel from selectedValue on the next
        // pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondLiveData(MutableLiveData<String> secondLiveData, int fieldId) {
        // Bit 0x2 refreshes secondInput from selectedLabel on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that lands while views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidXDatabindingViewDataBindingSafeUnboxSecondLiveDataGetValue = null;
        GiftCardViewModel viewModel = this.mViewModel;
        String amountOptionModelTitle = null;
        String giftCardRequestSenderEmail = null;
        AmountOption amountOptionModel = null;
        boolean amountOptionModelIsZeroAmount = false;
        int amountOptionModelIsPopular = 0;
        boolean isPopuler;
        String giftCardRequestRecipientEmail = null;
        String giftCardRequestSenderLastName = null;
        String androidXDatabindingViewDataBindingSafeUnboxFirstLiveDataGetValue = null;
        String giftCardRequestSenderFirstName = null;
        String giftCardRequestNote = null;
        GiftCardResponse selectedGiftCard = null;
        GiftCardRequest giftCardRequest = null;
        LiveData firstLiveData = null;
        LiveData secondLiveData = null;
        int androidXDatabindingViewDataBindingSafeUnboxIsPopulerViewVISIBLEViewGONE = 0;

        // 0x33 covers both LiveData bits, the view-model bit and full refresh; only the fragment
        // bit 0x4 skips this whole block.
        if ((dirtyFlags & 0x33L) != 0) {
            // Rereads the request and the selected gift card only when the view model changed or
            // on a full refresh; a LiveData-only pass leaves these locals null, and the views that
            // show them are written behind the same 0x30 test.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    giftCardRequest = viewModel.getGiftCardRequest();
                    selectedGiftCard = viewModel.getSelectedGiftCard();
                }

                if (giftCardRequest != null) {
                    giftCardRequestSenderEmail = giftCardRequest.getSenderEmail();
                    giftCardRequestRecipientEmail = giftCardRequest.getRecipientEmail();
                    giftCardRequestSenderLastName = giftCardRequest.getSenderLastName();
                    giftCardRequestSenderFirstName = giftCardRequest.getSenderFirstName();
                    giftCardRequestNote = giftCardRequest.getNote();
                }

                // Each lookup is null-guarded, so a missing view model, request, card or amount
                // option leaves the text values null, the zero-amount flag false and the popular
                // value 0.
                if (selectedGiftCard != null) {
                    amountOptionModel = selectedGiftCard.getSelectedType();
                }

                if (amountOptionModel != null) {
                    amountOptionModelIsPopular = amountOptionModel.isPopular();
                    amountOptionModelIsZeroAmount = amountOptionModel.isZeroAmount();
                    amountOptionModelTitle = amountOptionModel.toString();
                }
                // isPopular returns an int and only 1 counts as popular; for example 0 or 2 sets
                // mboundView5 to GONE.
                isPopuler = (amountOptionModelIsPopular == 1);
                if ((dirtyFlags & 0x30L) != 0) {
                    if (isPopuler) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                androidXDatabindingViewDataBindingSafeUnboxIsPopulerViewVISIBLEViewGONE = isPopuler ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    firstLiveData = viewModel.getSelectedValue();
                }
                // Registering local field 0 on the current LiveData, or on null, moves observation
                // to the new source, so a replaced view model no longer drives fifthLabel; field 1
                // below does the same for secondInput.
                updateLiveDataRegistration(0, firstLiveData);

                if (firstLiveData != null) {
                    androidXDatabindingViewDataBindingSafeUnboxFirstLiveDataGetValue = (String) firstLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    secondLiveData = viewModel.getSelectedLabel();
                }
                updateLiveDataRegistration(1, secondLiveData);

                if (secondLiveData != null) {
                    androidXDatabindingViewDataBindingSafeUnboxSecondLiveDataGetValue = (String) secondLiveData.getValue();
                }
            }
        }
        // Listeners are attached only on a full rebind. A later setViewModel does not reattach
        // them, because the watchers read this.mViewModel when they fire.
        if ((dirtyFlags & 0x20L) != 0) {
            // Each input or label gets exactly one hook here: the submit button its Function0
            // action, four inputs plus secondInput and fourthInput a write-back text watcher, and
            // the rest a throttled click listener.
            this.submitButton.setEnBtnClick(mClickCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, senderNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, receiverNameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthInput, null, null, null, cardNumberWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passportInput, null, null, null, cardCvvWatcher);
            ThrottledClickListener.setThrottledClickListener(this.mboundView18, mClickCallback8);
            ThrottledClickListener.setThrottledClickListener(this.firstInput, mClickCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, cardOwnerWatcher);
            ThrottledClickListener.setThrottledClickListener(this.thirdInput, mClickCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, messageWatcher);
            ThrottledClickListener.setThrottledClickListener(this.firstLabel, mClickCallback6);
            ThrottledClickListener.setThrottledClickListener(this.secondLabel, mClickCallback3);
            ThrottledClickListener.setThrottledClickListener(this.thirdLabel, mClickCallback5);
            ThrottledClickListener.setThrottledClickListener(this.fourthLabel, mClickCallback4);
        }
        // These setters run on the same test that filled their locals, so they never write the
        // null defaults a LiveData-only pass leaves behind.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, giftCardRequestRecipientEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, giftCardRequestSenderLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthInput, giftCardRequestSenderEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passportInput, giftCardRequestSenderFirstName);
            this.mboundView5.setVisibility(androidXDatabindingViewDataBindingSafeUnboxIsPopulerViewVISIBLEViewGONE);
            // Passes the amount option's zero-amount flag to the shared ViewBindings helper for
            // mboundView6.
            ViewBindings.setShownOrHidden(this.mboundView6, amountOptionModelIsZeroAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, amountOptionModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthInput, giftCardRequestNote);
        }
        // Example: selectedLabel changes, onChangeSecondLiveData sets 0x2; 0x2 & 0x32 is nonzero
        // while 0x2 & 0x30 and 0x2 & 0x31 are zero, so only secondInput gets new text.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, androidXDatabindingViewDataBindingSafeUnboxSecondLiveDataGetValue);
        }
        // fifthLabel shows the selectedValue LiveData, refreshed on bit 0x1, 0x10 or 0x20.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthLabel, androidXDatabindingViewDataBindingSafeUnboxFirstLiveDataGetValue);
        }
    }

    /**
     * Serves source id 7 only, so sourceId is ignored; asks the fragment to submit when one is set
     * and returns null for the Kotlin Unit result.
     */
    @Override
    public final kotlin.Unit onAction(int sourceId) {
        GiftCardFragment fragment = this.mFragment;

        if (fragment != null) {
            fragment.submitGiftCard();
        }
        return null;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source ids map to views as wired in executeBindings: 1 thirdInput, 2 firstInput, 3
        // secondLabel, 4 fourthLabel, 5 thirdLabel, 6 firstLabel, 8 mboundView18; any unknown id
        // does nothing.
        switch (sourceId) {
            // Both list pickers pass the view model's selected gift card, so a click before
            // setViewModel or setFragment does nothing.
            case 1: {
                GiftCardFragment fragment = this.mFragment;
                GiftCardViewModel viewModel = this.mViewModel;
                if (fragment != null && viewModel != null) {
                    fragment.showMessageList(viewModel.getSelectedGiftCard());
                }
                return;
            }
            case 2: {
                GiftCardFragment fragment = this.mFragment;
                GiftCardViewModel viewModel = this.mViewModel;
                if (fragment != null && viewModel != null) {
                    fragment.showAmountList(viewModel.getSelectedGiftCard());
                }
                return;
            }
            // Ids 3 to 6 pass send options 0 to 3 in a different order from the views: secondLabel
            // 0, fourthLabel 1, thirdLabel 2, firstLabel 3.
            case 3: {
                GiftCardFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.applySendOption(0);
                }
                return;
            }
            case 4: {
                GiftCardFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.applySendOption(1);
                }
                return;
            }
            case 5: {
                GiftCardFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.applySendOption(2);
                }
                return;
            }
            case 6: {
                GiftCardFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.applySendOption(3);
                }
                return;
            }
            case 8: {
                GiftCardFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.showPreviewDialog();
                }
                return;
            }
            default:
                return;
        }
    }
}
