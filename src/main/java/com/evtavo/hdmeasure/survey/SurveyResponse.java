/*
 * Converts the answers collected during a survey, keyed by question, into a flat list of
 * SurveyResponseAnswer objects. Each Answer subtype maps to the response subtype that carries the
 * same kind of value, with its type, submission step and timestamp. The a: marker is removed from
 * each key to give the question name.
 */
package com.evtavo.hdmeasure.survey;

import com.evtavo.hdmeasure.models.survey.SurveyResponseAnswer;
import com.evtavo.hdmeasure.survey.answers.Answer;
import com.evtavo.hdmeasure.survey.answers.MultiChoiceAnswer;
import com.evtavo.hdmeasure.survey.answers.MultiSelectAnswer;
import com.evtavo.hdmeasure.survey.answers.StarAnswer;
import com.evtavo.hdmeasure.survey.answers.YesNoAnswer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class used to collect all the responses in a survey
 */
public class SurveyResponse {
    /**
     * Order follows the key iteration of the passed map, so it depends on that map's
     * implementation and not on the order of questions.
     */
    public List<SurveyResponseAnswer> responseList;

    /**
     * Constructor for the response class
     *
     * @param responses Map responses collected during the survey, with question key as HashMap key
     *                  and {@link Answer} as value
     */
    public SurveyResponse(Map<String, Answer> responses) {
        responseList = new ArrayList<>();
        for (String key : responses.keySet()) {
            Answer answer = responses.get(key);
            // replace removes every a: in the key, not only a leading one; for example a:q1
            // becomes q1.
            String question = key.replace("a:", "");
            SurveyResponseAnswer responseAnswer = null;
            // The instanceof chain picks the response subtype, so adding a new Answer subtype
            // means adding a branch here.
            if (answer instanceof YesNoAnswer) {
                responseAnswer = new SurveyResponseAnswer.YesNoSurveyResponseAnswer(question, answer.getType(), ((YesNoAnswer) answer).value, answer.getSubmissionStep(), answer.getTimestamp());
            } else if (answer instanceof StarAnswer) {
                responseAnswer = new SurveyResponseAnswer.StarSurveyResponseAnswer(question, answer.getType(), ((StarAnswer) answer).value, answer.getSubmissionStep(), answer.getTimestamp());
            } else if (answer instanceof MultiChoiceAnswer) {
                responseAnswer = new SurveyResponseAnswer.MultiChoiceResponseAnswer(question, answer.getType(), ((MultiChoiceAnswer) answer).value, answer.getSubmissionStep(), answer.getTimestamp());
            } else if (answer instanceof MultiSelectAnswer) {
                responseAnswer = new SurveyResponseAnswer.MultiSelectResponseAnswer(question, answer.getType(), ((MultiSelectAnswer) answer).value, answer.getSubmissionStep(), answer.getTimestamp());
            }
            // Any other Answer subtype leaves responseAnswer null and is skipped, not added to the
            // list.
            if (responseAnswer != null) {
                responseList.add(responseAnswer);
            }
        }
    }
}
