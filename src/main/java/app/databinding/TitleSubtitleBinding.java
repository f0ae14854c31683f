/*
 * Abstract data-binding base with no views of its own and two bindable strings, title and
 * subtitle, whose setters a subclass provides.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
   protected String subtitle;

   protected String title;

   protected TitleSubtitleBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setSubtitle(String subtitle);

   public abstract void setTitle(String title);
}
