/*
 * Binds the item_option layout: a FrameLayout root, two buttons, two image views and two text
 * views. inflate always inflates without attaching, adds the view to the parent itself when asked,
 * and then hands the view to bind. bind looks up each child by id in a fixed order inside the
 * labelled block missingId. The first lookup that returns null breaks out with id still holding
 * that view's id, and the code after the block turns that id into a resource name for the
 * exception. A binding is built only after all six lookups succeed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cardtek.masterpass.R;

public final class ItemOptionBinding implements androidx.viewbinding.ViewBinding {

    /**
     * getRoot returns this view, which is the view given to bind, cast to FrameLayout.
     */
    private final FrameLayout rootView;

    public final Button confirmButton;

    public final Button cancelButton;

    /**
     * Found through R.id.image.
     */
    public final AppCompatImageView iconView;

    public final AppCompatImageView closeIcon;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    private ItemOptionBinding( FrameLayout rootView, Button confirmButton, Button cancelButton,
                               AppCompatImageView iconView, AppCompatImageView closeIcon,
                               AppCompatTextView titleText, AppCompatTextView subtitleText ) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.iconView = iconView;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemOptionBinding inflate( LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent ) {
        // Inflating with false makes inflate return the layout's own root rather than parent, and
        // bind needs that root to search and to cast.
        View root = inflater.inflate( R.layout.item_option, parent, false );
        if( attachToParent ) {
            // parent must be non-null when attachToParent is true, otherwise addView throws
            // NullPointerException.
            parent.addView( root );
        }
        return bind( root );
    }

    public static ItemOptionBinding bind( View rootView ) {
        // Set before each lookup, so after a break it holds the id of the view that was not found.
        int id;
        // The only way out of this block without returning is a break, so the code after it runs
        // only when a lookup failed.
        missingId: {
            id = R.id.confirm_button;
            // If the view with this id has a different type, the cast throws ClassCastException
            // instead of breaking out.
            Button confirmButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById( rootView, id );
            if( confirmButton == null ) {
                break missingId;
            }

            id = R.id.cancel_button;
            Button cancelButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById( rootView, id );
            if( cancelButton == null ) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView iconView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById( rootView, id );
            if( iconView == null ) {
                break missingId;
            }

            id = R.id.close_icon;
            AppCompatImageView closeIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById( rootView, id );
            if( closeIcon == null ) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById( rootView, id );
            if( titleText == null ) {
                break missingId;
            }

            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById( rootView, id );
            if( subtitleText == null ) {
                break missingId;
            }

            // Requires the root view itself to be a FrameLayout.
            return new ItemOptionBinding( (FrameLayout) rootView, confirmButton, cancelButton,
                    iconView, closeIcon, titleText, subtitleText );
        }
        // getResourceName returns the full name, of the form package:id/entry, for the id that
        // failed.
        String missingId =
                rootView.getResources().getResourceName( id );
        // Only the first view not found is reported; the lookups after it are never attempted.
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
