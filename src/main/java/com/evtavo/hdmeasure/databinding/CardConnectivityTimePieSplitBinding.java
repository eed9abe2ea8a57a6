/*
 * Wraps the card_connectivity_time_pie_split layout in a typed holder. inflate turns the layout
 * resource into a view tree, optionally adds it to a parent, and passes the root to bind. bind
 * looks up the bar chart and the title by ID and fails at once if either is absent. The holder
 * keeps final references to the widgets so callers can reach them without repeated lookups, and
 * getRoot returns the CardView to place on screen.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.evtavo.hdmeasure.R;

public final class CardConnectivityTimePieSplitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BarChart cardChartConnectivityTimeBar;

  @NonNull
  public final TextView cardChartConnectivityTimePieSplitTitle;

  /**
   * Holds the same object as rootView; it is exposed publicly because the card itself is the root
   * of the layout.
   */
  @NonNull
  public final CardView cardView;

  private CardConnectivityTimePieSplitBinding(@NonNull CardView rootView,
      @NonNull BarChart cardChartConnectivityTimeBar,
      @NonNull TextView cardChartConnectivityTimePieSplitTitle, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardChartConnectivityTimeBar = cardChartConnectivityTimeBar;
    this.cardChartConnectivityTimePieSplitTitle = cardChartConnectivityTimePieSplitTitle;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardConnectivityTimePieSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardConnectivityTimePieSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching stays false here and is done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_connectivity_time_pie_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardConnectivityTimePieSplitBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block; id then names the missing view.
    int id;
    // The chart is checked before the title, so if both are missing the exception names
    // card_chart_connectivity_time_bar.
    missingId: {
      id = R.id.card_chart_connectivity_time_bar;
      BarChart cardChartConnectivityTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (cardChartConnectivityTimeBar == null) {
        break missingId;
      }

      id = R.id.card_chart_connectivity_time_pie_split_title;
      TextView cardChartConnectivityTimePieSplitTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardChartConnectivityTimePieSplitTitle == null) {
        break missingId;
      }

      // The root itself must be a CardView; any other root type fails with ClassCastException, not
      // the missing-view exception.
      CardView cardView = (CardView) rootView;

      return new CardConnectivityTimePieSplitBinding((CardView) rootView,
          cardChartConnectivityTimeBar, cardChartConnectivityTimePieSplitTitle, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
