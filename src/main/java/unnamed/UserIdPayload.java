/*
 * Attributes of an identification event: previous and current user id, each left out when null or
 * empty.
 */
package unnamed;

public final class UserIdPayload extends EventCollector.JsonObjectBuilder {

    public UserIdPayload(String userId, String oldUserId) {
        this.putIfNotEmpty("previous_user_id", oldUserId);
        this.putIfNotEmpty("user_id", userId);
    }
}
