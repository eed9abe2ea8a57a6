/*
 * Builds a standalone location event and the location payload that both this event and action
 * attributes embed. The standalone event nests the payload under a locationData key inside its
 * attributes, and each payload field is written only when present.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;

public final class LocationEvent extends EventCollector.TimedEvent {

    public LocationEvent(Long eventTimestampMillis, LocationData locationData) {
        super("location", eventTimestampMillis, new LocationDataEntry(locationData));
    }

    public static final class LocationDataEntry extends EventCollector.JsonObjectBuilder {
        public LocationDataEntry(LocationData locationData) {
            put("locationData", new LocationDataPayload(locationData));
        }
    }
    public static final class LocationDataPayload extends EventCollector.JsonObjectBuilder {

        public LocationDataPayload(LocationData locationData) {
            Long recordedAt = locationData.getRecordedAt();
            this.putIfNotNull("latitude", locationData.getLatitude());
            this.putIfNotNull("longitude", locationData.getLongitude());
            this.putIfNotNull("altitude", locationData.getAltitude());
            // A null accuracy becomes NaN, which JSONObject rejects, so putFloat leaves the key
            // out; an accuracy string that is not a number throws NumberFormatException from the
            // constructor.
            this.putFloat("accuracy", locationData.getAccuracy() != null ? Float.parseFloat(locationData.getAccuracy()) : Float.NaN);
            // recordedAt is boxed, so a null time is skipped.
            this.put("recorded_at", recordedAt);
            this.putIfNotEmpty("provider", locationData.getProvider());
            this.putIfNotEmpty("error", locationData.getError());
            List<String> permissions = locationData.getPermissions();
            // An empty permissions list is left out rather than written as an empty array.
            if (permissions != null && !permissions.isEmpty()) {
                this.put("permissions", new JSONArray(permissions));
            }
        }
    }
}
