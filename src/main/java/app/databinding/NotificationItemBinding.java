/*
 * Abstract data-binding holder for a swipeable notification row. It keeps final references to nine
 * views, among them a SwipeRevealLayout and a separate actions LinearLayout. It also holds two
 * @Bindable inputs, a NotificationWrapper and a NotificationsListFragment, which a concrete
 * subclass assigns and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.booking.NotificationWrapper;
import com.pelrilio.android.dornenex.features.notification.NotificationsListFragment;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;

public abstract class NotificationItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconStart;
    @NonNull
    public final AppCompatImageView iconEnd;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SwipeRevealLayout swipeLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final LinearLayout actionsLayout;
    /**
     * Both inputs start null and have no setters in this class.
     */
    @Bindable
    protected NotificationWrapper notificationItem;
    @Bindable
    protected NotificationsListFragment fragment;

    /**
     * Each view argument is stored as given; the base class receives the root and the count of
     * observed fields.
     */
    protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconStart, AppCompatImageView iconEnd, LinearLayout contentLayout, SwipeRevealLayout swipeLayout, TextView titleText, TextView subtitleText, TextView timeText, AppCompatTextView actionText, LinearLayout actionsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.contentLayout = contentLayout;
        this.swipeLayout = swipeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.actionText = actionText;
        this.actionsLayout = actionsLayout;
    }
}
