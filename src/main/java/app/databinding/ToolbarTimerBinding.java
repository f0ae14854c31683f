/*
 * Abstract data binding for a toolbar layout. It has back, action and close buttons, title and
 * subtitle texts, a content FrameLayout, a footer LinearLayout and a TimerCounterView. Its one
 * variable, a HotelDetailViewModel, is set through the abstract setSearch and kept in mSearch for
 * the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.ui.views.TimerCounterView;

import app.hotel.detail.HotelDetailViewModel;

public abstract class ToolbarTimerBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TimerCounterView timerView;

    @NonNull
    public final Toolbar toolbar;

    protected HotelDetailViewModel mSearch;

    /**
     * All nine views are non-null and stored in constructor argument order, so callers must pass
     * them in this sequence.
     */
    protected ToolbarTimerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton backButton
            , TextView titleView
            , FrameLayout contentLayout
            , TextView subtitleView
            , LinearLayout footerLayout
            , ImageButton actionButton
            , ImageButton closeButton
            , TimerCounterView timerView
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.timerView = timerView;
        this.toolbar = toolbar;
    }

    public abstract void setSearch(@Nullable HotelDetailViewModel Search);

}
