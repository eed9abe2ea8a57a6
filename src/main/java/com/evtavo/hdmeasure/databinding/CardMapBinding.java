/*
 * Binds the card_map layout, which needs only a title TextView inside a CardView root. The inflate
 * overloads create the tree and optionally attach it, then delegate to bind. bind finds the title
 * by ID or throws with the resource name of the missing view. The holder then exposes the title
 * and the card, with getRoot returning the card.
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

import com.evtavo.hdmeasure.R;

public final class CardMapBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardMapTitle;

  @NonNull
  public final CardView cardView;

  private CardMapBinding(@NonNull CardView rootView, @NonNull TextView cardMapTitle,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardMapTitle = cardMapTitle;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is attached separately
    // below, so attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.card_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMapBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block; id then names the missing view.
    int id;
    // The title is the only required child, so any failure here always names card_map_title.
    missingId: {
      id = R.id.card_map_title;
      TextView cardMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardMapTitle == null) {
        break missingId;
      }

      // cardView is the root under another name; a root that is not a CardView throws
      // ClassCastException instead of the missing-view error.
      CardView cardView = (CardView) rootView;

      return new CardMapBinding((CardView) rootView, cardMapTitle, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
