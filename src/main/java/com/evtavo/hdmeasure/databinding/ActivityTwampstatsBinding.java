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
import com.evtavo.hdmeasure.R;

/**
 * Typed handles for activity_twampstats: the views its screen looks up.
 */
public final class ActivityTwampstatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button twampStart;

  @NonNull
  public final TextView twampStatsAvg;

  @NonNull
  public final TextView twampStatsJitter;

  @NonNull
  public final TextView twampStatsLoss;

  @NonNull
  public final TextView twampStatsMax;

  @NonNull
  public final TextView twampStatsMin;

  private ActivityTwampstatsBinding(@NonNull LinearLayout rootView, @NonNull Button twampStart, @NonNull TextView twampStatsAvg, @NonNull TextView twampStatsJitter, @NonNull TextView twampStatsLoss, @NonNull TextView twampStatsMax, @NonNull TextView twampStatsMin) {
    this.rootView = rootView;
    this.twampStart = twampStart;
    this.twampStatsAvg = twampStatsAvg;
    this.twampStatsJitter = twampStatsJitter;
    this.twampStatsLoss = twampStatsLoss;
    this.twampStatsMax = twampStatsMax;
    this.twampStatsMin = twampStatsMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwampstatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwampstatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_twampstats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwampstatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.twamp_start;
      Button twampStart = ViewBindings.findChildViewById(rootView, id);
      if (twampStart == null) {
        break missingId;
      }

      id = R.id.twamp_stats_avg;
      TextView twampStatsAvg = ViewBindings.findChildViewById(rootView, id);
      if (twampStatsAvg == null) {
        break missingId;
      }

      id = R.id.twamp_stats_jitter;
      TextView twampStatsJitter = ViewBindings.findChildViewById(rootView, id);
      if (twampStatsJitter == null) {
        break missingId;
      }

      id = R.id.twamp_stats_loss;
      TextView twampStatsLoss = ViewBindings.findChildViewById(rootView, id);
      if (twampStatsLoss == null) {
        break missingId;
      }

      id = R.id.twamp_stats_max;
      TextView twampStatsMax = ViewBindings.findChildViewById(rootView, id);
      if (twampStatsMax == null) {
        break missingId;
      }

      id = R.id.twamp_stats_min;
      TextView twampStatsMin = ViewBindings.findChildViewById(rootView, id);
      if (twampStatsMin == null) {
        break missingId;
      }

      return new ActivityTwampstatsBinding((LinearLayout) rootView, twampStart, twampStatsAvg, twampStatsJitter, twampStatsLoss, twampStatsMax, twampStatsMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
