/*
 * Binds the small card-type layout that holds three image views, whether it is used on its own
 * through inflate or as a nested part of FragmentCardIdBinding through bind. bind looks up the
 * three images in order and builds the binding only when all of them exist. Otherwise it throws,
 * naming the first missing id.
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

public final class FragmentCardTypesBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout; a root of any other type fails at that
     * cast.
     */
    private final ConstraintLayout rootView;
    public final ImageView imageViewCardTypeMC;
    public final ImageView imageViewCardTypeUP;
    public final ImageView imageViewCardTypeVisa;

    /**
     * Parameter imageViewCardTypeMc fills field imageViewCardTypeMC; only bind calls this, and by
     * then all three images are non-null.
     */
    private FragmentCardTypesBinding(ConstraintLayout rootView , ImageView imageViewCardTypeMc, ImageView imageViewCardTypeUP,
            ImageView imageViewCardTypeVisa) {
        this.rootView = rootView;
        this.imageViewCardTypeMC = imageViewCardTypeMc;
        this.imageViewCardTypeUP = imageViewCardTypeUP;
        this.imageViewCardTypeVisa = imageViewCardTypeVisa;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCardTypesBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates R.layout.fragment_card_types without attaching, then adds it to the parent only
     * when attachment is true, which requires a non-null parent.
     */
    public static FragmentCardTypesBinding inflate(final LayoutInflater layoutInflater, final ViewGroup ViewGroup, final boolean attachment) {
        final View view = layoutInflater.inflate(R.layout.fragment_card_types, ViewGroup, false);
        if (attachment) {
            ViewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * For example, if the MC and UP images exist but the Visa one does not, id ends as
     * R.id.imageViewCardTypeVisa and the exception names that image.
     */
    public static FragmentCardTypesBinding bind(final View view) {
        // Holds the id currently looked up, so a missing view is reported by its own name
        int id = R.id.imageViewCardTypeMC;
        final ImageView imageViewCardTypeMC = ViewBindings.findChildViewById(view, id);
        if (imageViewCardTypeMC != null) {
            id = R.id.imageViewCardTypeUP;
            final ImageView imageViewCardTypeUP = ViewBindings.findChildViewById(view, id);
            if (imageViewCardTypeUP != null) {
                id = R.id.imageViewCardTypeVisa;
                final ImageView imageViewCardTypeVisa = ViewBindings.findChildViewById(view, id);
                if (imageViewCardTypeVisa != null) {
                    return new FragmentCardTypesBinding((ConstraintLayout)view, imageViewCardTypeMC, imageViewCardTypeUP, imageViewCardTypeVisa);
                }
            }
        }
        // getResourceName gives the full resource name of the first missing id for the exception
        // message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
