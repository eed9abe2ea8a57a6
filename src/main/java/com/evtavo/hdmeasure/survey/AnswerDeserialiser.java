/*
 * Gson deserialiser that turns a stored survey answer object back into the matching
 * SurveyResponseAnswer subtype, chosen by its answer_type field. Every branch reads the same five
 * fields: question, answer_type, answer, submission_step and timestamp. The branches differ only
 * in how answer is read, as a boolean, a string or an int. An answer_type not listed comes back as
 * the raw JsonObject, not as an answer.
 */
package com.evtavo.hdmeasure.survey;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.evtavo.hdmeasure.models.survey.SurveyResponseAnswer;

import java.lang.reflect.Type;

public class AnswerDeserialiser implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The cast assumes each element is a JSON object, so an array or a primitive throws
        // ClassCastException.
        JsonObject jsonObject = (JsonObject) json;
        // A missing answer_type makes get return null and getAsString throw, so every stored
        // answer must carry this field.
        if (jsonObject.get("answer_type").getAsString().equals("boolean")) {
            return new SurveyResponseAnswer.YesNoSurveyResponseAnswer(jsonObject.get("question").getAsString(),
                    jsonObject.get("answer_type").getAsString(), jsonObject.get("answer").getAsBoolean(),
                    jsonObject.get("submission_step").getAsInt(), jsonObject.get("timestamp").getAsLong());
        } else if (jsonObject.get("answer_type").getAsString().equals("multiple_choice")) {
            return new SurveyResponseAnswer.MultiChoiceResponseAnswer(jsonObject.get("question").getAsString(),
                    jsonObject.get("answer_type").getAsString(), jsonObject.get("answer").getAsString(),
                    jsonObject.get("submission_step").getAsInt(), jsonObject.get("timestamp").getAsLong());
        } else if (jsonObject.get("answer_type").getAsString().equals("rating_1_to_5")) {
            // Star ratings keep the answer as an int, for example 4, while both choice types keep
            // it as a string.
            return new SurveyResponseAnswer.StarSurveyResponseAnswer(jsonObject.get("question").getAsString(),
                    jsonObject.get("answer_type").getAsString(), jsonObject.get("answer").getAsInt(),
                    jsonObject.get("submission_step").getAsInt(), jsonObject.get("timestamp").getAsLong());
        } else if (jsonObject.get("answer_type").getAsString().equals("multiple_select")) {
            return new SurveyResponseAnswer.MultiSelectResponseAnswer(jsonObject.get("question").getAsString(),
                    jsonObject.get("answer_type").getAsString(), jsonObject.get("answer").getAsString(),
                    jsonObject.get("submission_step").getAsInt(), jsonObject.get("timestamp").getAsLong());
        }
        // Unknown answer types fall through to here, so a caller expecting SurveyResponseAnswer
        // can receive a JsonObject.
        return jsonObject;
    }
}
