/*
 * Concrete data binding for an invoice row. setInvoice stores the invoice, sets bit 0x1 and
 * requests a rebind. executeBindings then fills two text views from it: the title view gets the
 * invoice's name, and the action view gets text and a left icon resource computed by the
 * ModelMappingKtKt helpers. The only other dirty bit, 0x2, comes from invalidateAll, which the
 * constructor calls so that the first pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.response.Invoice;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

import app.binding.utils.ViewBindings;
import mapping.ModelMappingKtKt;

public class InvoiceItemBinding2 extends InvoiceBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null, so no view is looked up through an id map. mapBindings is asked for three slots: slot
     * 0 is the root LinearLayout and slots 1 and 2 go to the superclass.
     */
    private static final SparseIntArray viewIdMap = null;

    /**
     * The row's root is kept here because the superclass constructor takes only the two text
     * views.
     */
    private final LinearLayout container;

    public InvoiceItemBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, viewIdMap));
    }

    private long dirtyFlags;

    private InvoiceItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TextView) bindings[2],
                (VectorDrawableTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.container = (LinearLayout) bindings[0];
        // Tags on the root and on both bound views are cleared once the views have been mapped.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object v) {
        boolean variableSet = true;
        // 105 is the id under which setInvoice notifies; other ids return false.
        if (105 == variableId) {
            setInvoice((Invoice) v);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInvoice(@Nullable Invoice Invoice) {
        this.invoice = Invoice;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Invoice invoiceJavaLangObjectNullable = this.invoice;
        int invoiceInvoiceIconAndroidx59pandroidx59p = 0;
        java.lang.String invoiceInvoiceTitleOrgJetbrainsAnkoNullSafeJavaLangObjectToStringLangNameJavaLangString = null;
        java.lang.String invoiceInvoiceTitleOrgJetbrainsAnkoNullSafeJavaLangObjectToStringLangJavaLangString = null;

        // Either bit causes a full recompute. invoiceIcon and invoiceTitle are called even when
        // the invoice is null, but getName is skipped in that case, which leaves the title text
        // null.
        if ((dirtyFlags & 0x3) != 0) {

                invoiceInvoiceIconAndroidx59pandroidx59p = ModelMappingKtKt.invoiceIcon(invoiceJavaLangObjectNullable);
                invoiceInvoiceTitleOrgJetbrainsAnkoNullSafeJavaLangObjectToStringLangNameJavaLangString = ModelMappingKtKt.invoiceTitle(invoiceJavaLangObjectNullable);

                if (invoiceJavaLangObjectNullable != null) {
                    invoiceInvoiceTitleOrgJetbrainsAnkoNullSafeJavaLangObjectToStringLangJavaLangString = invoiceJavaLangObjectNullable.getName();
                }
        }
        // The action view takes both its text and its left icon from the helpers. It is the same
        // view in both steps, referenced under two static types.
        if ((dirtyFlags & 0x3) != 0) {
            TextView viewBind = this.titleView;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(viewBind, invoiceInvoiceTitleOrgJetbrainsAnkoNullSafeJavaLangObjectToStringLangJavaLangString);

            TextView viewBind1 = this.actionView;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(viewBind1, invoiceInvoiceTitleOrgJetbrainsAnkoNullSafeJavaLangObjectToStringLangNameJavaLangString);
            VectorDrawableTextView viewBind2 = this.actionView;
            ViewBindings.setLeftIconRes(viewBind2, invoiceInvoiceIconAndroidx59pandroidx59p);
        }
    }
}
