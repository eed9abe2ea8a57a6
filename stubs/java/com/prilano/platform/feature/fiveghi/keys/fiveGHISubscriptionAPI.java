// Stand-in for one of the 5G form's hidden API keys: the product keeps its keys hidden, none is decoded or written here, so the key is empty.
package com.prilano.platform.feature.fiveghi.keys;

public final class fiveGHISubscriptionAPI {
    private fiveGHISubscriptionAPI() {
    }

    public static String key() {
        return "";
    }
}
