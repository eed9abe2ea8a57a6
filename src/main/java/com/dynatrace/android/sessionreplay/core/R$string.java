/*
 * Holds one static int identifier, app_name, and a private constructor blocks instantiation.
 */
package com.dynatrace.android.sessionreplay.core;

public final class R$string {
    public static int app_name = 2131952156;

    private R$string() {
    }
}
