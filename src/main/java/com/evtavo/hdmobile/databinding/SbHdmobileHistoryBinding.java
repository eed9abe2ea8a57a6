/*
 * Binds the history layout, giving typed access to its RecyclerView and its waiting text. inflate
 * creates the tree and bind looks up both children, throwing with the resource name of the first
 * one missing. The root must be a RelativeLayout, cast only once both lookups succeed.
 */
package com.evtavo.hdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmobile.R;

public final class SbHdmobileHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView sbHistorywaiting;

  private SbHdmobileHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listView, @NonNull TextView sbHistorywaiting) {
    this.rootView = rootView;
    this.listView = listView;
    this.sbHistorywaiting = sbHistorywaiting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbHdmobileHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbHdmobileHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here; attaching happens through addView below, which
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.sb_hdmobile_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbHdmobileHistoryBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error report below.
    int id;
    // listView is looked up first, so if both children are absent the message names listView, not
    // sb_historywaiting.
    missingId: {
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.sb_historywaiting;
      TextView sbHistorywaiting = ViewBindings.findChildViewById(rootView, id);
      if (sbHistorywaiting == null) {
        break missingId;
      }

      // Handing over the RecyclerView does not configure it; any adapter or layout manager has to
      // be set on listView after binding.
      return new SbHdmobileHistoryBinding((RelativeLayout) rootView, listView, sbHistorywaiting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
