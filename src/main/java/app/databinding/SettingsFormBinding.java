/*
 * Binds a form layout with a check box, many TextViews, several ConstraintLayouts and a WebView to
 * an ItemsNewDisplay view model. Setting the view model sets bit 0x4. executeBindings then reads
 * every property from it and drives the text, visibility and top margins of the views. Bit 0x8,
 * from invalidateAll, also installs an inverse listener that writes check-box changes back into
 * the view model. The listener and count variables are stored without marking anything dirty.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.utils.ViewBindings;

import checkout.FlightBookingViewModel;
import checkout.ItemsNewDisplay;

public class SettingsFormBinding extends ResultFormBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor and attached to the check box only on passes where bit 0x8
     * is set.
     */
    private androidx.databinding.InverseBindingListener checkedListener;
    private long mDirtyFlags;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These three ids take slots 16 to 18. The constructor asks for 19 slots, covering indexes
        // 0 to 18, with the root at 0.
        sparseIntArray.put(2131362211, 16);
        sViewsWithIds.put(2131363974, 17);
        sViewsWithIds.put(2131364625, 18);
    }

    public SettingsFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SettingsFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order maps each array slot onto a ResultFormBinding field. Reordering the slots
        // or arguments would attach views to the wrong fields.
        super(bindingComponent, root, 0, (Button) bindings[16]
            , (AppCompatCheckBox) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (WebView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            );
        // Writes the check box state back to the view model
        this.checkedListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = checkBox.isChecked();
                ItemsNewDisplay viewModel = SettingsFormBinding.this.viewModel;
                // When no view model is set, the check change is dropped.
                if (viewModel != null) {
                    viewModel.setSelected(checked);
                }
            }
        };
        // -1L marks every bit dirty until the first executeBindings, which the invalidateAll call
        // below schedules.
        this.mDirtyFlags = -1L;
        this.checkBox.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.priceText.setTag(null);
        this.infoText.setTag(null);
        this.bottomLayout.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.durationText.setTag(null);
        this.noteText.setTag(null);
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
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
                // Resets the flags to 0x8 alone. The view-update mask 0xc includes 0x8, so a full
                // invalidation refreshes every view and also re-attaches the inverse listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        
        // Ids 6, 164 and 211 are handled. Any other id returns false. A value of the wrong type
        // throws ClassCastException on the cast.
        if (6 == variableId) {
            setListener((FlightBookingViewModel) variable);
        }
        else if (164 == variableId) {
            setCount((Integer) variable);
        }
        else if (211 == variableId) {
            setViewModel((ItemsNewDisplay) variable);
        }
        else {
            return false;
        }
        return true;
    }
    @Override
    public void setViewModel(ItemsNewDisplay viewModel) {
        
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is the only input bit in this class. It is what makes executeBindings
            // re-read the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    public void setListener(FlightBookingViewModel listener) {
        
        // Stored only. No dirty bit is set and no rebind is requested, so executeBindings does not
        // read this value.
        this.filterViewModel = listener;
    }
    public void setCount(Integer count) {
        
        this.selectedIndex = count;
    }

    @Override
    protected void executeBindings() {
        // Each local starts at its default, so a null view model yields null texts and false
        // flags. With a null view model, infoVisible is false, so the info text becomes INVISIBLE
        // and both margins use the no-amount dimension.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemsNewDisplay viewModel = this.viewModel;
        boolean selected = false;
        boolean hasNote = false;
        boolean hasTimes = false;
        Spannable description = null;
        boolean hasAmount = false;
        Spanned priceTextValue = null;
        boolean hasTitle = false;
        String amount = null;
        boolean hasPrice = false;
        Spanned note = null;
        boolean expanded = false;
        Spanned name = null;
        String info = null;
        String title = null;
        String times = null;
        boolean notExpanded = false;
        int infoVisibility = 0;
        float durationTopMargin = 0.0F;
        float codeTopMargin = 0.0F;

        // 0x4: view model changed
        if ((dirtyFlags & 0xcL) != 0) {
            // Kept local because it only feeds infoVisibility and the flag bits below. It is not
            // bound to a view by itself.
            boolean infoVisible = false;
            if (viewModel != null) {
                selected = viewModel.isSelected();
                hasNote = viewModel.hasNote();
                hasTimes = viewModel.hasTimes();
                description = viewModel.getDescription();
                hasAmount = viewModel.hasAmount();
                priceTextValue = viewModel.getPriceText();
                hasTitle = viewModel.hasTitle();
                amount = viewModel.getAmount();
                hasPrice = viewModel.hasPrice();
                note = viewModel.getNote();
                expanded = viewModel.isExpanded();
                name = viewModel.getName();
                infoVisible = viewModel.isInfoVisible();
                info = viewModel.getInfo();
                title = viewModel.getTitle();
                times = viewModel.getTimes();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= infoVisible ? 0x200L : 0x100L;
            }
            notExpanded = !expanded;
            // infoVisibility stays 0, View.VISIBLE, when the info is visible. Otherwise the view
            // is hidden but keeps its layout space.
            if (!infoVisible) {
                // View.INVISIBLE
                infoVisibility = 4;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= !hasAmount ? 0xa0L : 0x50L;
            }
            // Without an amount, durationText and codeText both use the same top-margin dimension.
            // With an amount, each takes its own dimension.
            Resources resources = durationText.getResources();
            durationTopMargin = !hasAmount ? resources.getDimension(2131165367) : resources.getDimension(2131165389);
            codeTopMargin = !hasAmount ? codeText.getResources().getDimension(2131165367) : codeText.getResources().getDimension(2131166274);
        }
        // Reading and writing use the same 0xc mask, so the views update only on a view-model
        // change or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, selected);
            // titleText and subtitleText both show title and follow hasTitle. In the same way,
            // timeText and dateText share times, and durationText and codeText share description.
            ViewBindings.setVisible(titleText, hasTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
            ViewBindings.setVisible(subtitleText, hasTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, title);
            ViewBindings.setVisible(headerLayout, notExpanded);
            ViewBindings.setVisible(contentLayout, expanded);
            ViewBindings.setVisible(priceText, hasPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, priceTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(infoText, info);
            // Set directly rather than through setVisible because this view needs INVISIBLE, not
            // just shown or hidden.
            infoText.setVisibility(infoVisibility);
            ViewBindings.setVisible(timeText, hasTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(timeText, times);
            ViewBindings.setVisible(dateText, hasTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, times);
            ViewBindings.setTopMargin(durationText, durationTopMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(durationText, description);
            ViewBindings.setVisible(noteText, hasNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(noteText, note);
            ViewBindings.setVisible(codeText, hasPrice);
            ViewBindings.setTopMargin(codeText, codeTopMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(codeText, description);
            ViewBindings.setVisible(nameText, expanded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, name);
            ViewBindings.setVisible(statusText, hasAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, amount);
            ViewBindings.setVisible(amountText, hasAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(amountText, amount);
        }
        // 0x8: first binding pass
        if ((dirtyFlags & 0x8L) != 0) {
            // The first argument is null, so the check box gets no other checked-change listener.
            // Only checkedListener feeds changes back to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, null, checkedListener);
        }
    }
}
