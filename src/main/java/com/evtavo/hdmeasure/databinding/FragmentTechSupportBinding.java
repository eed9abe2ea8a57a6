/*
 * Gives typed access to the fragment_tech_support layout: a RelativeLayout root and nineteen
 * descendants. These include buttons, CircularProgressButton widgets from the com.dd library, text
 * views, one EditText, two LinearLayout containers and a ViewFlipper. Both inflate overloads end
 * in bind. bind looks up every child by ID under the root in a fixed order and passes them, with
 * the root, to the private constructor. If any child is absent, bind throws a NullPointerException
 * naming the first missing ID, so a binding is either complete or never created. Fields are final
 * public references, fixed for the life of the binding.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmeasure.R;

import com.dd.CircularProgressButton;

public final class FragmentTechSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button techSupport1Back;

  /**
   * Each lookup returns a generic View type. If the layout puts a different class under this ID,
   * the assignment in bind throws ClassCastException instead of returning a binding.
   */
  @NonNull
  public final CircularProgressButton techSupport1Disable;

  @NonNull
  public final CircularProgressButton techSupport1Enable;

  @NonNull
  public final TextView techSupport1SummaryDisable;

  @NonNull
  public final TextView techSupport1SummaryEnable;

  @NonNull
  public final TextView techSupport1Title;

  @NonNull
  public final TextView techSupport1TitleDisable;

  @NonNull
  public final TextView techSupport2Code;

  @NonNull
  public final EditText techSupport2CodeEnter;

  /**
   * Held as a LinearLayout, so the layout must declare this ID on a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout techSupport2CodeEnterLayout;

  @NonNull
  public final TextView techSupport2CodeEnterText;

  @NonNull
  public final TextView techSupport2CodeEnterTitle;

  @NonNull
  public final CircularProgressButton techSupport2Done;

  @NonNull
  public final TextView techSupport2Summary;

  @NonNull
  public final TextView techSupport2Title;

  @NonNull
  public final TextView techSupportDebug;

  @NonNull
  public final LinearLayout techSupportDisableView;

  @NonNull
  public final TextView techSupportDisclaimer;

  /**
   * Despite its name, this field is declared as a ViewFlipper, so only ViewFlipper and
   * parent-class methods are reachable without a cast.
   */
  @NonNull
  public final ViewFlipper techSupportViewPager;

  /**
   * Private, so instances only come from bind. Many parameters share the TextView type, so
   * swapping two positions still compiles but binds the wrong views. Keep this order in step with
   * the call in bind.
   */
  private FragmentTechSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull Button techSupport1Back, @NonNull CircularProgressButton techSupport1Disable,
      @NonNull CircularProgressButton techSupport1Enable,
      @NonNull TextView techSupport1SummaryDisable,
      @NonNull TextView techSupport1SummaryEnable, @NonNull TextView techSupport1Title,
      @NonNull TextView techSupport1TitleDisable, @NonNull TextView techSupport2Code,
      @NonNull EditText techSupport2CodeEnter,
      @NonNull LinearLayout techSupport2CodeEnterLayout,
      @NonNull TextView techSupport2CodeEnterText, @NonNull TextView techSupport2CodeEnterTitle,
      @NonNull CircularProgressButton techSupport2Done, @NonNull TextView techSupport2Summary,
      @NonNull TextView techSupport2Title, @NonNull TextView techSupportDebug,
      @NonNull LinearLayout techSupportDisableView, @NonNull TextView techSupportDisclaimer,
      @NonNull ViewFlipper techSupportViewPager) {
    this.rootView = rootView;
    this.techSupport1Back = techSupport1Back;
    this.techSupport1Disable = techSupport1Disable;
    this.techSupport1Enable = techSupport1Enable;
    this.techSupport1SummaryDisable = techSupport1SummaryDisable;
    this.techSupport1SummaryEnable = techSupport1SummaryEnable;
    this.techSupport1Title = techSupport1Title;
    this.techSupport1TitleDisable = techSupport1TitleDisable;
    this.techSupport2Code = techSupport2Code;
    this.techSupport2CodeEnter = techSupport2CodeEnter;
    this.techSupport2CodeEnterLayout = techSupport2CodeEnterLayout;
    this.techSupport2CodeEnterText = techSupport2CodeEnterText;
    this.techSupport2CodeEnterTitle = techSupport2CodeEnterTitle;
    this.techSupport2Done = techSupport2Done;
    this.techSupport2Summary = techSupport2Summary;
    this.techSupport2Title = techSupport2Title;
    this.techSupportDebug = techSupportDebug;
    this.techSupportDisableView = techSupportDisableView;
    this.techSupportDisclaimer = techSupportDisclaimer;
    this.techSupportViewPager = techSupportViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout parameters. The view is added by hand
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tech_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechSupportBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen lookups run in the order below. Each one reassigns id before searching, so a break
    // always leaves id on the view that failed.
    missingId: {
      id = R.id.tech_support_1_back;
      Button techSupport1Back = ViewBindings.findChildViewById(rootView, id);
      if (techSupport1Back == null) {
        break missingId;
      }

      // Example: if tech_support_1_disable is absent, the break leaves id equal to
      // R.id.tech_support_1_disable. The remaining seventeen lookups are skipped, and the message
      // names that ID.
      id = R.id.tech_support_1_disable;
      CircularProgressButton techSupport1Disable = ViewBindings.findChildViewById(rootView, id);
      if (techSupport1Disable == null) {
        break missingId;
      }

      id = R.id.tech_support_1_enable;
      CircularProgressButton techSupport1Enable = ViewBindings.findChildViewById(rootView, id);
      if (techSupport1Enable == null) {
        break missingId;
      }

      id = R.id.tech_support_1_summary_disable;
      TextView techSupport1SummaryDisable = ViewBindings.findChildViewById(rootView, id);
      if (techSupport1SummaryDisable == null) {
        break missingId;
      }

      id = R.id.tech_support_1_summary_enable;
      TextView techSupport1SummaryEnable = ViewBindings.findChildViewById(rootView, id);
      if (techSupport1SummaryEnable == null) {
        break missingId;
      }

      id = R.id.tech_support_1_title;
      TextView techSupport1Title = ViewBindings.findChildViewById(rootView, id);
      if (techSupport1Title == null) {
        break missingId;
      }

      id = R.id.tech_support_1_title_disable;
      TextView techSupport1TitleDisable = ViewBindings.findChildViewById(rootView, id);
      if (techSupport1TitleDisable == null) {
        break missingId;
      }

      id = R.id.tech_support_2_code;
      TextView techSupport2Code = ViewBindings.findChildViewById(rootView, id);
      if (techSupport2Code == null) {
        break missingId;
      }

      // The EditText and the LinearLayout checked next are looked up separately, and both are
      // required. Each search covers the whole tree under the root, so nesting one inside the
      // other does not change the result.
      id = R.id.tech_support_2_code_enter;
      EditText techSupport2CodeEnter = ViewBindings.findChildViewById(rootView, id);
      if (techSupport2CodeEnter == null) {
        break missingId;
      }

      id = R.id.tech_support_2_code_enter_layout;
      LinearLayout techSupport2CodeEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (techSupport2CodeEnterLayout == null) {
        break missingId;
      }

      id = R.id.tech_support_2_code_enter_text;
      TextView techSupport2CodeEnterText = ViewBindings.findChildViewById(rootView, id);
      if (techSupport2CodeEnterText == null) {
        break missingId;
      }

      id = R.id.tech_support_2_code_enter_title;
      TextView techSupport2CodeEnterTitle = ViewBindings.findChildViewById(rootView, id);
      if (techSupport2CodeEnterTitle == null) {
        break missingId;
      }

      id = R.id.tech_support_2_done;
      CircularProgressButton techSupport2Done = ViewBindings.findChildViewById(rootView, id);
      if (techSupport2Done == null) {
        break missingId;
      }

      id = R.id.tech_support_2_summary;
      TextView techSupport2Summary = ViewBindings.findChildViewById(rootView, id);
      if (techSupport2Summary == null) {
        break missingId;
      }

      id = R.id.tech_support_2_title;
      TextView techSupport2Title = ViewBindings.findChildViewById(rootView, id);
      if (techSupport2Title == null) {
        break missingId;
      }

      id = R.id.tech_support_debug;
      TextView techSupportDebug = ViewBindings.findChildViewById(rootView, id);
      if (techSupportDebug == null) {
        break missingId;
      }

      id = R.id.tech_support_disable_view;
      LinearLayout techSupportDisableView = ViewBindings.findChildViewById(rootView, id);
      if (techSupportDisableView == null) {
        break missingId;
      }

      id = R.id.tech_support_disclaimer;
      TextView techSupportDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (techSupportDisclaimer == null) {
        break missingId;
      }

      // The last required child. Only when this succeeds is every local known to be non-null.
      id = R.id.tech_support_view_pager;
      ViewFlipper techSupportViewPager = ViewBindings.findChildViewById(rootView, id);
      if (techSupportViewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. A cast failure on the root
      // here throws ClassCastException, not the NullPointerException below.
      return new FragmentTechSupportBinding((RelativeLayout) rootView, techSupport1Back,
          techSupport1Disable, techSupport1Enable, techSupport1SummaryDisable,
          techSupport1SummaryEnable, techSupport1Title, techSupport1TitleDisable,
          techSupport2Code, techSupport2CodeEnter, techSupport2CodeEnterLayout,
          techSupport2CodeEnterText, techSupport2CodeEnterTitle, techSupport2Done,
          techSupport2Summary, techSupport2Title, techSupportDebug, techSupportDisableView,
          techSupportDisclaimer, techSupportViewPager);
    }
    // Converts the failed integer ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
