/*
 * Keeps typed references to the views of the fragment_base_p2p layout so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind, which finds each required child by id. Two included sub-layouts are
 * wrapped in their own binding classes, and everything is passed to the private constructor. All
 * fields are final and are set once there; getRoot exposes the top ConstraintLayout. bind stops at
 * the first id it cannot find and throws a NullPointerException naming that id, so no binding with
 * a null field is ever returned.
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
 * Implements ViewBinding so generic fragment or adapter code can get the root through getRoot
 * without knowing this concrete type; the public final fields are the only other way in.
 */
public final class FragmentBaseP2pBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object that ends up in the
   * public viewRoot field, because bind passes the cast root for both.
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
  public final LinearLayout cardDetailsHeaderLayout;

  @NonNull
  public final TextInputEditText cardMonthEditText;

  @NonNull
  public final TextInputLayout cardMonthInputLayout;

  @NonNull
  public final EditText cardNumberEditText;

  @NonNull
  public final EditText cardNumberReceiverEditText;

  @NonNull
  public final ImageView cardScannerBtnImageView;

  @NonNull
  public final ImageView cardScannerReceiverBtnImageView;

  /**
   * Held as a nested binding rather than a View: bind wraps the found child with
   * FragmentCardTypesReceiverBinding.bind, so the included layout's own children are reached
   * through this object.
   */
  @NonNull
  public final FragmentCardTypesReceiverBinding cardTypesLayoutView;

  /**
   * The sender side uses FragmentCardTypesBinding, a different binding class from the receiver
   * field above, so the two included layouts are typed separately even though both hold card
   * types.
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

  /**
   * Typed as a plain View, like monthYearView, so only View methods are available here without a
   * cast.
   */
  @NonNull
  public final View cvvInfoView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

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
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewAmountTitle;

  @NonNull
  public final TextView textViewTitleFillCard;

  /**
   * Refers to the very same instance as rootView; it exists as a public field while rootView stays
   * private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument
   * after its lookups succeed; the body only assigns and checks nothing itself.
   */
  private FragmentBaseP2pBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButtonTextView, @NonNull TextInputEditText cardClientNameEditText,
      @NonNull TextInputLayout cardClientNameInputLayout,
      @NonNull ConstraintLayout cardConstraintLayout, @NonNull TextInputEditText cardCvvEditText,
      @NonNull TextInputLayout cardCvvInputLayout,
      @NonNull LinearLayout cardDetailsHeaderLayout,
      @NonNull TextInputEditText cardMonthEditText, @NonNull TextInputLayout cardMonthInputLayout,
      @NonNull EditText cardNumberEditText, @NonNull EditText cardNumberReceiverEditText,
      @NonNull ImageView cardScannerBtnImageView,
      @NonNull ImageView cardScannerReceiverBtnImageView,
      @NonNull FragmentCardTypesReceiverBinding cardTypesLayoutView,
      @NonNull FragmentCardTypesBinding cardTypesLayoutViewSender,
      @NonNull TextInputEditText cardYearEditText, @NonNull TextInputLayout cardYearInputLayout,
      @NonNull CheckBox checkBoxSaveReceiver, @NonNull CheckBox checkBoxSaveSender,
      @NonNull View cvvInfoView, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull ImageView imageViewBottomArrow,
      @NonNull ImageView imageViewLogo, @NonNull LinearLayout layoutAmount,
      @NonNull ConstraintLayout layoutSecond, @NonNull View monthYearView,
      @NonNull TextView payButtonTextView, @NonNull TextInputEditText phoneEditText,
      @NonNull TextInputLayout phoneInputLayout, @NonNull TextView textViewAmount,
      @NonNull TextView textViewAmountTitle, @NonNull TextView textViewTitleFillCard,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.cancelButtonTextView = cancelButtonTextView;
    this.cardClientNameEditText = cardClientNameEditText;
    this.cardClientNameInputLayout = cardClientNameInputLayout;
    this.cardConstraintLayout = cardConstraintLayout;
    this.cardCvvEditText = cardCvvEditText;
    this.cardCvvInputLayout = cardCvvInputLayout;
    this.cardDetailsHeaderLayout = cardDetailsHeaderLayout;
    this.cardMonthEditText = cardMonthEditText;
    this.cardMonthInputLayout = cardMonthInputLayout;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberReceiverEditText = cardNumberReceiverEditText;
    this.cardScannerBtnImageView = cardScannerBtnImageView;
    this.cardScannerReceiverBtnImageView = cardScannerReceiverBtnImageView;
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

  /**
   * Returns the view that was given to bind, already cast to ConstraintLayout, so callers can use
   * constraint-layout APIs on it directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and is left
   * detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentBaseP2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it directly.
   */
  @NonNull
  public static FragmentBaseP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false even when the caller asked to attach. With false,
    // LayoutInflater returns the layout's own root rather than the parent, which is what bind must
    // receive. Passing the parent still lets the inflater build layout params for the root from
    // it.
    View root = inflater.inflate(R.layout.fragment_base_p2p, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same final hierarchy as attaching inside
      // inflate, while keeping root pointing at the layout root.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-view exception can leave the root already
    // added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; that cast only happens after all lookups succeed, so a
   * wrong root type with all children present fails with ClassCastException, not the missing-view
   * exception.
   */
  @NonNull
  public static FragmentBaseP2pBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out and is reported by id.
    int id;
    // A labeled block used as a forward jump: any break leaves id holding the resource id that
    // failed and continues at the error code below. The success path returns from inside the
    // block, so control falls out of it only on a miss.
    missingId: {
      // id is assigned before each lookup, not after, so that when a break happens it still names
      // the view just searched for.
      id = R.id.cancelButtonTextView;
      TextView cancelButtonTextView = ViewBindings.findChildViewById(rootView, id);
      // The lookups run in the order of the field list. When several views are missing, only the
      // first one in that order is reported.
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

      id = R.id.cardDetailsHeaderLayout;
      LinearLayout cardDetailsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsHeaderLayout == null) {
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

      id = R.id.cardNumberReceiverEditText;
      EditText cardNumberReceiverEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberReceiverEditText == null) {
        break missingId;
      }

      id = R.id.cardScannerBtnImageView;
      ImageView cardScannerBtnImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardScannerBtnImageView == null) {
        break missingId;
      }

      id = R.id.cardScannerReceiverBtnImageView;
      ImageView cardScannerReceiverBtnImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardScannerReceiverBtnImageView == null) {
        break missingId;
      }

      id = R.id.cardTypesLayoutView;
      // The included layout is found as a plain View first, because its binding class, not this
      // one, knows its internal structure.
      View cardTypesLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypesLayoutView == null) {
        break missingId;
      }
      // The nested bind runs at once, before later ids are checked. If the included layout lacks
      // one of its own required children, that binding's own bind throws here and the remaining
      // lookups in this method never run.
      FragmentCardTypesReceiverBinding cardTypesLayoutViewBinding = FragmentCardTypesReceiverBinding.bind(cardTypesLayoutView);

      id = R.id.cardTypesLayoutViewSender;
      View cardTypesLayoutViewSender = ViewBindings.findChildViewById(rootView, id);
      if (cardTypesLayoutViewSender == null) {
        break missingId;
      }
      // Same pattern as the receiver include, but with the sender binding class; the two must
      // match the layouts actually included, or the nested bind will report missing children.
      FragmentCardTypesBinding cardTypesLayoutViewSenderBinding = FragmentCardTypesBinding.bind(cardTypesLayoutViewSender);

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

      // viewRoot is not looked up by id; it is the root itself, cast. A non-ConstraintLayout root
      // throws ClassCastException at this line.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      // The same root object is passed twice, once for the private rootView and once as viewRoot,
      // so both fields always refer to one instance.
      return new FragmentBaseP2pBinding((ConstraintLayout) rootView, cancelButtonTextView,
          cardClientNameEditText, cardClientNameInputLayout, cardConstraintLayout,
          cardCvvEditText, cardCvvInputLayout, cardDetailsHeaderLayout, cardMonthEditText,
          cardMonthInputLayout, cardNumberEditText, cardNumberReceiverEditText,
          cardScannerBtnImageView, cardScannerReceiverBtnImageView, cardTypesLayoutViewBinding,
          cardTypesLayoutViewSenderBinding, cardYearEditText, cardYearInputLayout,
          checkBoxSaveReceiver, checkBoxSaveSender, cvvInfoView, emailEditText,
          emailInputLayout, imageViewBottomArrow, imageViewLogo, layoutAmount, layoutSecond,
          monthYearView, payButtonTextView, phoneEditText, phoneInputLayout, textViewAmount,
          textViewAmountTitle, textViewTitleFillCard, viewRoot);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message. For example, if the first five views are found but
    // cardCvvInputLayout is not, id is R.id.cardCvvInputLayout here and the message ends with that
    // entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the @NonNull
    // contract on bind and on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
