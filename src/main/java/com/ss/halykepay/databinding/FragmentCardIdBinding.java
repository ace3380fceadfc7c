/*
 * Wraps the inflated card-entry layout so its child views can be reached as typed final fields
 * instead of repeated id lookups. The two inflate methods inflate R.layout.fragment_card_id and
 * pass the result to bind. bind looks up every required child by id, binds the two nested
 * card-type subtrees through FragmentCardTypesBinding, and only then calls the private
 * constructor. Every field is assigned once, so a binding describes exactly the views found when
 * bind ran. If any required child is absent, bind stops at the first missing one and throws with
 * that view's resource name, so a partly filled binding is never built.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ss.halykepay.R;

/**
 * Implements ViewBinding through getRoot, which returns the outermost ConstraintLayout; every
 * other view is reached through the public final fields below.
 */
public final class FragmentCardIdBinding implements ViewBinding {

    /**
     * Root of the inflated hierarchy, private and exposed only through getRoot; bind passes the
     * same object here and to viewRoot.
     */
    private final ConstraintLayout rootView;
    public final TextView cancelButtonTextView;
    /**
     * Looked up separately from cardClientNameInputLayout, so bind fails if either id is missing,
     * even though the two are used together by name.
     */
    public final TextInputEditText cardClientNameEditText;
    public final TextInputLayout cardClientNameInputLayout;
    public final ConstraintLayout cardConstraintLayout;
    public final TextInputEditText cardCvvEditText;
    public final TextInputLayout cardCvvInputLayout;
    /**
     * Holds a LinearLayout: bind finds the view with id cardDetailsHeaderTextView and assigns it
     * with that type, so TextView methods are not available on it without a cast.
     */
    public final LinearLayout cardDetailsHeaderTextView;
    public final TextInputEditText cardMonthEditText;
    public final TextInputLayout cardMonthInputLayout;
    /**
     * A plain EditText rather than a TextInputEditText, and, unlike the month, year, CVV, name,
     * email and phone fields, it has no matching input layout field; the same holds for
     * cardNumberReceiverEditText.
     */
    public final EditText cardNumberEditText;
    public final EditText cardNumberReceiverEditText;
    public final ImageView cardScannerBtnImageView;
    public final ImageView cardScannerReceiverBtnImageView;
    /**
     * Nested binding, not a raw view: bind passes the view with id cardTypesLayoutView to
     * FragmentCardTypesBinding.bind, so its three card-type images are reached through this
     * object.
     */
    public final FragmentCardTypesBinding cardTypesLayoutView;
    /**
     * Second nested binding, built the same way from the view with id cardTypesLayoutViewSender;
     * both fields use FragmentCardTypesBinding, not FragmentCardTypesReceiverBinding.
     */
    public final FragmentCardTypesBinding cardTypesLayoutViewSender;
    public final TextInputEditText cardYearEditText;
    public final TextInputLayout cardYearInputLayout;
    /**
     * The two check boxes are independent lookups; bind requires both ids, receiver first and then
     * sender.
     */
    public final CheckBox checkBoxSaveReceiver;
    public final CheckBox checkBoxSaveSender;
    /**
     * Typed only as View, as is monthYearView, so widget-specific methods need a cast at the call
     * site.
     */
    public final View cvvInfoView;
    public final TextInputEditText emailEditText;
    public final TextInputLayout emailInputLayout;
    public final ImageView imageViewBottomArrow;
    public final ImageView imageViewLogo;
    public final LinearLayout layoutAmount;
    public final ConstraintLayout layoutSecond;
    public final View monthYearView;
    public final TextView payButtonTextView;
    public final TextInputEditText phoneEditText;
    public final TextInputLayout phoneInputLayout;
    public final TextView textViewAmount;
    public final TextView textViewAmountTitle;

    public final TextView textViewTitleFillCard;

    /**
     * Same object as rootView: bind casts the incoming view to ConstraintLayout and passes it for
     * both parameters, so changes made through either field affect one view.
     */
    public final ConstraintLayout viewRoot;

