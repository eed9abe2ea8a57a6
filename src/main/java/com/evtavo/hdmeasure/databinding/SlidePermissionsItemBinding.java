/*
 * Wraps one slide_permissions_item view tree: a description text, an image, a check box and a
 * label text. inflate creates the views and passes the root to bind. bind looks up the four
 * children in turn and throws a NullPointerException naming the first absent ID. When all four are
 * present, it returns a holder whose fields point straight at them. The root comes back through
 * getRoot.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmeasure.R;

/**
 * The constructor is private, so instances come only from bind, and every field is a view that
 * bind actually found.
 */
public final class SlidePermissionsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sbPermissionDescription;

  @NonNull
  public final ImageView sbPermissionImage;

  /**
   * Typed as CheckBox; if the view under sb_permissionSwitch is of another class, the assignment
   * in bind throws ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final CheckBox sbPermissionSwitch;

  @NonNull
  public final TextView sbPermissionText;

  private SlidePermissionsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sbPermissionDescription, @NonNull ImageView sbPermissionImage,
      @NonNull CheckBox sbPermissionSwitch, @NonNull TextView sbPermissionText) {
    this.rootView = rootView;
    this.sbPermissionDescription = sbPermissionDescription;
    this.sbPermissionImage = sbPermissionImage;
    this.sbPermissionSwitch = sbPermissionSwitch;
    this.sbPermissionText = sbPermissionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidePermissionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root keeps no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidePermissionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that the value passed on to bind is the item's
    // own root, never the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.slide_permissions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidePermissionsItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its ID.
    int id;
    missingId: {
      // The first failed lookup stops the rest; with both the image and the text missing, only
      // sb_permissionImage is reported.
      id = R.id.sb_permissionDescription;
      TextView sbPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (sbPermissionDescription == null) {
        break missingId;
      }

      id = R.id.sb_permissionImage;
      ImageView sbPermissionImage = ViewBindings.findChildViewById(rootView, id);
      if (sbPermissionImage == null) {
        break missingId;
      }

      id = R.id.sb_permissionSwitch;
      CheckBox sbPermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbPermissionSwitch == null) {
        break missingId;
      }

      id = R.id.sb_permissionText;
      TextView sbPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (sbPermissionText == null) {
        break missingId;
      }

      // The root is cast last, after all children are confirmed, so it must be a RelativeLayout or
      // this line throws ClassCastException.
      return new SlidePermissionsItemBinding((RelativeLayout) rootView, sbPermissionDescription,
          sbPermissionImage, sbPermissionSwitch, sbPermissionText);
    }
    // The id variable still holds the ID tried last, which is the missing one, for example
    // com.evtavo.hdmeasure:id/sb_permissionSwitch if only the check box is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
