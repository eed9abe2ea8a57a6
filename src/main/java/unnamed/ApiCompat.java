/*
 * Static wrappers over platform calls: each method forwards to one constructor, setter or request,
 * or casts an Object to a platform callback type, and none keeps state.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.os.OutcomeReceiver;
import android.telephony.TelephonyCallback;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

import com.google.android.gms.internal.ads.zzazf;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class ApiCompat {
    // noop
  public static void noop() {
  }

  public static ScrollCaptureTarget createScrollCaptureTarget(View view, Rect localVisibleRect, Point pointInWindow, ScrollCaptureCallback scrollCaptureCallback) {
      return new ScrollCaptureTarget(view, localVisibleRect, pointInWindow, scrollCaptureCallback);
  }

    public  static OutcomeReceiver toOutcomeReceiver(java.lang.Object o) {
        // Unchecked cast: null passes through as null, and any other object that is not an
        // OutcomeReceiver throws ClassCastException here; toTelephonyCallback follows the same
        // rule.
        return (OutcomeReceiver) o;
    }

    public static void setExpedited(JobInfo.Builder builder) {
    // Always requests expedited execution; callers cannot pass false through this helper.
    builder.setExpedited(true);
  }  public static TelephonyCallback toTelephonyCallback(java.lang.Object o) {
        return  (TelephonyCallback) o;
    }

    public static void requestChecksums(PackageManager manager, String context, ArrayList arrayList, zzazf listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
      // The context string fills the package-name parameter, false and 8 are fixed arguments, and
      // both declared exceptions reach the caller.
      manager.requestChecksums(context, false, 8, arrayList, listener);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
      renderNode.setRenderEffect(renderEffect);
    }
}
