// Stand-in for the Qualtrics Digital SDK's embedded-data properties (vendor repository, not on Maven Central).
package com.qualtrics.digital;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Properties {
    private final Map<String, String> strings = new LinkedHashMap<>();

    public synchronized void setString(String key, String value) {
        strings.put(key, value);
    }

    public synchronized String getString(String key) {
        return strings.get(key);
    }
}
