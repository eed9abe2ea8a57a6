/*
 * Binds the details layout, exposing five action buttons, an image button, a title with three text
 * lines, the button container, a bordered container and a map area. inflate builds the view tree
 * and bind looks up thirteen children in the order the fields are declared, throwing at the first
 * absent one with its resource name. Every child is required, so a layout that omits any of them
 * cannot be bound. The root must be a RelativeLayout, cast only after all lookups succeed.
 */
package com.evtavo.hdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmobile.BorderRelView;
import com.evtavo.hdmobile.R;

public final class SbHdmobileDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button sbAfdeletebutton;

  @NonNull
  public final Button sbAfnobutton;

  @NonNull
  public final Button sbAfsubbutton;

  @NonNull
  public final Button sbAfunsubbutton;

  @NonNull
  public final Button sbAfyesbutton;

  @NonNull
  public final RelativeLayout sbDetailsButtonLayout;

  @NonNull
  public final ImageButton sbDetailsImage;

  /**
   * Typed as the app's BorderRelView, so the view under R.id.sb_detailsLayout must be of that
   * class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final BorderRelView sbDetailsLayout;

  @NonNull
  public final TextView sbDetailstext1;

  @NonNull
  public final TextView sbDetailstext2;

  @NonNull
  public final TextView sbDetailstext3;

  @NonNull
  public final TextView sbDetailstitle;

  @NonNull
  public final LinearLayout sbMapLayout;

  /**
   * Parameters come in the same order bind looks them up; five consecutive Buttons and four
   * TextViews mean a swapped pair would still compile but bind the wrong view.
   */
  private SbHdmobileDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button sbAfdeletebutton, @NonNull Button sbAfnobutton,
      @NonNull Button sbAfsubbutton, @NonNull Button sbAfunsubbutton,
      @NonNull Button sbAfyesbutton, @NonNull RelativeLayout sbDetailsButtonLayout,
      @NonNull ImageButton sbDetailsImage, @NonNull BorderRelView sbDetailsLayout,
      @NonNull TextView sbDetailstext1, @NonNull TextView sbDetailstext2,
      @NonNull TextView sbDetailstext3, @NonNull TextView sbDetailstitle,
      @NonNull LinearLayout sbMapLayout) {
    this.rootView = rootView;
    this.sbAfdeletebutton = sbAfdeletebutton;
    this.sbAfnobutton = sbAfnobutton;
    this.sbAfsubbutton = sbAfsubbutton;
    this.sbAfunsubbutton = sbAfunsubbutton;
    this.sbAfyesbutton = sbAfyesbutton;
    this.sbDetailsButtonLayout = sbDetailsButtonLayout;
    this.sbDetailsImage = sbDetailsImage;
    this.sbDetailsLayout = sbDetailsLayout;
    this.sbDetailstext1 = sbDetailstext1;
    this.sbDetailstext2 = sbDetailstext2;
    this.sbDetailstext3 = sbDetailstext3;
    this.sbDetailstitle = sbDetailstitle;
    this.sbMapLayout = sbMapLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbHdmobileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbHdmobileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here; the manual addView below is the single attach
    // step, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sb_hdmobile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbHdmobileDetailsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error report below.
    int id;
    // The lookups run in a fixed order and id keeps the one last tried, so if both sb_afnobutton
    // and sb_mapLayout are missing, the message names sb_afnobutton, which is looked up second.
    missingId: {
      id = R.id.sb_afdeletebutton;
      Button sbAfdeletebutton = ViewBindings.findChildViewById(rootView, id);
      if (sbAfdeletebutton == null) {
        break missingId;
      }

      id = R.id.sb_afnobutton;
      Button sbAfnobutton = ViewBindings.findChildViewById(rootView, id);
      if (sbAfnobutton == null) {
        break missingId;
      }

      id = R.id.sb_afsubbutton;
      Button sbAfsubbutton = ViewBindings.findChildViewById(rootView, id);
      if (sbAfsubbutton == null) {
        break missingId;
      }

      id = R.id.sb_afunsubbutton;
      Button sbAfunsubbutton = ViewBindings.findChildViewById(rootView, id);
      if (sbAfunsubbutton == null) {
        break missingId;
      }

      id = R.id.sb_afyesbutton;
      Button sbAfyesbutton = ViewBindings.findChildViewById(rootView, id);
      if (sbAfyesbutton == null) {
        break missingId;
      }

      id = R.id.sb_detailsButtonLayout;
      RelativeLayout sbDetailsButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbDetailsButtonLayout == null) {
        break missingId;
      }

      id = R.id.sb_detailsImage;
      ImageButton sbDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (sbDetailsImage == null) {
        break missingId;
      }

      // The cast to BorderRelView is applied to whatever view carries this ID, so a view of the
      // wrong class fails with a ClassCastException instead of the missing-view error below.
      id = R.id.sb_detailsLayout;
      BorderRelView sbDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbDetailsLayout == null) {
        break missingId;
      }

      id = R.id.sb_detailstext1;
      TextView sbDetailstext1 = ViewBindings.findChildViewById(rootView, id);
      if (sbDetailstext1 == null) {
        break missingId;
      }

      id = R.id.sb_detailstext2;
      TextView sbDetailstext2 = ViewBindings.findChildViewById(rootView, id);
      if (sbDetailstext2 == null) {
        break missingId;
      }

      id = R.id.sb_detailstext3;
      TextView sbDetailstext3 = ViewBindings.findChildViewById(rootView, id);
      if (sbDetailstext3 == null) {
        break missingId;
      }

      id = R.id.sb_detailstitle;
      TextView sbDetailstitle = ViewBindings.findChildViewById(rootView, id);
      if (sbDetailstitle == null) {
        break missingId;
      }

      id = R.id.sb_mapLayout;
      LinearLayout sbMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbMapLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all thirteen children were found, so a
      // root of the wrong type shows up as a ClassCastException rather than as a missing ID.
      return new SbHdmobileDetailsBinding((RelativeLayout) rootView, sbAfdeletebutton, sbAfnobutton,
          sbAfsubbutton, sbAfunsubbutton, sbAfyesbutton, sbDetailsButtonLayout, sbDetailsImage,
          sbDetailsLayout, sbDetailstext1, sbDetailstext2, sbDetailstext3, sbDetailstitle,
          sbMapLayout);
    }
    // The ID kept from the failed step is turned into its package:id/entry name, so the thrown
    // message ends in, for example, id/sb_mapLayout when only the map area is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
