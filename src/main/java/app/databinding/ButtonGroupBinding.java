/*
 * Abstract data-binding base that exposes six views of the fragment_delete_bottom_sheet layout as
 * public final fields: a checkbox, a plain button, an image button, a submit button, a title text
 * and a WebView. The constructor forwards component, root and localFieldCount to ViewDataBinding
 * and then stores the views it is given. No bound variables or setters are declared here. Callers
 * get an instance through inflate, whose short form supplies the default binding component and
 * hands off to the long form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public abstract class ButtonGroupBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageButton imageButton;

    @NonNull
    public final EnBtn submitButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final WebView webView;

    protected ButtonGroupBinding(Object component, View root, int localFieldCount, AppCompatCheckBox checkBox,
            AppCompatButton actionButton, AppCompatImageButton imageButton, EnBtn submitButton,
            AppCompatTextView titleText, WebView webView) {
        // The super call must come first in Java; it registers the root and the number of observed
        // fields before the view references are stored.
        super(component, root, localFieldCount);
        this.checkBox = checkBox;
        this.actionButton = actionButton;
        this.imageButton = imageButton;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.webView = webView;
    }

    @NonNull
    public static ButtonGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Resolves the default component at call time, so whatever DataBindingUtil holds as
        // default then is used, possibly null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; with attachToParent true
        // the new root is also added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_bottom_sheet, parent, attachToParent, component);
    }
}
