/*
 * Data binding for a price summary block. It holds a title, two price texts, a subtitle that
 * alternates with a helper line, and a pair of buttons of which only one is visible at a time.
 * Each dirty-tracked setter stores its value, ORs one bit into mDirtyFlags, notifies its property
 * id and requests a rebind. executeBindings snapshots and clears the flags, derives visibility and
 * fallback texts, and writes only the views whose masks meet the snapshot. The icon button's
 * ClickHandler leads to onClick and onConfirm; the EnBtn's ActionClickAdapter leads to onAction
 * and onCancel.
 */
package app.databinding;

import android.text.Spannable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

import app.auth.ui.ActionListener;
import app.binding.utils.ViewBindings;
import callback.ActionClickAdapter;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;

public class FlightSummaryBinding5 extends FareCardBinding implements ActionClickAdapter.ActionCallback, ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final kotlin.jvm.functions.Function0 enButtonClickListener;
    private final TextView priceView2;
    private final View.OnClickListener clickListener;
    private long mDirtyFlags;

    public FlightSummaryBinding5(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings fills ten slots: 7 to 9 through the id map in the static block and the rest
        // through binding tags, which the constructor then clears. Slot 4 stays in this class as
        // priceView2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, FlightSummaryBinding5.sIncludes, FlightSummaryBinding5.sViewsWithIds));
    }

    private FlightSummaryBinding5(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (IconicsButton) bindings[6], (EnBtn) bindings[5], (Guideline) bindings[8], (ConstraintLayout) bindings[0], (Group) bindings[9], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[7]);
        this.mDirtyFlags = -1L;
        this.iconButton.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        (this.priceView2 = (TextView) bindings[4]).setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.priceView.setTag((Object)null);
        this.setRootTag(view);
        this.enButtonClickListener = new ActionClickAdapter(this, 1);
        this.clickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is the full-refresh bit and is part of every mask in executeBindings.
            // invalidateAll therefore rewrites every view, and it is the only path that attaches
            // the two button listeners.
            this.mDirtyFlags = 0x800L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        // Unknown ids return false. Values are cast unchecked, so a value of the wrong type throws
        // ClassCastException.
        if (203 == variableId) {
            this.setPrimaryText((String) value);
        } else if (205 == variableId) {
            this.setPriceSpan((Spannable) value);
        } else if (194 == variableId) {
            this.setShowDivider((Boolean) value);
        } else if (26 == variableId) {
            this.setLabel((String) value);
        } else if (190 == variableId) {
            this.setShowBadge((Boolean) value);
        } else if (114 == variableId) {
            this.setLoading((Boolean) value);
        } else if (56 == variableId) {
            this.setSecondarySpannedText((Spannable) value);
        } else if (200 == variableId) {
            this.setHelperText((String) value);
        } else if (1 == variableId) {
            this.setPriceDetail((ActionListener) value);
        } else if (23 == variableId) {
            this.setSubtitle((String) value);
        } else if (191 == variableId) {
            this.setExpandedFlag((Boolean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final kotlin.Unit onAction(final int sourceId) {
        // sourceId is ignored: onAction is reached only from the EnBtn and calls onCancel, while
        // onClick is reached only from the icon button and calls onConfirm. A null priceDetail
        // makes either tap a no-op.
        final ActionListener priceDetail = this.priceDetail;
        if (priceDetail != null) {
            priceDetail.onCancel();
        }
        return null;
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        final ActionListener priceDetail = this.priceDetail;
        if (priceDetail != null) {
            priceDetail.onConfirm();
        }
    }

    @Override
    public void setPriceDetail(final ActionListener priceDetail) {
        this.priceDetail = priceDetail;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * setSubtitle, setShowBadge and setLoading only store a field. Unlike the other setters they
     * set no dirty bit, send no notification and request no rebind, so a new value alone does not
     * schedule executeBindings.
     */
    @Override
    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void setLabel(final String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setShowBadge(final Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setShowDivider(final Boolean showFooter) {
        this.showFooter = showFooter;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public void setPriceSpan(final Spannable priceSpan) {
        this.priceSpan = priceSpan;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(205);
        super.requestRebind();
    }

    public void setSecondarySpannedText(final Spannable labelSpan) {
        this.labelSpan = labelSpan;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    public void setLoading(final Boolean showDivider) {
        this.showDivider = showDivider;
    }

    /**
     * Writes showBadge, which executeBindings uses to choose between the icon button and the
     * action button (bit 0x400).
     */
    public void setExpandedFlag(final Boolean showBadge) {
        this.showBadge = showBadge;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(191);
        super.requestRebind();
    }

    public void setHelperText(final String helperText) {
        // Stores into label, which executeBindings reads as the helper text for priceView.
        this.label = helperText;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(200);
        super.requestRebind();
    }

    public void setPrimaryText(final String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String primary = this.primaryText;
        final Spannable priceSpan = this.priceSpan;
        final Boolean showFooter = this.showFooter;
        final String secondaryText = this.secondaryText;
        final Spannable labelSpan = this.labelSpan;
        String helper = this.label;
        final Boolean showBadge = this.showBadge;
        // 0x801 is the primary-text bit plus the full-refresh bit. For example, setPrimaryText("")
        // sets 0x1, so primaryEmpty becomes true.
        final long primaryDirty = mDirtyFlags & 0x801L;
        boolean actionButtonShown = false;
        boolean primaryEmpty;
        if (primaryDirty != 0x0L) {
            primaryEmpty = TextUtils.isEmpty(primary);
            if (primaryDirty != 0x0L) {
                mDirtyFlags |= primaryEmpty ? 0x8000L : 0x4000L;
            }
        } else {
            primaryEmpty = false;
        }
        boolean footerShown;
        boolean footerHidden;
        if ((mDirtyFlags & 0x804L) != 0x0L) {
            // safeUnbox maps a null showFooter to false, so by default subtitleView receives true
            // and priceView receives false in the visibility calls below.
            footerShown = ViewDataBinding.safeUnbox(showFooter);
            footerHidden = ViewDataBinding.safeUnbox(!footerShown);
        } else {
            footerShown = false;
            footerHidden = false;
        }
        final long helperDirty = mDirtyFlags & 0x880L;
        boolean hasHelperText;
        if (helperDirty != 0x0L) {
            boolean helperEmpty;
            // A null helper counts as not empty, so hasHelperText is true for null as well as for
            // real text; only an empty string gives false.
            if (helper != null) {
                helperEmpty = helper.isEmpty();
            } else {
                helperEmpty = false;
            }
            hasHelperText = !helperEmpty;
            if (helperDirty != 0x0L) {
                mDirtyFlags |= !helperEmpty ? 0x2000L : 0x1000L;
            }
        } else {
            hasHelperText = false;
        }
        final long badgeDirty = mDirtyFlags & 0xC00L;
        boolean iconButtonShown;
        if (badgeDirty != 0x0L) {
            // Exactly one of the two buttons is marked shown: iconButtonShown follows showBadge,
            // with null meaning false, and actionButtonShown is its negation.
            iconButtonShown = ViewDataBinding.safeUnbox(showBadge);
            actionButtonShown = ViewDataBinding.safeUnbox(!iconButtonShown);
        } else {
            iconButtonShown = false;
        }
        // A non-empty helper text is shown as a fixed resource string
        final long helperTextDirty = mDirtyFlags & 0x880L;
        if (helperTextDirty != 0x0L) {
            // Trace: a null helper makes priceView show the total_price_lower string, an empty
            // helper sets priceView to an empty text, and a helper such as "abc" also yields the
            // resource string rather than "abc".
            if (hasHelperText) {
                helper = this.priceView.getResources().getString(R.string.total_price_lower);
            }
        } else {
            // Both this null and the one for primary below are assigned only when their mask is
            // clear, and in that case the matching setText is skipped too.
            helper = null;
        }
        // An empty primary text falls back to a resource string
        final long primaryTextDirty = mDirtyFlags & 0x801L;
        if (primaryTextDirty != 0x0L) {
            if (primaryEmpty) {
                primary = this.subtitleView.getResources().getString(R.string.total_price);
            }
        } else {
            primary = null;
        }
        if ((mDirtyFlags & 0x800L) != 0x0L) {
            // The listener objects are created once in the constructor, so they are attached only
            // on a full refresh.
            ThrottledClickListener.setThrottledClickListener(this.iconButton, this.clickListener);
            this.actionButton.setEnBtnClick(this.enButtonClickListener);
        }
        if (badgeDirty != 0x0L) {
            ViewBindings.setShownOrHidden(this.iconButton, iconButtonShown);
            ViewBindings.setShownOrHidden(this.actionButton, actionButtonShown);
        }
        if ((mDirtyFlags & 0x808L) != 0x0L) {
            // The action button's label comes from setLabel, which stores secondaryText under bit
            // 0x8.
            ViewBindings.setButtonLabel(this.actionButton, secondaryText);
        }
        if ((mDirtyFlags & 0x840L) != 0x0L) {
            // priceView2 shows labelSpan (bit 0x40) and titleView shows priceSpan (bit 0x2), each
            // Spannable passed straight through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView2, labelSpan);
        }
        if ((mDirtyFlags & 0x802L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, priceSpan);
        }
        if (primaryTextDirty != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, primary);
        }
        if ((mDirtyFlags & 0x804L) != 0x0L) {
            // The footer flag makes subtitleView and priceView alternate: one receives true while
            // the other receives false.
            ViewBindings.setShownOrHidden(this.subtitleView, footerHidden);
            ViewBindings.setShownOrHidden(this.priceView, footerShown);
        }
        if (helperTextDirty != 0x0L) {
            // priceView takes its visibility from the footer flag and its text from the helper,
            // under separate masks (0x804 and 0x880).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, helper);
        }
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.divider_7, 7);
        FlightSummaryBinding5.sViewsWithIds.put(R.id.start_guideline, 8);
        FlightSummaryBinding5.sViewsWithIds.put(R.id.group, 9);
    }
}
