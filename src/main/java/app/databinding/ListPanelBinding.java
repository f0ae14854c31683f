/*
 * Abstract data-binding base for a list panel holding a RecyclerView, an empty-state label and a
 * CampaignWidgetsWrapper data source.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.CampaignWidgetsWrapper;

public abstract class ListPanelBinding extends ViewDataBinding {
    public final TextView emptyLabel;

    protected CampaignWidgetsWrapper dataSource;

    public final RecyclerView listView;

    protected ListPanelBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView, TextView paramTextView) {
        super(paramObject, paramView, paramInt);
        this.listView = paramRecyclerView;
        this.emptyLabel = paramTextView;
    }

    public CampaignWidgetsWrapper getDataSource() {
        return this.dataSource;
    }

    /**
     * getDataSource only reads the protected field, so an implementation must assign dataSource
     * here for the getter to return it.
     */
    public abstract void setDataSource(CampaignWidgetsWrapper dataSource);
}
