/*
 * Holds view references for the fragment_bottom_message_new_dialog layout (image, action button,
 * title, body text and a WebView) and three variables for enabled state, title and subtitle. The
 * inflate methods return a concrete subclass from the data binding runtime; that subclass
 * implements the setters, and the getters here read back whatever the setters stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public abstract class WebContentBindingBase extends ViewDataBinding {

  public final ImageView imageView;
  public final EnBtn actionButton;
  public final TextView titleView;
  public final TextView bodyView;
  public final WebView webView;
  /**
   * All three are boxed or reference types, so each reads null until its setter has stored a
   * value.
   */
  protected Boolean mEnabled;
  protected String mTitle;
  protected String mSubtitle;

  protected WebContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, EnBtn actionButton, TextView titleView, TextView bodyView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.bodyView = bodyView;
    this.webView = webView;
  }

  public static WebContentBindingBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; only the four-argument overload applies a
    // custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebContentBindingBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_bottom_message_new_dialog and casts to this type; a ClassCastException
    // results if that layout's binding class does not extend it.
    return ((WebContentBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_message_new_dialog, root, attachToRoot, component));
  }

  public abstract void setEnabled(Boolean enabled);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

    /**
     * Nullable because no default is stored; a caller must handle null before unboxing the result
     * to a boolean.
     */
    @androidx.annotation.Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }

    @androidx.annotation.Nullable
    public String getTitle() {
        return mTitle;
    }

    @androidx.annotation.Nullable
    public String getSubtitle() {
        return mSubtitle;
    }
}
