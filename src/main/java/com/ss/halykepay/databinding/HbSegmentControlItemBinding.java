/*
 * Holds typed references for the hb_segment_control_item layout: its LinearLayout root and one
 * TextView child. inflate inflates the resource and hands the root to bind, which casts the root
 * and looks up the text view, throwing an exception that names the ID if it is absent.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ss.halykepay.R;

public final class HbSegmentControlItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, filled by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textItemSegmentControl;

  private HbSegmentControlItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull TextView textItemSegmentControl) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.textItemSegmentControl = textItemSegmentControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbSegmentControlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbSegmentControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hb_segment_control_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbSegmentControlItemBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException before the text view is checked.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    // The resource entry uses underscores while the field name is camel case; the lookup goes by
    // this ID alone.
    int id = R.id.text_item_segment_control;
    TextView textItemSegmentControl = ViewBindings.findChildViewById(rootView, id);
    if (textItemSegmentControl == null) {
      // The message names the missing resource in package:id/name form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HbSegmentControlItemBinding((LinearLayout) rootView, layoutRoot,
        textItemSegmentControl);
  }
}
