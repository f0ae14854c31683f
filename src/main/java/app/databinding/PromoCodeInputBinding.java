/*
 * Abstract data binding base for an input row with a text field, label, two icons, a back button
 * and an apply button, plus a single bindable loading flag. Besides the fields filled from
 * constructor arguments, it exposes six more names that point at three of those view objects, so
 * code using either name reaches the same view. Static inflate methods create the binding from its
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public abstract class PromoCodeInputBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set only through the abstract setLoading and returned by getLoading. It is null until a
     * value is bound.
     */
    @Bindable
    protected Boolean mLoading;

    protected PromoCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button backButton, com.google.android.material.textfield.TextInputEditText codeInput, android.widget.TextView codeLabel, android.widget.ImageView leftIcon, android.widget.ImageView rightIcon, android.widget.FrameLayout inputContainer, com.google.android.material.textfield.TextInputLayout inputLayout, com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView applyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.codeInput = codeInput;
        this.codeLabel = codeLabel;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.inputContainer = inputContainer;
        this.inputLayout = inputLayout;
        this.applyButton = applyButton;
        // These six fields are aliases, not separate views. contactPhoneNumber is codeInput,
        // countryCodeLayout is inputContainer, and the other four all refer to applyButton, so a
        // change made through one name shows on the others.
        this.contactPhoneNumber = this.codeInput;
        this.phonePrefix = this.applyButton;
        this.txtCountryCode = this.applyButton;
        this.txtCountry = this.applyButton;
        this.countryCodeText = this.applyButton;
        this.countryCodeLayout = this.inputContainer;
    }

    public abstract void setLoading(@Nullable Boolean Loading);

    public static PromoCodeInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app has installed one, and forwards
        // to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PromoCodeInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through inflateInternal and casts the result. If attachToRoot is false, root
        // only supplies layout params.
        return ((PromoCodeInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_phone_number_input, root, attachToRoot, component));
    }

    @NonNull
    public final android.widget.Button backButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText codeInput;

    public final com.google.android.material.textfield.TextInputEditText contactPhoneNumber;
    @NonNull
    public final TextView codeLabel;
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final android.widget.FrameLayout inputContainer;

    public final android.widget.FrameLayout countryCodeLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView applyButton;

    public final com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView txtCountryCode;

    public final com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView txtCountry;

    public final com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView countryCodeText;

    public final com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView phonePrefix;


  /**
   * Returns the boxed Boolean as stored, so callers must handle null before unboxing.
   */
  @androidx.annotation.Nullable
  public java.lang.Boolean getLoading() {
    return mLoading;
  }
}
