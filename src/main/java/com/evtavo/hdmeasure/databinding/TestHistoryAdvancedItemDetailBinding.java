/*
 * Binds the detail view of an advanced history entry: a ScrollView root with a FrameLayout, two
 * TextViews and two RelativeLayouts found by id below it. inflate creates the views from the
 * layout resource and hands the root to bind. bind looks up the five children in a fixed order and
 * returns a binding only when every one is present. Otherwise it throws a NullPointerException
 * carrying the missing view's resource name, so a returned binding never has a null field.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmeasure.R;

public final class TestHistoryAdvancedItemDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout detailsMap;

  @NonNull
  public final TextView deviceDataHeading;

  @NonNull
  public final TextView extendedTitle;

  @NonNull
  public final RelativeLayout testHistoryPopup;

  @NonNull
  public final RelativeLayout testHistoryPopupScroll;

  @NonNull
  public static TestHistoryAdvancedItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestHistoryAdvancedItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root is the ScrollView itself and parent only
    // supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.test_history_advanced_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  private TestHistoryAdvancedItemDetailBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout detailsMap, @NonNull TextView deviceDataHeading,
      @NonNull TextView extendedTitle, @NonNull RelativeLayout testHistoryPopup,
      @NonNull RelativeLayout testHistoryPopupScroll) {
    this.rootView = rootView;
    this.detailsMap = detailsMap;
    this.deviceDataHeading = deviceDataHeading;
    this.extendedTitle = extendedTitle;
    this.testHistoryPopup = testHistoryPopup;
    this.testHistoryPopupScroll = testHistoryPopupScroll;
  }

  @NonNull
  public static TestHistoryAdvancedItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks to the code after it with id holding the failed
    // identifier. details_map is checked first and testHistoryPopupScroll last, which decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.details_map;
      FrameLayout detailsMap = ViewBindings.findChildViewById(rootView, id);
      if (detailsMap == null) {
        break missingId;
      }

      id = R.id.deviceDataHeading;
      TextView deviceDataHeading = ViewBindings.findChildViewById(rootView, id);
      if (deviceDataHeading == null) {
        break missingId;
      }

      id = R.id.extendedTitle;
      TextView extendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (extendedTitle == null) {
        break missingId;
      }

      id = R.id.testHistoryPopup;
      // findChildViewById is generic, so a view with this id that is not a RelativeLayout throws
      // ClassCastException at this assignment instead of giving null.
      RelativeLayout testHistoryPopup = ViewBindings.findChildViewById(rootView, id);
      if (testHistoryPopup == null) {
        break missingId;
      }

      id = R.id.testHistoryPopupScroll;
      RelativeLayout testHistoryPopupScroll = ViewBindings.findChildViewById(rootView, id);
      if (testHistoryPopupScroll == null) {
        break missingId;
      }

      // Reached only when all five children exist; the cast throws ClassCastException if the root
      // is not a ScrollView.
      return new TestHistoryAdvancedItemDetailBinding((ScrollView) rootView, detailsMap, deviceDataHeading, extendedTitle, testHistoryPopup, testHistoryPopupScroll);
    }
    // For example, a layout lacking extendedTitle passes the first two lookups and fails at the
    // third, so the message names extendedTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
