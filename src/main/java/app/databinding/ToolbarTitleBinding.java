/*
 * Binds a title string and a Drawable to a toolbar's title TextView, placing the drawable at the
 * start of the text. setTitle and setIcon store into ToolbarBinding5 fields, set a bit and request
 * a rebind; executeBindings applies only what changed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToolbarTitleBinding extends ToolbarBinding5 {

   private static final IncludedLayouts sIncludes =
         null;

   private static final SparseIntArray sViewsWithIds;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.icon_view_5, 2);
   }

   /**
    * Bits: 0x1 title, 0x2 icon, 0x4 full refresh. The start value of -1 keeps work pending until
    * the first pass.
    */
   private long mDirtyFlags = -1L;

   public ToolbarTitleBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // 0x4 is in both masks in executeBindings, so a full refresh sets both the text and the
         // drawable.
         mDirtyFlags = 4L;
      }
      requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (152 == variableId) {
         setTitle((String) variable);
         return true;
      }
      if (201 == variableId) {
         setIcon((Drawable) variable);
         return true;
      }
      return false;
   }

   @Override
   public void setTitle(String Title) {
      titleText = Title;
      synchronized (this) {
         mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(152);
      super.requestRebind();
   }

   @Override
   public void setIcon(Drawable Icon) {
      iconDrawable = Icon;
      synchronized (this) {
         mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(201);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         // Because the flags are cleared under the lock, a setter running during the pass sets a
         // fresh bit and asks for another pass.
         mDirtyFlags = 0;
      }
      String title = titleText;
      Drawable icon = iconDrawable;
      // 0x5 means a new title or a full refresh; 0x6 below means a new icon or a full refresh.
      if ((dirtyFlags & 0x5L) != 0) {
         TextViewBindingAdapter.setText(titleView, title);
      }
      if ((dirtyFlags & 0x6L) != 0) {
         TextViewBindingAdapter.setDrawableStart(titleView, icon);
      }
   }

   private ToolbarTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 is the Toolbar, which is also the layout root; slot 1 is the title and slot 2 the
      // icon view found by id.
      super(bindingComponent, root, 0, (ImageView) bindings[2], (Toolbar) bindings[0], (TextView) bindings[1]);
      toolbar.setTag(null);
      titleView.setTag(null);
      setRootTag(root);
      invalidateAll();
   }
}
