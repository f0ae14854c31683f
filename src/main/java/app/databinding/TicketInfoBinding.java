/*
 * Binds two nullable strings, header and body, to titleText and subtitleText, and hides each view
 * when its string is null. The setters store the value, set their own dirty bit, notify observers
 * and request a rebind. executeBindings snapshots and clears the bits under the lock, then updates
 * only the views whose own bit or the full-rebind bit 2 is set. invalidateAll, called at the end
 * of the constructor, makes the first pass write both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrilio.android.dornenex.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TicketInfoBinding extends ItemPairBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slots 3 and 4 come from these ids; slots 1 and 2 are the text views found by their binding
    // tags, and slot 0 is the root.
    viewIds.put(R.id.rowBorder, 3);
    viewIds.put(R.id.bottomDivider, 4);
  }

  @NonNull
  private final LinearLayout container;

  // bit 0: header, bit 1: body, bit 2: full rebind
  private long dirtyFlags = -1L;

  public TicketInfoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 2, so both the 0x5 and the 0x6 mask match on the next pass.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 198 is the header and 200 the body; the casts throw for non-String values, and null is
    // allowed.
    if (198 == variableId) {
      setHeader((String) variable);
    } else if (200 == variableId) {
      setBody((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setHeader(@Nullable String Header) {
    this.mHeader = Header;
    synchronized (this) {
      // The OR leaves any pending body bit or full-rebind bit in place.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(198);
    super.requestRebind();
  }
  @Override
  public void setBody(@Nullable String Body) {
    this.mBody = Body;
    synchronized (this) {
      // Bit 1 (value 2) is the one that only the 0x6 mask matches.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(200);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset under the lock, so a setter that runs during this pass marks
    // its bit for the next one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String header = mHeader;
    java.lang.String body = mBody;
    int headerVISIBLEGONE = 0;
    int bodyVISIBLEGONE = 0;
    boolean headerJavaLangObjectNull = false;
    boolean bodyJavaLangObjectNull = false;

    // 0x5 is header bit 0 plus full-rebind bit 2. For example, setHeader("A") from a clean state
    // gives flags 1; 1 & 5 = 1, while 1 & 6 = 0 leaves the body untouched.
    if ((dirtyFlags & 0x5L) != 0) {
          // read header != null
          headerJavaLangObjectNull = (header) != (null);
      if((dirtyFlags & 0x5L) != 0) {
        if(headerJavaLangObjectNull) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }
        // Only null hides the view; an empty string is non-null and stays VISIBLE.
        headerVISIBLEGONE = ((headerJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {
          // read body != null
          bodyJavaLangObjectNull = (body) != (null);
      if((dirtyFlags & 0x6L) != 0) {
        if(bodyJavaLangObjectNull) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }
        // The body follows the same rule: null gives GONE, and any string, even an empty one,
        // gives VISIBLE.
        bodyVISIBLEGONE = ((bodyJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Text and visibility change together, so a hidden view also has its text set to null.
        TextViewBindingAdapter.setText(this.titleText, header);
        this.titleText.setVisibility(headerVISIBLEGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, body);
        this.subtitleText.setVisibility(bodyVISIBLEGONE);
    }
  }

  private TicketInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 4 and 3 are the images and slots 2 and 1 the texts, given in the parent constructor's
    // order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    // Clears the tags that mapBindings used to place the two text views.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
