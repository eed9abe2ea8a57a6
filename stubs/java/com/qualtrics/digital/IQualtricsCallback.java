// Stand-in for the Qualtrics Digital SDK's targeting callback (vendor repository, not on Maven Central).
package com.qualtrics.digital;

public interface IQualtricsCallback {
    void run(TargetingResult targetingResult);
}
