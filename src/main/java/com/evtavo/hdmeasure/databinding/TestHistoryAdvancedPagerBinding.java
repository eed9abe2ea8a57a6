/*
 * Binds a layout made of nothing but a ViewPager. inflate builds it from the layout resource, and
 * bind wraps it without any id lookup, exposing the one view both through getRoot and the pager
 * field.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evtavo.hdmeasure.R;

public final class TestHistoryAdvancedPagerBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public static TestHistoryAdvancedPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestHistoryAdvancedPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment by the inflater, so root is the ViewPager itself; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.test_history_advanced_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  private TestHistoryAdvancedPagerBinding(@NonNull ViewPager rootView, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @NonNull
  public static TestHistoryAdvancedPagerBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null argument is caught explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a ViewPager.
    ViewPager pager = (ViewPager) rootView;

    return new TestHistoryAdvancedPagerBinding((ViewPager) rootView, pager);
  }
}
