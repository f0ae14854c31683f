/*
 * Abstract binding for the search_and_filter_item layout, with one image view and a bindable
 * FilterItem2 model. A subclass implements setModel, and the static inflate methods create the
 * concrete binding from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import filter.FilterItem2;

public abstract class ImageOnlyBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    /**
     * Marked bindable for the library's change notifications; the subclass's setModel writes it
     * and both getters read it.
     */
    @Bindable
    protected FilterItem2 model;

    protected ImageOnlyBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setModel(@Nullable FilterItem2 model);

    @Nullable
    public FilterItem2 getModel() {
        return model;
    }

    @NonNull
    public static ImageOnlyBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the app-wide default DataBindingComponent.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageOnlyBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that data binding creates
        // for it; the cast assumes that binding extends this class.
        return (ImageOnlyBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.search_and_filter_item, root, attachToRoot, component);
    }

  /** The screen's name for the model variable. */
  public void setImageOnlyModel(@androidx.annotation.Nullable FilterItem2 imageOnlyModel) {
    setModel(imageOnlyModel);
  }

  /**
   * Reads the same field as getModel.
   */
  @androidx.annotation.Nullable
  public FilterItem2 getImageOnlyModel() {
    return model;
  }
}
