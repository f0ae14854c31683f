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

/**
 * Each setter ORs one bit into dirtyFlags. Bit 1024 is set only by invalidateAll, and every mask
 * in executeBindings includes it, so a full invalidation rebinds every view.
 */
public class PaymentActionBinding extends DetailBinding2 implements ClickHandler.ClickCallback, ActionClickAdapter.ActionCallback {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdResources = new SparseIntArray();
    private final View.OnClickListener clickListener;
    private final kotlin.jvm.functions.Function0 enBtnClickListener;
    private long dirtyFlags = -1;

    /**
     * The model is read at click time, so a null statusModel makes the click do nothing.
     */
    @Override
    public final void onClick(int i, View view) {
        ActionListener actionListener = this.statusModel;
        if (actionListener != null) {
            actionListener.onConfirm();
        }
    }

    static {
        // Slots 8 to 10 come from ids. Slots 0 to 7 are the bound views found through their layout
        // tags, which is why the count below is 11.
        viewIdResources.put(R.id.status_image_view, 8);
        viewIdResources.put(R.id.guideline, 9);
        viewIdResources.put(R.id.select_button, 10);
    }

    public PaymentActionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, viewIdResources));
    }

    private PaymentActionBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The views below carry the base's field names (DetailBinding2, by constructor position): iconButton -> actionButton,
        // actionButton -> confirmButton, descriptionText -> primaryLabel, loadingText -> secondaryLabel, statusImage -> iconImage,
        // detailText -> footerLabel, titleView -> captionLabel.
        super(bindingComponent, view, 0, (IconicsButton) objArr[7], (EnBtn) objArr[6], (TextView) objArr[4], (TextView) objArr[1], (Guideline) objArr[9], (ImageView) objArr[2], (ConstraintLayout) objArr[0], (Group) objArr[10], (TextView) objArr[5], (TextView) objArr[3], (View) objArr[8]);
        this.actionButton.setTag(null);
        this.confirmButton.setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.footerLabel.setTag(null);
        this.captionLabel.setTag(null);
        setRootTag(view);
        // Both listeners are created once here and attached only on a pass that carries bit 1024.
        this.clickListener = new ClickHandler(this, 2);
        this.enBtnClickListener = new ActionClickAdapter(this, 1);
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
            // Setting only bit 1024 is enough, because every mask below includes it.
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // An id not listed here returns false. A value of the wrong type throws ClassCastException
        // at the cast.
        if (203 == i) {
            setHintText((String) obj);
            return true;
        } else if (205 == i) {
            setSpannedHint((Spannable) obj);
            return true;
        } else if (194 == i) {
            setLoadingFlag((Boolean) obj);
            return true;
        } else if (26 == i) {
            setSubtitleText((String) obj);
            return true;
        } else if (190 == i) {
            setEnabledFlag2((Boolean) obj);
            return true;
        } else if (114 == i) {
            setEnabledFlag((Boolean) obj);
            return true;
        } else if (56 == i) {
            setSpannedTitle((Spannable) obj);
            return true;
        } else if (1 == i) {
            setStatusModel((ActionListener) obj);
            return true;
        } else if (23 == i) {
            setTitleText((String) obj);
            return true;
        } else if (191 != i) {
            return false;
        } else {
            setCheckedFlag((Boolean) obj);
            return true;
        }
    }

    /**
     * Uses the same null rule as the confirm callback and always returns null.
     */
    @Override
    public final kotlin.Unit onAction(int i) {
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
            // Bit 128 is in no mask in executeBindings. The model is only read when a button is
            // clicked.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTitleText(@Nullable String str) {
        this.hintText = str;
    }

    @Override
    public void setSubtitleText(@Nullable String str) {
        this.subtitleText = str;
        synchronized (this) {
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
    public void setEnabledFlag(@Nullable Boolean bool) {
        this.checkedFlag = bool;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setCheckedFlag(@Nullable Boolean bool) {
        this.enabledFlag = bool;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public void setLoadingFlag(@Nullable Boolean bool) {
        this.loadingFlag = bool;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public void setHintText(@Nullable String str) {
        this.titleText = str;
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

    public void setEnabledFlag2(@Nullable Boolean bool) {
        this.selectedFlag = bool;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        boolean loadingShown;
        boolean loadingHidden;
        boolean iconButtonShown;
        boolean actionButtonShown;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during binding
            // then re-marks its bit for the next pass, and the change is not lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.titleText;
        Spannable spannable = this.spannedTitle;
        Boolean bool = this.loadingFlag;
        String str2 = this.subtitleText;
        Boolean bool2 = this.selectedFlag;
        Boolean bool3 = this.checkedFlag;
        Spannable spannable2 = this.spannedHint;
        Boolean bool4 = this.enabledFlag;
        // 1025 = 1024 | 1, the title bit. The other masks follow the same pattern, for example
        // 1028 = 1024 | 4 for loading and 1536 = 1024 | 512.
        long j2 = j & 1025;
        boolean isEmpty = j2 != 0 ? TextUtils.isEmpty(str) : false;
        if (j2 != 0) {
            if (isEmpty) {
                j |= 4096;
            } else {
                j |= 2048;
            }
        }
        long j3 = 1028 & j;
        if (j3 != 0) {
            // safeUnbox turns a null Boolean into false. A null loading flag therefore shows the
            // title and hides the loading text.
            loadingShown = ViewDataBinding.safeUnbox(bool);
            loadingHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!loadingShown));
        } else {
            loadingShown = false;
            loadingHidden = false;
        }
        boolean leftDrawableEnabled = (j & 1040) != 0 ? ViewDataBinding.safeUnbox(bool2) : false;
        long j4 = 1056 & j;
        Drawable drawable = null;
        if (j4 != 0) {
            // A null or false flag picks the empty circle, and true picks the check circle.
            boolean checked = ViewDataBinding.safeUnbox(bool3);
            if (j4 != 0) {
                j = checked ? j | 16384 : j | 8192;
            }
            drawable = AppCompatResources.getDrawable(this.iconImage.getContext(), checked ? R.drawable.ic_en_check_circle : R.drawable.ic_en_circle);
        }
        long j5 = j & 1088;
        long j6 = 1536 & j;
        if (j6 != 0) {
            // True shows the icon button and hides the action button. Null or false does the
            // reverse, so exactly one of the two is shown on each such pass.
            iconButtonShown = ViewDataBinding.safeUnbox(bool4);
            actionButtonShown = ViewDataBinding.safeUnbox(Boolean.valueOf(!iconButtonShown));
        } else {
            iconButtonShown = false;
            actionButtonShown = false;
        }
        if ((j & 1025) != 0) {
            // An empty text falls back to the default title
            if (isEmpty) {
                str = this.captionLabel.getResources().getString(R.string.traveller_title_message_title);
            }
        } else {
            str = null;
        }
        // Listeners are attached only on a full invalidation, which the constructor always
        // triggers.
        if ((j & 1024) != 0) {
            ThrottledClickListener.setThrottledClickListener(this.actionButton, this.clickListener);
            this.confirmButton.setEnBtnClick(this.enBtnClickListener);
        }
        if (j6 != 0) {
            ViewBindings.setShownOrHidden(this.actionButton, iconButtonShown);
            ViewBindings.setShownOrHidden(this.confirmButton, actionButtonShown);
        }
        if ((j & 1032) != 0) {
            ViewBindings.setButtonText(this.confirmButton, str2);
        }
        if ((j & 1040) != 0) {
            ViewBindings.setLeftDrawableEnabled(this.confirmButton, leftDrawableEnabled);
        }
        if ((j & 1026) != 0) {
            TextViewBindingAdapter.setText(this.primaryLabel, spannable);
        }
        if (j3 != 0) {
            ViewBindings.setShownOrHidden(this.secondaryLabel, loadingShown);
            ViewBindings.setShownOrHidden(this.captionLabel, loadingHidden);
        }
        if ((j & 1056) != 0) {
            ViewBindings.setImageDrawable(this.iconImage, drawable);
        }
        if (j5 != 0) {
            TextViewBindingAdapter.setText(this.footerLabel, spannable2);
        }
        if ((j & 1025) != 0) {
            TextViewBindingAdapter.setText(this.captionLabel, str);
        }
    }
}
