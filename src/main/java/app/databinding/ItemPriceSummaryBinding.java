/*
 * Concrete data binding for a clickable FrameLayout that shows a subtitle, a description, a
 * departure label and a summary message; its title only decides which part is visible. String and
 * integer variables arrive through setters that record a dirty bit and request a rebind.
 * executeBindings recomputes only the views whose bits are set. A click on the container goes to
 * onClick, which reads the stored priority and search callbacks to choose between finishing and
 * starting a search.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.binding.click.ClickBindings;
import app.binding.utils.ViewBindings;
import app.search2.SearchCallbacks;

import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class ItemPriceSummaryBinding extends TextFieldsBinding2 implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout container;

  @NonNull
  private final LinearLayout content;

  @NonNull
  private final TextView messageText;

  /**
   * Created once in the constructor with this binding as its ClickCallback and source index 1,
   * then attached to the container on a full rebind.
   */
  private final View.OnClickListener callback;

  // Dirty bits: 0x1 departureLabel, 0x2 code, 0x8 priority, 0x10 subtitle, 0x20 description,
  // 0x40 title, 0x80 viewState, 0x100 full rebind.
  private long mDirtyFlags = -1L;

  public ItemPriceSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemPriceSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot mapping: 0 container, 1 third text, 2 content, 3 first text, 4 second text, 5 message
    // text.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.content = (LinearLayout) bindings[2];
    this.content.setTag(null);
    this.messageText = (TextView) bindings[5];
    this.messageText.setTag(null);
    this.thirdText.setTag(null);
    setRootTag(root);
    this.callback = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 256 is bit 0x100, the full-rebind bit, which every mask in executeBindings includes.
        mDirtyFlags = 256;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unmatched ids return false; a mismatched value type fails at its cast.
    boolean variableSet = true;
      if (61 == variableId) {
        setDepartureLabel((String) variable);
      }
      else if (51 == variableId) {
        setCode((String) variable);
      }
      else if (200 == variableId) {
        setTagText((String) variable);
      }
      else if (43 == variableId) {
        setPriority((Integer) variable);
      }
      else if (49 == variableId) {
        setSubtitle((String) variable);
      }
      else if (50 == variableId) {
        setDescription((String) variable);
      }
      else if (48 == variableId) {
        setTitle((String) variable);
      }
      else if (1 == variableId) {
        setViewState((SearchCallbacks) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(int sourceIndex, View view) {
    // count holds the value last given to setPriority.
    Integer priceValue = count;
    SearchCallbacks viewState = stateModel;
    // Outcomes by priority: null does nothing, 0 calls onSearchFinished, and any other value, such
    // as 3, calls onSearchStarted. A null callbacks object makes the last two do nothing.
    if (priceValue == null) {
      return;
    }
    if (priceValue.intValue() == 0) {
      if (viewState != null) {
        viewState.onSearchFinished();
      }
      return;
    }
    if (viewState != null) {
      viewState.onSearchStarted();
    }
  }

  public void setViewState(@Nullable SearchCallbacks viewState) {
    stateModel = viewState;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public void setPriority(@Nullable Integer priority) {
    count = priority;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  public void setTitle(@Nullable String title) {
    fourthLabel = title;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  public void setSubtitle(@Nullable String subtitle) {
    firstLabel = subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  public void setDescription(@Nullable String description) {
    secondLabel = description;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  public void setCode(@Nullable String code) {
    fifthLabel = code;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  public void setDepartureLabel(@Nullable String departureLabel) {
    thirdLabel = departureLabel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  // Stored only; does not trigger a rebind.
  public void setTagText(@Nullable String tagText) {
    sixthLabel = tagText;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String departureLabel = thirdLabel;
    String code = fifthLabel;
    String subtitle = firstLabel;
    String description = secondLabel;
    String title = fourthLabel;
    String summary;
    // Mask 0x132 covers code, subtitle, description and full rebind. For example, after setCode
    // alone the flags are 0x2, so only the summary is rebuilt and the other text views keep their
    // text.
    if ((dirtyFlags & 0x132L) != 0) {
        // Plain string concatenation, so a null part prints as "null": subtitle "A", code null and
        // description "B" give "A null B".
        summary = subtitle + " " + code + " " + description;
    }
    else {
        summary = null;
    }
    boolean titleEmpty;
    boolean titleNotEmpty;
    // The title itself is never shown; it only drives visibility. These defaults apply only when
    // no title-related bit is set, and then the visibility calls below are skipped.
    if ((dirtyFlags & 0x140L) != 0) {
        titleEmpty = TextUtils.isEmpty(title);
        titleNotEmpty = !titleEmpty;
    }
    else {
        titleEmpty = false;
        titleNotEmpty = false;
    }

    if ((dirtyFlags & 0x110L) != 0) {
        TextViewBindingAdapter.setText(this.firstText, subtitle);
    }
    if ((dirtyFlags & 0x120L) != 0) {
        TextViewBindingAdapter.setText(this.secondText, description);
    }
    if ((dirtyFlags & 0x100L) != 0) {
        ClickBindings.setOnClick(this.container, callback);
    }
    if ((dirtyFlags & 0x140L) != 0) {
        // An empty or null title, as TextUtils.isEmpty judges it, passes false for content and
        // true for the third text; a non-empty title swaps the two.
        ViewBindings.setVisible(this.content, titleNotEmpty);
        ViewBindings.setVisible(this.thirdText, titleEmpty);
    }
    if ((dirtyFlags & 0x132L) != 0) {
        TextViewBindingAdapter.setText(this.messageText, summary);
    }
    // Mask 0x101 means departure label or full rebind. Priority and view-state bits 0x8 and 0x80
    // match no mask, so they request a rebind that changes no view.
    if ((dirtyFlags & 0x101L) != 0) {
        TextViewBindingAdapter.setText(this.thirdText, departureLabel);
    }
  }
}
