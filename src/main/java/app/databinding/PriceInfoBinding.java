/*
 * Concrete binding for a price-info row with eight variables: each setter stores its value in a
 * base-class field, sets one bit in mDirtyFlags, notifies its property id and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and, for each bit that is set,
 * recomputes the matching text or visibility and pushes it to its view. The 0x100 bit is the
 * full-invalidate bit and appears in every mask, so invalidateAll refreshes all views in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;

public class PriceInfoBinding extends FormFieldsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedBinding;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // No included layouts; only action_button is found by id into slot 8, while slots 0 to 7
        // are filled from the layout's binding tags.
        includedBinding = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.action_button, 8);
    }

    private final ImageView iconImage;

    private final AppCompatImageView arrowImage;

    /**
     * Bits 0x1 to 0x80 are the eight variables in this order: enabled, description, count,
     * checked, visible, hint, title, subtitle; 0x100 means everything.
     */
    private long mDirtyFlags;

    public PriceInfoBinding(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 9, includedBinding, viewIdMap));
    }

    private PriceInfoBinding(DataBindingComponent bindingComponent, View view,
                             Object[] bindings) {
        // The 0 passed up is the count of observable local fields, so no field change can arrive
        // and onFieldChange just returns false.
        super(bindingComponent, view, 0,
                (Button) bindings[8], (TextView) bindings[3], (ConstraintLayout) bindings[0],
                (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[4]
                , (TextView) bindings[7]);
        this.mDirtyFlags = -1L;

        // The tags only marked these views for mapBindings; clearing them frees each view's tag
        // once it is captured.
        this.fourthText.setTag(null);
        this.contentLayout.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.arrowImage = (AppCompatImageView) bindings[6];
        this.arrowImage.setTag(null);
        this.primaryLabel.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids are matched to setters; an id outside these eight leaves variableSet false
        // so the caller knows it was not applied, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (60 == variableId) {
            setEnabled((Boolean) variable);
        } else if (208 == variableId) {
            setDescription((String) variable);
        } else if (147 == variableId) {
            setCount((Integer) variable);
        } else if (148 == variableId) {
            setChecked((Boolean) variable);
        } else if (172 == variableId) {
            setVisible((Boolean) variable);
        } else if (171 == variableId) {
            setHint((String) variable);
        } else if (32 == variableId) {
            setTitle((String) variable);
        } else if (36 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The title goes into subtitleText, which executeBindings shows in fourthText with " |"
        // appended, so "Room" is displayed as "Room |".
        subtitleText = Title;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // The subtitle goes into titleText, which executeBindings puts unchanged into firstText
        // under mask 0x180.
        titleText = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        // Stored in checkedFlag; it controls only iconImage's visibility, under mask 0x101.
        checkedFlag = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        // countValue feeds primaryLabel's text; null is allowed and shows up as the word null.
        countValue = Count;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        // Stored in enabledFlag, which decides primaryLabel's visibility.
        enabledFlag = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String Hint) {
        // Stored in descriptionText and shown in thirdText.
        descriptionText = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        // Stored in visibleFlag; it drives arrowImage through setShownOrHidden rather than
        // setVisibleOrGone.
        visibleFlag = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String Description) {
        // Stored in hintText and shown in secondText.
        hintText = Description;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing under the lock means a setter that runs during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String countTextMValue = null;
        Boolean checkedFlagMEnabled = checkedFlag;
        String hintTextMValue = hintText;
        Integer countValueMValue = countValue;
        String countValueMValueJavaLangObjectNullGecesMInteger = null;
        Boolean enabledFlagMChecked = enabledFlag;
        Boolean visibleFlagMVisible = visibleFlag;
        String descriptionTextMValue = descriptionText;
        String subtitleTextMValue = subtitleText;
        String titleTextMValue = titleText;
        String subtitleTextWithSeparator = null;
        boolean checkedFlagMEnabledViewGONEViewVISIBLE = false;
        boolean enabledFlagMCheckedViewGONEViewVISIBLE = false;
        boolean visibleFlagMVisibleViewGONEViewVISIBLE = false;

        if ((dirtyFlags & 0x101L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag is treated as false.
            checkedFlagMEnabledViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(checkedFlagMEnabled);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // String concatenation never fails on null: count 3 gives "| 3" and then "| 3 gece",
            // while a null count gives "| null gece".
            countTextMValue = "| " + countValueMValue;
            countValueMValueJavaLangObjectNullGecesMInteger = countTextMValue + " gece";
        }
        if ((dirtyFlags & 0x108L) != 0) {
            enabledFlagMCheckedViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(enabledFlagMChecked);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            visibleFlagMVisibleViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(visibleFlagMVisible);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Same null rule: a null title yields "null |" in fourthText.
            subtitleTextWithSeparator = subtitleTextMValue + " |";
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, subtitleTextWithSeparator);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            ViewBindings.setVisibleOrGone(this.iconImage, checkedFlagMEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            ViewBindings.setShownOrHidden(this.arrowImage, visibleFlagMVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryLabel, countValueMValueJavaLangObjectNullGecesMInteger);
        }
        // primaryLabel takes its text from the count and its visibility from the checked flag,
        // under two separate masks.
        if ((dirtyFlags & 0x108L) != 0) {

            ViewBindings.setVisibleOrGone(this.primaryLabel, enabledFlagMCheckedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, titleTextMValue);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, hintTextMValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, descriptionTextMValue);
        }
    }

}
