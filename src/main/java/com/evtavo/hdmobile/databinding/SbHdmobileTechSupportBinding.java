/*
 * Binds the sb_hdmobile_tech_support layout to seventeen typed child-view fields plus its
 * RelativeLayout root. Both inflate overloads build the view tree from the layout resource, attach
 * it to a parent only when asked, and pass the root to bind. bind looks up every child by id in a
 * fixed order and builds the binding only if all are found. If any child is missing, it throws a
 * NullPointerException that names the first missing id, so callers never receive a partly filled
 * binding. All references are set once in the private constructor and never change.
 */
package com.evtavo.hdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmobile.FidoTextBox;
import com.evtavo.hdmobile.R;

/**
 * Instances come only from bind, because the constructor is private, so each binding wraps exactly
 * one inflated tree whose required children were all present.
 */
public final class SbHdmobileTechSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button techSupport1Back;

  @NonNull
  public final Button techSupport1Disable;

  @NonNull
  public final Button techSupport1Enable;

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

  /**
   * Declared as FidoTextBox, so the generic lookup in bind casts on assignment and throws
   * ClassCastException if the view with this id in the layout is some other class.
   */
  @NonNull
  public final FidoTextBox techSupport2CodeEnter;

  @NonNull
  public final TextView techSupport2CodeEnterText;

  @NonNull
  public final Button techSupport2Done;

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

  @NonNull
  public final ViewFlipper techSupportViewPager;

  /**
   * Stores the references without checking them; bind has already rejected every null before
   * calling this.
   */
  private SbHdmobileTechSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull Button techSupport1Back, @NonNull Button techSupport1Disable,
      @NonNull Button techSupport1Enable, @NonNull TextView techSupport1SummaryDisable,
      @NonNull TextView techSupport1SummaryEnable, @NonNull TextView techSupport1Title,
      @NonNull TextView techSupport1TitleDisable, @NonNull TextView techSupport2Code,
      @NonNull FidoTextBox techSupport2CodeEnter, @NonNull TextView techSupport2CodeEnterText,
      @NonNull Button techSupport2Done, @NonNull TextView techSupport2Summary,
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
    this.techSupport2CodeEnterText = techSupport2CodeEnterText;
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
  public static SbHdmobileTechSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbHdmobileTechSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so it only supplies layout params, and the
    // attach happens below, which keeps root as the layout's own root for bind in both cases. When
    // attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.sb_hdmobile_tech_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbHdmobileTechSupportBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order, so the first absent view is the one reported: if both
    // tech_support_2_done and tech_support_debug were missing, id would still hold
    // tech_support_2_done when the break happens.
    missingId: {
      id = R.id.tech_support_1_back;
      Button techSupport1Back = ViewBindings.findChildViewById(rootView, id);
      if (techSupport1Back == null) {
        break missingId;
      }

      id = R.id.tech_support_1_disable;
      Button techSupport1Disable = ViewBindings.findChildViewById(rootView, id);
      if (techSupport1Disable == null) {
        break missingId;
      }

      id = R.id.tech_support_1_enable;
      Button techSupport1Enable = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tech_support_2_code_enter;
      FidoTextBox techSupport2CodeEnter = ViewBindings.findChildViewById(rootView, id);
      if (techSupport2CodeEnter == null) {
        break missingId;
      }

      id = R.id.tech_support_2_code_enter_text;
      TextView techSupport2CodeEnterText = ViewBindings.findChildViewById(rootView, id);
      if (techSupport2CodeEnterText == null) {
        break missingId;
      }

      id = R.id.tech_support_2_done;
      Button techSupport2Done = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tech_support_view_pager;
      ViewFlipper techSupportViewPager = ViewBindings.findChildViewById(rootView, id);
      if (techSupportViewPager == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a RelativeLayout
      // therefore passes all lookups and then throws ClassCastException here.
      return new SbHdmobileTechSupportBinding((RelativeLayout) rootView, techSupport1Back,
          techSupport1Disable, techSupport1Enable, techSupport1SummaryDisable,
          techSupport1SummaryEnable, techSupport1Title, techSupport1TitleDisable, techSupport2Code,
          techSupport2CodeEnter, techSupport2CodeEnterText, techSupport2Done, techSupport2Summary,
          techSupport2Title, techSupportDebug, techSupportDisableView, techSupportDisclaimer,
          techSupportViewPager);
    }
    // Turns the int id into package:type/name form for the message, e.g.
    // "com.evtavo.hdmobile:id/tech_support_debug".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in an exception rather than a null return, which is what lets
    // every field and the result be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
