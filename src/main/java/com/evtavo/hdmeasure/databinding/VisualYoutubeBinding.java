/*
 * Binds the visual_youtube layout to typed fields: a LinearLayout root, a plain View named
 * blockingView, two TextViews, a skip Button, and a YouTubePlayerView from the
 * androidyoutubeplayer library. Both inflate overloads build the layout and delegate to bind,
 * which resolves all five children before it constructs the binding.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.evtavo.hdmeasure.R;

public final class VisualYoutubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View blockingView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final Button skip;

  @NonNull
  public final TextView status;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private VisualYoutubeBinding(@NonNull LinearLayout rootView, @NonNull View blockingView,
      @NonNull TextView progressText, @NonNull Button skip, @NonNull TextView status,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.blockingView = blockingView;
    this.progressText = progressText;
    this.skip = skip;
    this.status = status;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisualYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisualYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, root stays the inflated layout; parent only lends layout params.
    View root = inflater.inflate(R.layout.visual_youtube, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisualYoutubeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // For example, if blocking_view and progress_text are found but skip is missing, id stays
    // R.id.skip and status and youtubePlayerView are never searched.
    missingId: {
      id = R.id.blocking_view;
      View blockingView = ViewBindings.findChildViewById(rootView, id);
      if (blockingView == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type, and it runs only
      // once all five children exist.
      return new VisualYoutubeBinding((LinearLayout) rootView, blockingView, progressText, skip,
          status, youtubePlayerView);
    }
    // Only a break reaches this point; the message names the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
