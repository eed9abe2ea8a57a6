/*
 * Binds the activity_visualtests layout, a LinearLayout root holding one required FrameLayout, to
 * a typed field. Both inflate overloads delegate to bind, which checks for that frame and either
 * builds the binding or throws with the frame's resource name.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmeasure.R;

public final class ActivityVisualtestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameVisualtests;

  private ActivityVisualtestsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameVisualtests) {
    this.rootView = rootView;
    this.frameVisualtests = frameVisualtests;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisualtestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisualtestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off makes inflate return the layout's own LinearLayout. Attaching is
    // done separately below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_visualtests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisualtestsBinding bind(@NonNull View rootView) {
    int id = R.id.frame_visualtests;
    FrameLayout frameVisualtests = ViewBindings.findChildViewById(rootView, id);
    // With only one required view there is no labeled block, so the failure message is built
    // inline right here.
    if (frameVisualtests == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
    return new ActivityVisualtestsBinding((LinearLayout) rootView, frameVisualtests);
  }
}
