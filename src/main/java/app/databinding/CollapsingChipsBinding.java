/*
 * Abstract data-binding base for a screen built on a coordinator layout with a collapsing app bar
 * and toolbar, a chip group holding two chips, a nested scroll view, a recycler view and an
 * overlay view. The static inflate methods create the view tree from the fragment_reservation
 * layout and return its binding. The constructor only stores the ten views in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class CollapsingChipsBinding extends ViewDataBinding {
   public final AppBarLayout appBar;

   public final Chip chipFirst;

   public final Chip chipSecond;

   public final ChipGroup chipGroup;

   public final CollapsingToolbarLayout collapsingToolbar;

   public final CoordinatorLayout coordinator;

   public final View overlay;

   public final RecyclerView recyclerView;

   public final androidx.core.widget.NestedScrollView scrollView;

   public final Toolbar toolbar;

   protected CollapsingChipsBinding(
            Object bindingComponent, View root, int localFieldCount, Chip chipFirst, AppBarLayout appBar, Chip chipSecond, ChipGroup chipGroup, NestedScrollView scrollView, CoordinatorLayout coordinator, RecyclerView recyclerView, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, View overlay
   ) {
      super(bindingComponent, root, localFieldCount);
      this.chipFirst = chipFirst;
      this.appBar = appBar;
      this.chipSecond = chipSecond;
      this.chipGroup = chipGroup;
      this.scrollView = scrollView;
      this.coordinator = coordinator;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
      this.collapsingToolbar = collapsingToolbar;
      this.overlay = overlay;
   }

   /**
    * Uses the app-wide default binding component, so callers need not pass one, and delegates to
    * the four-argument overload.
    */
   public static CollapsingChipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static CollapsingChipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // inflateInternal inflates the layout and builds its generated binding; the cast holds only
      // if that binding extends this class.
      return (CollapsingChipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reservation, root, attachToRoot, component);
   }
}
