/*
 * Wraps a layout whose only bound view is its LinearLayout root: inflate creates the view tree
 * detached, optionally adds it to the given parent, and passes it to bind.
 */
package com.evtavo.hdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtavo.hdmobile.R;

public final class ActivityTechSupportRogersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTechSupportRogersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechSupportRogersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechSupportRogersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tech_support_rogers, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechSupportRogersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast to LinearLayout is the only type check; a root of another class throws
    // ClassCastException here.
    return new ActivityTechSupportRogersBinding((LinearLayout) rootView);
  }
}
