/*
 * Yes/no answer that holds a boolean value and takes its timestamp from the current time.
 */
package com.evtavo.hdmeasure.survey.answers;

public class YesNoAnswer extends Answer {
    public final boolean value;

    public YesNoAnswer(String key, boolean value, int submissionStep) {
        super(key, submissionStep, System.currentTimeMillis());
        this.value = value;
    }
}
