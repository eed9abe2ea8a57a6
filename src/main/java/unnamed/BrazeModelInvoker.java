/*
 * Maps a fixed index to one of thirty argument-free static Braze model, push and request calls,
 * exposing it as a Kotlin Function0 that returns the chosen call's result each time invoke runs.
 */
package unnamed;

import com.braze.models.inappmessage.MessageButton;
import com.braze.models.outgoing.BrazeLocation;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.support.HtmlUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeModelInvoker implements Function0 {

    public final int index;

    public BrazeModelInvoker(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Object code;
        // Nothing but index is captured, so two invokers with the same index always make the same
        // call; the switch runs on every invoke, so no result is cached here.
        switch (index) {
            // Indices are grouped by owning class: 0 to 2 MessageButton, 3 inappmessage.b, 4
            // models.n, 5 BrazeLocation, 6 to 8 BrazeProperties, 9 and 10 outgoing.d, 11 to 13 the
            // outgoing.event package, 14 outgoing.h.
            case 0:
                code = MessageButton.c();
                break;
            case 1:
                code = MessageButton.b();
                break;
            case 2:
                code = MessageButton.d();
                break;
            case 3:
                code = com.braze.models.inappmessage.b.a();
                break;
            case 4:
                code = com.braze.models.n.b();
                break;
            case 5:
                code = BrazeLocation.b();
                break;
            case 6:
                code = BrazeProperties.b();
                break;
            case 7:
                code = BrazeProperties.c();
                break;
            case 8:
                code = BrazeProperties.e();
                break;
            case 9:
                code = com.braze.models.outgoing.d.a();
                break;
            case 10:
                code = com.braze.models.outgoing.d.b();
                break;
            case 11:
                code = com.braze.models.outgoing.event.a.c();
                break;
            case 12:
                code = com.braze.models.outgoing.event.a.b();
                break;
            case 13:
                code = com.braze.models.outgoing.event.b.b();
                break;
            case 14:
                code = com.braze.models.outgoing.h.b();
                break;
            // 15 and 16 go through the BrazeNotificationPayload companion, 17 to 25 all read from
            // response.m, and 26 from HtmlUtils.
            case 15:
                code = BrazeNotificationPayload.Companion.j();
                break;
            case 16:
                code = BrazeNotificationPayload.Companion.d();
                break;
            case 17:
                code = com.braze.models.response.m.b();
                break;
            case 18:
                code = com.braze.models.response.m.i();
                break;
            case 19:
                code = com.braze.models.response.m.f();
                break;
            case 20:
                code = com.braze.models.response.m.a();
                break;
            case 21:
                code = com.braze.models.response.m.c();
                break;
            case 22:
                code = com.braze.models.response.m.g();
                break;
            case 23:
                code = com.braze.models.response.m.e();
                break;
            case 24:
                code = com.braze.models.response.m.h();
                break;
            case 25:
                code = com.braze.models.response.m.d();
                break;
            case 26:
                code = HtmlUtils.a();
                break;
            // 27 and 28 call requests.a directly; index 29 and any value outside 0 to 28,
            // negatives included, fall to m in the default branch. Example: new
            // BrazeModelInvoker(40).invoke() returns com.braze.requests.a.m().
            case 27:
                code = com.braze.requests.a.l();
                break;
            case 28:
                code = com.braze.requests.a.g();
                break;
            default:
                code = com.braze.requests.a.m();
        }
        return code;
    }
}
