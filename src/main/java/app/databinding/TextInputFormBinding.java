/*
 * Abstract data-binding base for a form card. It holds name, email and password inputs, each
 * inside its own TextInputLayout, plus an icon and a phone field that is itself a nested binding.
 * The constructor stores every reference in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public abstract class TextInputFormBinding extends ViewDataBinding {
   public final MaterialCardView card;

   public final FixedTextInputEditText emailInput;

   public final TextInputLayout emailLayout;

   public final AppCompatImageView icon;

   public final FixedTextInputEditText nameInput;

   public final TextInputLayout nameLayout;

   public final FixedTextInputEditText passwordInput;

   public final TextInputLayout passwordLayout;

   /**
    * Holds the binding of an included layout rather than a view.
    */
   public final IconTextBinding7 phoneField;

   /**
    * Three inputs share one type and three layouts share another, so mixing up their order still
    * compiles; subclasses must follow this parameter order exactly.
    */
   protected TextInputFormBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      FixedTextInputEditText emailInput,
      TextInputLayout emailLayout,
      MaterialCardView card,
      AppCompatImageView icon,
      FixedTextInputEditText passwordInput,
      TextInputLayout passwordLayout,
      IconTextBinding7 phoneField,
      FixedTextInputEditText nameInput,
      TextInputLayout nameLayout
   ) {
      super(bindingComponent, root, localFieldCount);
      this.emailInput = emailInput;
      this.emailLayout = emailLayout;
      this.card = card;
      this.icon = icon;
      this.passwordInput = passwordInput;
      this.passwordLayout = passwordLayout;
      this.phoneField = phoneField;
      this.nameInput = nameInput;
      this.nameLayout = nameLayout;
   }
}
