/*
 * Binds a payment layout to a NativePaymentViewModel2: it passes the merchant icon URL to an image
 * helper and drives three included bindings from the view model's LiveData and one direct method
 * call. Changes reach the views through the bit mask mDirtyFlags: setViewModel, the LiveData
 * callbacks and invalidateAll set bits and request a rebind. executeBindings then takes and clears
 * the mask under the object's lock, reads only the values whose bits are set and writes them to
 * the views. Invalidation, lifecycle owner and pending checks are forwarded to all three includes,
 * whose own bindings run at the end of each pass.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.utils.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;

import com.pelrilio.android.dornenex.BR;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.payment.NativePaymentViewModel2;

public class PaymentBinding3 extends PaymentDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Held in this class rather than the superclass. It is the include in slot 2 and gets the same
     * invalidation, lifecycle and pending-binding handling as the two includes the superclass
     * holds.
     */
    @NonNull
    private final ImageTextBinding4 warningInclude;
    /**
     * Bits 0x1 to 0x20 match observable slots 0 to 5, 0x40 marks a new view model and 0x80 a full
     * rebind. The initial all-ones value is replaced by 0x80 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0, the root LinearLayout, hosts three includes whose bindings go to slots 2, 3 and
        // 4. The same warning layout is included twice, in slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                0,
                new String[]{
                        "layout_masterpass_warning",
                        "layout_masterpass_warning",
                        "layout_payment_user_agreement"
                },
                new int[]{2, 3, 4},
                new int[]{
                        R.layout.layout_masterpass_warning,
                        R.layout.layout_masterpass_warning,
                        R.layout.layout_payment_user_agreement
                }
        );
        // Four views are looked up by raw resource id and placed in slots 5 to 8, the TextViews
        // passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365700, 5);
        sViewsWithIds.put(2131365701, 6);
        sViewsWithIds.put(2131365702, 7);
        sViewsWithIds.put(2131365703, 8);
    }

    public PaymentBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        9,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private PaymentBinding3(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // 6 reserves observable slots 0 to 5, the cases handled by onFieldChange. Each cast throws
        // ClassCastException if the inflated layout puts a different type in that slot.
        super(
                bindingComponent,
                root,
                6,
                (ImageView) bindings[1],
                (LinearLayout) bindings[0],
                (SingleTextBinding5) bindings[4],
                (ImageTextBinding4) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8]
        );
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        setContainedBinding(this.includedRow);
        setContainedBinding(this.includedSummary);
        // Stored only after super returns, because nothing of this object can be touched before
        // the superclass constructor finishes. It must be assigned before setContainedBinding and
        // invalidateAll use it.
        this.warningInclude = (ImageTextBinding4) bindings[2];
        setContainedBinding(this.warningInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough for a full pass, because every mask in executeBindings includes
            // it: 0xde, 0xc2, 0xc4, 0xc8, 0xd0, 0xc0 and 0x80.
            mDirtyFlags = 128L;
        }
        warningInclude.invalidateAll();
        includedSummary.invalidateAll();
        includedRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as any part has work, checking this mask first under the lock and
        // then the three includes in order.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (warningInclude.hasPendingBindings()) {
            return true;
        }
        if (includedSummary.hasPendingBindings()) {
            return true;
        }
        if (includedRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot n sets bit 1 << n, and slots 1 to 4 are the LiveData registered in
        // executeBindings. For example, slot 4 sets 0x10, which selects the 0xd0 branch.
        switch (localFieldId) {
            case 0:
                return onChangeWarningLayout((SingleTextBinding5) object, fieldId);
            case 1:
                return onChangeLoading((MutableLiveData) object, fieldId);
            case 2:
                return onChangeSubtitleText((MutableLiveData) object, fieldId);
            case 3:
                return onChangeTitleText((MutableLiveData) object, fieldId);
            case 4:
                return onChangeButtonEnabled((MutableLiveData) object, fieldId);
            case 5:
                return onChangeUserAgreement((ImageTextBinding4) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWarningLayout(SingleTextBinding5 WarningLayout, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the slot dirty; other field ids return false, so no rebind is
            // requested.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubtitleText(MutableLiveData<String> SubtitleText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitleText(MutableLiveData<Spanned> TitleText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeButtonEnabled(MutableLiveData<Boolean> ButtonEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUserAgreement(ImageTextBinding4 UserAgreement, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Every include gets the same owner, so its LiveData observers follow the same lifecycle
        // as this binding's.
        warningInclude.setLifecycleOwner(lifecycle_owner);
        includedSummary.setLifecycleOwner(lifecycle_owner);
        includedRow.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean setVariable(int variable_id, @Nullable Object variable) {
        // Only variable id 211 is accepted, and other ids return false. A value that is not a
        // NativePaymentViewModel2 throws ClassCastException.
        switch (variable_id) {
            case 211: {
                setViewModel((NativePaymentViewModel2) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NativePaymentViewModel2 ViewModel) {
        // 0x40 sits in every mask under the 0xde guard. A new view model therefore re-reads all
        // four LiveData values, re-registers slots 1 to 4 and recomputes the spanned message.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the mask under the lock means a change that lands during the
            // pass sets new bits and triggers a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        boolean warningVisible = false;
        String merchantIconUrl = null;
        Spanned spannedText = null;
        boolean summaryVisible = false;
        Spanned spannedMessage = null;

        final NativePaymentViewModel2 viewModel = this.mViewModel;

        // 0xde covers 0x80, 0x40 and bits 0x2 to 0x10. A change in slot 0 or slot 5 alone (0x1 or
        // 0x20) skips every view-model read and only runs the includes.
        if ((dirtyFlags & 0xdeL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData fieldObjectLiveData = null;
                if (viewModel != null) {
                    // read viewModel.warningVisible
                    fieldObjectLiveData = viewModel.getWarningVisible();
                }

                // Slot 1 is re-registered against the current LiveData, or cleared when there is
                // no view model, so only the latest view model's value triggers onFieldChange(1,
                // ...).
                updateLiveDataRegistration(1, fieldObjectLiveData);

                Boolean javaLangBooleanViewModelWarningVisible = null;
                if (fieldObjectLiveData != null) {
                    javaLangBooleanViewModelWarningVisible = (Boolean) fieldObjectLiveData.getValue();
                }

                // safeUnbox turns null into false, so a missing view model or an unset value
                // passes false to setVisibleOrGone below.
                warningVisible = ViewDataBinding.safeUnbox(javaLangBooleanViewModelWarningVisible);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData viewModelMerchantIconUrl = null;
                if (viewModel != null) {
                    // read viewModel.merchantIconUrl
                    viewModelMerchantIconUrl = viewModel.getMerchantIconUrl();
                }

                updateLiveDataRegistration(2, viewModelMerchantIconUrl);

                if (viewModelMerchantIconUrl != null) {
                    merchantIconUrl = (String) viewModelMerchantIconUrl.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData viewModelSpannedText = null;
                if (viewModel != null) {
                    // read viewModel.spannedText
                    viewModelSpannedText = viewModel.getSpannedText();
                }
                updateLiveDataRegistration(3, viewModelSpannedText);

                if (viewModelSpannedText != null) {
                    spannedText = (Spanned) viewModelSpannedText.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelSummaryVisible = null;
                if (viewModel != null) {
                    // read viewModel.summaryVisible
                    viewModelSummaryVisible = viewModel.getSummaryVisible();
                }
                updateLiveDataRegistration(4, viewModelSummaryVisible);

                Boolean javaLangBooleanViewModelSummaryVisible = null;
                if (viewModelSummaryVisible != null) {
                    javaLangBooleanViewModelSummaryVisible = (Boolean) viewModelSummaryVisible.getValue();
                }

                summaryVisible = ViewDataBinding.safeUnbox(javaLangBooleanViewModelSummaryVisible);
            }
            // The message comes from a plain method call, not LiveData. It is recomputed only when
            // the view model is replaced or on a full rebind, and changes inside the view model
            // alone do not refresh it.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toSpannedMessage()
                    spannedMessage = viewModel.toSpannedMessage();
                }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindings.loadRoundedImage(this.imageView, merchantIconUrl);
        }
        // The four drawables are fixed resources, so they are loaded from the root view's context
        // only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.includedSummary.setLeftIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131230883));
            this.includedSummary.setRightIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231929));
            this.warningInclude.setLeftIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231027));
            this.warningInclude.setRightIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131232230));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.includedSummary.setSpannedText(spannedText);
        }
        // The visibility calls act on the include roots, not on views inside them. The summary
        // follows slot 4 and the warning follows slot 1.
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindings.setVisibleOrGone(this.includedSummary.getRoot(), summaryVisible);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.warningInclude.setSpannedText(spannedMessage);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewBindings.setVisibleOrGone(this.warningInclude.getRoot(), warningVisible);
        }
        // The includes run last, so the icons, text and visibility set on them above take effect
        // within the same pass.
        ViewDataBinding.executeBindingsOn(this.warningInclude);
        ViewDataBinding.executeBindingsOn(this.includedSummary);
        ViewDataBinding.executeBindingsOn(this.includedRow);
    }
}
