/*
 * Binds the wallet screen: a collapsing app bar, chips, a balance text, a list, an empty-state
 * text, and an included layout bound as offerWarning. setViewModel, or setVariable with id 211,
 * stores a WalletViewModel. executeBindings then reads its loading LiveData, observes it as local
 * field 0 and shows or hides emptyText from its value. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also act on offerWarning. mDirtyFlags holds bit 0x1 for a
 * new loading value, 0x2 for the included binding, 0x4 for a new view model and 0x8 for a full
 * invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;
import app.binding.utils.ViewBindings;

public class WalletFragmentBinding3 extends WalletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Declares that the view in slot 1 hosts one included layout, fragment_wallet_iclude, whose
    // binding goes into slot 3. The 17 is the size of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(1, 
        new String[] {"fragment_wallet_iclude"},
        new int[] {3},
        new int[] {R.layout.fragment_wallet_iclude});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_layout, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.divider_5, 6);
    sViewsWithIds.put(R.id.content_layout_7, 7);
    sViewsWithIds.put(R.id.container_5, 8);
    sViewsWithIds.put(R.id.balance_text, 9);
    sViewsWithIds.put(R.id.chip_group_2, 10);
    sViewsWithIds.put(R.id.first_chip, 11);
    sViewsWithIds.put(R.id.second_chip, 12);
    sViewsWithIds.put(R.id.status_chip, 13);
    sViewsWithIds.put(R.id.scroll_view_3, 14);
    sViewsWithIds.put(R.id.recycler_view_11, 15);
    sViewsWithIds.put(R.id.action_button_4, 16);
  }
  private long mDirtyFlags = -1L;
  public WalletFragmentBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private WalletFragmentBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 tells the superclass to track two observed local fields, which onFieldChange
    // dispatches by id.
    super(bindingComponent, root, 2
        , (NestedScrollView) bindings[14]
        , (Chip) bindings[13]
        , (AppBarLayout) bindings[1]
        , (ConstraintLayout) bindings[7]
        , (VectorDrawableTextView) bindings[9]
        , (IconicsButton) bindings[16]
        , (View) bindings[6]
        , (ChipGroup) bindings[10]
        , (Chip) bindings[11]
        , (Chip) bindings[12]
        , (PieChartBinding2) bindings[3]
        , (LinearLayout) bindings[8]
        , (RecyclerView) bindings[15]
        , (CoordinatorLayout) bindings[0]
        , (TextView) bindings[2]
        , (Toolbar) bindings[5]
        , (CollapsingToolbarLayout) bindings[4]);
    this.appBar.setTag(null);
    setContainedBinding(this.offerWarning);
    this.coordinator.setTag(null);
    this.emptyText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (offerWarning.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Bit 0x8 on its own falls inside the 0xd mask, so a full invalidate rereads the loading
        // value even when the view model is unchanged.
        mDirtyFlags = 8;
    }
    offerWarning.invalidateAll();
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A handler returns true only for a whole-object change (fieldId 0), after setting its dirty
    // bit. Returning true lets ViewDataBinding schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLiveDataFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeSummaryModel((PieChartBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLiveDataFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveDataFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x2, which is outside the 0xd mask. A change in the included binding therefore
   * reaches only executeBindingsOn(offerWarning) and leaves emptyText untouched.
   */
  private boolean onChangeSummaryModel(PieChartBinding2 SummaryModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        offerWarning.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (211 == variableId) {
            setViewModel((com.pelrilio.android.dornenex.features.cards.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pelrilio.android.dornenex.features.cards.wallet.WalletViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(211);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelLoading = false;
    com.pelrilio.android.dornenex.features.cards.wallet.WalletViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading1 = null;

    // 0xd is 0x1|0x4|0x8. For example, setViewModel turns flags 0 into 0x4, and 0x4 & 0xd is
    // nonzero, so the block runs.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading1 = viewModel.getLoading();
        }
        // Called even when the LiveData is null, so any observer left on a previous view model's
        // LiveData is dropped.
        updateLiveDataRegistration(0, viewModelLoading1);

        // safeUnbox turns a null Boolean into false, so a missing value counts as not loading.
        if (viewModelLoading1 != null) {
          // read viewModel.loading.getValue()
          viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoading1.getValue());
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      ViewBindings.setVisibleOrGone(this.emptyText, viewModelLoading);
    }
    // Runs after this binding's own updates and whatever the flags, so the included binding
    // flushes its pending work in the same pass.
    executeBindingsOn(offerWarning);
  }
}
