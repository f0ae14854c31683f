/*
 * Abstract data binding that only stores a fragment container, a bottom navigation bar and a
 * ConstraintLayout passed in by a subclass; it has no bindable state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavigationBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navFragmentContainer;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout navRoot;

  protected MainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navFragmentContainer, BottomNavigationView bottomNavigation,
      ConstraintLayout navRoot) {
    // Each view is set once, after the superclass records the root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.navFragmentContainer = navFragmentContainer;
    this.bottomNavigation = bottomNavigation;
    this.navRoot = navRoot;
  }
}
