/*
 * Gives typed access to the dialog_battery_discharge layout, whose root is a LinearLayout holding
 * an EditText and a CheckBox. Both inflate overloads end in bind. bind finds each child by ID
 * under the root, casts the root and keeps all three references for the life of the binding
 * object. If a child is missing, construction stops with a NullPointerException that names the
 * missing view's ID.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmeasure.R;

public final class DialogBatteryDischargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText maxDischargeRate;

  @NonNull
  public final CheckBox maxDischargeRateEnabled;

  /**
   * Private, so every instance comes from bind, which has already checked that neither child is
   * null.
   */
  private DialogBatteryDischargeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText maxDischargeRate, @NonNull CheckBox maxDischargeRateEnabled) {
    this.rootView = rootView;
    this.maxDischargeRate = maxDischargeRate;
    this.maxDischargeRateEnabled = maxDischargeRateEnabled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatteryDischargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatteryDischargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout parameters. The
    // view is then added by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_battery_discharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatteryDischargeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break out of this block reports exactly the first
    // child that was absent.
    missingId: {
      id = R.id.max_discharge_rate;
      EditText maxDischargeRate = ViewBindings.findChildViewById(rootView, id);
      if (maxDischargeRate == null) {
        break missingId;
      }

      id = R.id.max_discharge_rate_enabled;
      CheckBox maxDischargeRateEnabled = ViewBindings.findChildViewById(rootView, id);
      if (maxDischargeRateEnabled == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogBatteryDischargeBinding((LinearLayout) rootView, maxDischargeRate,
          maxDischargeRateEnabled);
    }
    // getResourceName turns the integer ID into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
