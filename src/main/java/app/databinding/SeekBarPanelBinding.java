/*
 * Binds a duration filter panel to a DurationFilterViewModel. The constructor takes the views from
 * a ten-slot mapBindings array, hands most to SliderBinding2 and keeps two LinearLayouts itself.
 * setModel, directly or through setVariable id 211, stores the model, sets bit 1 and requests a
 * rebind. executeBindings then shows or hides sliderContainer and buttonLayout from the model's
 * two duration checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;
import app.filter.duration.DurationFilterViewModel;

public class SeekBarPanelBinding extends SliderBinding2 {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdResources = new SparseIntArray();
    /**
     * Bit 1 marks a new model and bit 2 is set by invalidateAll. The -1 start is replaced in the
     * constructor.
     */
    private long dirtyFlags = -1;
    private final LinearLayout footerLayout;
    private final LinearLayout buttonLayout;

    static {
        // Slots 3 to 9 come from ids. Slots 0 to 2 are filled from the layout's binding tags and
        // used for the three layouts whose tags the constructor clears.
        viewIdResources.put(R.id.progress_line_layout, 3);
        viewIdResources.put(R.id.close_image, 4);
        viewIdResources.put(R.id.min_seekbar, 5);
        viewIdResources.put(R.id.min_value_text, 6);
        viewIdResources.put(R.id.max_seekbar, 7);
        viewIdResources.put(R.id.max_value_text, 8);
        viewIdResources.put(R.id.done_button, 9);
    }

    public SeekBarPanelBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots, matching the highest index 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewIdResources));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is part of the mask 3 in executeBindings, so a full rebind re-reads the model.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 211 is the only variable this binding consumes. A value that is not a
        // DurationFilterViewModel throws ClassCastException.
        if (211 != variableId) {
            return false;
        }
        setModel((DurationFilterViewModel) variable);
        return true;
    }

    @Override
    public void setModel(@Nullable DurationFilterViewModel durationFilterViewModel) {
        this.model = durationFilterViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean hasMinDuration;
        boolean hasMaxDuration;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DurationFilterViewModel durationFilterViewModel = this.model;
        long modelDirty = dirtyFlags & 3;
        // A null model makes both flags false, so both views are hidden when the mask is set. For
        // example, setModel(null) sets bit 1, 1 & 3 is non-zero, and both layouts are set to not
        // visible.
        if (modelDirty == 0 || durationFilterViewModel == null) {
            hasMinDuration = false;
            hasMaxDuration = false;
        } else {
            hasMinDuration = durationFilterViewModel.hasMinDuration();
            hasMaxDuration = durationFilterViewModel.hasMaxDuration();
        }
        if (modelDirty != 0) {
            // Container visibility follows hasMaxDuration, while the button row follows
            // hasMinDuration.
            ViewBindings.setVisibleOrGone(this.sliderContainer, hasMaxDuration);
            ViewBindings.setVisibleOrGone(this.buttonLayout, hasMinDuration);
        }
    }

    private SeekBarPanelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order is positional for the base constructor. The two SeekBars are slots 6 and 8, and
        // the slot-2 LinearLayout becomes sliderContainer, whose tag is cleared next.
        super(bindingComponent, view, 0, (Button) bindings[9], (ImageView) bindings[4], (LinearLayout) bindings[2], (SeekBar) bindings[6], (SeekBar) bindings[8], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7]);
        this.sliderContainer.setTag(null);
        this.footerLayout = (LinearLayout) bindings[0];
        this.footerLayout.setTag(null);
        this.buttonLayout = (LinearLayout) bindings[1];
        this.buttonLayout.setTag(null);
        setRootTag(view);
        // Runs after all fields are set so the first pass can touch buttonLayout and
        // sliderContainer.
        invalidateAll();
    }
}
