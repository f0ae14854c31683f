package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.history.HistoryItem;
import com.pelrilio.android.dornenex.features.history.HistoryFragment;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

/**
 * The type History fragment binding.
 */
public abstract class HistoryFragmentBinding extends ViewDataBinding {

    /**
     * Field order differs from the constructor's. Subclasses must pass arguments in parameter
     * order, starting with closeButton and card.
     */
    @NonNull
    /**
     * The Card.
     */
    public final CardView card;

    @NonNull
    /**
     * The Close button.
     */
    public final ImageButton closeButton;

    @NonNull
    /**
     * The First label.
     */
    public final TextView firstLabel;

    @NonNull
    /**
     * The Left action.
     */
    public final VectorDrawableTextView leftAction;

    @NonNull
    /**
     * The Right action.
     */
    public final VectorDrawableTextView rightAction;

    @NonNull
    /**
     * The Second label.
     */
    public final TextView secondLabel;

    @NonNull
    /**
     * The Third label.
     */
    public final TextView thirdLabel;

    /**
     * The Fragment.
     */
    protected HistoryFragment fragment;

    /**
     * The View model.
     */
    protected HistoryItem viewModel;

    /**
     * The constructor
     *
     * @param _bindingComponent the binding component
     * @param _root the root
     * @param _localFieldCount the local field count
     * @param closeButton the close button
     * @param card the card
     * @param leftAction the left action
     * @param firstLabel the first label
     * @param secondLabel the second label
     * @param thirdLabel the third label
     * @param rightAction the right action
     */
    protected HistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton closeButton, CardView card, VectorDrawableTextView leftAction,
        TextView firstLabel, TextView secondLabel, TextView thirdLabel,
        VectorDrawableTextView rightAction) {
        // fragment and viewModel are not assigned here and stay null until a subclass sets them.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.card = card;
        this.leftAction = leftAction;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.rightAction = rightAction;
    }
}
