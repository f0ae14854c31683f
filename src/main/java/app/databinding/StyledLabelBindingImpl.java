/*
 * Binding for a filter option row built from four variables, selected, label, enabled and visible,
 * each stored in a base-class field. Setters set one dirty bit each (0x1, 0x2, 0x4, 0x8), 0x10
 * means a full rebind, and each requests a rebind. executeBindings takes and clears the bits under
 * the lock, computes visibilities, a background drawable and a text style, and updates each view
 * only when its mask matches. Higher bits set there on the local copy only record which branch was
 * taken and are never stored back.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;

public class StyledLabelBindingImpl extends FilterOptionsBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  /**
   * All five views sit in binding slots without ids, so they are kept here rather than in the base
   * class.
   */
  private final LinearLayout mboundView0;

  private final View mboundView1;

  private final View mboundView2;

  private final View mboundView3;

  private final TextView mboundView4;

  static {
    // No includes and no id-only views, so mapBindings assigns slots purely from binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public StyledLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private StyledLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: none of the variables are observable, so changes arrive only through
    // the setters.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in every mask tested in executeBindings, so this refreshes all five views.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Each id maps to one setter; a value of the wrong type throws ClassCastException on the cast,
    // and unknown ids return false.
    if (67 == variableId) {
        setSelected((Boolean) variable);
    }
    else if (145 == variableId) {
        setLabel((String) variable);
    }
    else if (35 == variableId) {
        setEnabled((Boolean) variable);
    }
    else if (132 == variableId) {
        setVisible((Boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Each setter writes the base's field of its own name (mSelected, mLabel, mEnabled, mVisible).
   */
  @Override
  public void setSelected(Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
        // Bit 0x1 feeds the 0x11 mask for mboundView1 and the 0x19 mask for the text style.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  @Override
  public void setLabel(String Label) {
    this.mLabel = Label;
    synchronized(this) {
        // Bit 0x2 only feeds the 0x12 mask, the label text.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(145);
    super.requestRebind();
  }
  @Override
  public void setEnabled(Boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
        // Bit 0x4 only feeds the 0x14 mask, the background of mboundView2.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public void setVisible(Boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
        // Bit 0x8 feeds the 0x18 mask for mboundView3 and the 0x19 mask for the text style.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(132);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Snapshots the fields into locals so one pass uses consistent values.
    java.lang.Boolean selected = mSelected;
    java.lang.String label = mLabel;
    java.lang.Boolean enabled = mEnabled;
    java.lang.Boolean visible = mVisible;
    long selectedFlags = dirtyFlags & 0x19L;
    // Visibility for mboundView3, starting INVISIBLE and switched to VISIBLE only when visible
    // unboxes to false.
    int fontFamilyMonospaceViewBackgroundResEnabledInt10 = View.INVISIBLE;
    boolean androidxDatabindingViewDataBindingSafeUnboxVisibleViewVisibleInt20 = false;
    boolean enabledViewDataBindingSafeUnboxEnabledViewVisibleObject0;
    int viewBackgroundResSelectedInt0;

    if (selectedFlags != 0) {
        // read safeUnbox(selected)
        enabledViewDataBindingSafeUnboxEnabledViewVisibleObject0 = ViewDataBinding.safeUnbox(selected);
        if (selectedFlags != 0) {
            if (enabledViewDataBindingSafeUnboxEnabledViewVisibleObject0) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            dirtyFlags |= enabledViewDataBindingSafeUnboxEnabledViewVisibleObject0 ? 0x4000L : 0x2000L;
        }
        // mboundView1 is INVISIBLE when selected is true and VISIBLE otherwise; for example
        // selected null gives VISIBLE.
        viewBackgroundResSelectedInt0 = ((dirtyFlags & 0x11L) != 0 && enabledViewDataBindingSafeUnboxEnabledViewVisibleObject0) ? (View.INVISIBLE) : (View.VISIBLE);
    }
    else {
        enabledViewDataBindingSafeUnboxEnabledViewVisibleObject0 = false;
        viewBackgroundResSelectedInt0 = View.VISIBLE;
    }

    long enabledFlags = dirtyFlags & 0x14L;
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxEnabledRkDrawableLoaderLoadMboundView1ContextInt211;
    if (enabledFlags != 0) {
        // read safeUnbox(enabled)
        boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
        if (enabledFlags != 0) {
            dirtyFlags |= enabledValue ? 0x400L : 0x200L;
        }
        // Enabled true gives the filled circle, false or null the stroked circle; the context
        // comes from mboundView2, the view that gets this background.
        androidxDatabindingViewDataBindingSafeUnboxEnabledRkDrawableLoaderLoadMboundView1ContextInt211 = enabledValue ? AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.bg_blue_circle_view) : AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.bg_circle_with_stroke_blue);
    }
    else {
        androidxDatabindingViewDataBindingSafeUnboxEnabledRkDrawableLoaderLoadMboundView1ContextInt211 = null;
    }

    long visibleFlags = dirtyFlags & 0x18L;
    if (visibleFlags != 0) {
        // read safeUnbox(visible)
        androidxDatabindingViewDataBindingSafeUnboxVisibleViewVisibleInt20 = ViewDataBinding.safeUnbox(visible);
        if (visibleFlags != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxVisibleViewVisibleInt20) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // mboundView3 is shown only when visible is false or null; visible true leaves it
        // INVISIBLE.
        if (!androidxDatabindingViewDataBindingSafeUnboxVisibleViewVisibleInt20) {
            fontFamilyMonospaceViewBackgroundResEnabledInt10 = View.VISIBLE;
        }
    }
    else {
        fontFamilyMonospaceViewBackgroundResEnabledInt10 = View.VISIBLE;
    }
    // when not selected, the text style depends on visible
    if ((dirtyFlags & 0x800L) != 0) {
        androidxDatabindingViewDataBindingSafeUnboxVisibleViewVisibleInt20 = ViewDataBinding.safeUnbox(visible);
        if ((dirtyFlags & 0x18L) != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxVisibleViewVisibleInt20) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }

    java.lang.String kViewBackgroundResSelectedFontFamilyMonospace = null;
    long styleFlags = dirtyFlags & 0x19L;
    // A selected value of true forces the style flag true, so the style is bold when selected or
    // visible is true; selected null with visible true still gives bold, both null gives normal.
    if (styleFlags != 0) {
        if (enabledViewDataBindingSafeUnboxEnabledViewVisibleObject0) {
            androidxDatabindingViewDataBindingSafeUnboxVisibleViewVisibleInt20 = true;
        }
        if (styleFlags != 0) {
            dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxVisibleViewVisibleInt20 ? 0x100L : 0x80L;
        }
            // read (selected || visible) ? "bold" : "normal"
        kViewBackgroundResSelectedFontFamilyMonospace = (androidxDatabindingViewDataBindingSafeUnboxVisibleViewVisibleInt20) ? ("bold") : ("normal");
    }
    // Each view is written only when one of its inputs or the full-rebind bit changed.
    if ((dirtyFlags & 0x11L) != 0) {
        this.mboundView1.setVisibility(viewBackgroundResSelectedInt0);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        ViewBindingAdapter.setBackground(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxEnabledRkDrawableLoaderLoadMboundView1ContextInt211);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.mboundView3.setVisibility(fontFamilyMonospaceViewBackgroundResEnabledInt10);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // The style string is handed to the app's ViewBindings.setTextStyle, which receives bold
        // or normal.
        ViewBindings.setTextStyle(this.mboundView4, kViewBackgroundResSelectedFontFamilyMonospace);
    }
    // A null label is passed through to setText as is.
    if ((dirtyFlags & 0x12L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView4, label);
    }
  }
}
