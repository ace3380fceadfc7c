/*
 * Binds the views of the hb_fragment_payment_success layout to typed final fields, so callers can
 * reach each child without repeated lookups. Callers get an instance from inflate, which inflates
 * the layout resource and passes its root to bind, or they call bind directly with a root view
 * that is already inflated. bind looks up each required child by resource ID and stops at the
 * first one it cannot find, throwing an exception that names that ID. Only when every lookup
 * succeeds does it call the private constructor, which just stores the references. The instance
 * holds no other state, and getRoot returns the top ScrollView.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ss.halykepay.R;

/**
 * Every field is final and non-null once constructed, so a binding either exposes the whole view
 * set or was never created.
 */
public final class HbFragmentPaymentSuccessBinding implements ViewBinding {
  /**
   * Holds the view bind was given; it is the same object as the public root field, since both come
   * from casting that one view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout addedBonusesConstraintLayout;

  @NonNull
  public final ImageView addedBonusesInfoBtnImageView;

  @NonNull
  public final TextView addedBonusesTitleTextView;

  @NonNull
  public final TextView addedBonusesValueTextView;

  @NonNull
  public final LinearLayout autopaymentLinearLayout;

  /**
   * This is the framework Switch class, so the layout must use that class under this ID or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Switch autopaymentSwitch;

  @NonNull
  public final TextView autopaymentTextView;

  @NonNull
  public final LinearLayout blockReceiver;

  @NonNull
  public final LinearLayout blockSender;

  @NonNull
  public final LinearLayout cardBlock;

  @NonNull
  public final TextView closeButtonTextView;

  @NonNull
  public final TextView confirmSubscriptionButtonTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView epayLogoImageView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewCardTypeReceiver;

  @NonNull
  public final ImageView imageViewCardTypeSender;

  @NonNull
  public final TextView invoiceIdTextView;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutInfoOrder;

  @NonNull
  public final TextView paymentAmountTextView;

  @NonNull
  public final LinearLayout paymentMethodHeaderLayout;

  @NonNull
  public final TextView referenceTextView;

  /**
   * Not looked up like the others: bind fills it by casting the root view itself, so it always
   * equals what getRoot returns.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final TextView textViewCardMaskReceiver;

  @NonNull
  public final TextView textViewCardMaskSender;

  @NonNull
  public final TextView textViewCommission;

  @NonNull
  public final TextView textViewCommissionLabel;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewLabelCardMaskReceiver;

  @NonNull
  public final TextView textViewLabelCardMaskSender;

  @NonNull
  public final TextView textViewMerchant;

  @NonNull
  public final TextView textViewmerchantLabel;

  /**
   * Typed as plain View, so whatever view class the layout uses under this ID is accepted without
   * a cast failure.
   */
  @NonNull
  public final View view1;

