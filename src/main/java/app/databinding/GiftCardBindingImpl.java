/*
 * Shows a gift card summary: an image for the selected theme, a line that shows either the free
 * text or the selected amount option, and the request's note. Each of the three setters records
 * its own dirty bit and requests a rebind. executeBindings then recomputes only the views whose
 * inputs changed, using masks that combine those bits with the 0x8 bit set by invalidateAll. The
 * amount line depends on both the response and the text, so changing either one refreshes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;
import app.response.AmountOption;
import com.dornenex.model.request.GiftCardRequest;
import com.dornenex.model.response.GiftCardResponse;

public class GiftCardBindingImpl extends GiftCardBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only card_view_4 is found by resource id, at slot 4; the remaining slots come from the
    // views' binding tags.
    sViewsWithIds.put(R.id.card_view_4, 4);
  }

  @NonNull
  private final ImageView imageView;

  @NonNull
  private final TextView textView2;

  /**
   * Bits: 0x1 is the response, 0x2 the request, 0x4 the text and 0x8 a full rebind. Bits 0x10 and
   * 0x20 are set only on the local copy in executeBindings, to record which branch the amount line
   * takes.
   */
  private long mDirtyFlags = -1L;

  public GiftCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GiftCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root NestedScrollView, passed up as the scroll view together with the card
    // (slot 4) and the text view (slot 2). Slots 1 and 3 stay private to this class.
    super(bindingComponent, root, 0
        , (CardView) bindings[4]
        , (NestedScrollView) bindings[0]
        , (TextView) bindings[2]
        );
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    this.textView2 = (TextView) bindings[3];
    this.textView2.setTag(null);
    this.scrollView.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if ((mDirtyFlags != 0)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 8 is the 0x8 bit, which is part of all three masks in executeBindings, so every view is
      // refreshed.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Each id matches the one its setter passes to notifyPropertyChanged. The cast throws a
    // ClassCastException if a value of the wrong type is supplied for that id.
    if (185 == variableId) {
      setGiftCardResponse((GiftCardResponse) variable);
    }
    else if (80 == variableId) {
      setGiftCardRequest((GiftCardRequest) variable);
    }
    else if (41 == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable java.lang.String Text) {
    this.text = Text;
    synchronized(this) {
      // 0x4 falls only in mask 0xd, so new text refreshes the amount line and nothing else.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setGiftCardRequest(@Nullable GiftCardRequest GiftCardRequest) {
    this.giftCardRequest = GiftCardRequest;
    synchronized(this) {
      // 0x2 falls only in mask 0xa, so a new request refreshes just the note text view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public void setGiftCardResponse(@Nullable GiftCardResponse GiftCardResponse) {
    this.giftCardResponse = GiftCardResponse;
    synchronized(this) {
      // 0x1 falls in masks 0x9 and 0xd, so a new response reloads the theme image and recomputes
      // the amount line.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(185);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String GiftCardRequestNote = null;
    boolean GiftCardResponseSelectedTypeZeroAmount = false;
    com.dornenex.model.response.GiftCardResponse giftCardResponse = this.giftCardResponse;
    java.lang.String GiftCardResponseSelectedThemeName = null;
    com.dornenex.model.request.GiftCardRequest giftCardRequest = this.giftCardRequest;
    java.lang.String textView2Text = null;
    AmountOption GiftCardResponseSelectedType = null;
    java.lang.String text = this.text;
    java.lang.String giftCardResponseSelectedTypeToString = null;

    // Runs when the response, the text or everything changed, because the amount line reads both
    // the response and the text.
    if ((dirtyFlags & 0xdL) != 0) {


        // The theme name is read only under 0x9, so a change to the text alone leaves the image
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {

                if (giftCardResponse != null) {
                    // read GiftCardResponse.getSelectedThemeName()
                    GiftCardResponseSelectedThemeName = giftCardResponse.getSelectedThemeName();
                }
        }
        if (giftCardResponse != null) {
            // read GiftCardResponse.getSelectedType()
            GiftCardResponseSelectedType = giftCardResponse.getSelectedType();
        }


        // A null response or a null type leaves zeroAmount false, which sends the line down the
        // toString branch.
        if (GiftCardResponseSelectedType != null) {
            // read GiftCardResponse.getSelectedType().isZeroAmount()
            GiftCardResponseSelectedTypeZeroAmount = GiftCardResponseSelectedType.isZeroAmount();
        }
        // Records the branch taken in the local flags: 0x20 for a zero amount, 0x10 otherwise. The
        // 0x10 bit gates the toString call below.
        if((dirtyFlags & 0xdL) != 0) {
            if(GiftCardResponseSelectedTypeZeroAmount) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

            if (giftCardRequest != null) {
                // read GiftCardRequest.getNote()
                GiftCardRequestNote = giftCardRequest.getNote();
            }
    }
    // toString is skipped for zero-amount types, whose line shows the text instead. With a null
    // type the result stays null.
    if ((dirtyFlags & 0x10L) != 0) {
        if (GiftCardResponseSelectedType != null) {
            // read GiftCardResponse.getSelectedType().toString()
            giftCardResponseSelectedTypeToString = GiftCardResponseSelectedType.toString();
        }
    }

    // Example: a response whose type is zero-amount shows the text field, a type that is not
    // zero-amount shows its toString, and a null response shows null.
    if ((dirtyFlags & 0xdL) != 0) {
        // read GiftCardResponse.getSelectedType().isZeroAmount() ? text : GiftCardResponse.getSelectedType().toString()
        textView2Text = ((GiftCardResponseSelectedTypeZeroAmount) ? (text) : (giftCardResponseSelectedTypeToString));
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // The theme name is passed on even when it is null, which happens when the response is
        // null.
        ViewBindings.loadImage(this.imageView, GiftCardResponseSelectedThemeName);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, textView2Text);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // A null request gives null text here.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, GiftCardRequestNote);
    }
  }
}
