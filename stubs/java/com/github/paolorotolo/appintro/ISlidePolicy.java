// Stand-in for com.github.paolorotolo.appintro.ISlidePolicy: the served AppIntro needs the Android support library, which no registry serves.
package com.github.paolorotolo.appintro;

/** A slide that can hold the intro on its page until its conditions are met. */
public interface ISlidePolicy {
    boolean isPolicyRespected();

    void onUserIllegallyRequestedNextPage();
}
