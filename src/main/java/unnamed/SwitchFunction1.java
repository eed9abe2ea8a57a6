/*
 * A Kotlin Function1 selected by type: invoke combines its one argument with three captured
 * objects. Types 0, 1 and 2 have cases. Every other type goes to default, which calls
 * UserJavascriptInterfaceBase.l with two Integers and a Month around the BrazeUser passed in. Case
 * 0 counts completed calls on a shared AtomicInteger against a list's size and starts the shared
 * EventHub when the last call arrives.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.internal.eventhub.EventHub;
import com.adobe.marketing.mobile.internal.eventhub.EventHubError;
import com.braze.BrazeUser;
import com.braze.enums.Month;
import com.braze.jetpackcompose.contentcards.ContentCardsListKt;
import com.braze.models.cards.Card;
import com.braze.ui.UserJavascriptInterfaceBase;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchFunction1(final Object first, final int type, final Object second, final Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (type) {
            default: {
                return UserJavascriptInterfaceBase.l((Integer) this.first, (Month) this.second, (Integer) this.third, (BrazeUser) o);
            }
            case 2: {
                return UserJavascriptInterfaceBase.f((String) this.first, (Double) this.second, (Double) this.third, (BrazeUser) o);
            }
            case 1: {
                return ContentCardsListKt.v((SnapshotStateList) this.first, (Card) this.second, (String) this.third, (DisposableEffectScope) o);
            }
            case 0: {
                // For case 0, every instance in one batch must share the same counter and list;
                // third is an optional completion callback.
                final AtomicInteger atomicInteger = (AtomicInteger) this.first;
                final List list = (List) this.second;
                final AdobeCallback adobeCallback = (AdobeCallback) this.third;
                final EventHubError error = (EventHubError) o;
                final AtomicBoolean coreFlag = MobileCore.a;
                // Start the event hub once every registration has reported back
                if (atomicInteger.incrementAndGet() == list.size()) {
                    EventHub.p.getShared().start();
                    if (adobeCallback != null) {
                        try {
                            // Exceptions from the callback are caught here, so they never leave
                            // invoke, and the hub stays started.
                            adobeCallback.call(null);
                        }
                        catch (Exception ex) {}
                    }
                }
                return null;
            }
        }
    }
}
