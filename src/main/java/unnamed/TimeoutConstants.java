/*
 * Timeouts in milliseconds: both int timeouts are 5000, and the long brief timeout is 2000.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutConstants {
  public static final int SHORT_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(5L);

  public static final int DEFAULT_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(5L);

  public static final long BRIEF_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(2L);
}
