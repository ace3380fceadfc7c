/*
 * Wraps the views of the default payment-method layout in one object with a typed field for each
 * required view, so callers reach them without repeated lookups. The inflate methods build the
 * view tree from the layout resource, attach it to a parent if asked, and pass the root to bind.
 * bind finds each required child by id, wraps the two included sub-layouts in their own bindings,
 * and calls the private constructor only when every lookup succeeds. If any child is missing, bind
 * throws a NullPointerException naming the resource of the failing id, and no instance is created.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ss.halykepay.R;

/**
 * Every field is final and is set once by the private constructor, so a binding refers to one view
 * tree for its whole life.
 */
public final class HbFragmentPaymentMethodDefaultBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View: bind wraps the included layout's root with
   * HbEpayFragmentBonusLayoutBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final HbEpayFragmentBonusLayoutBinding bonusLayout;

  @NonNull
  public final TextView cancelButtonTextView;

  @NonNull
  public final TextInputEditText cardClientNameEditText;

  @NonNull
  public final TextInputLayout cardClientNameInputLayout;

  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  @NonNull
  public final TextInputEditText cardCvvEditText;

  @NonNull
  public final TextInputLayout cardCvvInputLayout;

  @NonNull
  public final TextInputEditText cardMonthEditText;

  @NonNull
  public final TextInputLayout cardMonthInputLayout;

  /**
   * Unlike the other text fields, this one is a plain EditText with no TextInputLayout field
   * alongside it.
   */
  @NonNull
  public final EditText cardNumberEditText;

  @NonNull
  public final ImageView cardScannerBtnImageView;

  /**
   * Like bonusLayout, this is the binding of an included layout, built in bind from the view found
   * under this id.
   */
  @NonNull
  public final FragmentCardTypesBinding cardTypesLayoutView;

  @NonNull
  public final TextInputEditText cardYearEditText;

  @NonNull
  public final TextInputLayout cardYearInputLayout;

  @NonNull
  public final CheckBox checkBoxSaveCard;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View cvvInfoView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final View monthYearView;

  @NonNull
  public final TextView payButtonTextView;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  private HbFragmentPaymentMethodDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull HbEpayFragmentBonusLayoutBinding bonusLayout,
      @NonNull TextView cancelButtonTextView, @NonNull TextInputEditText cardClientNameEditText,
      @NonNull TextInputLayout cardClientNameInputLayout,
      @NonNull ConstraintLayout cardConstraintLayout,
      @NonNull TextInputEditText cardCvvEditText, @NonNull TextInputLayout cardCvvInputLayout,
      @NonNull TextInputEditText cardMonthEditText, @NonNull TextInputLayout cardMonthInputLayout,
      @NonNull EditText cardNumberEditText, @NonNull ImageView cardScannerBtnImageView,
      @NonNull FragmentCardTypesBinding cardTypesLayoutView,
      @NonNull TextInputEditText cardYearEditText, @NonNull TextInputLayout cardYearInputLayout,
      @NonNull CheckBox checkBoxSaveCard, @NonNull View cvvInfoView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull View monthYearView, @NonNull TextView payButtonTextView,
      @NonNull TextInputEditText phoneEditText, @NonNull TextInputLayout phoneInputLayout) {
    // Plain stores with no lookups or checks; the argument order here must match the order used in
    // bind's constructor call.
    this.rootView = rootView;
    this.bonusLayout = bonusLayout;
    this.cancelButtonTextView = cancelButtonTextView;
    this.cardClientNameEditText = cardClientNameEditText;
    this.cardClientNameInputLayout = cardClientNameInputLayout;
    this.cardConstraintLayout = cardConstraintLayout;
    this.cardCvvEditText = cardCvvEditText;
    this.cardCvvInputLayout = cardCvvInputLayout;
    this.cardMonthEditText = cardMonthEditText;
    this.cardMonthInputLayout = cardMonthInputLayout;
    this.cardNumberEditText = cardNumberEditText;
    this.cardScannerBtnImageView = cardScannerBtnImageView;
    this.cardTypesLayoutView = cardTypesLayoutView;
    this.cardYearEditText = cardYearEditText;
    this.cardYearInputLayout = cardYearInputLayout;
    this.checkBoxSaveCard = checkBoxSaveCard;
    this.cvvInfoView = cvvInfoView;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.monthYearView = monthYearView;
    this.payButtonTextView = payButtonTextView;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding.getRoot with the narrower ConstraintLayout type, so callers can use it
    // without a cast.
    return rootView;
  }

  @NonNull
  public static HbFragmentPaymentMethodDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. Android then ignores the root element's
    // layout_ attributes, and the returned root has no parent until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbFragmentPaymentMethodDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that inflate returns the layout's own root, which bind needs,
    // instead of the parent. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.hb_fragment_payment_method_default, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static HbFragmentPaymentMethodDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each step stores the id before looking it up, so when a lookup fails, the
    // break leaves id holding the failing one. For example, if cardCvvEditText is absent, id
    // equals R.id.cardCvvEditText at the break, and later lookups are not attempted.
    missingId: {
      id = R.id.bonusLayout;
      // findChildViewById searches below rootView and returns null when no view has this id; null
      // triggers the break.
      View bonusLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusLayout == null) {
        break missingId;
      }
      // The nested bind runs right away, so a view missing inside the included layout makes that
      // bind throw before any later lookup here.
      HbEpayFragmentBonusLayoutBinding binding_bonusLayout = HbEpayFragmentBonusLayoutBinding.bind(bonusLayout);

      id = R.id.cancelButtonTextView;
      // The generic result is cast to the variable's type on assignment. A view with this id but a
      // different class therefore throws ClassCastException instead of reaching the null check.
      TextView cancelButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonTextView == null) {
        break missingId;
      }

      id = R.id.cardClientNameEditText;
      TextInputEditText cardClientNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardClientNameEditText == null) {
        break missingId;
      }

      id = R.id.cardClientNameInputLayout;
      TextInputLayout cardClientNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardClientNameInputLayout == null) {
        break missingId;
      }

      id = R.id.cardConstraintLayout;
      ConstraintLayout cardConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cardCvvEditText;
      TextInputEditText cardCvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvEditText == null) {
        break missingId;
      }

      id = R.id.cardCvvInputLayout;
      TextInputLayout cardCvvInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvInputLayout == null) {
        break missingId;
      }

      id = R.id.cardMonthEditText;
      TextInputEditText cardMonthEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardMonthEditText == null) {
        break missingId;
      }

      id = R.id.cardMonthInputLayout;
      TextInputLayout cardMonthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardMonthInputLayout == null) {
        break missingId;
      }

      id = R.id.cardNumberEditText;
      EditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cardScannerBtnImageView;
      ImageView cardScannerBtnImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardScannerBtnImageView == null) {
        break missingId;
      }

      id = R.id.cardTypesLayoutView;
      // Found as a plain View because only its own bind call below needs it.
      View cardTypesLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypesLayoutView == null) {
        break missingId;
      }
      FragmentCardTypesBinding binding_cardTypesLayoutView = FragmentCardTypesBinding.bind(cardTypesLayoutView);

      id = R.id.cardYearEditText;
      TextInputEditText cardYearEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardYearEditText == null) {
        break missingId;
      }

      id = R.id.cardYearInputLayout;
      TextInputLayout cardYearInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardYearInputLayout == null) {
        break missingId;
      }

      id = R.id.checkBoxSaveCard;
      CheckBox checkBoxSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSaveCard == null) {
        break missingId;
      }

      id = R.id.cvvInfoView;
      View cvvInfoView = ViewBindings.findChildViewById(rootView, id);
      if (cvvInfoView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.monthYearView;
      View monthYearView = ViewBindings.findChildViewById(rootView, id);
      if (monthYearView == null) {
        break missingId;
      }

      id = R.id.payButtonTextView;
      TextView payButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (payButtonTextView == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new HbFragmentPaymentMethodDefaultBinding((ConstraintLayout) rootView,
          binding_bonusLayout, cancelButtonTextView, cardClientNameEditText,
          cardClientNameInputLayout, cardConstraintLayout, cardCvvEditText, cardCvvInputLayout,
          cardMonthEditText, cardMonthInputLayout, cardNumberEditText, cardScannerBtnImageView,
          binding_cardTypesLayoutView, cardYearEditText, cardYearInputLayout, checkBoxSaveCard,
          cvvInfoView, emailEditText, emailInputLayout, monthYearView, payButtonTextView,
          phoneEditText, phoneInputLayout);
    }
    // Reached only through a break, so id is the first missing one. getResourceName gives its name
    // in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the resource name of the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
