/*
 * Binds a LinearLayout-rooted layout into a holder of ten required views (two cards, two image
 * views and six text views) plus two optional included sections. inflate builds the tree without
 * attaching it and passes it to bind. bind finds each required child by id in a fixed order and
 * stops at the first one missing, throwing a NullPointerException with that id's resource name.
 * When all are found, the private constructor stores them, then looks up the two optional sections
 * itself and binds each through ImageTextBinding5, or leaves it null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cardtek.masterpass.R;

public final class CardListBinding implements androidx.viewbinding.ViewBinding {
    private final android.widget.LinearLayout mRoot;

    public final com.google.android.material.card.MaterialCardView cardOne;

    public final com.google.android.material.card.MaterialCardView cardTwo;

    public final androidx.appcompat.widget.AppCompatImageView iconOne;

    public final androidx.appcompat.widget.AppCompatImageView iconTwo;

    public final androidx.appcompat.widget.AppCompatTextView textFive;

    public final androidx.appcompat.widget.AppCompatTextView textFour;

    public final androidx.appcompat.widget.AppCompatTextView textOne;

    public final androidx.appcompat.widget.AppCompatTextView textSix;

    public final androidx.appcompat.widget.AppCompatTextView textThree;

    public final androidx.appcompat.widget.AppCompatTextView textTwo;

    /**
     * inlineOne and inlineTwo are null when the root has no view with the matching id, so callers
     * must check them before use.
     */
    public final ImageTextBinding5 inlineOne;

    public final ImageTextBinding5 inlineTwo;

    private CardListBinding(android.widget.LinearLayout rootView,
                            androidx.appcompat.widget.AppCompatTextView textOne, androidx.appcompat.widget.AppCompatImageView iconOne,
                            com.google.android.material.card.MaterialCardView cardOne, androidx.appcompat.widget.AppCompatTextView textTwo,
                            androidx.appcompat.widget.AppCompatTextView textThree, androidx.appcompat.widget.AppCompatTextView textFour,
                            androidx.appcompat.widget.AppCompatTextView textFive, androidx.appcompat.widget.AppCompatImageView iconTwo,
                            com.google.android.material.card.MaterialCardView cardTwo, androidx.appcompat.widget.AppCompatTextView textSix) {
        this.mRoot = rootView;
        // findViewById runs twice per section, once for the presence test and once for the bind.
        // An absent section yields null rather than an exception, unlike the required views in
        // bind, and it is looked up only after every required view was found.
        this.inlineOne = rootView.findViewById(com.pelrilio.android.dornenex.R.id.inline_one) != null ? ImageTextBinding5.bind(rootView.findViewById(com.pelrilio.android.dornenex.R.id.inline_one)) : null;
        this.inlineTwo = rootView.findViewById(com.pelrilio.android.dornenex.R.id.inline_two) != null ? ImageTextBinding5.bind(rootView.findViewById(com.pelrilio.android.dornenex.R.id.inline_two)) : null;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.textFive = textFive;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textSix = textSix;
        this.textThree = textThree;
        this.textTwo = textTwo;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return mRoot;
    }

    public static CardListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // The view is added after inflation, so bind always receives the inflated LinearLayout.
        // attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.component_hotel_room_description, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CardListBinding bind(View rootView) {

        // id tracks the current lookup, so the exception below reports the first missing view. The
        // lookup order is contentOne, iconOne, cardOne, contentTwo, contentThree, title, subtitle,
        // feeFive, cardTwo, vat.
        int id;
        missingId: {
            id = R.id.cardNumberInputLayout;
            androidx.appcompat.widget.AppCompatTextView contentOne = (androidx.appcompat.widget.AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentOne == null) {
                break missingId;
            }

            id = R.id.cardTitleView;
            androidx.appcompat.widget.AppCompatImageView iconOne = (androidx.appcompat.widget.AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = R.id.card_email;
            com.google.android.material.card.MaterialCardView cardOne = (com.google.android.material.card.MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardOne == null) {
                break missingId;
            }

            id = R.id.ch_discount_aggrement;
            androidx.appcompat.widget.AppCompatTextView contentTwo = (androidx.appcompat.widget.AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentTwo == null) {
                break missingId;
            }

            // A raw numeric id is used here instead of an R.id field. If this view is missing, the
            // message is built from it the same way as for the others.
            id = 2131364785;
            androidx.appcompat.widget.AppCompatTextView contentThree = (androidx.appcompat.widget.AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentThree == null) {
                break missingId;
            }

            id = R.id.title;
            androidx.appcompat.widget.AppCompatTextView title = (androidx.appcompat.widget.AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.transferDescription;
            androidx.appcompat.widget.AppCompatTextView subtitle = (androidx.appcompat.widget.AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.transferImage;
            androidx.appcompat.widget.AppCompatImageView feeFive = (androidx.appcompat.widget.AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (feeFive == null) {
                break missingId;
            }

            id = R.id.transferNavigationCard;
            com.google.android.material.card.MaterialCardView cardTwo = (com.google.android.material.card.MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardTwo == null) {
                break missingId;
            }

            id = R.id.transferText;
            androidx.appcompat.widget.AppCompatTextView vat = (androidx.appcompat.widget.AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vat == null) {
                break missingId;
            }

            // Locals map to fields by position: contentOne to textOne, contentTwo to textTwo,
            // contentThree to textThree, title to textFour, subtitle to textFive, feeFive to
            // iconTwo and vat to textSix. rootView must be a LinearLayout or the cast throws.
            return new CardListBinding((android.widget.LinearLayout) rootView, contentOne,
                    iconOne, cardOne,
                    contentTwo, contentThree,
                    title, subtitle,
                    feeFive, cardTwo,
                    vat);
        }
        // Reached only through a break, after id was set to the id of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
