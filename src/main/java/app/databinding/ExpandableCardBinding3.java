/*
 * Connects a CardView-rooted expandable card layout to ItemExpandableCardBinding. mapBindings
 * gathers the root and ten id-mapped children into an eleven-slot array, and the private
 * constructor casts each slot to the type the parent expects. The one variable, a
 * ToggleStateHolder under id 211, is accepted by setVariable and kept by setViewModel.
 * executeBindings evaluates no expressions and only clears the dirty bits, so no view is written
 * from the view model here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrilio.android.dornenex.R;

import app.hotel.reservation.ToggleStateHolder;

public class ExpandableCardBinding3 extends ItemExpandableCardBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // These ids fill slots 1 to 10; slot 0 is the root card.
    viewIds.put(R.id.questionContainer, 1);
    viewIds.put(R.id.moreInfoContent, 2);
    viewIds.put(R.id.imgTicketCard, 3);
    viewIds.put(R.id.infoFusionContent, 4);
    viewIds.put(R.id.layoutTicketChange, 5);
    viewIds.put(R.id.txtTicketChange, 6);
    viewIds.put(R.id.layoutTicketCancel, 7);
    viewIds.put(R.id.txtTicketCancel, 8);
    viewIds.put(R.id.contentPriceChange, 9);
    viewIds.put(R.id.txtPriceChange, 10);
  }

  /**
   * Every bit set means pending until the first executeBindings; the constructor's invalidateAll
   * replaces this value with 2.
   */
  private long dirtyFlags = -1L;

  public ExpandableCardBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any earlier bits are replaced by the full-rebind value 2.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than 211 is rejected with false, and nothing is stored.
    if (211 == variableId) {
      // The cast throws ClassCastException if the value is not a ToggleStateHolder; null passes
      // through.
      setViewModel((ToggleStateHolder) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable ToggleStateHolder ViewModel) {
    // Only stores the reference in the parent's field; it sets no dirty bit and requests no
    // rebind.
    this.viewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  private ExpandableCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (com.pelrilio.android.dornenex.metarialcomponents.EnExpandableLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the plain tag that mapBindings matched the root card by, before setRootTag attaches
    // this binding to the root.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
