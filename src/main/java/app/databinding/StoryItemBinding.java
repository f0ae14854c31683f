/*
 * Abstract data binding for a story thumbnail with three image views and two bindable variables,
 * the story item and an action handler. The static inflate methods inflate the
 * list_item_story_thumbnail layout, and this is the class here whose inflate passes the caller's
 * parent and attach flag through. A concrete subclass implements both setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.model.wrapper.StoryItemWrapper;

import sessionFactories.StoryActionHandler;

public abstract class StoryItemBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imageLeft;

	@NonNull
	public final ImageView imageCenter;

	@NonNull
	public final ImageView imageRight;

	/**
	 * Both bindable fields are protected and set only through the abstract setters below.
	 */
	@Bindable
	protected StoryItemWrapper storyItem;

	@Bindable
	protected StoryActionHandler presenter;

	protected StoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView imageLeft, ImageView imageCenter, ImageView imageRight) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageLeft = imageLeft;
		this.imageCenter = imageCenter;
		this.imageRight = imageRight;
	}

	@NonNull
	public static StoryItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// root and attachToRoot pass straight through, and DataBindingUtil.getDefaultComponent() supplies the component.
		return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static StoryItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Unlike the parentless inflate methods in this package, this one passes root and
		// attachToRoot to inflateInternal, so the inflated view is attached when attachToRoot is
		// true.
		return (StoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_story_thumbnail, root, attachToRoot,
				component);
	}

	public abstract void setStoryItem(@Nullable StoryItemWrapper StoryItem);

	public abstract void setPresenter(@Nullable StoryActionHandler Presenter);
}
