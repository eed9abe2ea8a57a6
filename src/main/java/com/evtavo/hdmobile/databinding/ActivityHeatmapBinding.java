/*
 * Inflates or wraps the activity_heatmap layout and exposes only its LinearLayout root, since no
 * child view is looked up.
 */
package com.evtavo.hdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtavo.hdmobile.R;

public final class ActivityHeatmapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityHeatmapBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeatmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeatmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_heatmap, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, else this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeatmapBinding bind(@NonNull View rootView) {
    // With no child to look up, an explicit check stands in for the missing-view error: a null
    // root fails here with the message rootView instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityHeatmapBinding((LinearLayout) rootView);
  }
}
