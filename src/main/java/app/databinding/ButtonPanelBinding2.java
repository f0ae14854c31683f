/*
 * Keeps the three views of a panel made of one EnBtn and two text views, which a subclass passes
 * in after locating them; there is no bindable state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public abstract class ButtonPanelBinding2 extends ViewDataBinding {
  @NonNull
  public final EnBtn panelButton;

  @NonNull
  public final AppCompatTextView panelPrimaryText;

  @NonNull
  public final AppCompatTextView panelSecondaryText;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding first, then assigns
   * each final field once, before any subclass constructor body runs.
   */
  protected ButtonPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EnBtn panelButton, AppCompatTextView panelPrimaryText, AppCompatTextView panelSecondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelButton = panelButton;
    this.panelPrimaryText = panelPrimaryText;
    this.panelSecondaryText = panelSecondaryText;
  }
}
