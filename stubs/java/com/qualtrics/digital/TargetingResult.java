// Stand-in for the Qualtrics Digital SDK's targeting result (vendor repository, not on Maven Central).
package com.qualtrics.digital;

public final class TargetingResult {
    private final TargetingResultStatus status;
    private final Exception error;
    private final String surveyUrl;

    public TargetingResult(TargetingResultStatus status, Exception error, String surveyUrl) {
        this.status = status;
        this.error = error;
        this.surveyUrl = surveyUrl;
    }

    public boolean passed() {
        return status == TargetingResultStatus.PASSED_TARGETING;
    }

    public TargetingResultStatus getTargetingResultStatus() {
        return status;
    }

    public Exception getError() {
        return error;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }
}
