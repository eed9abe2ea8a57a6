/*
 * Binds the historyrowlayout layout, a RelativeLayout root with two TextViews and an ImageView,
 * found by the ids label, service and thearrow. inflate creates the tree without attaching it,
 * optionally adds it to the parent, and then calls bind; bind checks the three ids in that order
 * and throws NullPointerException naming the first one missing, so a returned binding never holds
 * a null view.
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

public final class HistoryrowlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView label;

  /**
   * An ImageView, unlike its two TextView siblings; a view of another class under R.id.service
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView service;

  @NonNull
  public final TextView thearrow;

  private HistoryrowlayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView label,
      @NonNull ImageView service, @NonNull TextView thearrow) {
    this.rootView = rootView;
    this.label = label;
    this.service = service;
    this.thearrow = thearrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryrowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryrowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params for the root
    // from that parent type.
    View root = inflater.inflate(R.layout.historyrowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryrowlayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.service;
      ImageView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.thearrow;
      TextView thearrow = ViewBindings.findChildViewById(rootView, id);
      if (thearrow == null) {
        break missingId;
      }

      // The root is cast, not looked up: bind expects the view passed in to be the RelativeLayout
      // root itself, not a parent of it.
      return new HistoryrowlayoutBinding((RelativeLayout) rootView, label, service, thearrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
