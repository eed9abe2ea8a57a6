/*
 * Binds the slide_permissions_item layout: a RelativeLayout root holding a description TextView,
 * an ImageView, a CheckBox and a text TextView. inflate creates the tree from the layout resource
 * and, if requested, adds it to the given parent before handing it to bind. bind fetches the four
 * children by id in a fixed order. It either returns a binding with all of them set or throws a
 * NullPointerException naming the first id it could not find. Fields are final and set once, so a
 * binding always refers to the tree it was made from.
 */
package com.evtavo.hdmobile.databinding;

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

import com.evtavo.hdmobile.R;

public final class SlidePermissionsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sbPermissionDescription;

  @NonNull
  public final ImageView sbPermissionImage;

  /**
   * Typed as CheckBox, so the view with this id must be a CheckBox or a subclass of it, or the
   * assignment in bind throws ClassCastException.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidePermissionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching; when
    // attachToParent is true a null parent fails at addView.
    View root = inflater.inflate(R.layout.slide_permissions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidePermissionsItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    // Children are checked in this order, so if sb_permissionImage and sb_permissionText were both
    // missing, the reported id would be sb_permissionImage.
    missingId: {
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

      // This cast is reached only once all four children are found; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new SlidePermissionsItemBinding((RelativeLayout) rootView, sbPermissionDescription,
          sbPermissionImage, sbPermissionSwitch, sbPermissionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id from the break is turned into its full resource name for the message, so the caller
    // sees which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
