/*
 * Binds the card_load layout, a card with a line chart and a title, into a typed holder. inflate
 * creates the view tree from the resource and optionally attaches it. bind then resolves both
 * children by ID before building the holder, and throws on the first one it cannot find. After
 * binding, the chart and title fields are fixed for the holder's lifetime, and getRoot returns the
 * enclosing card.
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

public final class CardLoadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Resolved through the ID card_chart; it is required, so a layout without it cannot be bound.
   */
  @NonNull
  public final LineChart cardChart;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final CardView cardView;

  private CardLoadBinding(@NonNull CardView rootView, @NonNull LineChart cardChart,
      @NonNull TextView cardTitle, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardChart = cardChart;
    this.cardTitle = cardTitle;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached with the parent only as a template for layout params; addView
    // is what actually attaches it. Passing attachToParent true with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.card_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLoadBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block; id then names the missing view.
    int id;
    // The chart is looked up before the title, so a layout lacking both reports card_chart.
    missingId: {
      id = R.id.card_chart;
      LineChart cardChart = ViewBindings.findChildViewById(rootView, id);
      if (cardChart == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // The cast ties this binding to a CardView root; any other root raises ClassCastException
      // after both children have been found.
      CardView cardView = (CardView) rootView;

      return new CardLoadBinding((CardView) rootView, cardChart, cardTitle, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
