/*
 * Abstract binding base that exposes a card's action button, title, price, detail and note text
 * views and its container as final fields, plus a protected view-state variable for subclasses to
 * bind; the constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores the views it is handed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ActionCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button mActionButton;
    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final ConstraintLayout mContainer;
    @NonNull
    public final TextView mPriceView;
    @NonNull
    public final TextView mDetailView;
    @NonNull
    public final TextView mNoteView;
    /**
     * Holds the bound view state; it is protected so a concrete subclass can read it in its own
     * binding code, and it starts null until set.
     */
    protected hotel.roomdetail.RoomDetailViewModel mViewState;

    protected ActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button mActionButton
        , TextView mTitleView
        , ConstraintLayout mContainer
        , TextView mPriceView
        , TextView mDetailView
        , TextView mNoteView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionButton = mActionButton;
        this.mTitleView = mTitleView;
        this.mContainer = mContainer;
        this.mPriceView = mPriceView;
        this.mDetailView = mDetailView;
        this.mNoteView = mNoteView;
    }
}
