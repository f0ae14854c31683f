/*
 * Binds nine variables to a clickable row: date, selected, subtitle, name, code, note, count,
 * price and fare. Each setter stores its value, sets its own dirty bit, notifies observers and
 * schedules a pass. executeBindings then updates only the views whose masks, each combining a
 * variable bit with the full-rebind bit 0x200, intersect the snapshot. Count and fare affect no
 * view; they are read only when the root frame is clicked, to choose which SearchCallbacks method
 * to call. Four of the bound views are kept here as private fields and the rest are passed to the
 * superclass.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import app.search2.SearchCallbacks;

public class PriceSummaryBinding extends FlightInfoBinding3 implements ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * null because no view is found by id alone: all nine slots, 0 to 8, are views cast in the
   * private constructor.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1;

  private final FrameLayout frameLayout;

  private final LinearLayout linearLayout;

  private final AppCompatImageView imageView;

  private final TextView priceText3;

  private final View.OnClickListener callback;

  public PriceSummaryBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots, 0 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // each variable owns one dirty bit, 0x200 marks a full rebind
        dirtyFlags = 512;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Each known variable id routes to its setter with a cast; an unknown id returns false. A
    // value of the wrong type for a known id throws ClassCastException.
    boolean variableSet = true;
    if (49 == variableId) {
        setDate((String) variable);
    }
    else if (109 == variableId) {
        setSelected((Boolean) variable);
    }
    else if (48 == variableId) {
        setSubtitle((String) variable);
    }
    else if (61 == variableId) {
        setName((String) variable);
    }
    else if (51 == variableId) {
        setCode((String) variable);
    }
    else if (200 == variableId) {
        setNote((String) variable);
    }
    else if (43 == variableId) {
        setCount((Integer) variable);
    }
    else if (50 == variableId) {
        setPrice((String) variable);
    }
    else if (1 == variableId) {
        setFare((SearchCallbacks) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // A null count unboxes to 0. A count of 0 or null calls onSearchFinished, and any other value,
    // for example 3, calls onSearchStarted. With no fare, neither is called.
    Integer count = this.mCount;
    SearchCallbacks fare = this.mFare;

    if (ViewDataBinding.safeUnbox(count) == 0)
    {
      if (fare != null)
      {
        fare.onSearchFinished();
      }

      return;
    }
    {
      if (fare != null)
      {
        fare.onSearchStarted();
      }

      return;
    }
  }

  @Override
  public void setFare(SearchCallbacks Fare) {
    // 0x100 is tested by no block in executeBindings, so a new fare changes no view and is only
    // read on click.
    this.mFare = Fare;
    synchronized(this) {
        dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setCount(Integer Count) {
    // 0x40 is likewise tested by no mask, so a new count only affects which click callback runs.
    this.mCount = Count;
    synchronized(this) {
        dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setDate(String Date) {
    this.mDate = Date;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public void setPrice(String Price) {
    this.mPrice = Price;
    synchronized(this) {
        dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setCode(String Code) {
    this.mCode = Code;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public void setName(String Name) {
    this.mName = Name;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  public void setSelected(Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  public void setNote(String Note) {
    this.mNote = Note;
    synchronized(this) {
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(200);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are snapshotted and cleared under the lock, so setters called during the pass
        // set fresh bits for another pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String dateText = this.mDate;
    java.lang.String stringValueInTemplateString1 = null;
    java.lang.Boolean selected = this.mSelected;
    java.lang.String subtitleText = this.mSubtitle;
    boolean subtitleTextJavaLangObjectNull = false;
    boolean booleanValueUnboxedSelectedInVie2 = false;
    java.lang.String code = this.mCode;
    java.lang.String bookingdetailInfoNote = this.mNote;
    java.lang.String nameText = this.mName;
    java.lang.String priceText = this.mPrice;
    boolean subtitleTextJavaLangObjectNull1 = false;

    // 0x291 is 0x200, 0x80, 0x10 and 0x1 combined: a full rebind or a change to price, code or
    // date. String concatenation turns null into the text "null", so with date null, code "X1" and
    // price "40" the result is "null X1 40".
    if ((dirtyFlags & 0x291L) != 0) {
          // date + " " + code + " " + price
          stringValueInTemplateString1 = ((((dateText) + (" ")) + (code)) + (" ")) + (priceText);
    }
    if ((dirtyFlags & 0x202L) != 0) {
          // A null selected value unboxes to false, which hides imageView below.
          booleanValueUnboxedSelectedInVie2 = ViewDataBinding.safeUnbox(selected);
    }
    if ((dirtyFlags & 0x204L) != 0) {
          // isEmpty is true for both null and empty, so exactly one of linearLayout and subtitleView
          // is shown: the layout when a subtitle exists, subtitleView otherwise.
          subtitleTextJavaLangObjectNull = TextUtils.isEmpty(subtitleText);
          subtitleTextJavaLangObjectNull1 = !subtitleTextJavaLangObjectNull;
    }

    if ((dirtyFlags & 0x201L) != 0) {
        TextViewBindingAdapter.setText(this.dateView, dateText);
    }
    if ((dirtyFlags & 0x280L) != 0) {
        TextViewBindingAdapter.setText(this.priceView, priceText);
    }
    if ((dirtyFlags & 0x210L) != 0) {
        TextViewBindingAdapter.setText(this.codeView, code);
    }
    if ((dirtyFlags & 0x220L) != 0) {
        // The note, not the name, is written into titleView.
        TextViewBindingAdapter.setText(this.titleView, bookingdetailInfoNote);
    }
    if ((dirtyFlags & 0x200L) != 0) {
        // The callback never changes, so it is attached only on a full rebind.
        ThrottledClickListener.setThrottledClickListener(this.frameLayout, callback);
    }
    if ((dirtyFlags & 0x204L) != 0) {
        ViewBindings.setShownOrHidden(this.linearLayout, subtitleTextJavaLangObjectNull1);
        ViewBindings.setShownOrHidden(this.subtitleView, subtitleTextJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x202L) != 0) {
        ViewBindings.setShownOrHidden(this.imageView, booleanValueUnboxedSelectedInVie2);
    }
    if ((dirtyFlags & 0x291L) != 0) {
        TextViewBindingAdapter.setText(this.priceText3, stringValueInTemplateString1);
    }
    if ((dirtyFlags & 0x208L) != 0) {
        // subtitleView shows the name, while its visibility depends on the subtitle. With an empty
        // subtitle, subtitleView is shown with the name and linearLayout is hidden; with a
        // non-empty subtitle it is the other way round.
        TextViewBindingAdapter.setText(this.subtitleView, nameText);
    }
  }

private PriceSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 5, 7, 6, 4 and 1 in its parameter order. Slots 0, 2, 3 and
        // 8 are kept in the private fields below.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.dateView.setTag(null);
        this.priceView.setTag(null);
        this.codeView.setTag(null);
        this.titleView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[3];
        this.imageView.setTag(null);
        this.priceText3 = (TextView) bindings[8];
        this.priceText3.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Clicks on the root frame reach onClick through this ClickHandler (source id 1). It is
        // created before invalidateAll so the full pass attaches it.
        callback = new ClickHandler(this, 1);
        invalidateAll();
    }
}
