/*
 * Binds the layout holding the receiver's three card-type image views, using the same
 * inflate-then-bind path as FragmentCardTypesBinding but with its own layout and ids. bind checks
 * each image in order and returns a binding only when all three exist. Otherwise it throws, naming
 * the first missing id.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ss.halykepay.R;

public final class FragmentCardTypesReceiverBinding implements ViewBinding {

    public final ImageView imageViewReceiverCardTypeMC;
    public final ImageView imageViewReceiverCardTypeUP;
    public final ImageView imageViewReceiverCardTypeVisa;

    /**
     * Private constructor reached only from bind; parameter imageViewReceiverCardTypeMc fills
     * field imageViewReceiverCardTypeMC.
     */
    private FragmentCardTypesReceiverBinding(ConstraintLayout rootView , ImageView imageViewReceiverCardTypeMc, ImageView imageViewReceiverCardTypeUP,
            ImageView imageViewReceiverCardTypeVisa) {
        this.rootView = rootView;
        this.imageViewReceiverCardTypeMC = imageViewReceiverCardTypeMc;
        this.imageViewReceiverCardTypeUP = imageViewReceiverCardTypeUP;
        this.imageViewReceiverCardTypeVisa = imageViewReceiverCardTypeVisa;
    }
    /**
     * Declared after the constructor, which Java allows for instance fields; it is final, assigned
     * once in the constructor and returned unchanged by getRoot.
     */
    private final ConstraintLayout rootView;
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCardTypesReceiverBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates R.layout.fragment_card_types_receiver with attachToRoot false, so the returned view
     * is the layout root, then attaches it by hand when asked, which needs a non-null parent.
     */
    public static FragmentCardTypesReceiverBinding inflate(final LayoutInflater layoutInflater, final ViewGroup ViewGroup, final boolean attachment) {
        final View view = layoutInflater.inflate(R.layout.fragment_card_types_receiver, ViewGroup, false);
        if (attachment) {
            ViewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The local names leave out the Receiver part, but each lookup uses the matching
     * R.id.imageViewReceiver id; the order MC, UP, Visa decides which missing id gets reported.
     */
    public static FragmentCardTypesReceiverBinding bind(final View view) {
        // Holds the id currently looked up, so a missing view is reported by its own name
        int id = R.id.imageViewReceiverCardTypeMC;
        final ImageView imageViewCardTypeMC = ViewBindings.findChildViewById(view, id);
        if (imageViewCardTypeMC != null) {
            id = R.id.imageViewReceiverCardTypeUP;
            final ImageView imageViewCardTypeUP = ViewBindings.findChildViewById(view, id);
            if (imageViewCardTypeUP != null) {
                id = R.id.imageViewReceiverCardTypeVisa;
                final ImageView imageViewCardTypeVisa = ViewBindings.findChildViewById(view, id);
                if (imageViewCardTypeVisa != null) {
                    // The root must be a ConstraintLayout for this cast to succeed; the cast runs
                    // only after all three images are found.
                    return new FragmentCardTypesReceiverBinding((ConstraintLayout)view, imageViewCardTypeMC, imageViewCardTypeUP, imageViewCardTypeVisa);
                }
            }
        }
        // Only the first missing id is reported, because the later lookups never run once one has
        // returned null.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
