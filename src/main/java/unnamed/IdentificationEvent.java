/*
 * Builds an identification event whose attributes hold the new and the previous user id, each left
 * out when null or empty.
 */
package unnamed;

public final class IdentificationEvent extends EventCollector.TimedEvent {

    public IdentificationEvent(String userId, String oldUserId, Long eventTimestampMillis) {
        super("identification", eventTimestampMillis, new UserIdPayload(userId, oldUserId));
    }
}
