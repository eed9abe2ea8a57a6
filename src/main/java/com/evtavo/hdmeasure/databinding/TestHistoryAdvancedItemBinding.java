/*
 * Binds one row of the advanced test history: a LinearLayout root, ten TextViews found by id below
 * it, and testHistoryItem, which is the root itself. inflate turns the layout resource into views
 * and passes the root to bind. bind checks each id in a fixed order and either builds the binding
 * from all twelve references or throws a NullPointerException naming the first id it could not
 * find. The private constructor only copies references, so once a binding exists every field is
 * set and final.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmeasure.R;

public final class TestHistoryAdvancedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testBearerAndType;

  @NonNull
  public final TextView testDate;

  @NonNull
  public final TextView testDummy;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up, so it can never
   * be reported missing.
   */
  @NonNull
  public final LinearLayout testHistoryItem;

  @NonNull
  public final TextView testNetworkBearer;

  @NonNull
  public final TextView testResult;

  @NonNull
  public final TextView testResultUnit;

  @NonNull
  public final TextView testSignal;

  @NonNull
  public final TextView testSignalUnit;

  @NonNull
  public final TextView testUploaded;

  @NonNull
  public final TextView testVelocity;

  @NonNull
  public static TestHistoryAdvancedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestHistoryAdvancedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached by the inflater so root is the row's LinearLayout; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.test_history_advanced_item, parent, false);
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

  private TestHistoryAdvancedItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView testBearerAndType, @NonNull TextView testDate, @NonNull TextView testDummy,
      @NonNull LinearLayout testHistoryItem, @NonNull TextView testNetworkBearer,
      @NonNull TextView testResult, @NonNull TextView testResultUnit, @NonNull TextView testSignal,
      @NonNull TextView testSignalUnit, @NonNull TextView testUploaded,
      @NonNull TextView testVelocity) {
    this.rootView = rootView;
    this.testBearerAndType = testBearerAndType;
    this.testDate = testDate;
    this.testDummy = testDummy;
    this.testHistoryItem = testHistoryItem;
    this.testNetworkBearer = testNetworkBearer;
    this.testResult = testResult;
    this.testResultUnit = testResultUnit;
    this.testSignal = testSignal;
    this.testSignalUnit = testSignalUnit;
    this.testUploaded = testUploaded;
    this.testVelocity = testVelocity;
  }

  @NonNull
  public static TestHistoryAdvancedItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out with id naming the view just tried. Checks run
    // in declaration order, so only the first absent TextView is ever reported.
    missingId: {
      id = R.id.testBearerAndType;
      TextView testBearerAndType = ViewBindings.findChildViewById(rootView, id);
      if (testBearerAndType == null) {
        break missingId;
      }

      id = R.id.testDate;
      TextView testDate = ViewBindings.findChildViewById(rootView, id);
      if (testDate == null) {
        break missingId;
      }

      id = R.id.testDummy;
      TextView testDummy = ViewBindings.findChildViewById(rootView, id);
      if (testDummy == null) {
        break missingId;
      }

      // No id is assigned for this step, because it is a cast of the root and not a search. A root
      // that is not a LinearLayout throws ClassCastException here, before any of the later lookups
      // run.
      LinearLayout testHistoryItem = (LinearLayout) rootView;

      id = R.id.testNetworkBearer;
      TextView testNetworkBearer = ViewBindings.findChildViewById(rootView, id);
      if (testNetworkBearer == null) {
        break missingId;
      }

      id = R.id.testResult;
      TextView testResult = ViewBindings.findChildViewById(rootView, id);
      if (testResult == null) {
        break missingId;
      }

      id = R.id.testResultUnit;
      TextView testResultUnit = ViewBindings.findChildViewById(rootView, id);
      if (testResultUnit == null) {
        break missingId;
      }

      id = R.id.testSignal;
      TextView testSignal = ViewBindings.findChildViewById(rootView, id);
      if (testSignal == null) {
        break missingId;
      }

      id = R.id.testSignalUnit;
      TextView testSignalUnit = ViewBindings.findChildViewById(rootView, id);
      if (testSignalUnit == null) {
        break missingId;
      }

      id = R.id.testUploaded;
      TextView testUploaded = ViewBindings.findChildViewById(rootView, id);
      if (testUploaded == null) {
        break missingId;
      }

      // Last of the ten lookups; getting past it means every TextView was found.
      id = R.id.testVelocity;
      TextView testVelocity = ViewBindings.findChildViewById(rootView, id);
      if (testVelocity == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here as well, so rootView and testHistoryItem end up as
      // one object.
      return new TestHistoryAdvancedItemBinding((LinearLayout) rootView, testBearerAndType,
          testDate, testDummy, testHistoryItem, testNetworkBearer, testResult, testResultUnit,
          testSignal, testSignalUnit, testUploaded, testVelocity);
    }
    // If only testSignalUnit is absent, the first lookups succeed, the break comes at that lookup,
    // and the message carries testSignalUnit's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
