/*
 * Turns an agent Session into a SessionInformation, fixing the session index at 0 and marking
 * events capturable only when the session is active and flagged for capture.
 */
package com.dynatrace.android.agent.mixed;

import com.dynatrace.android.agent.data.Session;

public final class SessionInformationGenerator {

    public static SessionInformation generate(final Session session) {
        return new SessionInformation(
                session.instanceId,
                session.sessionNumber,
                0,
                (session.isActive() && session.isGrailEventsShouldBeCaptured())
        );
    }
}
