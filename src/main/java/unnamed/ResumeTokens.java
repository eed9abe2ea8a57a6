/*
 * One shared kotlinx Symbol labeled RESUME_TOKEN; being a single instance, it can be matched by
 * reference.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class ResumeTokens {

  public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");
}
