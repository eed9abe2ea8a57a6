/*
 * Binds the card_throughput layout, a card with separate download and upload bar charts and a
 * shared title. inflate creates the view tree and optionally attaches it, and bind resolves all
 * three children by ID before building the holder. If any child is absent, binding stops at the
 * first one missing and throws with its resource name. getRoot returns the card that wraps both
 * charts.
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

public final class CardThroughputBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The download and upload charts are separate required views; neither field can be reached
   * unless both are present.
   */
  @NonNull
  public final BarChart cardChartThroughputDownload;

  @NonNull
  public final TextView cardChartThroughputTitle;

  @NonNull
  public final BarChart cardChartThroughputUpload;

  @NonNull
  public final CardView cardView;

  private CardThroughputBinding(@NonNull CardView rootView,
      @NonNull BarChart cardChartThroughputDownload,
      @NonNull TextView cardChartThroughputTitle, @NonNull BarChart cardChartThroughputUpload,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardChartThroughputDownload = cardChartThroughputDownload;
    this.cardChartThroughputTitle = cardChartThroughputTitle;
    this.cardChartThroughputUpload = cardChartThroughputUpload;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardThroughputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardThroughputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_throughput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardThroughputBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block; id then names the missing view.
    int id;
    // Lookups run download, title, upload. This is not the order of the fields' roles, so with
    // both the title and the upload chart missing, the exception names
    // card_chart_throughput_title.
    missingId: {
      id = R.id.card_chart_throughput_download;
      BarChart cardChartThroughputDownload = ViewBindings.findChildViewById(rootView, id);
      if (cardChartThroughputDownload == null) {
        break missingId;
      }

      id = R.id.card_chart_throughput_title;
      TextView cardChartThroughputTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardChartThroughputTitle == null) {
        break missingId;
      }

      id = R.id.card_chart_throughput_upload;
      BarChart cardChartThroughputUpload = ViewBindings.findChildViewById(rootView, id);
      if (cardChartThroughputUpload == null) {
        break missingId;
      }

      // Reached only once all three children are found. A non-CardView root then fails with
      // ClassCastException, not the missing-view exception.
      CardView cardView = (CardView) rootView;

      return new CardThroughputBinding((CardView) rootView, cardChartThroughputDownload,
          cardChartThroughputTitle, cardChartThroughputUpload, cardView);
    }
    // Converts the failing id into its full resource name so the message shows which of the three
    // views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
