/*
 * Holds a radio group with two radio buttons, two check images and a guideline, plus a
 * ProfileViewModel set through the abstract setViewModel. The constructor only stores the views it
 * is given after passing the root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;

public abstract class RadioFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkFemaleSelection;

  @NonNull
  public final AppCompatImageView checkMaleSelection;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioTwo;

  protected ProfileViewModel mViewModel;

  /**
   * Parameter order (images, guideline, radioOne, radioTwo, radioGroup) differs from field order.
   * The two RadioButtons and the two check images are same-typed and would be accepted swapped.
   */
  protected RadioFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkFemaleSelection, AppCompatImageView checkMaleSelection, Guideline guideline,
      RadioButton radioOne, RadioButton radioTwo, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkFemaleSelection = checkFemaleSelection;
    this.checkMaleSelection = checkMaleSelection;
    this.guideline = guideline;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioGroup = radioGroup;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
