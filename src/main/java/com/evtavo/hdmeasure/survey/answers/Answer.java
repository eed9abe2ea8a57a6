package com.evtavo.hdmeasure.survey.answers;

/**
 * One answer of a survey: the question key, the step it was given at and when (epoch ms). Its
 * answer_type follows from the kind of answer (yes/no, rating, choice, selection).
 */
public abstract class Answer {
    private final String key;
    private final int submissionStep;
    private final long timestamp;

    protected Answer(String key, int submissionStep, long timestamp) {
        this.key = key;
        this.submissionStep = submissionStep;
        this.timestamp = timestamp;
    }

    public String getKey() {
        return key;
    }

    public int getSubmissionStep() {
        return submissionStep;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /** The answer_type the survey server and AnswerDeserialiser use. */
    public String getType() {
        if (this instanceof YesNoAnswer) return "boolean";
        if (this instanceof StarAnswer) return "rating_1_to_5";
        if (this instanceof MultiChoiceAnswer) return "multiple_choice";
        if (this instanceof MultiSelectAnswer) return "multiple_select";
        return "unknown";
    }
}
