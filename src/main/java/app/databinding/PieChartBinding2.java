/*
 * Holds a pie chart, its layout and a list view for a concrete subclass, with no variables and no
 * inflate methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PieChartBinding2 extends ViewDataBinding {


    // views
    public final com.github.mikephil.charting.charts.PieChart pieChart;
    public final androidx.constraintlayout.widget.ConstraintLayout chartLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerBalance;

    protected PieChartBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , com.github.mikephil.charting.charts.PieChart chart
            , androidx.constraintlayout.widget.ConstraintLayout chartLayout
            , androidx.recyclerview.widget.RecyclerView legendList
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        // Parameters are renamed on assignment: chart is stored as pieChart and legendList as
        // recyclerBalance.
        this.pieChart = chart;
        this.chartLayout = chartLayout;
        this.recyclerBalance = legendList;
    }


}
