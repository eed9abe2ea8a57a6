/*
 * Binds the help layout, giving typed access to its two checkable text options and its web view.
 * inflate creates the tree and bind looks up the three children in a fixed order, throwing with
 * the resource name of the first one missing. The root must be a LinearLayout; it is cast only
 * after every lookup succeeds, so a wrong root type surfaces as a ClassCastException rather than
 * as a missing ID.
 */
package com.evtavo.hdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmobile.R;

public final class SbHdmobileHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView sbSettingsAllowMeas;

  @NonNull
  public final CheckedTextView sbSettingsTechSupport;

  /**
   * The WebView is bound like any other child; this class only stores the reference and does
   * nothing to configure it.
   */
  @NonNull
  public final WebView webView1;

  private SbHdmobileHelpBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView sbSettingsAllowMeas,
      @NonNull CheckedTextView sbSettingsTechSupport, @NonNull WebView webView1) {
    this.rootView = rootView;
    this.sbSettingsAllowMeas = sbSettingsAllowMeas;
    this.sbSettingsTechSupport = sbSettingsTechSupport;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbHdmobileHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbHdmobileHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the manual addView below does, and it requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sb_hdmobile_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbHdmobileHelpBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error report below.
    int id;
    // id holds the ID tried last, so if both check items are missing the message names
    // sb_Settings_AllowMeas, which is looked up first.
    missingId: {
      id = R.id.sb_Settings_AllowMeas;
      CheckedTextView sbSettingsAllowMeas = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingsAllowMeas == null) {
        break missingId;
      }

      id = R.id.sb_Settings_TechSupport;
      CheckedTextView sbSettingsTechSupport = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingsTechSupport == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // The two CheckedTextView arguments share a type, so swapping them would still compile but
      // would exchange the two settings views.
      return new SbHdmobileHelpBinding((LinearLayout) rootView, sbSettingsAllowMeas,
          sbSettingsTechSupport, webView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
