/*
 * Binds a payment summary layout, made of two included layouts and a RecyclerView, to a payment
 * view model, and shows or hides one included layout and sets its spanned text and icons. Changes
 * arrive through onFieldChange: local fields 1 and 2 are the included bindings, and fields 0 and 3
 * are LiveData taken from the model, each setting its own dirty bit. setModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings re-reads only the LiveData whose bits changed, then
 * runs both included bindings.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.utils.ViewBindings;
import com.pelrilio.android.dornenex.features.payment.MasterpassPaymentViewModel;
import com.pelrilio.android.dornenex.features.payment.PaymentViewModel2;
import androidx.appcompat.content.res.AppCompatResources;

public class PaymentSummaryBinding2 extends PaymentListBinding2 {
  private static final ViewDataBinding.IncludedLayouts sParameters;

  private static final SparseIntArray sViewIds;

  private long dirtyFlags;

  private final LinearLayout root;

  public PaymentSummaryBinding2(DataBindingComponent bindingComponent, View paramView) {
    this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 4, sParameters, sViewIds));
  }

  private PaymentSummaryBinding2(DataBindingComponent bindingComponent, View paramView, Object[] bindings) {
    // The 4 passed to the superclass is the number of observed local fields, ids 0 to 3, as
    // dispatched in onFieldChange.
    super(bindingComponent, paramView, 4, (SingleTextBinding5)bindings[2], (ImageTextBinding4)bindings[1], (RecyclerView)bindings[3]);
    this.dirtyFlags = -1L;
    setContainedBinding(this.mHeader);
    setContainedBinding(this.mFooter);
    LinearLayout linearLayout = (LinearLayout)bindings[0];
    this.root = linearLayout;
    linearLayout = this.root;
    linearLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  private boolean onWarningChanged(SingleTextBinding5 paramSingleTextBinding, int paramInt) {
    // Only field id 0 marks the binding dirty. Notifications with any other id return false and
    // cause no rebind.
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  private boolean onAgreementChanged(ImageTextBinding4 paramImageTextBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  private boolean onTotalChanged(MutableLiveData<Spanned> liveData, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  private boolean onLoadingChanged(MutableLiveData<Boolean> liveData, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true;
    }
    // Pending work in either included binding also counts, since this binding's pass is what
    // executes them.
    if (this.mFooter.hasPendingBindings())
      return true;
    if (this.mHeader.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 32L;
    }
    // The included bindings are invalidated too, so a full rebind also refreshes their own views.
    this.mFooter.invalidateAll();
    this.mHeader.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object paramObject, int fieldId) {
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId != 3)
            return false;
          return onTotalChanged((MutableLiveData<Spanned>)paramObject, fieldId);
        }
        return onAgreementChanged((ImageTextBinding4)paramObject, fieldId);
      }
      return onWarningChanged((SingleTextBinding5)paramObject, fieldId);
    }
    return onLoadingChanged((MutableLiveData<Boolean>)paramObject, fieldId);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets LiveData expressions in the included layouts observe with the
    // same lifecycle.
    this.mFooter.setLifecycleOwner(lifecycleOwner);
    this.mHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    if (211 == paramInt) {
      setModel((MasterpassPaymentViewModel)paramObject);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(MasterpassPaymentViewModel paramMasterpassPaymentViewModel) {
    this.mModel = paramMasterpassPaymentViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(211);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PaymentViewModel2 viewModel = this.mModel;
    boolean visible = false;
    Spanned spanned = null;
    // 0x39 is the union of the two masks below, so nothing is read unless the model, a LiveData
    // field or a full rebind has changed.
    if ((0x39L & flags) != 0L) {
      // 0x31 covers the full rebind, the model and field 0. For example, a new value in the
      // visibility LiveData sets only 0x1, so this branch runs and the text branch (mask 0x38) is
      // skipped.
      if ((flags & 0x31L) != 0L) {
        LiveData visibility;
        if (viewModel != null) {
          visibility = viewModel.getWarningVisibility();
        } else {
          visibility = null;
        }
        // Registering field 0 sends later LiveData updates to onFieldChange. With a null model, no
        // LiveData is observed for this field.
        updateLiveDataRegistration(0, visibility);
        // A missing LiveData or a null value unboxes to false, which hides the included layout.
        visible = ViewDataBinding.safeUnbox(visibility != null ? (Boolean)visibility.getValue() : null);
      }
      if ((flags & 0x38L) != 0L) {
        LiveData agreementText;
        if (viewModel != null) {
          agreementText = viewModel.getAgreementText();
        } else {
          agreementText = null;
        }
        updateLiveDataRegistration(3, agreementText);
        if (agreementText != null) {
          spanned = (Spanned)agreementText.getValue();
        }
      }
    }
    // Icons are set only on a full rebind, which the constructor's invalidateAll guarantees for
    // the first pass.
    if ((0x20L & flags) != 0L) {
      this.mFooter.setLeftIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131230883));
      this.mFooter.setRightIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231929));
    }
    if ((flags & 0x38L) != 0L) {
      this.mFooter.setSpannedText(spanned);
    }
    if ((flags & 0x31L) != 0L) {
      ViewBindings.setVisibleOrGone(this.mFooter.getRoot(), visible);
    }
    // The included bindings run on every pass, whatever the flags, so their own pending changes
    // are flushed here.
    ViewDataBinding.executeBindingsOn(this.mFooter);
    ViewDataBinding.executeBindingsOn(this.mHeader);
  }

  static {
    sParameters = new ViewDataBinding.IncludedLayouts(4);
    sParameters.setIncludes(0, new String[] { "layout_masterpass_warning", "layout_payment_user_agreement" }, new int[] { 1, 2 }, new int[] { 2131559111, 2131559118 });
    sViewIds = new SparseIntArray();
    sViewIds.put(2131364717, 3);
  }
}
