/*
 * Loads the banner URL into bannerImage with Glide. setBanner stores the string, sets dirty bit
 * 0x1 and requests a rebind. invalidateAll sets the flags to 0x2 instead, and the constructor
 * calls it once so the first pass runs. executeBindings clears every bit and loads the image
 * whenever the banner is non-null, whichever bit was set.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds layout search_banner: the views are found by id; a variable set marks the binding dirty and rebinds.
 */
public class SearchBannerBindingImpl extends SearchBannerBinding {

  /**
   * The value -1 sets every bit, so hasPendingBindings reports true until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public SearchBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(com.pelrilio.android.dornenex.R.id.banner_image));
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setBanner(@Nullable String banner) {
    this.mBanner = banner;
    // The flags are read and cleared under the same lock in hasPendingBindings and
    // executeBindings, so each update happens as one step.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so setting banner through the generic variable API does nothing;
    // only setBanner updates it.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // With a null banner nothing is loaded, and bannerImage keeps whatever image it already shows.
    if (mBanner != null) {
      com.bumptech.glide.Glide.with(bannerImage).load(mBanner).into(bannerImage);
    }
  }
}
