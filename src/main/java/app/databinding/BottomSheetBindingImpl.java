/*
 * Binds a bottom-sheet layout holding an image view, a list, a button and a title to a fragment
 * model, and sends clicks on the image and the button back through onClick. The constructor maps
 * the views by index, clears their tags, creates two click handlers and calls invalidateAll, so
 * the first executeBindings attaches both handlers through the throttled-click helper. setModel
 * only stores the fragment, marks bit 0 and notifies property 1. Clicks read the model when they
 * happen, so a model change needs no rebind, and either click dismisses the model when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import callback.ClickHandler;
import checkout.AdditionalProductFragment;
import app.binding.click.ThrottledClickListener;

public class BottomSheetBindingImpl extends ListDetailBinding implements ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views with ids but no expressions go to slots 3 and 4 of the bindings array; slots 0 to 2
    // hold the root, the image view and the button, which the constructor reads from the same
    // array.
    sViewsWithIds.put(R.id.title_text_5, 3);
    sViewsWithIds.put(R.id.item_list_3, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // listeners
  @Nullable
  private final View.OnClickListener mCallback3;

  @Nullable
  private final View.OnClickListener mCallback4;

  // Pending rebind flags: bit 0 marks a new model, bit 1 a full rebind.
  private long dirtyFlags = -1L;

  public BottomSheetBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array: the root plus four child views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[4]
        , (Button) bindings[2]
        , (TextView) bindings[3]
        );
    // These tags only served mapBindings to locate the views, so they are cleared once found.
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.actionButton.setTag(null);
    // Links the root view to this binding so it can be looked up from the view later.
    setRootTag(root);
    // listeners
    mCallback3 = new ClickHandler(this, 2);
    mCallback4 = new ClickHandler(this, 1);
    // Marks a full rebind so the first executeBindings attaches both listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR: a full rebind replaces any pending bits, and 0x2 is the bit
      // executeBindings checks before attaching the listeners.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the model variable; any other id is reported as not handled by returning
    // false.
    if (1 == variableId) {
      setModel((AdditionalProductFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable AdditionalProductFragment Model) {
    this.model = Model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count passed to super is 0, so a
    // field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear the flags under the lock, so a change made while this pass runs sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only a full rebind reattaches the listeners; bit 0 alone leaves nothing to do here, because
    // onClick reads this.model at click time.
    if ((dirtyFlags & 0x2L) != 0) {
      ThrottledClickListener.setThrottledClickListener(this.imageView, mCallback4);
      ThrottledClickListener.setThrottledClickListener(this.actionButton, mCallback3);
    }
  }

  @Override
  public final void onClick(int __targetViewId, View view) {
    switch (__targetViewId) {
      case 1: {
        // Read into a local once so the null check and the dismiss call see the same reference
        // even if setModel runs in between.
        BottomSheetDialogFragment model = this.model;
        if (model != null) {
          model.dismiss();
        }
        break;
      }
      case 2: {
        BottomSheetDialogFragment model = this.model;
        if (model != null) {
          model.dismiss();
        }
        break;
      }
    }
  }
}
