// Stand-in for the Qualtrics Digital SDK's targeting status (vendor repository, not on Maven Central).
package com.qualtrics.digital;

public enum TargetingResultStatus { PASSED_TARGETING, FAILED_TARGETING, NOT_INITIALIZED }
