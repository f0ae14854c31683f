/*
 * View binding for a LinearLayout that holds an included ImageTextBinding5 layout and a message
 * TextView. bind looks both up under the given root and throws if either is absent. discountValue
 * is not looked up separately; it is the same TextView object as messageView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrilio.android.dornenex.R;

public final class ToolbarContainerBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final ImageTextBinding5 includedLayout;

  public final TextView messageView;

  public final TextView discountValue;

  private ToolbarContainerBinding(LinearLayout rootView,
      ImageTextBinding5 includedLayout, TextView messageView) {
    this.rootView = rootView;
    this.includedLayout = includedLayout;
    this.messageView = messageView;
    // Alias: both fields refer to one view.
    this.discountValue = this.messageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToolbarContainerBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so a failed lookup can name it in the exception.
    int id;
    missingId: {
      id = R.id.includedLayout;
      View includedLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The included layout is bound before the message view is checked.
      ImageTextBinding5 binding_includedLayout = ImageTextBinding5.bind(includedLayout);

      id = R.id.messageView;
      TextView messageView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ToolbarContainerBinding((LinearLayout) rootView, binding_includedLayout,
          messageView);
    }
    // Reached only through break missingId. getResourceName turns the failed id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
