/*
 * View binding for the active_notification layout. inflate builds the view tree and passes it to
 * bind, which looks up the three required child views by id and wraps them together with the root.
 * The root RelativeLayout also serves as layout_2. If any child is absent, bind throws
 * NullPointerException carrying that id's resource name.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmeasure.R;

public final class ActiveNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, cast in bind.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView notificationTextBearer;

  @NonNull
  public final TextView notificationTextWifi;

  private ActiveNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout2, @NonNull LinearLayout linearLayout2,
      @NonNull TextView notificationTextBearer, @NonNull TextView notificationTextWifi) {
    this.rootView = rootView;
    this.layout_2 = layout2;
    this.linearLayout2 = linearLayout2;
    this.notificationTextBearer = notificationTextBearer;
    this.notificationTextWifi = notificationTextWifi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and attaching is done by addView below. parent must therefore
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.active_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the code after the block can report it.
    missingId: {
      // Throws ClassCastException if the root view is not a RelativeLayout.
      RelativeLayout layout2 = (RelativeLayout) rootView;

      id = R.id.linearLayout2;
      // Looks only under rootView and returns null when no view there has this id.
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.notification_text_bearer;
      TextView notificationTextBearer = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextBearer == null) {
        break missingId;
      }

      id = R.id.notification_text_wifi;
      TextView notificationTextWifi = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextWifi == null) {
        break missingId;
      }

      return new ActiveNotificationBinding((RelativeLayout) rootView, layout2, linearLayout2,
          notificationTextBearer, notificationTextWifi);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
