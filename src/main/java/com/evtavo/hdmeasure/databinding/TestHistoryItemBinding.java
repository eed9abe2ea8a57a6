/*
 * Binds the test_history_item layout to typed references for its CardView root and ten child
 * views, so callers read fields instead of looking views up themselves. Either inflate overload
 * builds the view tree and passes its root to bind, which resolves every child by id before it
 * calls the private constructor. bind can also be called directly on a view tree that already
 * exists. All fields are final and set once, so a binding stays tied to the tree it was built
 * from.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmeasure.R;

public final class TestHistoryItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as CardView because bind casts the root to
   * that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView testSimpleBearerAndType;

  @NonNull
  public final TextView testSimpleDate;

  /**
   * This is the only child held as a LinearLayout; each other child field is a TextView.
   */
  @NonNull
  public final LinearLayout testSimpleHistoryItem;

  @NonNull
  public final TextView testSimpleNetworkBearer;

  @NonNull
  public final TextView testSimpleResult;

  @NonNull
  public final TextView testSimpleResultUnit;

  @NonNull
  public final TextView testSimpleSignal;

  @NonNull
  public final TextView testSimpleSignalUnit;

  @NonNull
  public final TextView testSimpleUploaded;

  @NonNull
  public final TextView testVelocity;

  /**
   * Private, so bind is the only way to build one, and by then every argument has passed its null
   * check.
   */
  private TestHistoryItemBinding(@NonNull CardView rootView,
      @NonNull TextView testSimpleBearerAndType, @NonNull TextView testSimpleDate,
      @NonNull LinearLayout testSimpleHistoryItem, @NonNull TextView testSimpleNetworkBearer,
      @NonNull TextView testSimpleResult, @NonNull TextView testSimpleResultUnit,
      @NonNull TextView testSimpleSignal, @NonNull TextView testSimpleSignalUnit,
      @NonNull TextView testSimpleUploaded, @NonNull TextView testVelocity) {
    this.rootView = rootView;
    this.testSimpleBearerAndType = testSimpleBearerAndType;
    this.testSimpleDate = testSimpleDate;
    this.testSimpleHistoryItem = testSimpleHistoryItem;
    this.testSimpleNetworkBearer = testSimpleNetworkBearer;
    this.testSimpleResult = testSimpleResult;
    this.testSimpleResultUnit = testSimpleResultUnit;
    this.testSimpleSignal = testSimpleSignal;
    this.testSimpleSignalUnit = testSimpleSignalUnit;
    this.testSimpleUploaded = testSimpleUploaded;
    this.testVelocity = testVelocity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static TestHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated layout rather than the parent
    // that inflate would otherwise return; parent only supplies layout params here, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.test_history_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order, and the block only completes if all ten succeed. For example,
    // if testSimpleBearerAndType is found but testSimpleDate is not, id is left at
    // R.id.testSimpleDate and none of the later views are searched.
    missingId: {
      id = R.id.testSimpleBearerAndType;
      TextView testSimpleBearerAndType = ViewBindings.findChildViewById(rootView, id);
      if (testSimpleBearerAndType == null) {
        break missingId;
      }

      id = R.id.testSimpleDate;
      TextView testSimpleDate = ViewBindings.findChildViewById(rootView, id);
      if (testSimpleDate == null) {
        break missingId;
      }

      id = R.id.testSimpleHistoryItem;
      LinearLayout testSimpleHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (testSimpleHistoryItem == null) {
        break missingId;
      }

      id = R.id.testSimpleNetworkBearer;
      TextView testSimpleNetworkBearer = ViewBindings.findChildViewById(rootView, id);
      if (testSimpleNetworkBearer == null) {
        break missingId;
      }

      id = R.id.testSimpleResult;
      TextView testSimpleResult = ViewBindings.findChildViewById(rootView, id);
      if (testSimpleResult == null) {
        break missingId;
      }

      id = R.id.testSimpleResultUnit;
      TextView testSimpleResultUnit = ViewBindings.findChildViewById(rootView, id);
      if (testSimpleResultUnit == null) {
        break missingId;
      }

      id = R.id.testSimpleSignal;
      TextView testSimpleSignal = ViewBindings.findChildViewById(rootView, id);
      if (testSimpleSignal == null) {
        break missingId;
      }

      id = R.id.testSimpleSignalUnit;
      TextView testSimpleSignalUnit = ViewBindings.findChildViewById(rootView, id);
      if (testSimpleSignalUnit == null) {
        break missingId;
      }

      id = R.id.testSimpleUploaded;
      TextView testSimpleUploaded = ViewBindings.findChildViewById(rootView, id);
      if (testSimpleUploaded == null) {
        break missingId;
      }

      id = R.id.testVelocity;
      TextView testVelocity = ViewBindings.findChildViewById(rootView, id);
      if (testVelocity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, and it is reached only
      // after every child has been found.
      return new TestHistoryItemBinding((CardView) rootView, testSimpleBearerAndType,
          testSimpleDate, testSimpleHistoryItem, testSimpleNetworkBearer, testSimpleResult,
          testSimpleResultUnit, testSimpleSignal, testSimpleSignalUnit, testSimpleUploaded,
          testVelocity);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name for the message, such as the name of testSimpleDate in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
