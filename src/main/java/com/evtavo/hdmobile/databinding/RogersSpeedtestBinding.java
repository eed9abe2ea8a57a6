/*
 * Binds the speed-test screen, giving typed access to its gauge, its start/stop button, the text
 * and icon views for download, upload and ping, and the layouts around them. inflate produces the
 * view tree and bind resolves fifteen children by ID in a fixed order, stopping at the first one
 * absent and throwing with its resource name. The root must be a LinearLayout and also serves as
 * speedtestContainer. Every field is final, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.evtavo.hdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmobile.R;
import com.evtavo.hdmobile.RogersGaugeDriver;

public final class RogersSpeedtestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscores of the layout IDs, so SpeedTest_DownloadSpeed_Text becomes
   * SpeedTestDownloadSpeedText; the three SpeedTest fields are set from the lookups in that order.
   */
  @NonNull
  public final TextView SpeedTestDownloadSpeedText;

  @NonNull
  public final TextView SpeedTestPingText;

  @NonNull
  public final TextView SpeedTestUploadSpeedText;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView downloadText;

  /**
   * Typed as the app's RogersGaugeDriver view, so the view under R.id.gauge must be of that class
   * or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RogersGaugeDriver gauge;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView operatorText;

  @NonNull
  public final TextView pbtext;

  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * Refers to the root view itself rather than a child, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout speedtestContainer;

  @NonNull
  public final TextView speedtext;

  @NonNull
  public final Button startStopButton;

  @NonNull
  public final ImageView upload;

  @NonNull
  public final TextView uploadText;

  private RogersSpeedtestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView SpeedTestDownloadSpeedText, @NonNull TextView SpeedTestPingText,
      @NonNull TextView SpeedTestUploadSpeedText, @NonNull ImageView download,
      @NonNull TextView downloadText, @NonNull RogersGaugeDriver gauge,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull TextView operatorText, @NonNull TextView pbtext,
      @NonNull RelativeLayout relativeLayout1, @NonNull LinearLayout speedtestContainer,
      @NonNull TextView speedtext, @NonNull Button startStopButton, @NonNull ImageView upload,
      @NonNull TextView uploadText) {
    this.rootView = rootView;
    this.SpeedTestDownloadSpeedText = SpeedTestDownloadSpeedText;
    this.SpeedTestPingText = SpeedTestPingText;
    this.SpeedTestUploadSpeedText = SpeedTestUploadSpeedText;
    this.download = download;
    this.downloadText = downloadText;
    this.gauge = gauge;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.operatorText = operatorText;
    this.pbtext = pbtext;
    this.relativeLayout1 = relativeLayout1;
    this.speedtestContainer = speedtestContainer;
    this.speedtext = speedtext;
    this.startStopButton = startStopButton;
    this.upload = upload;
    this.uploadText = uploadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RogersSpeedtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RogersSpeedtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens by hand below, so
    // a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.rogers_speedtest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RogersSpeedtestBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error report below.
    int id;
    // id is overwritten before each lookup, so after a break it holds the first ID that was not
    // found; with gauge and upload both missing, the message names gauge because gauge is looked
    // up earlier.
    missingId: {
      id = R.id.SpeedTest_DownloadSpeed_Text;
      TextView SpeedTest_DownloadSpeed_Text = ViewBindings.findChildViewById(rootView, id);
      if (SpeedTest_DownloadSpeed_Text == null) {
        break missingId;
      }

      id = R.id.SpeedTest_Ping_Text;
      TextView SpeedTest_Ping_Text = ViewBindings.findChildViewById(rootView, id);
      if (SpeedTest_Ping_Text == null) {
        break missingId;
      }

      id = R.id.SpeedTest_UploadSpeed_Text;
      TextView SpeedTest_UploadSpeed_Text = ViewBindings.findChildViewById(rootView, id);
      if (SpeedTest_UploadSpeed_Text == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_text;
      TextView download_text = ViewBindings.findChildViewById(rootView, id);
      if (download_text == null) {
        break missingId;
      }

      id = R.id.gauge;
      RogersGaugeDriver gauge = ViewBindings.findChildViewById(rootView, id);
      if (gauge == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.operatorText;
      TextView operatorText = ViewBindings.findChildViewById(rootView, id);
      if (operatorText == null) {
        break missingId;
      }

      id = R.id.pbtext;
      TextView pbtext = ViewBindings.findChildViewById(rootView, id);
      if (pbtext == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // The root is cast here, partway through: if it is not a LinearLayout, a ClassCastException
      // is thrown after the first eleven lookups succeed, and the remaining four children are
      // never checked.
      LinearLayout speedtestContainer = (LinearLayout) rootView;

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

      id = R.id.upload;
      ImageView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.upload_text;
      TextView upload_text = ViewBindings.findChildViewById(rootView, id);
      if (upload_text == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many share a type such as
      // TextView or LinearLayout, so a swap would still compile but would wire fields to the wrong
      // views.
      return new RogersSpeedtestBinding((LinearLayout) rootView, SpeedTest_DownloadSpeed_Text,
          SpeedTest_Ping_Text, SpeedTest_UploadSpeed_Text, download, download_text, gauge,
          linearLayout1, linearLayout2, operatorText, pbtext, relativeLayout1, speedtestContainer,
          speedtext, startStopButton, upload, upload_text);
    }
    // getResourceName turns the failing ID into a name of the form package:id/entry, for example
    // ending in id/gauge when the gauge is missing, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
