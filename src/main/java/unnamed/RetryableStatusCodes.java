/*
 * Keeps the HTTP status codes 408, 504 and 503 in one shared mutable list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class RetryableStatusCodes {
    public static final ArrayList<Integer> retryableCodes = new ArrayList<>(Arrays.asList(408, 504, 503));
    private RetryableStatusCodes() {
    }
}
