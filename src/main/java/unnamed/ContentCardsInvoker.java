/*
 * Maps a fixed index to one of thirty argument-free static calls across the content card, location
 * and geofence classes, returning the chosen call's result from a Kotlin Function0 invoke.
 */
package unnamed;

import com.braze.jetpackcompose.contentcards.ContentCardsListKt;
import com.braze.jetpackcompose.contentcards.cards.ContentCardKt;
import com.braze.location.BrazeActionReceiver;
import com.braze.location.BrazeInternalLocationApi;
import com.braze.location.GooglePlayLocationUtils;
import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class ContentCardsInvoker implements Function0 {
    public final int index;

    /**
     * No range check happens here; an unexpected index only shows up later as the default call.
     */
    public ContentCardsInvoker(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Object code;
        // Only index is captured, so the same index always makes the same call; each invoke reruns
        // the switch and caches nothing.
        switch (index) {
            // Grouping: 0 to 2 ContentCardsListKt, 3 ContentCardKt, 4 and 5 BrazeActionReceiver, 6
            // its nested ActionReceiver, 7 that class's Companion, 8 to 11
            // BrazeInternalLocationApi.
            case 0:
                code = ContentCardsListKt.r();
                break;
            case 1:
                code = ContentCardsListKt.n();
                break;
            case 2:
                code = ContentCardsListKt.k();
                break;
            case 3:
                code = ContentCardKt.b();
                break;
            case 4:
                code = BrazeActionReceiver.a();
                break;
            case 5:
                code = BrazeActionReceiver.b();
                break;
            case 6:
                code = BrazeActionReceiver.ActionReceiver.c();
                break;
            case 7:
                code = BrazeActionReceiver.ActionReceiver.Companion.a();
                break;
            case 8:
                code = BrazeInternalLocationApi.b();
                break;
            case 9:
                code = BrazeInternalLocationApi.i();
                break;
            case 10:
                code = BrazeInternalLocationApi.h();
                break;
            case 11:
                code = BrazeInternalLocationApi.d();
                break;
            // Indices 12 to 25 all target GooglePlayLocationUtils, each naming a different static
            // method.
            case 12:
                code = GooglePlayLocationUtils.y();
                break;
            case 13:
                code = GooglePlayLocationUtils.b();
                break;
            case 14:
                code = GooglePlayLocationUtils.l();
                break;
            case 15:
                code = GooglePlayLocationUtils.q();
                break;
            case 16:
                code = GooglePlayLocationUtils.I();
                break;
            case 17:
                code = GooglePlayLocationUtils.x();
                break;
            case 18:
                code = GooglePlayLocationUtils.B();
                break;
            case 19:
                code = GooglePlayLocationUtils.C();
                break;
            case 20:
                code = GooglePlayLocationUtils.A();
                break;
            case 21:
                code = GooglePlayLocationUtils.k();
                break;
            case 22:
                code = GooglePlayLocationUtils.G();
                break;
            case 23:
                code = GooglePlayLocationUtils.F();
                break;
            case 24:
                code = GooglePlayLocationUtils.K();
                break;
            case 25:
                code = GooglePlayLocationUtils.c();
                break;
            // 26 to 28 and the default use BrazeGeofenceManager; index 29 and every value outside
            // 0 to 28, negatives included, reach q. Example: new ContentCardsInvoker(-1).invoke()
            // returns BrazeGeofenceManager.q().
            case 26:
                code = BrazeGeofenceManager.G();
                break;
            case 27:
                code = BrazeGeofenceManager.D();
                break;
            case 28:
                code = BrazeGeofenceManager.p();
                break;
            default:
                code = BrazeGeofenceManager.q();
        }
        return code;
    }
}
