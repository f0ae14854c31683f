/*
 * Exposes the bottom-sheet views as public final fields. These are the back, later, update and
 * upgrade buttons, an icon, version and upgrade info texts, and a date-change section with its own
 * layout, title and texts. Instances come from the static inflate methods, which hand the layout
 * resource to ViewDataBinding.inflateInternal. That call builds the concrete subclass, which
 * passes every view into the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

/**
 * Binding for R.layout.fragment_bus_finalize_bottom_sheet. It declares no bindable variables, so all content is set
 * directly through the public view fields.
 */
public abstract class ButtonPanelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout dateChangeLayout;

  @NonNull
  public final TextView dateChangeText;

  @NonNull
  public final TextView dateChangeTitle;

  @NonNull
  public final AppCompatTextView datedChangeInfoText;

  @NonNull
  public final TextView dateStartText;

  @NonNull
  public final TextView dateUpdate;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final EnBtn laterButton;

  @NonNull
  public final AppCompatButton upgradeButton;

  @NonNull
  public final EnBtn updateButton;

  @NonNull
  public final TextView upgradeInfo;

  @NonNull
  public final TextView versionInfo;

  protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatImageView iconView, EnBtn laterButton,
      TextView upgradeInfo, TextView versionInfo, AppCompatButton upgradeButton,
      EnBtn updateButton, TextView dateChangeText, TextView dateStartText,
      ConstraintLayout containerLayout, ConstraintLayout dateChangeLayout,
      TextView dateChangeTitle, AppCompatTextView datedChangeInfoText, TextView dateUpdate) {
    // The arguments arrive in layout order, not field order. laterButton and updateButton are both
    // EnBtn and most of the rest are TextView, so swapping two parameters of the same type would
    // still compile but bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.iconView = iconView;
    this.laterButton = laterButton;
    this.upgradeInfo = upgradeInfo;
    this.versionInfo = versionInfo;
    this.upgradeButton = upgradeButton;
    this.updateButton = updateButton;
    this.dateChangeText = dateChangeText;
    this.dateStartText = dateStartText;
    this.containerLayout = containerLayout;
    this.dateChangeLayout = dateChangeLayout;
    this.dateChangeTitle = dateChangeTitle;
    this.datedChangeInfoText = datedChangeInfoText;
    this.dateUpdate = dateUpdate;
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so this overload serves callers
    // that have no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed through unchanged to inflateInternal with the fixed
    // layout resource; attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bus_finalize_bottom_sheet, root, attachToRoot, component);
  }
}
