/*
 * Holds two durations in seconds, computed once from day counts when the class loads.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class CacheDurations {

    public static final long sevenDaysSeconds;
    public static final long longLifetimeSeconds;

    static {
        TimeUnit unit = TimeUnit.DAYS;
        sevenDaysSeconds = unit.toSeconds(7L);
        // 10950 days times 86400 gives 946080000 seconds, well inside the range of a long.
        longLifetimeSeconds = unit.toSeconds(10950L);
    }

    private CacheDurations() {}
}
