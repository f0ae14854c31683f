/*
 * Binds a message dialog layout with an icon, a close icon, a title, a message, a web view and an
 * action button. It also holds title, message and enabled values whose setters a subclass
 * implements. Callers get an instance through inflate, which inflates R.layout.dialog_message and
 * returns it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public abstract class InfoBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final EnBtn actionButton;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final WebView webView;

    /**
     * These bound values stay null until their setters run.
     */
    protected String message;
    protected String title;
    protected Boolean enabled;

    protected InfoBinding2(Object bindingComponent, View root, int localFieldCount
        ,ImageView iconView
        ,EnBtn actionButton
        ,ImageView closeIcon
        ,TextView titleView
        ,TextView messageView
        ,WebView webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.titleView = titleView;
        this.messageView = messageView;
        this.webView = webView;
    }
    public abstract void setMessage(@Nullable String Message);

    public abstract void setEnabled(@Nullable Boolean Enabled);

    public abstract void setTitle(@Nullable String Title);

    @NonNull
    public static InfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This convenience form passes the default binding component registered with
        // DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if R.layout.dialog_message is a data-binding layout whose generated
        // class extends this one. When root is given it supplies layout params, and attachToRoot
        // true also adds the new view to it.
        return (InfoBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_message, root, attachToRoot, bindingComponent);
    }
}