  /**
   * Private so that instances come only from bind, which passes a reference here only after
   * confirming it is non-null; the parameter order must match the argument order in bind's
   * constructor call.
   */
  private HbFragmentPaymentSuccessBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout addedBonusesConstraintLayout,
      @NonNull ImageView addedBonusesInfoBtnImageView,
      @NonNull TextView addedBonusesTitleTextView, @NonNull TextView addedBonusesValueTextView,
      @NonNull LinearLayout autopaymentLinearLayout, @NonNull Switch autopaymentSwitch,
      @NonNull TextView autopaymentTextView, @NonNull LinearLayout blockReceiver,
      @NonNull LinearLayout blockSender, @NonNull LinearLayout cardBlock,
      @NonNull TextView closeButtonTextView, @NonNull TextView confirmSubscriptionButtonTextView,
      @NonNull TextView descriptionTextView, @NonNull ImageView epayLogoImageView,
      @NonNull TextView headerTextView, @NonNull ImageView imageView1,
      @NonNull ImageView imageViewArrow, @NonNull ImageView imageViewCardTypeReceiver,
      @NonNull ImageView imageViewCardTypeSender, @NonNull TextView invoiceIdTextView,
      @NonNull LinearLayout layoutInfo, @NonNull LinearLayout layoutInfoOrder,
      @NonNull TextView paymentAmountTextView, @NonNull LinearLayout paymentMethodHeaderLayout,
      @NonNull TextView referenceTextView, @NonNull ScrollView root,
      @NonNull TextView textViewCardMaskReceiver, @NonNull TextView textViewCardMaskSender,
      @NonNull TextView textViewCommission, @NonNull TextView textViewCommissionLabel,
      @NonNull TextView textViewInfo, @NonNull TextView textViewLabelCardMaskReceiver,
      @NonNull TextView textViewLabelCardMaskSender, @NonNull TextView textViewMerchant,
      @NonNull TextView textViewmerchantLabel, @NonNull View view1) {
    this.rootView = rootView;
    this.addedBonusesConstraintLayout = addedBonusesConstraintLayout;
    this.addedBonusesInfoBtnImageView = addedBonusesInfoBtnImageView;
    this.addedBonusesTitleTextView = addedBonusesTitleTextView;
    this.addedBonusesValueTextView = addedBonusesValueTextView;
    this.autopaymentLinearLayout = autopaymentLinearLayout;
    this.autopaymentSwitch = autopaymentSwitch;
    this.autopaymentTextView = autopaymentTextView;
    this.blockReceiver = blockReceiver;
    this.blockSender = blockSender;
    this.cardBlock = cardBlock;
    this.closeButtonTextView = closeButtonTextView;
    this.confirmSubscriptionButtonTextView = confirmSubscriptionButtonTextView;
    this.descriptionTextView = descriptionTextView;
    this.epayLogoImageView = epayLogoImageView;
    this.headerTextView = headerTextView;
    this.imageView1 = imageView1;
    this.imageViewArrow = imageViewArrow;
    this.imageViewCardTypeReceiver = imageViewCardTypeReceiver;
    this.imageViewCardTypeSender = imageViewCardTypeSender;
    this.invoiceIdTextView = invoiceIdTextView;
    this.layoutInfo = layoutInfo;
    this.layoutInfoOrder = layoutInfoOrder;
    this.paymentAmountTextView = paymentAmountTextView;
    this.paymentMethodHeaderLayout = paymentMethodHeaderLayout;
    this.referenceTextView = referenceTextView;
    this.root = root;
    this.textViewCardMaskReceiver = textViewCardMaskReceiver;
    this.textViewCardMaskSender = textViewCardMaskSender;
    this.textViewCommission = textViewCommission;
    this.textViewCommissionLabel = textViewCommissionLabel;
    this.textViewInfo = textViewInfo;
    this.textViewLabelCardMaskReceiver = textViewLabelCardMaskReceiver;
    this.textViewLabelCardMaskSender = textViewLabelCardMaskSender;
    this.textViewMerchant = textViewMerchant;
    this.textViewmerchantLabel = textViewmerchantLabel;
    this.view1 = view1;
  }

  /**
   * Returns the ScrollView that tops the inflated hierarchy, which is the view a host attaches or
   * returns as its content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root element's layout_ attributes against a
   * container, so the caller's container decides the size and placement.
   */
  @NonNull
  public static HbFragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the root's layout params be built for that container type even when
   * attachToParent is false; attachToParent true requires a non-null parent, because it is
   * dereferenced.
   */
  @NonNull
  public static HbFragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, because inflating with attach
    // true returns the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.hb_fragment_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the exception thrown by bind, after the view may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ScrollView from this layout; a wrong root class fails with a
   * ClassCastException at the root cast, but only if every lookup before that cast has already
   * succeeded.
   */
  @NonNull
  public static HbFragmentPaymentSuccessBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup so that the code after the labeled block can name the
    // one that failed.
    int id;
    // Each break leaves this block with id still set to the failed lookup; success returns from
    // inside it, so the lines after the block run only when a view is missing.
    missingId: {
      id = R.id.addedBonusesConstraintLayout;
      // Searches the descendants of rootView, not rootView itself, and yields null when none has
      // the ID; the result is assigned straight to the declared type.
      ConstraintLayout addedBonusesConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (addedBonusesConstraintLayout == null) {
        break missingId;
      }

      id = R.id.addedBonusesInfoBtnImageView;
      ImageView addedBonusesInfoBtnImageView = ViewBindings.findChildViewById(rootView, id);
      if (addedBonusesInfoBtnImageView == null) {
        break missingId;
      }

      id = R.id.addedBonusesTitleTextView;
      TextView addedBonusesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addedBonusesTitleTextView == null) {
        break missingId;
      }

      id = R.id.addedBonusesValueTextView;
      TextView addedBonusesValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (addedBonusesValueTextView == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several views are missing only the
      // first in that order is reported; for example, if both autopaymentSwitch and view1 are
      // absent, the message names autopaymentSwitch.
      id = R.id.autopaymentLinearLayout;
      LinearLayout autopaymentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (autopaymentLinearLayout == null) {
        break missingId;
      }

      id = R.id.autopaymentSwitch;
      Switch autopaymentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autopaymentSwitch == null) {
        break missingId;
      }

      id = R.id.autopaymentTextView;
      TextView autopaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (autopaymentTextView == null) {
        break missingId;
      }

      id = R.id.blockReceiver;
      LinearLayout blockReceiver = ViewBindings.findChildViewById(rootView, id);
      if (blockReceiver == null) {
        break missingId;
      }

      id = R.id.blockSender;
      LinearLayout blockSender = ViewBindings.findChildViewById(rootView, id);
      if (blockSender == null) {
        break missingId;
      }

      id = R.id.cardBlock;
      LinearLayout cardBlock = ViewBindings.findChildViewById(rootView, id);
      if (cardBlock == null) {
        break missingId;
      }

      id = R.id.closeButtonTextView;
      TextView closeButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonTextView == null) {
        break missingId;
      }

      id = R.id.confirmSubscriptionButtonTextView;
      TextView confirmSubscriptionButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmSubscriptionButtonTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.epayLogoImageView;
      ImageView epayLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (epayLogoImageView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewCardTypeReceiver;
      ImageView imageViewCardTypeReceiver = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardTypeReceiver == null) {
        break missingId;
      }

      id = R.id.imageViewCardTypeSender;
      ImageView imageViewCardTypeSender = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardTypeSender == null) {
        break missingId;
      }

      id = R.id.invoiceIdTextView;
      TextView invoiceIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceIdTextView == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutInfoOrder;
      LinearLayout layoutInfoOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoOrder == null) {
        break missingId;
      }

      id = R.id.paymentAmountTextView;
      TextView paymentAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodHeaderLayout;
      LinearLayout paymentMethodHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodHeaderLayout == null) {
        break missingId;
      }

      id = R.id.referenceTextView;
      TextView referenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (referenceTextView == null) {
        break missingId;
      }

      // The root needs no search; the cast sits at this point in the sequence to match the field
      // order, and it is the point where a root that is not a ScrollView throws.
      ScrollView root = (ScrollView) rootView;

      id = R.id.textViewCardMaskReceiver;
      TextView textViewCardMaskReceiver = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardMaskReceiver == null) {
        break missingId;
      }

      id = R.id.textViewCardMaskSender;
      TextView textViewCardMaskSender = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardMaskSender == null) {
        break missingId;
      }

      id = R.id.textViewCommission;
      TextView textViewCommission = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommission == null) {
        break missingId;
      }

      id = R.id.textViewCommissionLabel;
      TextView textViewCommissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommissionLabel == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textViewLabelCardMaskReceiver;
      TextView textViewLabelCardMaskReceiver = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelCardMaskReceiver == null) {
        break missingId;
      }

      id = R.id.textViewLabelCardMaskSender;
      TextView textViewLabelCardMaskSender = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelCardMaskSender == null) {
        break missingId;
      }

      id = R.id.textViewMerchant;
      TextView textViewMerchant = ViewBindings.findChildViewById(rootView, id);
      if (textViewMerchant == null) {
        break missingId;
      }

      id = R.id.textViewmerchantLabel;
      TextView textViewmerchantLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewmerchantLabel == null) {
        break missingId;
      }

      id = R.id.view1;
      // The result is kept as a plain View, matching the field type, so the view's class is not
      // checked here.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all lookups have returned non-null; rootView is cast again for the
      // private field, giving the same object as root.
      return new HbFragmentPaymentSuccessBinding((ScrollView) rootView, addedBonusesConstraintLayout,
          addedBonusesInfoBtnImageView, addedBonusesTitleTextView, addedBonusesValueTextView,
          autopaymentLinearLayout, autopaymentSwitch, autopaymentTextView, blockReceiver,
          blockSender, cardBlock, closeButtonTextView, confirmSubscriptionButtonTextView,
          descriptionTextView, epayLogoImageView, headerTextView, imageView1, imageViewArrow,
          imageViewCardTypeReceiver, imageViewCardTypeSender, invoiceIdTextView, layoutInfo,
          layoutInfoOrder, paymentAmountTextView, paymentMethodHeaderLayout, referenceTextView,
          root, textViewCardMaskReceiver, textViewCardMaskSender, textViewCommission,
          textViewCommissionLabel, textViewInfo, textViewLabelCardMaskReceiver,
          textViewLabelCardMaskSender, textViewMerchant, textViewmerchantLabel, view1);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable name such as an id entry like view1 instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, means callers never receive a binding with a
    // missing reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
