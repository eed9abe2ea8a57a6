/*
 * Star-rating answer that holds an int value and takes its timestamp from the current time.
 */
package com.evtavo.hdmeasure.survey.answers;

public class StarAnswer extends Answer {
    public final int value;

    public StarAnswer(String key, int value, int submissionStep) {
        super(key, submissionStep, System.currentTimeMillis());
        this.value = value;
    }
}
