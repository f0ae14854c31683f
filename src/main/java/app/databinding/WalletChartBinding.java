/*
 * Abstract data-binding base that exposes a PieChart view and holds a bindable wallet view model
 * for subclasses to use.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.pelrilio.android.dornenex.features.cards.wallet.WalletViewModel;

public abstract class WalletChartBinding extends ViewDataBinding {
   public final PieChart chart;

   protected WalletViewModel wallet;

   protected WalletChartBinding(Object bindingComponent, View root, int localFieldCount, PieChart chart) {
      super(bindingComponent, root, localFieldCount);
      this.chart = chart;
   }
}
