/*
 * Gives typed access to the views of one transaction row in chucker_list_item_transaction: a
 * ConstraintLayout with text for status code, timing, size, host and path, plus two icons and a
 * guideline. inflate builds the row against an optional parent and passes it to bind. bind
 * resolves the ten children by ID in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. On success every field is final and non-null, so
 * a caller can keep the holder and read its fields without repeating the lookups.
 */
package chucker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuckerteam.chucker.R;

public final class TransactionListItemBinding implements ViewBinding {
  /**
   * Root of the row, exposed through getRoot. bind casts the passed view to this type rather than
   * searching for it.
   */
  private final ConstraintLayout rootView;

  public final TextView code;

  public final TextView duration;

  public final ImageView graphqlIcon;

  public final TextView graphqlPath;

  /**
   * A ConstraintLayout Guideline, an invisible line that other views in the row are positioned
   * against. It draws nothing but is still required by bind.
   */
  public final Guideline guideline;

  public final TextView host;

  public final TextView path;

  public final TextView size;

  public final ImageView ssl;

  public final TextView timeStart;

  private TransactionListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView code,
      @NonNull TextView duration, @NonNull ImageView graphqlIcon, @NonNull TextView graphqlPath,
      @NonNull Guideline guideline, @NonNull TextView host, @NonNull TextView path,
      @NonNull TextView size, @NonNull ImageView ssl, @NonNull TextView timeStart) {
    this.rootView = rootView;
    this.code = code;
    this.duration = duration;
    this.graphqlIcon = graphqlIcon;
    this.graphqlPath = graphqlPath;
    this.guideline = guideline;
    this.host = host;
    this.path = path;
    this.size = size;
    this.ssl = ssl;
    this.timeStart = timeStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true and a null parent, addView
    // fails.
    View root = inflater.inflate(R.layout.chucker_list_item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionListItemBinding bind(@NonNull View rootView) {
    // Updated before each search, so when a break happens it names the view whose lookup failed.
    int id;
    // Lookups run in the order below, so when several views are absent the exception names the
    // earliest, for example code before duration.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.graphqlIcon;
      ImageView graphqlIcon = ViewBindings.findChildViewById(rootView, id);
      if (graphqlIcon == null) {
        break missingId;
      }

      id = R.id.graphqlPath;
      TextView graphqlPath = ViewBindings.findChildViewById(rootView, id);
      if (graphqlPath == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline is checked like any visible view, so a layout without it fails the whole
      // bind.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.host;
      TextView host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.ssl;
      ImageView ssl = ViewBindings.findChildViewById(rootView, id);
      if (ssl == null) {
        break missingId;
      }

      id = R.id.timeStart;
      TextView timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      // Reached only when all ten children were found. The root cast throws ClassCastException for
      // a root that is not a ConstraintLayout.
      return new TransactionListItemBinding((ConstraintLayout) rootView, code, duration,
          graphqlIcon, graphqlPath, guideline, host, path, size, ssl, timeStart);
    }
    // id still holds the ID whose lookup broke out of the block. getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
