/*
 * Binds the card_signal_time layout, a card with a line chart and its title, to typed fields. Both
 * inflate overloads create the tree from the resource and hand its root to bind. bind resolves the
 * chart and then the title by ID, and builds the holder only when both exist; otherwise it throws
 * with the missing view's resource name. getRoot exposes the enclosing card.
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

import com.github.mikephil.charting.charts.LineChart;
import com.evtavo.hdmeasure.R;

public final class CardSignalTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Required child found through the ID card_chart_signal_time; binding fails without it.
   */
  @NonNull
  public final LineChart cardChartSignalTime;

  @NonNull
  public final TextView cardChartSignalTimeTitle;

  @NonNull
  public final CardView cardView;

  private CardSignalTimeBinding(@NonNull CardView rootView, @NonNull LineChart cardChartSignalTime,
      @NonNull TextView cardChartSignalTimeTitle, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardChartSignalTime = cardChartSignalTime;
    this.cardChartSignalTimeTitle = cardChartSignalTimeTitle;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSignalTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSignalTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is left to addView, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.card_signal_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSignalTimeBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block; id then names the missing view.
    int id;
    // The chart is checked before its title, so a layout missing both reports
    // card_chart_signal_time.
    missingId: {
      id = R.id.card_chart_signal_time;
      LineChart cardChartSignalTime = ViewBindings.findChildViewById(rootView, id);
      if (cardChartSignalTime == null) {
        break missingId;
      }

      id = R.id.card_chart_signal_time_title;
      TextView cardChartSignalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardChartSignalTimeTitle == null) {
        break missingId;
      }

      // Both rootView and cardView reference this one CardView; another root type throws
      // ClassCastException at this cast.
      CardView cardView = (CardView) rootView;

      return new CardSignalTimeBinding((CardView) rootView, cardChartSignalTime,
          cardChartSignalTimeTitle, cardView);
    }
    // getResourceName turns the numeric id into its package:id/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
