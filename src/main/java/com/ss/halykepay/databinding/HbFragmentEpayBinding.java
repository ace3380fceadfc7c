/*
 * Holds typed references to the views of the hb_fragment_epay layout, whose root is a
 * CoordinatorLayout. The two inflate overloads create the tree and pass its root to bind. bind
 * finds each required child by ID and hands them to the private constructor. The root is exposed
 * twice, privately for getRoot and as the public rootView field, and bind sets both to the same
 * object; beyond these final view references the binding keeps no state.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ss.halykepay.R;

public final class HbFragmentEpayBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same CoordinatorLayout as the public rootView field, because bind
   * passes the root in both constructor positions.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout footerAttemptsInfo;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView invoiceIdTextView;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutInfoOrder;

  @NonNull
  public final TextView paymentAmountTextView;

  @NonNull
  public final FrameLayout paymentMethodContainer;

  @NonNull
  public final LinearLayout paymentMethodHeaderLayout;

  @NonNull
  public final LinearLayout paymentMethodHeaderLayoutOnShow;

  @NonNull
  public final RecyclerView paymentsRecyclerView;

  /**
   * Public alias of the layout root, not a child found by ID; binding.rootView is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView textViewCommission;

  @NonNull
  public final TextView textViewCommissionLabel;

  @NonNull
  public final TextView textViewCommissionLabelOnShow;

  @NonNull
  public final TextView textViewCommissionOnShow;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewMerchant;

  @NonNull
  public final TextView textViewmerchantLabel;

  private HbFragmentEpayBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull TextView descriptionTextView, @NonNull LinearLayout footerAttemptsInfo,
      @NonNull ImageView imageViewArrow, @NonNull ImageView imageViewLogo,
      @NonNull TextView invoiceIdTextView, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutInfoOrder, @NonNull TextView paymentAmountTextView,
      @NonNull FrameLayout paymentMethodContainer, @NonNull LinearLayout paymentMethodHeaderLayout,
      @NonNull LinearLayout paymentMethodHeaderLayoutOnShow,
      @NonNull RecyclerView paymentsRecyclerView, @NonNull CoordinatorLayout rootView,
      @NonNull TextView textViewCommission, @NonNull TextView textViewCommissionLabel,
      @NonNull TextView textViewCommissionLabelOnShow, @NonNull TextView textViewCommissionOnShow,
      @NonNull TextView textViewInfo, @NonNull TextView textViewMerchant,
      @NonNull TextView textViewmerchantLabel) {
    this.rootView_ = rootView_;
    this.descriptionTextView = descriptionTextView;
    this.footerAttemptsInfo = footerAttemptsInfo;
    this.imageViewArrow = imageViewArrow;
    this.imageViewLogo = imageViewLogo;
    this.invoiceIdTextView = invoiceIdTextView;
    this.layoutInfo = layoutInfo;
    this.layoutInfoOrder = layoutInfoOrder;
    this.paymentAmountTextView = paymentAmountTextView;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodHeaderLayout = paymentMethodHeaderLayout;
    this.paymentMethodHeaderLayoutOnShow = paymentMethodHeaderLayoutOnShow;
    this.paymentsRecyclerView = paymentsRecyclerView;
    this.rootView = rootView;
    this.textViewCommission = textViewCommission;
    this.textViewCommissionLabel = textViewCommissionLabel;
    this.textViewCommissionLabelOnShow = textViewCommissionLabelOnShow;
    this.textViewCommissionOnShow = textViewCommissionOnShow;
    this.textViewInfo = textViewInfo;
    this.textViewMerchant = textViewMerchant;
    this.textViewmerchantLabel = textViewmerchantLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static HbFragmentEpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbFragmentEpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater: with attach set there, it would return parent
    // instead of the layout root, and bind would then cast and search the wrong view. parent is
    // still passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.hb_fragment_epay, parent, false);
    // Requesting attachment with a null parent throws NullPointerException from addView, so parent
    // is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbFragmentEpayBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    // id is set before each search, so a break leaves it naming the missing view. For example, if
    // every lookup through paymentMethodContainer succeeds but paymentMethodHeaderLayout is
    // absent, id is R.id.paymentMethodHeaderLayout and the later steps, the root cast included,
    // never run.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The resource entry is footer_attemptsInfo while the field is footerAttemptsInfo; search
      // the layout by the R.id name.
      id = R.id.footer_attemptsInfo;
      LinearLayout footerAttemptsInfo = ViewBindings.findChildViewById(rootView, id);
      if (footerAttemptsInfo == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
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

      id = R.id.paymentMethodContainer;
      FrameLayout paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.paymentMethodHeaderLayout;
      LinearLayout paymentMethodHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodHeaderLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodHeaderLayoutOnShow;
      LinearLayout paymentMethodHeaderLayoutOnShow = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodHeaderLayoutOnShow == null) {
        break missingId;
      }

      id = R.id.paymentsRecyclerView;
      RecyclerView paymentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentsRecyclerView == null) {
        break missingId;
      }

      // The root cast sits after the first twelve lookups. A root that is not a CoordinatorLayout
      // fails with ClassCastException only when those twelve children all exist; otherwise the
      // missing-view error is thrown first. This value becomes the public rootView field.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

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

      id = R.id.textViewCommissionLabelOnShow;
      TextView textViewCommissionLabelOnShow = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommissionLabelOnShow == null) {
        break missingId;
      }

      id = R.id.textViewCommissionOnShow;
      TextView textViewCommissionOnShow = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommissionOnShow == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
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

      // Reached only when every lookup succeeded. The first argument, cast again, becomes the
      // private rootView_, and the local rootView_ fills the public rootView slot, so both fields
      // reference one object.
      return new HbFragmentEpayBinding((CoordinatorLayout) rootView, descriptionTextView,
          footerAttemptsInfo, imageViewArrow, imageViewLogo, invoiceIdTextView, layoutInfo,
          layoutInfoOrder, paymentAmountTextView, paymentMethodContainer, paymentMethodHeaderLayout,
          paymentMethodHeaderLayoutOnShow, paymentsRecyclerView, rootView_, textViewCommission,
          textViewCommissionLabel, textViewCommissionLabelOnShow, textViewCommissionOnShow,
          textViewInfo, textViewMerchant, textViewmerchantLabel);
    }
    // The resource name has the form package:type/entry, so the example above gives a message
    // ending in :id/paymentMethodHeaderLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
