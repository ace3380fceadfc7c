/*
 * Exposes the views of the fragment_payment_method_installment layout as typed final fields.
 * inflate creates the tree and hands its root to bind, which finds each required child by id. If a
 * child is absent, bind throws an exception naming the first one missing; otherwise it builds the
 * object through the private constructor. Nothing is looked up after construction, and the root is
 * kept twice, as the private rootView and the public rootViewInstallment.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ss.halykepay.R;

/**
 * One instance per inflated tree; the fields are fixed at construction and point into the view
 * that was given to bind.
 */
public final class FragmentPaymentMethodInstallmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelInstallmentTextView;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final TextView installmentDetailsHeaderTextView;

  @NonNull
  public final RecyclerView installmentDetailsMonthsRecycler;

  @NonNull
  public final TextView installmentHintTextView;

  @NonNull
  public final TextView issueInstallmentButtonTextView;

  @NonNull
  public final LinearLayout layoutHintInstallment;

  @NonNull
  public final TextView overpaymentTitleTextView;

  @NonNull
  public final TextView overpaymentValueTextView;

  @NonNull
  public final TextView paymentTitleTextView;

  @NonNull
  public final TextView paymentValueTextView;

  /**
   * A ConstraintLayout helper rather than a drawn view, but bind still requires it like any other
   * child, so it must exist in the layout.
   */
  @NonNull
  public final Group qrCodeGroup;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final TextView qrCodeTitleTextView;

  /**
   * The root itself under a public name, set from the same cast as rootView.
   */
  @NonNull
  public final ConstraintLayout rootViewInstallment;

  /**
   * Only bind calls this. Most parameters are TextView, so a swapped argument in the call from
   * bind would still compile and point a field at the wrong text.
   */
  private FragmentPaymentMethodInstallmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelInstallmentTextView, @NonNull ImageView imageViewArrow,
      @NonNull TextView installmentDetailsHeaderTextView,
      @NonNull RecyclerView installmentDetailsMonthsRecycler,
      @NonNull TextView installmentHintTextView, @NonNull TextView issueInstallmentButtonTextView,
      @NonNull LinearLayout layoutHintInstallment, @NonNull TextView overpaymentTitleTextView,
      @NonNull TextView overpaymentValueTextView, @NonNull TextView paymentTitleTextView,
      @NonNull TextView paymentValueTextView, @NonNull Group qrCodeGroup,
      @NonNull ImageView qrCodeImageView, @NonNull TextView qrCodeTitleTextView,
      @NonNull ConstraintLayout rootViewInstallment) {
    this.rootView = rootView;
    this.cancelInstallmentTextView = cancelInstallmentTextView;
    this.imageViewArrow = imageViewArrow;
    this.installmentDetailsHeaderTextView = installmentDetailsHeaderTextView;
    this.installmentDetailsMonthsRecycler = installmentDetailsMonthsRecycler;
    this.installmentHintTextView = installmentHintTextView;
    this.issueInstallmentButtonTextView = issueInstallmentButtonTextView;
    this.layoutHintInstallment = layoutHintInstallment;
    this.overpaymentTitleTextView = overpaymentTitleTextView;
    this.overpaymentValueTextView = overpaymentValueTextView;
    this.paymentTitleTextView = paymentTitleTextView;
    this.paymentValueTextView = paymentValueTextView;
    this.qrCodeGroup = qrCodeGroup;
    this.qrCodeImageView = qrCodeImageView;
    this.qrCodeTitleTextView = qrCodeTitleTextView;
    this.rootViewInstallment = rootViewInstallment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attachment is handled below so that the layout's
    // own root comes back and can be bound.
    View root = inflater.inflate(R.layout.fragment_payment_method_installment, parent, false);
    // If attachToParent is true and parent is null, this call fails, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodInstallmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Each null lookup breaks out of this block and skips the return. For example, if qrCodeGroup
    // is absent but all earlier views are present, id ends as R.id.qrCodeGroup and the two later
    // lookups are skipped.
    missingId: {
      id = R.id.cancelInstallmentTextView;
      TextView cancelInstallmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelInstallmentTextView == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.installmentDetailsHeaderTextView;
      TextView installmentDetailsHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (installmentDetailsHeaderTextView == null) {
        break missingId;
      }

      id = R.id.installmentDetailsMonthsRecycler;
      // Bound like any other view; this class configures nothing on it, so adapter and layout
      // setup belong to the caller.
      RecyclerView installmentDetailsMonthsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (installmentDetailsMonthsRecycler == null) {
        break missingId;
      }

      id = R.id.installmentHintTextView;
      TextView installmentHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (installmentHintTextView == null) {
        break missingId;
      }

      id = R.id.issueInstallmentButtonTextView;
      TextView issueInstallmentButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (issueInstallmentButtonTextView == null) {
        break missingId;
      }

      id = R.id.layoutHintInstallment;
      LinearLayout layoutHintInstallment = ViewBindings.findChildViewById(rootView, id);
      if (layoutHintInstallment == null) {
        break missingId;
      }

      id = R.id.overpaymentTitleTextView;
      TextView overpaymentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (overpaymentTitleTextView == null) {
        break missingId;
      }

      id = R.id.overpaymentValueTextView;
      TextView overpaymentValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (overpaymentValueTextView == null) {
        break missingId;
      }

      id = R.id.paymentTitleTextView;
      TextView paymentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleTextView == null) {
        break missingId;
      }

      id = R.id.paymentValueTextView;
      TextView paymentValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentValueTextView == null) {
        break missingId;
      }

      id = R.id.qrCodeGroup;
      Group qrCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeGroup == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.qrCodeTitleTextView;
      TextView qrCodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTitleTextView == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because it is the view passed in; a root of any other
      // type throws ClassCastException here.
      ConstraintLayout rootViewInstallment = (ConstraintLayout) rootView;

      return new FragmentPaymentMethodInstallmentBinding((ConstraintLayout) rootView,
          cancelInstallmentTextView, imageViewArrow, installmentDetailsHeaderTextView,
          installmentDetailsMonthsRecycler, installmentHintTextView, issueInstallmentButtonTextView,
          layoutHintInstallment, overpaymentTitleTextView, overpaymentValueTextView,
          paymentTitleTextView, paymentValueTextView, qrCodeGroup, qrCodeImageView,
          qrCodeTitleTextView, rootViewInstallment);
    }
    // Reachable only through a break; the id of the failed lookup becomes a resource name, for
    // example one ending in id/qrCodeGroup.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull promise on bind's result and puts
    // the missing view's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
