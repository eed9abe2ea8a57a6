/*
 * Binds the slide_permissions layout: a LinearLayout root holding a grant Button, a ListView and a
 * header TextView. The inflate overloads build the tree from the layout, attach it to the parent
 * only when attachToParent is true, and then call bind. bind finds the three children in a fixed
 * order. It returns a binding only when all three exist; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.evtavo.hdmobile.databinding;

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

import com.evtavo.hdmobile.R;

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
    // The parent only supplies layout params here; if attachToParent is true, parent must be
    // non-null because addView is called on it unguarded.
    View root = inflater.inflate(R.layout.slide_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidePermissionsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    // Order decides the message: with both sb_permissionList and sb_permissionsHeader absent, the
    // loop breaks at sb_permissionList and only that id is reported.
    missingId: {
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

      // The cast runs after the lookups, so a non-LinearLayout root fails with ClassCastException
      // rather than the missing-view message.
      return new SlidePermissionsBinding((LinearLayout) rootView, sbPermissionGrant,
          sbPermissionList, sbPermissionsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
