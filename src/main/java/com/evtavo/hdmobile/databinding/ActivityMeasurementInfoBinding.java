/*
 * Inflates or wraps the activity_measurement_info layout and exposes just its LinearLayout root;
 * there are no child fields, so bind does no id lookups.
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

public final class ActivityMeasurementInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMeasurementInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasurementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasurementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attachment happens only through the explicit addView below, and
    // only when asked.
    View root = inflater.inflate(R.layout.activity_measurement_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasurementInfoBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unchanged and be stored, breaking the
    // non-null contract of getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMeasurementInfoBinding((LinearLayout) rootView);
  }
}