    /**
     * Private so instances come only from bind, which has already null-checked every looked-up
     * child; the constructor copies references without any checks of its own.
     */
    private FragmentCardIdBinding(ConstraintLayout rootView , TextView cancelButtonTextView, TextInputEditText cardClientNameEditText,
            TextInputLayout cardClientNameInputLayout, ConstraintLayout cardConstraintLayout,
            TextInputEditText cardCvvEditText, TextInputLayout cardCvvInputLayout,
            LinearLayout cardDetailsHeaderTextView, TextInputEditText cardMonthEditText,
            TextInputLayout cardMonthInputLayout, EditText cardNumberEditText,
            EditText cardNumberReceiverEditText, ImageView cardScannerBtnImageView,
            ImageView cardScannerReceiverBtnImageView,
            FragmentCardTypesBinding cardTypesLayoutView,
            FragmentCardTypesBinding cardTypesLayoutViewSender, TextInputEditText cardYearEditText,
            TextInputLayout cardYearInputLayout, CheckBox checkBoxSaveReceiver,
            CheckBox checkBoxSaveSender, View cvvInfoView, TextInputEditText emailEditText,
            TextInputLayout emailInputLayout, ImageView imageViewBottomArrow,
            ImageView imageViewLogo, LinearLayout layoutAmount, ConstraintLayout layoutSecond,
            View monthYearView, TextView payButtonTextView, TextInputEditText phoneEditText,
            TextInputLayout phoneInputLayout, TextView textViewAmount, TextView textViewAmountTitle,
            TextView textViewTitleFillCard,
            ConstraintLayout viewRoot ) {
        this.rootView = rootView;
        this.cancelButtonTextView = cancelButtonTextView;
        this.cardClientNameEditText = cardClientNameEditText;
        this.cardClientNameInputLayout = cardClientNameInputLayout;
        this.cardConstraintLayout = cardConstraintLayout;
        this.cardCvvEditText = cardCvvEditText;
        this.cardCvvInputLayout = cardCvvInputLayout;
        this.cardDetailsHeaderTextView = cardDetailsHeaderTextView;
        this.cardMonthEditText = cardMonthEditText;
        this.cardMonthInputLayout = cardMonthInputLayout;
        this.cardNumberEditText = cardNumberEditText;
        this.cardNumberReceiverEditText = cardNumberReceiverEditText;
        this.cardScannerBtnImageView = cardScannerBtnImageView;
        this.cardScannerReceiverBtnImageView = cardScannerReceiverBtnImageView;
        // Stores the nested binding objects, so the card images are reached as
        // cardTypesLayoutView.imageViewCardTypeMC and similar, not as fields of this class.
        this.cardTypesLayoutView = cardTypesLayoutView;
        this.cardTypesLayoutViewSender = cardTypesLayoutViewSender;
        this.cardYearEditText = cardYearEditText;
        this.cardYearInputLayout = cardYearInputLayout;
        this.checkBoxSaveReceiver = checkBoxSaveReceiver;
        this.checkBoxSaveSender = checkBoxSaveSender;
        this.cvvInfoView = cvvInfoView;
        this.emailEditText = emailEditText;
        this.emailInputLayout = emailInputLayout;
        this.imageViewBottomArrow = imageViewBottomArrow;
        this.imageViewLogo = imageViewLogo;
        this.layoutAmount = layoutAmount;
        this.layoutSecond = layoutSecond;
        this.monthYearView = monthYearView;
        this.payButtonTextView = payButtonTextView;
        this.phoneEditText = phoneEditText;
        this.phoneInputLayout = phoneInputLayout;
        this.textViewAmount = textViewAmount;
        this.textViewAmountTitle = textViewAmountTitle;
        this.textViewTitleFillCard = textViewTitleFillCard;
        this.viewRoot = viewRoot;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand with no parent and no attaching: with a null parent, the root's layout attributes
     * have no parent to build layout parameters from, and the caller must add getRoot to a
     * hierarchy itself.
     */
    public static FragmentCardIdBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Uses the given parent to build layout parameters and adds the view to it only when
     * attachment is true; in that case the parent must be non-null, because addView is called on
     * it directly.
     */
    public static FragmentCardIdBinding inflate(final LayoutInflater layoutInflater, final ViewGroup ViewGroup, final boolean attachment) {
        // Passing false for attachToRoot makes inflate return the inflated layout itself rather
        // than the parent, which is the view bind must receive; attaching is handled separately
        // below.
        final View view = layoutInflater.inflate(R.layout.fragment_card_id, ViewGroup, false);
        if (attachment) {
            // The view is added before bind runs, so if bind then throws for a missing child, the
            // view is still attached to the parent.
            ViewGroup.addView(view);
        }
        // Either returns a complete binding or throws; the caller never sees a binding with
        // missing views.
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order, nesting each lookup inside the null check of the one
     * before, and builds the binding only when all are found. The passed view must be a
     * ConstraintLayout, because it is cast for both rootView and viewRoot; any other type fails
     * with a ClassCastException, and that cast happens only after every lookup has succeeded.
     */
    public static FragmentCardIdBinding bind(final View view) {
        // Holds the id currently looked up, so a missing view is reported by its own name
        int id = R.id.cancelButtonTextView;
        // findChildViewById searches beneath view and returns null when no view has the id; the
        // generic result is cast to the assigned type, so a view that is found but has another
        // class throws ClassCastException instead of returning null.
        final TextView cancelButtonTextView = ViewBindings.findChildViewById(view, id);
        if (cancelButtonTextView != null) {
            // Each step stores the next id before looking it up; on a null result, control drops
            // out of all the enclosing ifs with id still set to that view. For example, if only
            // cardClientNameEditText is absent, the throw below names it, and none of the later
            // ids are looked up.
            id = R.id.cardClientNameEditText;
            final TextInputEditText cardClientNameEditText = ViewBindings.findChildViewById(view, id);
            if (cardClientNameEditText != null) {
                id = R.id.cardClientNameInputLayout;
                final TextInputLayout cardClientNameInputLayout = ViewBindings.findChildViewById(view, id);
                if (cardClientNameInputLayout != null) {
                    id = R.id.cardConstraintLayout;
                    final ConstraintLayout cardConstraintLayout = ViewBindings.findChildViewById(view, id);
                    if (cardConstraintLayout != null) {
                        id = R.id.cardCvvEditText;
                        final TextInputEditText cardCvvEditText = ViewBindings.findChildViewById(view, id);
                        if (cardCvvEditText != null) {
                            id = R.id.cardCvvInputLayout;
                            final TextInputLayout cardCvvInputLayout = ViewBindings.findChildViewById(view, id);
                            if (cardCvvInputLayout != null) {
                                id = R.id.cardDetailsHeaderTextView;
                                final LinearLayout cardDetailsHeaderTextView = ViewBindings.findChildViewById(view, id);
                                if (cardDetailsHeaderTextView != null) {
                                    id = R.id.cardMonthEditText;
                                    final TextInputEditText cardMonthEditText = ViewBindings.findChildViewById(view, id);
                                    if (cardMonthEditText != null) {
                                        id = R.id.cardMonthInputLayout;
                                        final TextInputLayout cardMonthInputLayout = ViewBindings.findChildViewById(view, id);
                                        if (cardMonthInputLayout != null) {
                                            id = R.id.cardNumberEditText;
                                            final EditText cardNumberEditText = ViewBindings.findChildViewById(view, id);
                                            if (cardNumberEditText != null) {
                                                id = R.id.cardNumberReceiverEditText;
                                                final EditText cardNumberReceiverEditText = ViewBindings.findChildViewById(view, id);
                                                if (cardNumberReceiverEditText != null) {
                                                    id = R.id.cardScannerBtnImageView;
                                                    final ImageView cardScannerBtnImageView = ViewBindings.findChildViewById(view, id);
                                                    if (cardScannerBtnImageView != null) {
                                                        id = R.id.cardScannerReceiverBtnImageView;
                                                        final ImageView cardScannerReceiverBtnImageView = ViewBindings.findChildViewById(view, id);
                                                        if (cardScannerReceiverBtnImageView != null) {
                                                            id = R.id.cardTypesLayoutView;
                                                            // Fetched as a plain View and handed to
                                                            // FragmentCardTypesBinding.bind, which casts it to
                                                            // ConstraintLayout and looks up its three card-type
                                                            // images.
                                                            final View cardTypesLayoutView = ViewBindings.findChildViewById(view, id);
                                                            if (cardTypesLayoutView != null) {
                                                                // The nested layout is bound at once, so a missing
                                                                // image inside it throws from
                                                                // FragmentCardTypesBinding.bind with that image's
                                                                // id, before outer ids such as cardYearEditText are
                                                                // checked.
                                                                final FragmentCardTypesBinding bind = FragmentCardTypesBinding.bind(cardTypesLayoutView);
                                                                id = R.id.cardTypesLayoutViewSender;
                                                                final View cardTypesLayoutViewSender = ViewBindings.findChildViewById(view, id);
                                                                if (cardTypesLayoutViewSender != null) {
                                                                    // A separate FragmentCardTypesBinding over the
                                                                    // second subtree; its failure is reported the same
                                                                    // way as the first, with the inner image id.
                                                                    final FragmentCardTypesBinding bind2 = FragmentCardTypesBinding.bind(cardTypesLayoutViewSender);
                                                                    id = R.id.cardYearEditText;
                                                                    final TextInputEditText cardYearEditText = ViewBindings.findChildViewById(view, id);
                                                                    if (cardYearEditText != null) {
                                                                        id = R.id.cardYearInputLayout;
                                                                        final TextInputLayout cardYearInputLayout = ViewBindings.findChildViewById(view, id);
                                                                        if (cardYearInputLayout != null) {
                                                                            id = R.id.checkBoxSaveReceiver;
                                                                            final CheckBox checkBoxSaveReceiver = ViewBindings.findChildViewById(view, id);
                                                                            if (checkBoxSaveReceiver != null) {
                                                                                id = R.id.checkBoxSaveSender;
                                                                                final CheckBox checkBoxSaveSender = ViewBindings.findChildViewById(view, id);
                                                                                if (checkBoxSaveSender != null) {
                                                                                    id = R.id.cvvInfoView;
                                                                                    final View cvvInfoView = ViewBindings.findChildViewById(view, id);
                                                                                    if (cvvInfoView != null) {
                                                                                        id = R.id.emailEditText;
                                                                                        final TextInputEditText emailEditText = ViewBindings.findChildViewById(view, id);
                                                                                        if (emailEditText != null) {
                                                                                            id = R.id.emailInputLayout;
                                                                                            final TextInputLayout emailInputLayout = ViewBindings.findChildViewById(view, id);
                                                                                            if (emailInputLayout != null) {
                                                                                                id = R.id.imageViewBottomArrow;
                                                                                                final ImageView imageViewBottomArrow = ViewBindings.findChildViewById(view, id);
                                                                                                if (imageViewBottomArrow != null) {
                                                                                                    id = R.id.imageViewLogo;
                                                                                                    final ImageView imageViewLogo = ViewBindings.findChildViewById(view, id);
                                                                                                    if (imageViewLogo != null) {
                                                                                                        id = R.id.layoutAmount;
                                                                                                        final LinearLayout layoutAmount = ViewBindings.findChildViewById(view, id);
                                                                                                        if (layoutAmount != null) {
                                                                                                            id = R.id.layoutSecond;
                                                                                                            final ConstraintLayout layoutSecond = ViewBindings.findChildViewById(view, id);
                                                                                                            if (layoutSecond != null) {
                                                                                                                id = R.id.monthYearView;
                                                                                                                final View monthYearView = ViewBindings.findChildViewById(view, id);
                                                                                                                if (monthYearView != null) {
                                                                                                                    id = R.id.payButtonTextView;
                                                                                                                    final TextView payButtonTextView = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (payButtonTextView != null) {
                                                                                                                        id = R.id.phoneEditText;
                                                                                                                        final TextInputEditText phoneEditText = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (phoneEditText != null) {
                                                                                                                            id = R.id.phoneInputLayout;
                                                                                                                            final TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (phoneInputLayout != null) {
                                                                                                                                id = R.id.textViewAmount;
                                                                                                                                final TextView textViewAmount = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (textViewAmount != null) {
                                                                                                                                    id = R.id.textViewAmountTitle;
                                                                                                                                    final TextView textViewAmountTitle = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (textViewAmountTitle != null) {
                                                                                                                                        id = R.id.textViewTitleFillCard;
                                                                                                                                        final TextView textViewTitleFillCard = ViewBindings.findChildViewById(view, id);
                                                                                                                                        // Last required lookup; getting past it means every
                                                                                                                                        // lookup above returned non-null.
                                                                                                                                        if (textViewTitleFillCard != null) {

                                                                                                                                            // The root is not looked up; it is the passed view
                                                                                                                                            // itself, cast here and cast again for the rootView
                                                                                                                                            // argument below.
                                                                                                                                            final ConstraintLayout viewRoot = (ConstraintLayout) view;

                                                                                                                                            // Arguments must follow the constructor's parameter
                                                                                                                                            // order exactly: many neighbouring parameters share
                                                                                                                                            // a type, such as the TextInputEditText and
                                                                                                                                            // TextInputLayout pairs, so a swap would still
                                                                                                                                            // compile and bind the wrong view.
                                                                                                                                            return new FragmentCardIdBinding((ConstraintLayout)view, cancelButtonTextView, cardClientNameEditText, cardClientNameInputLayout, cardConstraintLayout, cardCvvEditText, cardCvvInputLayout, cardDetailsHeaderTextView, cardMonthEditText, cardMonthInputLayout, cardNumberEditText, cardNumberReceiverEditText, cardScannerBtnImageView, cardScannerReceiverBtnImageView, bind, bind2, cardYearEditText, cardYearInputLayout, checkBoxSaveReceiver, checkBoxSaveSender, cvvInfoView, emailEditText, emailInputLayout, imageViewBottomArrow, imageViewLogo, layoutAmount, layoutSecond, monthYearView, payButtonTextView, phoneEditText, phoneInputLayout, textViewAmount, textViewAmountTitle, textViewTitleFillCard, viewRoot);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // package:type/entry name, for example com.ss.halykepay:id/cardClientNameEditText, so the
        // message names the missing view.
        final String missingId = view.getResources().getResourceName(id);
        // An unchecked exception, so inflate and other callers of bind get no binding and must
        // either catch it or let it propagate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
