/*
 * Binds the row layout to typed references for its text label and tick image. inflate creates the
 * views and passes them to bind, which looks up both children under the root and throws with the
 * resource name of the first one absent. A root of any type other than RelativeLayout fails with a
 * ClassCastException when the binding is built.
 */
package com.evtavo.hdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmobile.R;

public final class LayerrowlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView tick;

  private LayerrowlayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView label,
      @NonNull ImageView tick) {
    this.rootView = rootView;
    this.label = label;
    this.tick = tick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerrowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerrowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false leaves addView below as the only attach step, so the row
    // is never added to the parent twice.
    View root = inflater.inflate(R.layout.layerrowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerrowlayoutBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error report below.
    int id;
    // label is checked before tick, so if both are missing the message names label.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      return new LayerrowlayoutBinding((RelativeLayout) rootView, label, tick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
