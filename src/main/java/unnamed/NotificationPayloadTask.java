/*
 * When invoked, passes the stored id and extras bundle to one of eight
 * BrazeNotificationPayload.Companion methods picked by kind and returns the result; kinds 0 to 6
 * each have their own method, all others share f.
 */
package unnamed;

import android.os.Bundle;

import com.braze.models.push.BrazeNotificationPayload;

import kotlin.jvm.functions.Function0;

public final class NotificationPayloadTask implements Function0 {

  public final int kind;
  public final String id;
  public final Bundle extras;

  /**
   * Constructor order is kind, extras, id, while every call in invoke passes id first and extras
   * second.
   */
  public NotificationPayloadTask(final int kind, final Bundle extras, final String id) {
    this.kind = kind;
    this.id = id;
    this.extras = extras;
  }

  @Override
  public final Object invoke() {
    final Object o;
    final int kind = this.kind;
    final Bundle extras = this.extras;
    final String id = this.id;
    switch (kind) {
      // Negative kinds and any kind above 6 land here; for example kind 7 or -1 both call
      // Companion.f(id, extras).
      default:
        o = BrazeNotificationPayload.Companion.f(id, extras);
        break;
      case 0:
        o = BrazeNotificationPayload.Companion.c(id, extras);
        break;
      case 1:
        o = BrazeNotificationPayload.Companion.g(id, extras);
        break;
      case 2:
        o = BrazeNotificationPayload.Companion.a(id, extras);
        break;
      case 3:
        o = BrazeNotificationPayload.Companion.e(id, extras);
        break;
      case 4:
        o = BrazeNotificationPayload.Companion.i(id, extras);
        break;
      case 5:
        o = BrazeNotificationPayload.Companion.b(id, extras);
        break;
      case 6:
        o = BrazeNotificationPayload.Companion.h(id, extras);
        break;
    }
    return o;
  }
}
