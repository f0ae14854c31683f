/*
 * Abstract binding holding a MaskedEditText and four text views, with four bindable variables: an
 * enabled flag, a mask string, a hint string and a click listener. It declares no setters or
 * inflate methods, so values reach the protected fields only through subclass code.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.pinball83.maskededittext.MaskedEditText;

public abstract class MaskedInputBinding3 extends ViewDataBinding {

  @Bindable protected Boolean enabled;
  @Bindable protected String mask;
  @Bindable protected String hint;
  @Bindable protected View.OnClickListener clickHandler;

  protected MaskedInputBinding3(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaskedEditText maskedInput,
      TextView firstText,
      TextView secondText,
      TextView thirdText,
      TextView fourthText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maskedInput = maskedInput;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public final MaskedEditText maskedInput;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;
}
