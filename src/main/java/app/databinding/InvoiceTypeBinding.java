/*
 * Binds an InvoiceViewModel to a card with a message line, a content area, an action button and
 * two included radio button rows labelled corporate and individual. The invoice and summary
 * LiveData and the two included bindings each occupy one of four observed slots; a change in any
 * slot sets a dirty bit and executeBindings recomputes the affected views. Clicks on the four
 * clickable areas arrive in onClick by callback id and call methods on the current view model.
 * Invalidation, pending checks, lifecycle owner and binding execution are all passed down to both
 * included bindings, so they stay in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.click.ThrottledClickListener;
import callback.ClickHandler;
import checkout.InvoiceViewModel;
import com.dornenex.model.response.Invoice;
import com.google.android.material.textview.MaterialTextView;
import com.pelrilio.android.dornenex.R;

public class InvoiceTypeBinding extends PaymentCardBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in total; setIncludes puts two copies of item_invoice_type_radio_button
        // inside the view at slot 1, in slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] relatedLayouts = {
                "item_invoice_type_radio_button",
                "item_invoice_type_radio_button"
        };
        int[] relatedLayoutRes = {
                R.layout.item_invoice_type_radio_button,
                R.layout.item_invoice_type_radio_button
        };
        sIncludes.setIncludes(1, relatedLayouts, new int[]{4, 5}, relatedLayoutRes);

        sViewsWithIds = new SparseIntArray();
        // The view with id rowContent has no binding expressions and is mapped to slot 6.
        sViewsWithIds.put(R.id.rowContent, 6);
    }

    private final TextView messageView;
    private final View.OnClickListener onDismissClick;
    private final View.OnClickListener onRadioClick;
    private final View.OnClickListener onRetryClick;
    private final View.OnClickListener onRowClick;
    /**
     * Bits: 0x1 summary, 0x2 invoice, 0x4 and 0x8 the two included bindings, 0x10 view model, 0x20
     * full invalidate, and 0x40 or 0x80 whether an invoice was present.
     */
    private long mDirtyFlags;

    public InvoiceTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InvoiceTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                4,
                (RadioButtonBinding) bindings[5],
                (CardView) bindings[0],
                (ConstraintLayout) bindings[1],
                (Button) bindings[3],
                (MaterialTextView) bindings[6],
                (RadioButtonBinding) bindings[4]
        );
        this.mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        // Registers the included binding as a child, so its own pending bindings are run from this
        // binding.
        setContainedBinding(this.headerLayout);
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        this.actionButton.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        setContainedBinding(this.footerLayout);
        setRootTag(root);
        // The ids 1 to 4 are the keys onClick switches on; which view gets which listener is
        // decided in executeBindings.
        this.onRowClick = new ClickHandler(this, 4);
        this.onRadioClick = new ClickHandler(this, 1);
        this.onRetryClick = new ClickHandler(this, 2);
        this.onDismissClick = new ClickHandler(this, 3);
        invalidateAll();
    }

    private boolean onTypeStateChanged(RadioButtonBinding binding, int fieldId) {
        // Only fieldId 0, a change of the whole included binding, marks 0x8; other field ids are
        // ignored and reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onTypeSelectionChanged(RadioButtonBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onInvoiceChanged(androidx.lifecycle.MutableLiveData<Invoice> livedata, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> livedata, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Included bindings are checked after releasing the lock, so a header or footer with
        // pending work also keeps this binding pending.
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone triggers the listener and label setup and, through the 0x33 and 0x30
            // masks, every value read.
            mDirtyFlags = 0x20L;
        }
        footerLayout.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers must agree with the updateLiveDataRegistration calls in
                // executeBindings, which use slot 0 for the summary and slot 1 for the invoice.
                return onTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onInvoiceChanged((androidx.lifecycle.MutableLiveData<Invoice>) object, fieldId);
            case 2:
                return onTypeSelectionChanged((RadioButtonBinding) object, fieldId);
            case 3:
                return onTypeStateChanged((RadioButtonBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without passing the owner down, LiveData used inside the included rows would not be
        // observed with a lifecycle.
        footerLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (211 == variableId) {
            setViewModel((InvoiceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, View view) {
        InvoiceViewModel model;
        switch (callbackId) {
            // Callback 1 comes from contentLayout and callback 4 from actionButton; both call
            // loadInvoiceType.
            case 1:
                model = viewModel;
                if (model != null) {
                    model.loadInvoiceType();
                }
                return;
            // Callback 2 is the footer row, labelled individual, and selects personal.
            case 2:
                model = viewModel;
                if (model != null) {
                    model.selectPersonal();
                }
                return;
            // Callback 3 is the header row, labelled corporate, and selects corporate.
            case 3:
                model = viewModel;
                if (model != null) {
                    model.selectCorporate();
                }
                return;
            case 4:
                model = viewModel;
                if (model != null) {
                    model.loadInvoiceType();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setViewModel(InvoiceViewModel invoiceViewModel) {
        viewModel = invoiceViewModel;
        synchronized (this) {
            // 0x10 falls inside both the 0x33 and 0x30 masks, so a new model rereads the invoice
            // and the checked states.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        InvoiceViewModel viewModel = this.viewModel;
        // Nonzero for a summary, invoice, view model or full-invalidate change, all of which can
        // change the message text.
        long invoiceDirty = dirtyFlags & 0x33L;
        androidx.lifecycle.LiveData summary = null;
        androidx.lifecycle.LiveData invoice = null;
        boolean hasInvoice = false;
        boolean isNotCorporate = false;
        boolean isCorporate = false;
        String summaryText = null;

        if (invoiceDirty != 0) {
            if (viewModel != null) {
                invoice = viewModel.getInvoice();
            }
            // Moves slot 1 to the current invoice LiveData, so a later postValue on it sets 0x2
            // through onInvoiceChanged.
            updateLiveDataRegistration(1, invoice);
            Invoice invoiceValue = invoice != null ? (Invoice) invoice.getValue() : null;
            hasInvoice = invoiceValue != null;

            if (invoiceDirty != 0) {
                // 0x80 means an invoice is present; it is what lets the summary be read below.
                dirtyFlags |= hasInvoice ? 0x80L : 0x40L;
            }

            if ((dirtyFlags & 0x30L) != 0L) {
                if (viewModel != null) {
                    // The local named isCorporate holds the result of isNotCorporate(); with no
                    // view model it stays false.
                    isCorporate = viewModel.isNotCorporate();
                }
                isNotCorporate = !isCorporate;
            }
        }

        // The summary is only observed while an invoice is present
        if ((dirtyFlags & 0x80L) != 0L) {
            if (viewModel != null) {
                summary = viewModel.getSummary();
            }
            updateLiveDataRegistration(0, summary);
            if (summary != null) {
                // Reads the value held by the summary LiveData; it is null if nothing has been
                // posted yet.
                summaryText = (String) summary.getValue();
            }
        }

        String messageText = null;
        long l2 = dirtyFlags & 0x33L;
        if (l2 != 0L) {
            if (hasInvoice) {
                // Example: with an invoice present and a summary of "Acme Ltd", the message reads
                // "Acme Ltd"; with no invoice the please_select string is shown even if a summary
                // exists.
                messageText = summaryText;
            } else {
                messageText = messageView.getResources().getString(R.string.please_select);
            }
        }

        if ((dirtyFlags & 0x20L) != 0L) {
            // Listeners and labels are fixed and set only on a full invalidate, because no
            // variable affects them.
            ThrottledClickListener.setThrottledClickListener(this.headerLayout.getRoot(), this.onDismissClick);
            this.headerLayout.setLabel(getRoot().getResources().getString(R.string.corporate_lc));
            ThrottledClickListener.setThrottledClickListener(this.contentLayout, this.onRadioClick);
            ThrottledClickListener.setThrottledClickListener(this.actionButton, this.onRowClick);
            ThrottledClickListener.setThrottledClickListener(this.footerLayout.getRoot(), this.onRetryClick);
            this.footerLayout.setLabel(getRoot().getResources().getString(R.string.individual_lc));
        }

        if ((dirtyFlags & 0x30L) != 0L) {
            // Example: if isNotCorporate() returns true, the footer (individual) is checked and
            // the header (corporate) is unchecked; a null model gives the reverse.
            this.headerLayout.setChecked(isNotCorporate);
            this.footerLayout.setChecked(isCorporate);
        }

        if (l2 != 0L) {
            TextViewBindingAdapter.setText(this.messageView, messageText);
        }

        // Runs after the labels and checked states are pushed in, so the included rows apply them
        // in this same pass.
        executeBindingsOn(this.footerLayout);
        executeBindingsOn(this.headerLayout);
    }
}
