/*
 * Abstract data binding holding a title, an image button, a container and a separately looked-up
 * text view, with closeButton as a second name for the image button.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextButtonLayoutBinding extends ViewDataBinding {

	@NonNull
	public final TextView title;

	@NonNull
	public final ImageButton button;

	public final ImageButton closeButton;

	@NonNull
	public final LinearLayout container;

	public final android.widget.TextView clearButton;

	protected TextButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView title, ImageButton button, LinearLayout container) {
		super(_bindingComponent, _root, _localFieldCount);
		// This view is looked up by id in the root rather than passed in. findViewById returns
		// null when the root has no such view, so clearButton can be null.
		this.clearButton = _root.findViewById(com.pelrilio.android.dornenex.R.id.clear_button);
		this.title = title;
		this.button = button;
		this.container = container;
		this.closeButton = this.button;
	}
}
