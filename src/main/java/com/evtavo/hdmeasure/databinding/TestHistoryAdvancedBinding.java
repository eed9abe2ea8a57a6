/*
 * Binds the advanced test-history screen, a CoordinatorLayout root holding a RecyclerView and a
 * FloatingActionButton. inflate creates the tree from its layout resource and passes the root to
 * bind. bind looks both views up by id and returns a binding holding all three references, or
 * throws naming the id it could not find.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtavo.hdmeasure.R;

public final class TestHistoryAdvancedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView testListAdvanced;

  @NonNull
  public final FloatingActionButton testListAdvancedFilter;

  @NonNull
  public static TestHistoryAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestHistoryAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the CoordinatorLayout itself; attachToParent true
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.test_history_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private TestHistoryAdvancedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView testListAdvanced,
      @NonNull FloatingActionButton testListAdvancedFilter) {
    this.rootView = rootView;
    this.testListAdvanced = testListAdvanced;
    this.testListAdvancedFilter = testListAdvancedFilter;
  }

  @NonNull
  public static TestHistoryAdvancedBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup jumps past the return with id set to the identifier that
    // failed. The list is checked before the filter button.
    missingId: {
      id = R.id.testListAdvanced;
      RecyclerView testListAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (testListAdvanced == null) {
        break missingId;
      }

      id = R.id.testListAdvancedFilter;
      // The generic lookup takes its type from the variable, so a view with this id that is not a
      // FloatingActionButton throws ClassCastException here.
      FloatingActionButton testListAdvancedFilter = ViewBindings.findChildViewById(rootView, id);
      if (testListAdvancedFilter == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a CoordinatorLayout throws
      // ClassCastException in this cast.
      return new TestHistoryAdvancedBinding((CoordinatorLayout) rootView, testListAdvanced, testListAdvancedFilter);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
