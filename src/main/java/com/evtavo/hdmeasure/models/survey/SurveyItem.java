/*
 * Wraps one recorded survey response with its time and optional coordinates, and turns it into a
 * JSON upload body. getUploadPayload copies the timestamp, location and answer list into an
 * UploadContainer. It then serializes that container with a Gson instance that routes each answer
 * through a custom serializer, which writes the answer under its concrete subclass. The location
 * object is built only when both coordinates are present, and Gson's default of skipping null
 * fields then leaves it out of the payload.
 */
package com.evtavo.hdmeasure.models.survey;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.evtavo.hdmeasure.survey.SurveyResponse;

import java.lang.reflect.Type;
import java.util.List;

public class SurveyItem {
    public int id;
    public String name;
    public SurveyResponse response;
    public @Nullable Double longitude;
    public @Nullable Double latitude;
    public long timestamp;

    public SurveyItem(int id, String name, long timestamp, @Nullable Double longitude, @Nullable Double latitude, SurveyResponse response) {
        this.id = id;
        this.name = name;
        this.response = response;
        this.longitude = longitude;
        this.latitude = latitude;
        this.timestamp = timestamp;

        new Gson().toJson(response.responseList);
    }

    public String getUploadPayload() {
        UploadContainer uploadContainer = new UploadContainer(
                timestamp,
                longitude,
                latitude,
                response.responseList
        );

        // A new Gson is built on each call. The adapter is registered for the exact
        // SurveyResponseAnswer type, which is the declared element type of the answers list.
        Gson gson = new GsonBuilder().registerTypeAdapter(SurveyResponseAnswer.class, new SurveyResponseAnswerSerializer()).create();
        return gson.toJson(uploadContainer);
    }

    public class SurveyResponseAnswerSerializer implements JsonSerializer<SurveyResponseAnswer> {
        private SurveyResponseAnswerSerializer() {}

        @Override
        public JsonElement serialize(SurveyResponseAnswer src, Type typeOfSrc, JsonSerializationContext context) {
            JsonElement converted = new JsonObject();

            // Serializing under the concrete subclass type writes that subclass's answer field
            // together with the inherited question, answer_type, submission_step and timestamp
            // fields. An instance that matches none of the four subclasses leaves the empty object
            // created above, so it is uploaded as an empty JSON object.
            if (src instanceof SurveyResponseAnswer.MultiChoiceResponseAnswer) {
                converted = context.serialize(src, SurveyResponseAnswer.MultiChoiceResponseAnswer.class);
            } else if (src instanceof SurveyResponseAnswer.YesNoSurveyResponseAnswer) {
                converted = context.serialize(src, SurveyResponseAnswer.YesNoSurveyResponseAnswer.class);

            } else if (src instanceof SurveyResponseAnswer.StarSurveyResponseAnswer) {
                converted = context.serialize(src, SurveyResponseAnswer.StarSurveyResponseAnswer.class);

            } else if (src instanceof SurveyResponseAnswer.MultiSelectResponseAnswer) {
                converted = context.serialize(src, SurveyResponseAnswer.MultiSelectResponseAnswer.class);
            }

            return converted;
        }
    }

    public class UploadContainer {
        public long timestamp;
        public @Nullable Location location;
        public List<SurveyResponseAnswer> answers;

        private UploadContainer(long timestamp, @Nullable Double longitude, @Nullable Double latitude, List<SurveyResponseAnswer> answers) {
            this.timestamp = timestamp;
            // Both coordinates are required. If either is null, location stays null and Gson omits
            // it from the JSON.
            if (longitude != null && latitude != null) {
                this.location = new Location(longitude, latitude);
            }
            this.answers = answers;
        }

        public class Location {
            public double longitude;
            public double latitude;

            public Location(double longitude, double latitude) {
                this.longitude = longitude;
                this.latitude = latitude;
            }
        }
    }
}
