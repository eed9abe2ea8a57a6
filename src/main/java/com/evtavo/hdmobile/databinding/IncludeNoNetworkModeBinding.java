/*
 * Wraps the no-network layout so callers reach its two buttons through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, which
 * checks each required child and throws with the resource name of the first one absent. bind can
 * also be called on its own for a view inflated elsewhere. The root must be a LinearLayout, and it
 * is exposed twice, through getRoot() and through noConnectivity.
 */
package com.evtavo.hdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmobile.R;

import com.dd.CircularProgressButton;

public final class IncludeNoNetworkModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout noConnectivity;

  @NonNull
  public final CircularProgressButton sbNoNetworkReport;

  @NonNull
  public final CircularProgressButton sbRetryNoNetwork;

  private IncludeNoNetworkModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noConnectivity, @NonNull CircularProgressButton sbNoNetworkReport,
      @NonNull CircularProgressButton sbRetryNoNetwork) {
    this.rootView = rootView;
    this.noConnectivity = noConnectivity;
    this.sbNoNetworkReport = sbNoNetworkReport;
    this.sbRetryNoNetwork = sbRetryNoNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoNetworkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoNetworkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's params are resolved against it; attaching is done
    // by hand below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_no_network_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoNetworkModeBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error report below.
    int id;
    // id always holds the ID searched for last, so after a break it names the first missing child
    // in lookup order.
    missingId: {
      LinearLayout noConnectivity = (LinearLayout) rootView;

      id = R.id.sb_noNetworkReport;
      CircularProgressButton sbNoNetworkReport = ViewBindings.findChildViewById(rootView, id);
      if (sbNoNetworkReport == null) {
        break missingId;
      }

      id = R.id.sb_retryNoNetwork;
      CircularProgressButton sbRetryNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (sbRetryNoNetwork == null) {
        break missingId;
      }

      return new IncludeNoNetworkModeBinding((LinearLayout) rootView, noConnectivity,
          sbNoNetworkReport, sbRetryNoNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
