/*
 * Inflates or wraps the activity_layout layout and binds its root LinearLayout together with the
 * required FrameLayout sb_mainFragmentFrame. inflate always inflates without attaching and then
 * hands the view to bind, which is also the entry point for a view inflated elsewhere; bind either
 * returns a complete binding or throws.
 */
package com.evtavo.hdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmobile.R;

public final class ActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout sbMainFragmentFrame;

  private ActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout sbMainFragmentFrame) {
    this.rootView = rootView;
    this.sbMainFragmentFrame = sbMainFragmentFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_layout, parent, false);
    // Attaching by addView after a detached inflate gives the same tree as inflating attached, but
    // a null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.sb_mainFragmentFrame;
      FrameLayout sbMainFragmentFrame = ViewBindings.findChildViewById(rootView, id);
      if (sbMainFragmentFrame == null) {
        break missingId;
      }

      return new ActivityLayoutBinding((LinearLayout) rootView, sbMainFragmentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
