/*
 * Exposes the views of the fragment_p2p_phone layout as typed final fields. inflate builds the
 * view tree from the layout resource, optionally adds it to a parent, and hands the root to bind.
 * bind looks up each required child by id and passes them all to the private constructor. All
 * lookups and their failures happen once, inside bind, and a missing child makes it throw instead
 * of returning a partly filled object. The included card-types layout is stored as its own
 * FragmentCardTypesBinding rather than as a plain view.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ss.halykepay.R;

/**
 * Holds the views of exactly one inflated tree, so each inflation needs its own instance; every
 * field points into the view that was passed to bind.
 */
public final class FragmentP2pPhoneBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value returned by getRoot; bind stores this same object again
   * in viewRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final LinearLayout cardDetailsHeaderTextView;

  @NonNull
  public final TextInputEditText cardMonthEditText;

  @NonNull
  public final TextInputLayout cardMonthInputLayout;

  @NonNull
  public final EditText cardNumberEditText;

  @NonNull
  public final ImageView cardScannerBtnImageView;

  /**
   * Holds a nested binding for an included layout rather than a View, so callers reach that
   * layout's children through the nested binding without searching again.
   */
  @NonNull
  public final FragmentCardTypesBinding cardTypesLayoutViewSender;

  @NonNull
  public final TextInputEditText cardYearEditText;

  @NonNull
  public final TextInputLayout cardYearInputLayout;

  @NonNull
  public final CheckBox checkBoxSaveReceiver;

  @NonNull
  public final CheckBox checkBoxSaveSender;

  @NonNull
  public final ImageView contactImageView;

  @NonNull
  public final View cvvInfoView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final EditText iinEditText;

  @NonNull
  public final ImageView imageViewBottomArrow;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final View monthYearView;

  @NonNull
  public final TextView payButtonTextView;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewAmountTitle;

  @NonNull
  public final TextView textViewTitleFillCard;

  /**
   * The same object as rootView, taken from the same cast in bind, and exposed publicly because
   * rootView itself is private.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Private, so bind is the only way to create an instance; it copies each argument to its field
   * with no checks and relies on bind having rejected nulls. The argument order must match the
   * call in bind exactly, because several parameters share a type, such as the many
   * TextInputEditText and TextInputLayout ones, and a swap would still compile.
   */
  private FragmentP2pPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButtonTextView, @NonNull TextInputEditText cardClientNameEditText,
      @NonNull TextInputLayout cardClientNameInputLayout,
      @NonNull ConstraintLayout cardConstraintLayout, @NonNull TextInputEditText cardCvvEditText,
      @NonNull TextInputLayout cardCvvInputLayout, @NonNull LinearLayout cardDetailsHeaderTextView,
      @NonNull TextInputEditText cardMonthEditText, @NonNull TextInputLayout cardMonthInputLayout,
      @NonNull EditText cardNumberEditText, @NonNull ImageView cardScannerBtnImageView,
      @NonNull FragmentCardTypesBinding cardTypesLayoutViewSender,
      @NonNull TextInputEditText cardYearEditText, @NonNull TextInputLayout cardYearInputLayout,
      @NonNull CheckBox checkBoxSaveReceiver, @NonNull CheckBox checkBoxSaveSender,
      @NonNull ImageView contactImageView, @NonNull View cvvInfoView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull EditText iinEditText, @NonNull ImageView imageViewBottomArrow,
      @NonNull ImageView imageViewLogo, @NonNull LinearLayout layoutAmount,
      @NonNull ConstraintLayout layoutSecond, @NonNull View monthYearView,
      @NonNull TextView payButtonTextView, @NonNull TextInputEditText phoneEditText,
      @NonNull TextInputLayout phoneInputLayout, @NonNull EditText phoneNumberEditText,
      @NonNull TextView textViewAmount, @NonNull TextView textViewAmountTitle,
      @NonNull TextView textViewTitleFillCard, @NonNull ConstraintLayout viewRoot) {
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
    this.cardScannerBtnImageView = cardScannerBtnImageView;
    this.cardTypesLayoutViewSender = cardTypesLayoutViewSender;
    this.cardYearEditText = cardYearEditText;
    this.cardYearInputLayout = cardYearInputLayout;
    this.checkBoxSaveReceiver = checkBoxSaveReceiver;
    this.checkBoxSaveSender = checkBoxSaveSender;
    this.contactImageView = contactImageView;
    this.cvvInfoView = cvvInfoView;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.iinEditText = iinEditText;
    this.imageViewBottomArrow = imageViewBottomArrow;
    this.imageViewLogo = imageViewLogo;
    this.layoutAmount = layoutAmount;
    this.layoutSecond = layoutSecond;
    this.monthYearView = monthYearView;
    this.payButtonTextView = payButtonTextView;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.textViewAmount = textViewAmount;
    this.textViewAmountTitle = textViewAmountTitle;
    this.textViewTitleFillCard = textViewTitleFillCard;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the tree that bind received, which is the view to place on screen; every
    // child field lives beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentP2pPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_width and layout_height cannot be turned into
    // layout params yet; this suits callers that attach the view themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentP2pPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attachToRoot
    // is false so that the layout's own root comes back rather than the parent, and that root is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_p2p_phone, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the view has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentP2pPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // A null lookup breaks out of this labeled block, jumping past the return straight to the
    // throw, so no partly filled binding is ever built.
    missingId: {
      // Lookups run in the order written. For example, if both cardCvvEditText and emailEditText
      // are absent, id is left at R.id.cardCvvEditText, the later emailEditText lookup never runs,
      // and the exception names only the first.
      id = R.id.cancelButtonTextView;
      // The generic result is typed by the target variable, so a view with the right id but a
      // different class fails with ClassCastException rather than with the missing-view exception.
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

      id = R.id.cardDetailsHeaderTextView;
      LinearLayout cardDetailsHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsHeaderTextView == null) {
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

      id = R.id.cardTypesLayoutViewSender;
      // Looked up as a plain View because the binding stores a binding built from it, not the view
      // itself.
      View cardTypesLayoutViewSender = ViewBindings.findChildViewById(rootView, id);
      if (cardTypesLayoutViewSender == null) {
        break missingId;
      }
      // This call sits outside the null checks, so any exception it throws leaves bind directly
      // instead of going through the missing-id message below.
      FragmentCardTypesBinding binding_cardTypesLayoutViewSender = FragmentCardTypesBinding.bind(cardTypesLayoutViewSender);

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

      id = R.id.checkBoxSaveReceiver;
      CheckBox checkBoxSaveReceiver = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSaveReceiver == null) {
        break missingId;
      }

      id = R.id.checkBoxSaveSender;
      CheckBox checkBoxSaveSender = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSaveSender == null) {
        break missingId;
      }

      id = R.id.contactImageView;
      ImageView contactImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactImageView == null) {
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

      id = R.id.iinEditText;
      EditText iinEditText = ViewBindings.findChildViewById(rootView, id);
      if (iinEditText == null) {
        break missingId;
      }

      id = R.id.imageViewBottomArrow;
      ImageView imageViewBottomArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBottomArrow == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutSecond;
      ConstraintLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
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

      id = R.id.phoneNumberEditText;
      EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewAmountTitle;
      TextView textViewAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitleFillCard;
      TextView textViewTitleFillCard = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleFillCard == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for because it is the view passed in; a
      // root of any other type throws ClassCastException here.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      // Reached only when every lookup found its view; rootView is cast again and so goes in
      // twice, once for the private root field and once as viewRoot.
      return new FragmentP2pPhoneBinding((ConstraintLayout) rootView, cancelButtonTextView,
          cardClientNameEditText, cardClientNameInputLayout, cardConstraintLayout,
          cardCvvEditText, cardCvvInputLayout, cardDetailsHeaderTextView, cardMonthEditText,
          cardMonthInputLayout, cardNumberEditText, cardScannerBtnImageView,
          binding_cardTypesLayoutViewSender, cardYearEditText, cardYearInputLayout,
          checkBoxSaveReceiver, checkBoxSaveSender, contactImageView, cvvInfoView, emailEditText,
          emailInputLayout, iinEditText, imageViewBottomArrow, imageViewLogo, layoutAmount,
          layoutSecond, monthYearView, payButtonTextView, phoneEditText, phoneInputLayout,
          phoneNumberEditText, textViewAmount, textViewAmountTitle, textViewTitleFillCard,
          viewRoot);
    }
    // Reached only through a break, with id still holding the constant of the failed lookup;
    // getResourceName turns it into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull promise on bind's result; the
    // message ends with a name such as id/cardCvvEditText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
