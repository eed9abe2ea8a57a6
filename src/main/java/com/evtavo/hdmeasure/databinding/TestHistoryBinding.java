/*
 * Binds the basic test-history layout, a LinearLayout root with a ListView found by id. inflate
 * creates the views from the layout resource and passes the root to bind. bind returns a binding
 * holding both views, or throws a NullPointerException naming the missing id.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmeasure.R;

public final class TestHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView testList;

  @NonNull
  public static TestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is kept detached during inflation so the call returns the LinearLayout itself;
    // attachToParent true adds it to parent, which then must not be null.
    View root = inflater.inflate(R.layout.test_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private TestHistoryBinding(@NonNull LinearLayout rootView, @NonNull ListView testList) {
    this.rootView = rootView;
    this.testList = testList;
  }

  @NonNull
  public static TestHistoryBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, testList is the only id this block can report as missing.
    missingId: {
      id = R.id.testList;
      // The generic lookup throws ClassCastException here if the view with this id is not a
      // ListView.
      ListView testList = ViewBindings.findChildViewById(rootView, id);
      if (testList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new TestHistoryBinding((LinearLayout) rootView, testList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
