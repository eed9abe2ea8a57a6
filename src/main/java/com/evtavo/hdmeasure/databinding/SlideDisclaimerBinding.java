/*
 * Gives typed access to the views of the slide_disclaimer layout: two buttons and two text views,
 * so callers need not look them up by ID. Either inflate overload turns the layout into views and
 * passes the root to bind. bind finds every required child, fails on the first one that is absent,
 * and only then builds the holder. The holder's fields and getRoot never change after that.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmeasure.R;

public final class SlideDisclaimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button agree;

  @NonNull
  public final Button disagree;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView header;

  private SlideDisclaimerBinding(@NonNull RelativeLayout rootView, @NonNull Button agree,
      @NonNull Button disagree, @NonNull TextView disclaimer, @NonNull TextView header) {
    this.rootView = rootView;
    this.agree = agree;
    this.disagree = disagree;
    this.disclaimer = disclaimer;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout parameters
    // for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent but
    // still return the layout's own root, not the parent; the attach path then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.slide_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideDisclaimerBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its ID.
    int id;
    missingId: {
      // The lookups run in this order, so if both disagree and header are absent, only disagree is
      // named in the exception.
      id = R.id.agree;
      Button agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.disagree;
      Button disagree = ViewBindings.findChildViewById(rootView, id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new SlideDisclaimerBinding((RelativeLayout) rootView, agree, disagree, disclaimer,
          header);
    }
    // getResourceName gives the full name, for example com.evtavo.hdmeasure:id/agree when agree is
    // absent, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
