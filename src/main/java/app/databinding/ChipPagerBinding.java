/*
 * Wraps the chip_pager layout, which holds two chips, a chip group and a ViewPager2 under a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind looks up each
 * child by id and fails fast with the resource name of the first absent one. A returned binding
 * therefore has all four fields non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipPagerBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip firstChip;

  @NonNull
  public final Chip secondChip;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ViewPager2 pager;

  private ChipPagerBinding(@NonNull ConstraintLayout rootView, @NonNull Chip firstChip,
      @NonNull Chip secondChip, @NonNull ChipGroup chipGroup, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.firstChip = firstChip;
    this.secondChip = secondChip;
    this.chipGroup = chipGroup;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipPagerBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Each successful lookup falls through to the next, and the block returns only when all four
    // are found, so the code after it runs only on a miss.
    missingId: {
      id = R.id.favorite_chip_flight;
      Chip firstChip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstChip == null) {
        break missingId;
      }

      id = R.id.favorite_chip_hotel;
      Chip secondChip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondChip == null) {
        break missingId;
      }

      id = R.id.chip_group_2;
      ChipGroup chipGroup = (ChipGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.bottom_layout_2;
      ViewPager2 pager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ChipPagerBinding((ConstraintLayout) rootView, firstChip, secondChip, chipGroup,
          pager);
    }
    // id still holds the last id tried, which is the missing one. For example, if the hotel chip
    // is absent, the flight chip was found and id equals R.id.favorite_chip_hotel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChipPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.chip_pager, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }
}
