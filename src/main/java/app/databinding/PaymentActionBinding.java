/*
 * Binds a payment action panel. Values arrive through setters, either directly or through
 * setVariable's id dispatch. Each setter stores its value in a field, ORs in one dirty bit,
 * notifies listeners of that property and requests a rebind. executeBindings then takes and clears
 * the dirty bits under the lock and updates only the views whose bit, or the invalidate-all bit
 * 1024, is set. Two click paths, a throttled listener on actionButton and an EnBtn callback on
 * confirmButton, are wired once on the first full pass. They call onClick and onAction here, which
 * forward to the ActionListener held at the moment of the click.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

import app.auth.ui.ActionListener;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import callback.ActionClickAdapter;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentActionBinding extends DetailBinding2 implements ClickHandler.ClickCallback, ActionClickAdapter.ActionCallback {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 8 to 10 of the mapBindings array. Slots 0 to 7 are found through the
     * layout's binding tags instead.
     */
    private static final SparseIntArray viewIdResources = new SparseIntArray();
    /**
     * Created once in the constructor and attached in executeBindings. Because the handler reads
     * statusModel when clicked, changing the model later needs no rewiring.
     */
    private final View.OnClickListener clickListener;
    private final kotlin.jvm.functions.Function0 enBtnClickListener;
    /**
     * Bit layout: 1, 2, 4, 8, 16, 32, 64, 128 and 512 each belong to one stored field, and 1024
     * means rebind everything. The -1 start is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    /**
     * Reached from clickListener, the ClickHandler built with source id 2, which is ignored here.
     * Does nothing when no ActionListener has been set.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        ActionListener actionListener = this.statusModel;
        if (actionListener != null) {
            actionListener.onConfirm();
        }
    }

    static {
        viewIdResources.put(R.id.status_image_view, 8);
        viewIdResources.put(R.id.guideline, 9);
        viewIdResources.put(R.id.select_button, 10);
    }

    public PaymentActionBinding(DataBindingComponent bindingComponent, View view) {
        // Eleven slots because the highest index used, in the id table or the constructor, is 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, viewIdResources));
    }

    private PaymentActionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The views below carry the base's field names (DetailBinding2, by constructor position): iconButton -> actionButton,
        // actionButton -> confirmButton, descriptionText -> primaryLabel, loadingText -> secondaryLabel, statusImage -> iconImage,
        // detailText -> footerLabel, titleView -> captionLabel.
        super(bindingComponent, view, 0, (IconicsButton) bindings[7], (EnBtn) bindings[6], (TextView) bindings[4], (TextView) bindings[1], (Guideline) bindings[9], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (Group) bindings[10], (TextView) bindings[5], (TextView) bindings[3], (View) bindings[8]);
        // Each setTag(null) removes the marker that mapBindings used to locate the view, so the
        // tags are free and the binding is not found twice.
        this.actionButton.setTag(null);
        this.confirmButton.setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.footerLabel.setTag(null);
        this.captionLabel.setTag(null);
        setRootTag(view);
        // Built after super because both adapters need this. The numbers are source ids handed
        // back to onClick and onAction.
        this.clickListener = new ClickHandler(this, 2);
        this.enBtnClickListener = new ActionClickAdapter(this, 1);
        // Must run after the listeners exist, because the full pass it schedules attaches them.
        invalidateAll();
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
            // Replaces all pending bits with 1024. Every mask in executeBindings includes 1024, so
            // the next pass refreshes every bound view and attaches the click handlers.
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on numeric variable ids and returns false for any id not listed, so the
        // caller can tell the variable was not consumed. A value of the wrong type throws
        // ClassCastException at the cast.
        if (203 == variableId) {
            setHintText((String) variable);
            return true;
        } else if (205 == variableId) {
            setSpannedHint((Spannable) variable);
            return true;
        } else if (194 == variableId) {
            setLoadingFlag((Boolean) variable);
            return true;
        } else if (26 == variableId) {
            setSubtitleText((String) variable);
            return true;
        } else if (190 == variableId) {
            setEnabledFlag2((Boolean) variable);
            return true;
        } else if (114 == variableId) {
            setEnabledFlag((Boolean) variable);
            return true;
        } else if (56 == variableId) {
            setSpannedTitle((Spannable) variable);
            return true;
        } else if (1 == variableId) {
            setStatusModel((ActionListener) variable);
            return true;
        } else if (23 == variableId) {
            setTitleText((String) variable);
            return true;
        } else if (191 != variableId) {
            return false;
        } else {
            setCheckedFlag((Boolean) variable);
            return true;
        }
    }

    @Override
    public final kotlin.Unit onAction(int sourceId) {
        ActionListener actionListener = this.statusModel;
        if (actionListener != null) {
            actionListener.onCancel();
        }
        return null;
    }

    @Override
    public void setStatusModel(@Nullable ActionListener actionListener) {
        this.statusModel = actionListener;
        synchronized (this) {
            // No mask in executeBindings tests bit 128. The pass this triggers changes no view,
            // since the click paths read statusModel directly.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTitleText(@Nullable String titleText) {
        this.hintText = titleText;
    }

    @Override
    public void setSubtitleText(@Nullable String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            // Like the other setters below, the OR keeps bits from earlier calls. Several setters
            // before one frame all fold into a single pass.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setSpannedTitle(@Nullable Spannable spannable) {
        this.spannedHint = spannable;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setEnabledFlag(@Nullable Boolean enabledFlag) {
        this.checkedFlag = enabledFlag;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setCheckedFlag(@Nullable Boolean checkedFlag) {
        this.enabledFlag = checkedFlag;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public void setLoadingFlag(@Nullable Boolean loadingFlag) {
        this.loadingFlag = loadingFlag;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public void setHintText(@Nullable String hintText) {
        this.titleText = hintText;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public void setSpannedHint(@Nullable Spannable spannable) {
        this.spannedTitle = spannable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    public void setEnabledFlag2(@Nullable Boolean enabledFlag2) {
        this.selectedFlag = enabledFlag2;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean loadingShown;
        boolean loadingHidden;
        boolean iconButtonShown;
        boolean actionButtonShown;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the rest of this
            // pass sets its bit afresh and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleText = this.titleText;
        Spannable spannedTitle = this.spannedTitle;
        Boolean loadingFlag = this.loadingFlag;
        String subtitleText = this.subtitleText;
        Boolean selectedFlag = this.selectedFlag;
        Boolean checkedFlag = this.checkedFlag;
        Spannable spannedHint = this.spannedHint;
        Boolean enabledFlag = this.enabledFlag;
        long titleTextDirty = dirtyFlags & 1025;
        // TextUtils.isEmpty is true for both null and "". It is only evaluated when bit 1 or 1024
        // is set.
        boolean isEmpty = titleTextDirty != 0 ? TextUtils.isEmpty(titleText) : false;
        if (titleTextDirty != 0) {
            if (isEmpty) {
                dirtyFlags |= 4096;
            } else {
                dirtyFlags |= 2048;
            }
        }
        long loadingFlagDirty = 1028 & dirtyFlags;
        if (loadingFlagDirty != 0) {
            // safeUnbox maps a null Boolean to false, and loadingHidden is always the opposite of
            // loadingShown. With loadingFlag true, secondaryLabel is shown and captionLabel
            // hidden. With false or null, the reverse happens.
            loadingShown = ViewDataBinding.safeUnbox(loadingFlag);
            loadingHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!loadingShown));
        } else {
            loadingShown = false;
            loadingHidden = false;
        }
        // The value is read only when bit 16 or 1024 is set. Otherwise the false default is never
        // applied, because the matching update below is skipped.
        boolean leftDrawableEnabled = (dirtyFlags & 1040) != 0 ? ViewDataBinding.safeUnbox(selectedFlag) : false;
        long checkedFlagDirty = 1056 & dirtyFlags;
        Drawable drawable = null;
        if (checkedFlagDirty != 0) {
            boolean checked = ViewDataBinding.safeUnbox(checkedFlag);
            if (checkedFlagDirty != 0) {
                dirtyFlags = checked ? dirtyFlags | 16384 : dirtyFlags | 8192;
            }
            // A true checkedFlag picks the check-circle drawable and false or null picks the plain
            // circle. drawable stays null when the mask is clear, but then the image update is
            // skipped too.
            drawable = AppCompatResources.getDrawable(this.iconImage.getContext(), checked ? R.drawable.ic_en_check_circle : R.drawable.ic_en_circle);
        }
        long spannedHintDirty = dirtyFlags & 1088;
        long enabledFlagDirty = 1536 & dirtyFlags;
        if (enabledFlagDirty != 0) {
            // The two buttons are driven in opposition. A true enabledFlag shows actionButton and
            // hides confirmButton; false or null does the opposite.
            iconButtonShown = ViewDataBinding.safeUnbox(enabledFlag);
            actionButtonShown = ViewDataBinding.safeUnbox(Boolean.valueOf(!iconButtonShown));
        } else {
            iconButtonShown = false;
            actionButtonShown = false;
        }
        // When this mask is clear, titleText is set to null but is never used, because the same
        // mask guards the setText at the end.
        if ((dirtyFlags & 1025) != 0) {
            // An empty text falls back to the default title
            if (isEmpty) {
                titleText = this.captionLabel.getResources().getString(R.string.traveller_title_message_title);
            }
        } else {
            titleText = null;
        }
        // Only a full rebind attaches the listeners. In practice this is the pass from the
        // constructor or a later invalidateAll.
        if ((dirtyFlags & 1024) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.actionButton, this.clickListener);
            this.confirmButton.setEnBtnClick(this.enBtnClickListener);
        }
        if (enabledFlagDirty != 0) {
            ViewBindings.setShownOrHidden(this.actionButton, iconButtonShown);
            ViewBindings.setShownOrHidden(this.confirmButton, actionButtonShown);
        }
        if ((dirtyFlags & 1032) != 0) {
            ViewBindings.setButtonText(this.confirmButton, subtitleText);
        }
        if ((dirtyFlags & 1040) != 0) {
            ViewBindings.setLeftDrawableEnabled(this.confirmButton, leftDrawableEnabled);
        }
        if ((dirtyFlags & 1026) != 0) {
            // Writes the stored spannedTitle field, whose dirty bit is 2, hence mask 1026.
            TextViewBindingAdapter.setText(this.primaryLabel, spannedTitle);
        }
        if (loadingFlagDirty != 0) {
            ViewBindings.setShownOrHidden(this.secondaryLabel, loadingShown);
            ViewBindings.setShownOrHidden(this.captionLabel, loadingHidden);
        }
        if ((dirtyFlags & 1056) != 0) {
            ViewBindings.setImageDrawable(this.iconImage, drawable);
        }
        if (spannedHintDirty != 0) {
            TextViewBindingAdapter.setText(this.footerLabel, spannedHint);
        }
        if ((dirtyFlags & 1025) != 0) {
            // Sets either the stored text or, when that was empty, the resource fallback chosen
            // above.
            TextViewBindingAdapter.setText(this.captionLabel, titleText);
        }
    }
}
