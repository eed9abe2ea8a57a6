/*
 * Defers handing a web console message to one of two helpers until invoke runs, then returns that
 * helper's result.
 */
package unnamed;

import android.webkit.ConsoleMessage;

import com.braze.ui.BrazeWebViewActivity$createWebChromeClient$1;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;

import kotlin.jvm.functions.Function0;

public final class ConsoleMessageDispatchFunction implements Function0 {
    public final int selector;
    public final ConsoleMessage message;

    public ConsoleMessageDispatchFunction(ConsoleMessage consoleMessage, int selector) {
        this.selector = selector;
        this.message = consoleMessage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int selector = this.selector;
        ConsoleMessage consoleMessage = this.message;
        // Only 0 reaches the web view activity helper, and every other selector, including
        // negatives, uses the in-app message helper.
        switch (selector) {
            case 0:
                return BrazeWebViewActivity$createWebChromeClient$1.a(consoleMessage);
            default:
                return InAppMessageHtmlBaseView$messageWebView$7.c(consoleMessage);
        }
    }
}
