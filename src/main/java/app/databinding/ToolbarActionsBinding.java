/*
 * Abstract data binding for a toolbar row with an icon, a search sub-layout, two IconicsButton
 * actions, a badge and four text labels. It keeps the nine views a subclass passes in and declares
 * no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public abstract class ToolbarActionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toolbarIcon;

  /**
   * A nested binding for an included layout, so its inner views are reached through toolbarSearch
   * rather than through this class.
   */
  @NonNull
  public final ImageRowBinding2 toolbarSearch;

  @NonNull
  public final IconicsButton toolbarPrimaryAction;

  @NonNull
  public final VectorDrawableTextView toolbarBadge;

  @NonNull
  public final TextView toolbarLabelOne;

  @NonNull
  public final TextView toolbarLabelTwo;

  @NonNull
  public final TextView toolbarLabelThree;

  @NonNull
  public final TextView toolbarLabelFour;

  @NonNull
  public final IconicsButton toolbarSecondaryAction;

  protected ToolbarActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolbarIcon, ImageRowBinding2 toolbarSearch, IconicsButton toolbarPrimaryAction,
      VectorDrawableTextView toolbarBadge, TextView toolbarLabelOne, TextView toolbarLabelTwo,
      TextView toolbarLabelThree, TextView toolbarLabelFour, IconicsButton toolbarSecondaryAction) {
    // Each reference is stored unchanged after the superclass call, with no lookup or null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarIcon = toolbarIcon;
    this.toolbarSearch = toolbarSearch;
    this.toolbarPrimaryAction = toolbarPrimaryAction;
    this.toolbarBadge = toolbarBadge;
    this.toolbarLabelOne = toolbarLabelOne;
    this.toolbarLabelTwo = toolbarLabelTwo;
    this.toolbarLabelThree = toolbarLabelThree;
    this.toolbarLabelFour = toolbarLabelFour;
    this.toolbarSecondaryAction = toolbarSecondaryAction;
  }
}
