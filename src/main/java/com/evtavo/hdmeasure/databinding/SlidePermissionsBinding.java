/*
 * Gives typed access to the slide_permissions layout: a grant button, a list view and a header
 * text. The inflate overloads build the views and hand the root to bind. bind resolves the three
 * children by ID in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. Otherwise it returns a holder whose fields and getRoot stay fixed for its lifetime.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmeasure.R;

public final class SlidePermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button sbPermissionGrant;

  @NonNull
  public final ListView sbPermissionList;

  @NonNull
  public final TextView sbPermissionsHeader;

  private SlidePermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button sbPermissionGrant, @NonNull ListView sbPermissionList,
      @NonNull TextView sbPermissionsHeader) {
    this.rootView = rootView;
    this.sbPermissionGrant = sbPermissionGrant;
    this.sbPermissionList = sbPermissionList;
    this.sbPermissionsHeader = sbPermissionsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attaching, so bind always receives the layout
    // root; the root is then added to parent once, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.slide_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidePermissionsBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its ID.
    int id;
    missingId: {
      // Order matters for the message: if both the list and the header are missing, the exception
      // names only sb_permissionList.
      id = R.id.sb_permissionGrant;
      Button sbPermissionGrant = ViewBindings.findChildViewById(rootView, id);
      if (sbPermissionGrant == null) {
        break missingId;
      }

      id = R.id.sb_permissionList;
      ListView sbPermissionList = ViewBindings.findChildViewById(rootView, id);
      if (sbPermissionList == null) {
        break missingId;
      }

      id = R.id.sb_permissionsHeader;
      TextView sbPermissionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (sbPermissionsHeader == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a missing child is reported before
      // a wrong root type could raise ClassCastException.
      return new SlidePermissionsBinding((LinearLayout) rootView, sbPermissionGrant,
          sbPermissionList, sbPermissionsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
