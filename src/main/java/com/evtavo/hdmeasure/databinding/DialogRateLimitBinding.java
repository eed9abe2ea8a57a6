/*
 * Gives typed access to the dialog_rate_limit layout, whose root is a LinearLayout holding one
 * CheckBox and two EditText fields. Both inflate overloads end in bind. bind looks up the three
 * children by ID under the root, in field order, and stores them with the root in a new binding.
 * The first child it cannot find aborts the whole bind with a NullPointerException naming that ID,
 * so a binding never holds a partial set of views.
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

public final class DialogRateLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox rateLimitEnabled;

  @NonNull
  public final EditText rateLimitRadius;

  @NonNull
  public final EditText rateLimitTime;

  /**
   * Private, so instances only come from bind, after every child has been found.
   */
  private DialogRateLimitBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox rateLimitEnabled, @NonNull EditText rateLimitRadius,
      @NonNull EditText rateLimitTime) {
    this.rootView = rootView;
    this.rateLimitEnabled = rateLimitEnabled;
    this.rateLimitRadius = rateLimitRadius;
    this.rateLimitTime = rateLimitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent contributes layout parameters only. The manual addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rate_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateLimitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if rate_limit_radius is missing, id still holds
    // R.id.rate_limit_radius at the break, rate_limit_time is never searched for, and the message
    // names the radius field.
    missingId: {
      id = R.id.rate_limit_enabled;
      CheckBox rateLimitEnabled = ViewBindings.findChildViewById(rootView, id);
      if (rateLimitEnabled == null) {
        break missingId;
      }

      id = R.id.rate_limit_radius;
      EditText rateLimitRadius = ViewBindings.findChildViewById(rootView, id);
      if (rateLimitRadius == null) {
        break missingId;
      }

      id = R.id.rate_limit_time;
      EditText rateLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (rateLimitTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogRateLimitBinding((LinearLayout) rootView, rateLimitEnabled, rateLimitRadius,
          rateLimitTime);
    }
    // Resolves the integer ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
