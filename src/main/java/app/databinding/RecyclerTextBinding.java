/*
 * View binding for a ConstraintLayout that holds a RecyclerView and two header texts. inflate
 * builds the tree from hotel_search_info and attaches it to the parent on request. It then passes
 * the tree to bind, which finds the three children by id and throws, naming the first one that is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTextBinding implements androidx.viewbinding.ViewBinding {
   public final RecyclerView list;

   private final ConstraintLayout rootView;

   public final AppCompatTextView subtitleText;

   public final AppCompatTextView titleText;

   private RecyclerTextBinding(ConstraintLayout rootView, RecyclerView list, AppCompatTextView titleText, AppCompatTextView subtitleText) {
      this.rootView = rootView;
      this.list = list;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public static RecyclerTextBinding bind(View rootView) {
      // Looked up by a raw resource id; the same value is reported if the list is absent.
      RecyclerView list = (RecyclerView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364705);
      int missingId;
      if (list != null) {
         AppCompatTextView titleText = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvHeaderLeft);
         if (titleText != null) {
            AppCompatTextView subtitleText = (AppCompatTextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvHeaderRight);
            if (subtitleText != null) {
               return new RecyclerTextBinding((ConstraintLayout)rootView, list, titleText, subtitleText);
            }

            missingId = R.id.tvHeaderRight;
         } else {
            missingId = R.id.tvHeaderLeft;
         }
      } else {
         missingId = 2131364705;
      }

      // Example: with the list and left header present but the right header missing, the message
      // ends with the resource name of tvHeaderRight.
      String resourceName = rootView.getResources().getResourceName(missingId);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }

   public static RecyclerTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so that the returned view is the new root itself; it is added to the
      // parent afterwards, and only when attachToParent is true.
      View root = inflater.inflate(R.layout.hotel_search_info, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // bind receives the fresh root either way, so attaching has no effect on the lookups.
      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
