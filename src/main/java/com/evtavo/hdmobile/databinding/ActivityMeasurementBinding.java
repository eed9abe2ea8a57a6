/*
 * Binds the activity_measurement layout: a LinearLayout root and three required Buttons. bind
 * looks them up in a fixed order, sb_Settings_Meas_Agree, sb_Settings_Meas_Cancel, then
 * sb_Settings_Meas_MoreInfo, and stops at the first one absent, so a layout missing several of
 * them reports only the earliest in that order.
 */
package com.evtavo.hdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmobile.R;

public final class ActivityMeasurementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button sbSettingsMeasAgree;

  @NonNull
  public final Button sbSettingsMeasCancel;

  @NonNull
  public final Button sbSettingsMeasMoreInfo;

  private ActivityMeasurementBinding(@NonNull LinearLayout rootView,
      @NonNull Button sbSettingsMeasAgree, @NonNull Button sbSettingsMeasCancel,
      @NonNull Button sbSettingsMeasMoreInfo) {
    this.rootView = rootView;
    this.sbSettingsMeasAgree = sbSettingsMeasAgree;
    this.sbSettingsMeasCancel = sbSettingsMeasCancel;
    this.sbSettingsMeasMoreInfo = sbSettingsMeasMoreInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasurementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Example: if sb_Settings_Meas_Cancel is absent, id already holds R.id.sb_Settings_Meas_Cancel
    // when the break runs, the MoreInfo lookup is skipped, and the exception text ends with that
    // resource's name.
    missingId: {
      id = R.id.sb_Settings_Meas_Agree;
      Button sbSettingsMeasAgree = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingsMeasAgree == null) {
        break missingId;
      }

      id = R.id.sb_Settings_Meas_Cancel;
      Button sbSettingsMeasCancel = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingsMeasCancel == null) {
        break missingId;
      }

      id = R.id.sb_Settings_Meas_MoreInfo;
      Button sbSettingsMeasMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingsMeasMoreInfo == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityMeasurementBinding((LinearLayout) rootView, sbSettingsMeasAgree,
          sbSettingsMeasCancel, sbSettingsMeasMoreInfo);
    }
    // getResourceName gives the package-qualified name in the form package:type/entry, which makes
    // the message readable instead of a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
