/*
 * Holds direct references to the views of an inflated list layout and creates that binding through
 * the data-binding library. The static inflate methods hand a layout resource to
 * ViewDataBinding.inflateInternal, which builds a binding whose constructor passes each found view
 * here. The fields are final, so each reference stays fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final ConstraintLayout rootConstraint;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final View divider;

    /**
     * Protected, so only subclasses or code in this package can build it. Each view argument is
     * stored unchanged in its matching public field, so callers reach views without looking them
     * up.
     */
    protected FragmentListBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            @NonNull AppCompatImageView backImage,
            @NonNull FrameLayout topFrame,
            @NonNull FrameLayout bottomFrame,
            @NonNull LinearLayout contentLayout,
            @NonNull ConstraintLayout rootConstraint,
            @NonNull RecyclerView recyclerList,
            @NonNull NestedScrollView scrollContainer,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull View divider
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for this
        // layout's expressions.
        super(
                _bindingComponent,
                _root,
                _localFieldCount
        );
        
        this.backImage = backImage;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.contentLayout = contentLayout;
        this.rootConstraint = rootConstraint;
        this.recyclerList = recyclerList;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    /**
     * Uses the default component from DataBindingUtil, so callers that never set one get the same
     * result as the four-argument overload with that component.
     */
    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container, boolean attach) {
        return inflate(inflater, container, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentListBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            boolean attach,
            @Nullable Object component
    ) {
        // The cast throws ClassCastException if the binding produced for this layout resource is
        // not a FragmentListBinding. With attach true and a non-null container, the root is added
        // to that container.
        return (FragmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_flight_detail_dialog, container, attach, component);
    }

}
