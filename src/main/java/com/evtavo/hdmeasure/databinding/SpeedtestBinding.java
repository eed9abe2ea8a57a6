/*
 * Binds the speedtest layout to seventeen typed view references. These are text views, buttons, a
 * progress bar, an image, nested layouts and a GaugeDriver view. The inflate overloads create the
 * view tree and pass its root to bind. bind resolves each child by ID in a fixed sequence and
 * aborts with a NullPointerException naming the first one not found. Only when every child exists
 * does it call the private constructor. As a result, a returned binding never has an unset field,
 * and getRoot returns the same root that bind was given.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.helpers.GaugeDriver;

/**
 * There is no public constructor; inflate or bind on an existing view tree are the only ways to
 * get an instance.
 */
public final class SpeedtestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dlStatus;

  /**
   * Found by ID like the standard widgets; bind requires that the view under R.id.gauge be a
   * GaugeDriver.
   */
  @NonNull
  public final GaugeDriver gauge;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView operatorText;

  @NonNull
  public final ProgressBar overallProgressBar;

  @NonNull
  public final TextView pbtext;

  @NonNull
  public final TextView pingStatus;

  @NonNull
  public final ImageView progmask;

  /**
   * A nested container that is itself a required child, looked up by ID below the root, not the
   * root itself.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView signalStatus;

  @NonNull
  public final TextView signalStatusLabel;

  @NonNull
  public final TextView speedtext;

  @NonNull
  public final Button startStopButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView ulStatus;

  /**
   * The constructor only stores references; it never checks them, because bind has already ensured
   * each one is non-null.
   */
  private SpeedtestBinding(@NonNull LinearLayout rootView, @NonNull TextView dlStatus,
      @NonNull GaugeDriver gauge, @NonNull LinearLayout linearLayout1,
      @NonNull TextView operatorText, @NonNull ProgressBar overallProgressBar,
      @NonNull TextView pbtext, @NonNull TextView pingStatus, @NonNull ImageView progmask,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView signalStatus,
      @NonNull TextView signalStatusLabel, @NonNull TextView speedtext,
      @NonNull Button startStopButton, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView ulStatus) {
    this.rootView = rootView;
    this.dlStatus = dlStatus;
    this.gauge = gauge;
    this.linearLayout1 = linearLayout1;
    this.operatorText = operatorText;
    this.overallProgressBar = overallProgressBar;
    this.pbtext = pbtext;
    this.pingStatus = pingStatus;
    this.progmask = progmask;
    this.relativeLayout1 = relativeLayout1;
    this.signalStatus = signalStatus;
    this.signalStatusLabel = signalStatusLabel;
    this.speedtext = speedtext;
    this.startStopButton = startStopButton;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.ulStatus = ulStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedtestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout's own root, which bind needs; when
    // attachToParent is true, the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.speedtest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedtestBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its ID.
    int id;
    missingId: {
      // Seventeen lookups follow in this order; the exception names only the first ID that fails,
      // so if both pingStatus and ulStatus are absent, only pingStatus is reported.
      id = R.id.dlStatus;
      TextView dlStatus = ViewBindings.findChildViewById(rootView, id);
      if (dlStatus == null) {
        break missingId;
      }

      id = R.id.gauge;
      // findChildViewById returns whatever view holds this ID; if that view is not a GaugeDriver,
      // the assignment throws ClassCastException instead of reaching the missing-ID branch.
      GaugeDriver gauge = ViewBindings.findChildViewById(rootView, id);
      if (gauge == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.operatorText;
      TextView operatorText = ViewBindings.findChildViewById(rootView, id);
      if (operatorText == null) {
        break missingId;
      }

      id = R.id.overallProgressBar;
      ProgressBar overallProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (overallProgressBar == null) {
        break missingId;
      }

      id = R.id.pbtext;
      TextView pbtext = ViewBindings.findChildViewById(rootView, id);
      if (pbtext == null) {
        break missingId;
      }

      id = R.id.pingStatus;
      TextView pingStatus = ViewBindings.findChildViewById(rootView, id);
      if (pingStatus == null) {
        break missingId;
      }

      id = R.id.progmask;
      ImageView progmask = ViewBindings.findChildViewById(rootView, id);
      if (progmask == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.signalStatus;
      TextView signalStatus = ViewBindings.findChildViewById(rootView, id);
      if (signalStatus == null) {
        break missingId;
      }

      id = R.id.signalStatusLabel;
      TextView signalStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (signalStatusLabel == null) {
        break missingId;
      }

      id = R.id.speedtext;
      TextView speedtext = ViewBindings.findChildViewById(rootView, id);
      if (speedtext == null) {
        break missingId;
      }

      id = R.id.startStopButton;
      Button startStopButton = ViewBindings.findChildViewById(rootView, id);
      if (startStopButton == null) {
        break missingId;
      }

      // The three textView lookups are as required as the named status views; dropping any of them
      // from the layout makes bind throw.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.ulStatus;
      TextView ulStatus = ViewBindings.findChildViewById(rootView, id);
      if (ulStatus == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the cast of rootView happens here,
      // after the children are checked.
      return new SpeedtestBinding((LinearLayout) rootView, dlStatus, gauge, linearLayout1,
          operatorText, overallProgressBar, pbtext, pingStatus, progmask, relativeLayout1,
          signalStatus, signalStatusLabel, speedtext, startStopButton, textView2, textView3,
          textView4, ulStatus);
    }
    // id was overwritten before each lookup, so it now holds the failed one, and getResourceName
    // turns it into a full name such as com.evtavo.hdmeasure:id/ulStatus for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
