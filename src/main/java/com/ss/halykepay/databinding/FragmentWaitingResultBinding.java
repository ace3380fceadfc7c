/*
 * Holds typed references to the views of the fragment_waiting_result layout, so callers reach them
 * without repeated ID lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves each required child by ID and then hands them all to the private
 * constructor, so bind is the only way to create an instance. A finished binding holds only final
 * view references and no other state, and getRoot gives back the root so the caller can place it
 * on screen.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ss.halykepay.R;

public final class FragmentWaitingResultBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ConstraintLayout because bind casts the supplied root to that
   * type; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeButtonTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageHeaderIc;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageProgressBar;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutInfoOrder;

  @NonNull
  public final LinearLayout paymentMethodHeaderLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textHead;

  @NonNull
  public final TextView textOrderNumber;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textProgressHeader;

  @NonNull
  public final TextView textSubHead;

  @NonNull
  public final TextView textViewCommission;

  @NonNull
  public final TextView textViewCommissionLabel;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewMerchant;

  @NonNull
  public final TextView textViewmerchantLabel;

  @NonNull
  public final TextView toMainButtonTextView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is a
   * non-null view from the one tree; the values are stored without further checks.
   */
  private FragmentWaitingResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButtonTextView, @NonNull TextView descriptionTextView,
      @NonNull View divider, @NonNull ImageView imageHeaderIc, @NonNull ImageView imageLogo,
      @NonNull ImageView imageProgressBar, @NonNull ImageView imageViewArrow,
      @NonNull ConstraintLayout layoutHeader, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutInfoOrder, @NonNull LinearLayout paymentMethodHeaderLayout,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull TextView textAmount, @NonNull TextView textHead, @NonNull TextView textOrderNumber,
      @NonNull TextView textProgress, @NonNull TextView textProgressHeader,
      @NonNull TextView textSubHead, @NonNull TextView textViewCommission,
      @NonNull TextView textViewCommissionLabel, @NonNull TextView textViewInfo,
      @NonNull TextView textViewMerchant, @NonNull TextView textViewmerchantLabel,
      @NonNull TextView toMainButtonTextView) {
    this.rootView = rootView;
    this.closeButtonTextView = closeButtonTextView;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
    this.imageHeaderIc = imageHeaderIc;
    this.imageLogo = imageLogo;
    this.imageProgressBar = imageProgressBar;
    this.imageViewArrow = imageViewArrow;
    this.layoutHeader = layoutHeader;
    this.layoutInfo = layoutInfo;
    this.layoutInfoOrder = layoutInfoOrder;
    this.paymentMethodHeaderLayout = paymentMethodHeaderLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textAmount = textAmount;
    this.textHead = textHead;
    this.textOrderNumber = textOrderNumber;
    this.textProgress = textProgress;
    this.textProgressHeader = textProgressHeader;
    this.textSubHead = textSubHead;
    this.textViewCommission = textViewCommission;
    this.textViewCommissionLabel = textViewCommissionLabel;
    this.textViewInfo = textViewInfo;
    this.textViewMerchant = textViewMerchant;
    this.textViewmerchantLabel = textViewmerchantLabel;
    this.toMainButtonTextView = toMainButtonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater: with attach set, inflate would return parent
    // instead of the layout root, and bind would then search and cast the wrong view. Passing
    // parent still lets the inflater give the root layout parameters suited to that container, and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_waiting_result, parent, false);
    // Requesting attachment with a null parent reaches addView on null and throws
    // NullPointerException, so parent must be supplied whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitingResultBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    // Each step stores its ID in id before searching, so when a break leaves this block, id still
    // names the view that was not found. For example, if closeButtonTextView and
    // descriptionTextView are found but divider is not, id is R.id.divider at the break and every
    // later lookup is skipped.
    missingId: {
      id = R.id.closeButtonTextView;
      TextView closeButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Resource entries mix snake_case (image_header_ic, text_amount) and camelCase
      // (imageViewArrow), while every field is camelCase, so search the layout by the R.id name
      // rather than the field name.
      id = R.id.image_header_ic;
      ImageView imageHeaderIc = ViewBindings.findChildViewById(rootView, id);
      if (imageHeaderIc == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_progress_bar;
      ImageView imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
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

      id = R.id.paymentMethodHeaderLayout;
      LinearLayout paymentMethodHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodHeaderLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_head;
      TextView textHead = ViewBindings.findChildViewById(rootView, id);
      if (textHead == null) {
        break missingId;
      }

      id = R.id.text_order_number;
      TextView textOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNumber == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.text_progress_header;
      TextView textProgressHeader = ViewBindings.findChildViewById(rootView, id);
      if (textProgressHeader == null) {
        break missingId;
      }

      id = R.id.text_sub_head;
      TextView textSubHead = ViewBindings.findChildViewById(rootView, id);
      if (textSubHead == null) {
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

      id = R.id.toMainButtonTextView;
      TextView toMainButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (toMainButtonTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new FragmentWaitingResultBinding((ConstraintLayout) rootView, closeButtonTextView,
          descriptionTextView, divider, imageHeaderIc, imageLogo, imageProgressBar, imageViewArrow,
          layoutHeader, layoutInfo, layoutInfoOrder, paymentMethodHeaderLayout, progressBar,
          scrollView, textAmount, textHead, textOrderNumber, textProgress, textProgressHeader,
          textSubHead, textViewCommission, textViewCommissionLabel, textViewInfo, textViewMerchant,
          textViewmerchantLabel, toMainButtonTextView);
    }
    // getResourceName returns the full name in the form package:type/entry, so the divider case
    // above yields a message ending in :id/divider. The failure surfaces as NullPointerException,
    // so callers that want to handle it must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
