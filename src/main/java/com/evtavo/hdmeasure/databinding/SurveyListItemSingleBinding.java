/*
 * Binds a list row made of a single AppCompatCheckedTextView. inflate creates it from the layout
 * resource, and bind casts that root and stores it twice, as the root and as text1, with no child
 * lookups.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.evtavo.hdmeasure.R;

public final class SurveyListItemSingleBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  /**
   * Holds the very same view as rootView; there are no children to find.
   */
  @NonNull
  public final AppCompatCheckedTextView text1;

  @NonNull
  public static SurveyListItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyListItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation, so root is the inflated row itself; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.survey_list_item_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  private SurveyListItemSingleBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull
  public static SurveyListItemSingleBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this check throws before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type ends here with ClassCastException.
    AppCompatCheckedTextView text1 = (AppCompatCheckedTextView) rootView;

    return new SurveyListItemSingleBinding((AppCompatCheckedTextView) rootView, text1);
  }
}
