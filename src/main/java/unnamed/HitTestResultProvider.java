/*
 * When invoked, passes the stored WebView.HitTestResult to one static method on
 * InAppMessageHtmlBaseView$messageWebView$7 chosen by kind and returns its result: kind 0 uses a,
 * kind 1 uses f, any other kind uses b.
 */
package unnamed;

import android.webkit.WebView;

import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;

import kotlin.jvm.functions.Function0;

public final class HitTestResultProvider implements Function0 {

  public final int kind;
  public final WebView.HitTestResult result;

  @Override
  public final Object invoke() {
    final Object o;
    final int kind = this.kind;
    final WebView.HitTestResult result = this.result;
    switch (kind) {
      default: {
        o = InAppMessageHtmlBaseView$messageWebView$7.b(result);
        break;
      }
      case 0: {
        o = InAppMessageHtmlBaseView$messageWebView$7.a(result);
        break;
      }
      case 1: {
        o = InAppMessageHtmlBaseView$messageWebView$7.f(result);
        break;
      }
    }
    return o;
  }

  /**
   * The result object is kept by reference and only read when invoke runs.
   */
  public HitTestResultProvider(final WebView.HitTestResult result, final int kind) {
    this.kind = kind;
    this.result = result;
  }
}
