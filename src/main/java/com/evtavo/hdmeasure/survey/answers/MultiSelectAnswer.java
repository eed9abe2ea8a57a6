/*
 * Multiple-select answer that holds its selections as one string and takes its timestamp from the
 * current time.
 */
package com.evtavo.hdmeasure.survey.answers;

public class MultiSelectAnswer extends Answer {
    public final String value;

    public MultiSelectAnswer(String key, String value, int submissionStep) {
        super(key, submissionStep, System.currentTimeMillis());
        this.value = value;
    }
}
