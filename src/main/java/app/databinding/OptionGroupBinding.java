/*
 * Holds views only: a start icon, an end icon, a guideline, and a radio group with two options. It
 * declares no variables, so a subclass only passes these views into the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class OptionGroupBinding extends ViewDataBinding {
  public final AppCompatImageView startIcon;

  public final AppCompatImageView endIcon;

  public final Guideline guideline;

  public final RadioButton optionA;

  public final RadioButton optionB;

  /**
   * optionA and optionB are kept as separate fields next to the group that contains them.
   */
  public final RadioGroup optionGroup;

  protected OptionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView startIcon, AppCompatImageView endIcon,
      Guideline guideline, RadioButton optionA, RadioButton optionB,
      RadioGroup optionGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.guideline = guideline;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionGroup = optionGroup;
  }
}
