/*
 * Abstract data binding whose two static inflate methods both end in
 * ViewDataBinding.inflateInternal. The three-argument form fills in DataBindingUtil's default
 * component, and the four-argument form casts whatever binding inflateInternal returns. A subclass
 * passes the found views to the protected constructor, which keeps each one in a final public
 * field, so callers fill the views and wire the delete button and swipe layout themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;

/**
 * Abstract binding for R.layout.list_item_card, holding a SwipeRevealLayout, a delete button,
 * two icons and six labels. It has no bindable variables, so content is set from code.
 */
public abstract class SwipeItemBinding extends ViewDataBinding {
  /**
   * Nothing in this class sets a click listener, so the caller attaches any handling.
   */
  @NonNull
  public final AppCompatButton swipeDeleteButton;

  @NonNull
  public final AppCompatImageView swipeIconOne;

  @NonNull
  public final AppCompatImageView swipeIconTwo;

  @NonNull
  public final LinearLayout swipeContent;

  @NonNull
  public final ConstraintLayout swipeRoot;

  @NonNull
  public final SwipeRevealLayout swipeReveal;

  @NonNull
  public final AppCompatTextView swipeLabelOne;

  @NonNull
  public final AppCompatTextView swipeLabelTwo;

  @NonNull
  public final AppCompatTextView swipeLabelThree;

  @NonNull
  public final AppCompatTextView swipeLabelFour;

  @NonNull
  public final AppCompatTextView swipeLabelFive;

  @NonNull
  public final AppCompatTextView swipeLabelSix;

  /**
   * Stores twelve views in parameter order with no null checks; there is no dirty state to reset.
   */
  protected SwipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton swipeDeleteButton, AppCompatImageView swipeIconOne,
      AppCompatImageView swipeIconTwo, LinearLayout swipeContent, ConstraintLayout swipeRoot,
      SwipeRevealLayout swipeReveal, AppCompatTextView swipeLabelOne,
      AppCompatTextView swipeLabelTwo, AppCompatTextView swipeLabelThree,
      AppCompatTextView swipeLabelFour, AppCompatTextView swipeLabelFive,
      AppCompatTextView swipeLabelSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeDeleteButton = swipeDeleteButton;
    this.swipeIconOne = swipeIconOne;
    this.swipeIconTwo = swipeIconTwo;
    this.swipeContent = swipeContent;
    this.swipeRoot = swipeRoot;
    this.swipeReveal = swipeReveal;
    this.swipeLabelOne = swipeLabelOne;
    this.swipeLabelTwo = swipeLabelTwo;
    this.swipeLabelThree = swipeLabelThree;
    this.swipeLabelFour = swipeLabelFour;
    this.swipeLabelFive = swipeLabelFive;
    this.swipeLabelSix = swipeLabelSix;
  }

  @NonNull
  public static SwipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, LayoutInflater has nothing to attach to, and attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is deprecated. The cast assumes list_item_card is a data-binding layout
    // whose binding class is a SwipeItemBinding subclass.
    return (SwipeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_card, root, attachToRoot, component);
  }
}
