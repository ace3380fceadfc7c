/*
 * Binds the bonus layout's four views by id once, so callers reach them as final fields and never
 * search the tree again. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks the views up in a fixed order, and the first missing one stops the lookup. Its resource
 * name then goes into a NullPointerException, so a layout that lacks a view fails as soon as it is
 * bound rather than later at use.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ss.halykepay.R;

/**
 * Binding for the hb_epay_fragment_bonus_layout layout: the Go!bonus switch and how the amount
 * splits between card and bonuses. HbFragmentPaymentMethodDefaultBinding binds it on its bonusLayout
 * include.
 */
public final class HbEpayFragmentBonusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountFromBonusesTextView;

  @NonNull
  public final TextView amountFromCardTextView;

  @NonNull
  public final Switch bonusSwitch;

  @NonNull
  public final TextView bonusValueTextView;

  private HbEpayFragmentBonusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountFromBonusesTextView, @NonNull TextView amountFromCardTextView,
      @NonNull Switch bonusSwitch, @NonNull TextView bonusValueTextView) {
    this.rootView = rootView;
    this.amountFromBonusesTextView = amountFromBonusesTextView;
    this.amountFromCardTextView = amountFromCardTextView;
    this.bonusSwitch = bonusSwitch;
    this.bonusValueTextView = bonusValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbEpayFragmentBonusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved against a container, and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbEpayFragmentBonusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself afterwards, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.hb_epay_fragment_bonus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbEpayFragmentBonusLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this labelled block leaves
    // the id of the first missing view for the error message below.
    missingId: {
      id = R.id.amountFromBonusesTextView;
      TextView amountFromBonusesTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountFromBonusesTextView == null) {
        break missingId;
      }

      id = R.id.amountFromCardTextView;
      TextView amountFromCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountFromCardTextView == null) {
        break missingId;
      }

      id = R.id.bonusSwitch;
      Switch bonusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bonusSwitch == null) {
        break missingId;
      }

      id = R.id.bonusValueTextView;
      TextView bonusValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (bonusValueTextView == null) {
        break missingId;
      }

      // The cast holds only for the layout's own LinearLayout root; any other view passed to bind
      // throws ClassCastException here.
      return new HbEpayFragmentBonusLayoutBinding((LinearLayout) rootView, amountFromBonusesTextView,
          amountFromCardTextView, bonusSwitch, bonusValueTextView);
    }
    // getResourceName gives the full name, for example "com.ss.halykepay:id/bonusSwitch", so the
    // message names exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
