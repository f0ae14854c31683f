/*
 * Holds direct references to a root ConstraintLayout, a button, an image view and two
 * RecyclerViews from one inflated layout. inflate builds the view tree without attaching it, adds
 * it to the parent if asked, then hands it to bind. bind looks up each required child by id and
 * builds the holder through the private constructor. If a child is missing, bind throws a
 * NullPointerException that names that child's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ButtonListBinding implements androidx.viewbinding.ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public final androidx.appcompat.widget.AppCompatButton button;

    public final androidx.appcompat.widget.AppCompatImageView image;

    public final androidx.recyclerview.widget.RecyclerView listFirst;

    public final androidx.recyclerview.widget.RecyclerView listSecond;

    private ButtonListBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.appcompat.widget.AppCompatButton button,
                              androidx.appcompat.widget.AppCompatImageView image, androidx.recyclerview.widget.RecyclerView listFirst,
                              androidx.recyclerview.widget.RecyclerView listSecond) {
        this.mRoot = rootView;
        this.button = button;
        this.image = image;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return mRoot;
    }

    /**
     * The layout is inflated with attachToParent false and added with addView afterwards, so the
     * view passed to bind is always the inflated layout root, which bind then casts to
     * ConstraintLayout. When attachToParent is true, parent must be non-null.
     */
    public static ButtonListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_hotel_gallery, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ButtonListBinding bind(View rootView) {

        // id always holds the id of the latest lookup. After a break it names the first required
        // view that was not found, checked in the order button, image, listFirst, listSecond.
        int id;
        missingId: {
            id = R.id.choose_room_button;
            androidx.appcompat.widget.AppCompatButton button = (androidx.appcompat.widget.AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.iv_close;
            androidx.appcompat.widget.AppCompatImageView image = (androidx.appcompat.widget.AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.rv_gallery;
            androidx.recyclerview.widget.RecyclerView listFirst = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (listFirst == null) {
                break missingId;
            }

            id = R.id.rv_image_names;
            androidx.recyclerview.widget.RecyclerView listSecond = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (listSecond == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ButtonListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, button,
                    image, listFirst,
                    listSecond);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
