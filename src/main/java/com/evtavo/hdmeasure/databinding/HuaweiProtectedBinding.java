/*
 * Gives typed access to a layout whose root is a LinearLayout containing a CheckBox with ID skip.
 * Both inflate overloads end in bind, which casts the root, finds skip beneath it and builds the
 * binding. If skip is missing, bind throws a NullPointerException naming that ID.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmeasure.R;

public final class HuaweiProtectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final CheckBox skip;

  /**
   * Private, so instances only come from bind. In practice rootView and layoutRoot are always the
   * same object.
   */
  private HuaweiProtectedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull CheckBox skip) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.skip = skip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuaweiProtectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuaweiProtectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. The manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.huawei_protected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuaweiProtectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before skip is ever searched for.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // skip is the only looked-up child and therefore the only ID the exception below can report.
      id = R.id.skip;
      CheckBox skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      return new HuaweiProtectedBinding((LinearLayout) rootView, layoutRoot, skip);
    }
    // Resolves the ID to its resource name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
