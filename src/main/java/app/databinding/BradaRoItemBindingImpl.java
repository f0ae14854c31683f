/*
 * Binds a WalletHistoryItemUi to a row that shows an inherited subtitle view and two buttons. The
 * date text and amount colour go to the subtitle, the refund-status note goes to the first button,
 * and the amount spannable and text colour go to the second. setViewModel sets a dirty bit and
 * asks for a rebind; executeBindings later reads and clears the bits under the object lock and
 * pushes the model's values onto the views. The first button is hidden with View.GONE when the
 * note is an empty string.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.WalletHistoryItemUi;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public class BradaRoItemBindingImpl extends CardTextBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Gives the views found by resource id their slots (4 to 7) in the bindings array. The other
    // slots come from the views' binding tags, with slot 0 being the root.
    sViewsWithIds.put(R.id.card_view_5, 4);
    sViewsWithIds.put(R.id.card_layout, 5);
    sViewsWithIds.put(R.id.subtitle_view_2, 6);
    sViewsWithIds.put(com.pelrilio.android.dornenex.R.id.btn_refund, 7);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bit 0x1 means the view model changed and 0x2 means a full rebind was requested. The initial -1
   * marks everything as pending until invalidateAll in the constructor sets the value to 2.
   */
  private long mDirtyFlags = -1L;

  public BradaRoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private BradaRoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not the slot numbering, so
    // slot 6 comes first. Slot 0 is kept here as the root LinearLayout.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (CardView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (VectorDrawableTextView) bindings[3]
        , (VectorDrawableTextView) bindings[2]
        , (TextView) bindings[7]
        );
    // Clears the tag that mapBindings used to find this view, once the view has been located.
    this.subtitleView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    setRootTag(root);
    // Schedules the first bind so the views show the model's values, or the defaults, without an
    // explicit call.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the setters use, so a change made on another thread is
    // seen.
    synchronized (this) {
      if ((mDirtyFlags != 0)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the 0x2 bit. Every block in executeBindings tests the 0x3 mask, so this one bit
      // is enough to refresh all views.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 139 is the id that setViewModel also reports through notifyPropertyChanged. Any other id
    // returns false, which tells the caller this binding has no such variable.
    if (139 == variableId) {
      setViewModel((WalletHistoryItemUi) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WalletHistoryItemUi ViewModel) {
    // The reference is stored before the dirty bit is set, so a rebind triggered by the flag reads
    // the new model.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step. A setter that runs after this point sets a
    // fresh bit and gets its own rebind instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelAmountColor = 0;
    WalletHistoryItemUi viewModel = this.viewModel;
    android.text.Spannable viewModelAmountSpannable = null;
    String viewModelRefundStatusNote = null;
    java.lang.String viewModelDateText = null;
    boolean viewModelRefundStatusNoteEmpty = false;
    int viewModelTextColor = 0;
    int viewModelRefundStatusNoteEmptyViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every value stays at its default: colours are 0, texts are null, and
        // the note counts as not empty, so the first button stays VISIBLE.
        if (viewModel != null) {
            // read viewModel.amountColor
            viewModelAmountColor = viewModel.getAmountColor();
            // read viewModel.refundStatusNote
            viewModelRefundStatusNote = viewModel.getRefundStatusNote();
            // read viewModel.amountSpannable
            viewModelAmountSpannable = viewModel.getAmountSpannable();
            // read viewModel.dateText
            viewModelDateText = viewModel.getDateText();
            // read viewModel.textColor
            viewModelTextColor = viewModel.getTextColor();
        }


        // A null note is not treated as empty, so the button stays visible with no text; only the
        // exact empty string hides it.
        if (viewModelRefundStatusNote != null) {
            // read viewModel.refundStatusNote.empty
            viewModelRefundStatusNoteEmpty = (viewModelRefundStatusNote).equals("");
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelRefundStatusNoteEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read viewModel.refundStatusNote.empty ? View.GONE : View.VISIBLE
        viewModelRefundStatusNoteEmptyViewGONEViewVISIBLE = ((viewModelRefundStatusNoteEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Example: a note of "" gives GONE and the first button disappears. A non-empty note gives
    // VISIBLE, and the note becomes the button's text.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelDateText);
        // The subtitle takes the model's amountColor, while the second button takes textColor.
        this.subtitleView.setTextColor(viewModelAmountColor);
        this.firstButton.setVisibility(viewModelRefundStatusNoteEmptyViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstButton, viewModelRefundStatusNote);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, viewModelAmountSpannable);
        this.secondButton.setTextColor(viewModelTextColor);
    }
  }
}
