package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.imageviewer.ImageViewerViewModel;

/**
 * Abstract binding for a page made of a button, an image, a title and a RecyclerView inside a
 * ConstraintLayout, with an ImageViewerViewModel as its one variable. A subclass supplies the
 * views to the constructor and implements setViewModel to accept the model.
 */
public abstract class ListPageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    protected ImageViewerViewModel viewModel;

    /**
     * Stores each view in its field in argument order, after the base class is set up with the
     * local field count.
     */
    protected ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , ImageView image
        , ConstraintLayout rootLayout
        , RecyclerView recyclerView
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.image = image;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable ImageViewerViewModel ViewModel);

}
