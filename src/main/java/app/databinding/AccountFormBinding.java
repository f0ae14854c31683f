/*
 * Holds typed references to the views of one inflated form layout for data binding. The
 * constructor stores each view the concrete binding passes in and looks one switch up by id, and
 * the static inflate methods create the binding from the layout resource. Callers then read the
 * public view fields, while the two protected fields hold binding variables that only subclasses
 * can write.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

import app.bradaro.BradaRoFragment;

public abstract class AccountFormBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final CheckBox checkBox;

  /**
   * The only view not passed to the constructor: it is found by id in the root view, so it is null
   * when the inflated layout has no view with that id.
   */
  public final androidx.appcompat.widget.SwitchCompat bradaRoCampaignSw;

  public final ConstraintLayout container;

  public final TextView errorLabel;

  public final View firstDivider;

  public final AppCompatImageView firstIcon;

  public final TextView firstLabel;

  public final TextView fourthLabel;

  public final FixedTextInputEditText input;

  public final TextInputLayout inputLayout;

  public final LinearLayout optionsLayout;

  public final View secondDivider;

  public final AppCompatImageView secondIcon;

  public final TextView secondLabel;

  public final SwitchMaterial toggleSwitch;

  public final VectorDrawableTextView tipLabel;

  public final View thirdDivider;

  public final TextView thirdLabel;

  /**
   * Protected binding variables; nothing in this class assigns them, so only subclasses can set
   * them.
   */
  protected BradaRoFragment viewModel;

  protected SearchViewModel searchViewModel;

  /**
   * Arguments arrive in layout order, not field order: container, input, four labels, two icons,
   * options layout, check box, action button, toggle switch, input layout, error label, tip label
   * and three dividers. A caller that swaps two arguments of the same type silently swaps those
   * fields.
   */
  protected AccountFormBinding(Object obj, View view, int i2, ConstraintLayout constraintLayout, FixedTextInputEditText fixedTextInputEditText, TextView textView, TextView textView2, TextView textView3, TextView textView4, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, CheckBox checkBox2, AppCompatButton appCompatButton, SwitchMaterial switchMaterial, TextInputLayout textInputLayout, TextView textView5, VectorDrawableTextView vectorDrawableTextView, View view2, View view3, View view4) {
    super(obj, view, i2);
    this.container = constraintLayout;
    this.input = fixedTextInputEditText;
    this.firstLabel = textView;
    this.secondLabel = textView2;
    this.thirdLabel = textView3;
    this.fourthLabel = textView4;
    this.firstIcon = appCompatImageView;
    this.secondIcon = appCompatImageView2;
    this.optionsLayout = linearLayout;
    this.checkBox = checkBox2;
    this.bradaRoCampaignSw = view.findViewById(com.pelrilio.android.dornenex.R.id.bradaRoCampaignSw);
    this.actionButton = appCompatButton;
    this.toggleSwitch = switchMaterial;
    this.inputLayout = textInputLayout;
    this.errorLabel = textView5;
    this.tipLabel = vectorDrawableTextView;
    this.firstDivider = view2;
    this.secondDivider = view3;
    this.thirdDivider = view4;
  }

  @Deprecated
  public static AccountFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (AccountFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price_alarm_main, root, attachToRoot, component);
  }

  public static AccountFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default component set with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
