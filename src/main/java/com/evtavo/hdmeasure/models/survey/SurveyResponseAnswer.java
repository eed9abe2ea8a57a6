/*
 * Models one answer as immutable shared metadata (question, answer type, submission step,
 * timestamp) plus a subclass-specific answer value of boolean, int or String. The base constructor
 * is private, so only the four nested subclasses can create answers. The field names as written
 * become the JSON keys when the upload payload is serialized.
 */
package com.evtavo.hdmeasure.models.survey;

public class SurveyResponseAnswer {
    private final String question;
    private final String answer_type;
    private final int submission_step;
    private final long timestamp;

    /**
     * answerType is stored as given and is not checked against the subclass being constructed.
     */
    private SurveyResponseAnswer(String question, String answerType, int submission_step, long timestamp) {
        this.question = question;
        this.answer_type = answerType;
        this.submission_step = submission_step;
        this.timestamp = timestamp;
    }

    public static class YesNoSurveyResponseAnswer extends SurveyResponseAnswer {
        public boolean answer;

        public YesNoSurveyResponseAnswer(String question, String answerType, boolean answer, int submissionStep, long timestamp) {
            super(question, answerType, submissionStep, timestamp);
            this.answer = answer;
        }
    }

    public static class StarSurveyResponseAnswer extends SurveyResponseAnswer {
        public int answer;

        public StarSurveyResponseAnswer(String question, String answerType, int answer, int submissionStep, long timestamp) {
            super(question, answerType, submissionStep, timestamp);
            this.answer = answer;
        }
    }

    public static class MultiChoiceResponseAnswer extends SurveyResponseAnswer {
        public String answer;

        public MultiChoiceResponseAnswer(String question, String answerType, String answer, int submissionStep, long timestamp) {
            super(question, answerType, submissionStep, timestamp);
            this.answer = answer;
        }
    }

    public static class MultiSelectResponseAnswer extends SurveyResponseAnswer {
        /**
         * Carries the same String form as the multi-choice answer. Only the class, and therefore
         * the branch the upload serializer takes, tells the two apart.
         */
        public String answer;

        public MultiSelectResponseAnswer(String question, String answerType, String answer, int submissionStep, long timestamp) {
            super(question, answerType, submissionStep, timestamp);
            this.answer = answer;
        }
    }
}
