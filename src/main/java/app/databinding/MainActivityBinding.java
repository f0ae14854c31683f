/*
 * Binds the main navigation screen: a FragmentContainerView and a BottomNavigationView found by
 * id, under a root ConstraintLayout. There are no variables, so executeBindings only clears the
 * dirty flag. Unlike the other bindings in this package, it passes the root (slot 0) to the
 * superclass as navRoot instead of keeping it in a private field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivityBinding extends MainNavigationBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 becomes the FragmentContainerView and slot 2 the BottomNavigationView, matching the
    // casts in the private constructor.
    sViewsWithIds.put(R.id.action_add_card, 1);
    sViewsWithIds.put(R.id.action_to_multiWebFragment, 2);
  }

  /**
   * All bits start set, so a rebind is pending until the first executeBindings.
   */
  private long dirtyFlags = -1;

  public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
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
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 marks a full rebind.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[1]
            , (BottomNavigationView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // The root is reached through the inherited navRoot field, so its tag is cleared there
        // before setRootTag tags it.
        this.navRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
