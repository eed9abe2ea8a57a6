/*
 * Provides a SHA-256 hex helper for normalized strings and the JSON building blocks that the
 * events in this package are made of. JsonObjectBuilder extends JSONObject so that puts skip null
 * values and swallow JSONException instead of throwing; TimedEvent composes a type, an attributes
 * object and a timestamp on top of it, and its action form adds custom attributes. Subclasses fill
 * themselves in their constructors, so an event is complete once constructed.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventCollector implements Collector {

    /**
     * Returns null for null input, otherwise 64 lowercase hex digits.
     */
    public static String sha256Hex(@Nullable String s) {
        if (s == null) {
            return null;
        }
        // Trimming and lower-casing with a fixed locale makes equal text hash the same whatever
        // the device locale; for example "  Ab " becomes "ab".
        String textToEncrypt = s.trim().toLowerCase(Locale.US);
        byte[] utf8 = textToEncrypt.getBytes(Charset.forName("UTF-8"));
        StringBuilder textToEncrypt2 = new StringBuilder();

        // Each byte becomes two uppercase hex digits and is parsed back below, so the digest
        // covers the UTF-8 bytes of the normalized text; "ab" gives "6162" and then the bytes 0x61
        // 0x62 again.
        for (byte b : utf8) {
            textToEncrypt2.append(String.format(Locale.US, "%02X", b & 0xFF));
        }

        textToEncrypt = textToEncrypt2.toString();
        if (textToEncrypt == null) {
            return null;
        } else {
            try {
                MessageDigest finalResult = MessageDigest.getInstance("SHA-256");
                finalResult.reset();
                int l = textToEncrypt.length();
                // The hex string always has two digits per byte, so its length is even and l / 2
                // bytes are rebuilt with no leftover character.
                byte[] bytes = new byte[l / 2];

                for (int i = 0; i < l; i += 2) {
                    bytes[i / 2] = (byte)((Character.digit(textToEncrypt.charAt(i), 16) << 4) + Character.digit(textToEncrypt.charAt(i + 1), 16));
                }

                finalResult.update(bytes);
                byte[] finalResult2 = finalResult.digest();
                StringBuilder hexBuilder = new StringBuilder(finalResult2.length * 2);
                Formatter formatter = new Formatter(hexBuilder);
                byte[] digest = finalResult2;
                int digestLength = finalResult2.length;

                // A negative byte is printed as its unsigned value, so each of the 32 digest bytes
                // gives exactly two digits.
                for (int j = 0; j < digestLength; ++j) {
                    byte b = digest[j];
                    formatter.format("%02x", b);
                }

                return hexBuilder.toString();
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Writes type, attributes and timestamp; a null or empty type and a null attributes object or
     * timestamp are left out.
     */
    public static class TimedEvent extends JsonObjectBuilder {

        public TimedEvent(String type, Long timestamp, JsonObjectBuilder attributes) {
            this.putIfNotEmpty("type", type);
            this.put("attributes", attributes);
            this.put("timestamp", timestamp);
        }

        /**
         * Action events always get type "action"; the map's entries are copied into a
         * CustomAttributes object only when there is at least one.
         */
        public TimedEvent(Long eventTimestampMillis, ActionAttributes actionAttributes, Map customAttributes) {
            this("action", eventTimestampMillis, actionAttributes);
            if (customAttributes != null && !customAttributes.isEmpty()) {
                this.put("customAttributes", new CustomAttributes(customAttributes));
            }
        }
    }

    public static final class CustomAttributes extends JsonObjectBuilder {

        /**
         * Each entry becomes a top-level key through the null-skipping put, so entries whose value
         * is null are dropped.
         */
        public CustomAttributes(Map<String, Object> attributes) {
            Iterator iterator = attributes.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = (Map.Entry<String, Object>) iterator.next();
                this.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * The Object put is routed through putIfNotNull, so a null never writes or removes a key. A
     * JSONException, such as JSONObject rejecting a NaN double, is caught and leaves the builder
     * unchanged.
     */
    public static class JsonObjectBuilder extends JSONObject {

        /**
         * Returns the builder in both the skip and the error case so calls can be chained.
         */
        public final JSONObject putIfNotNull(String key, Object value) {
            if (value == null) {
                return this;
            } else {
                try {
                    return super.put(key, value);
                } catch (JSONException e) {
                    return this;
                }
            }
        }

        @Override
        public final JSONObject put(String name, int value)  {
            try {
                return super.put(name, value);
            } catch (JSONException e) {
                return this;
            }
        }

        /**
         * Widened to double before storing; JSONObject rejects NaN or infinity, and then the key
         * is simply absent.
         */
        public final void putFloat(String name, float value) {
            try {
                super.put(name, (double)value);
            } catch (JSONException e) {
            }

        }

        @Override
        public final JSONObject put(String name, Object value) {
            // Boxed values such as Double or Long resolve to this overload, so a null boxed number
            // is skipped rather than unboxed.
            return this.putIfNotNull(name, value);
        }

        /**
         * Both null and "" are skipped, while whitespace-only strings are kept.
         */
        public final void putIfNotEmpty(String key, String value) {
            if (value != null && !value.isEmpty()) {
                this.putIfNotNull(key, value);
            }
        }

        @Override
        public final JSONObject put(String name, boolean value) {
            try {
                return super.put(name, value);
            } catch (JSONException e) {
                return this;
            }
        }

        /**
         * Precondition: value must not be null. Elements are copied in iteration order into a new
         * JSONArray.
         */
        public final void putList(String key, java.util.List<?> value) {
            try {
                JSONArray array = new JSONArray();
                Iterator iterator = value.iterator();

                while(iterator.hasNext()) {
                    Object obj = iterator.next();
                    array.put(obj);
                }

                super.put(key, array);
            } catch (JSONException e) {
            }

        }

        /**
         * Each entry becomes an object with "key" and "value" inside an array, so keys need not be
         * strings; {1=a} gives [{"key":1,"value":"a"}]. A JSONException on any entry drops the
         * whole array, and a null map writes nothing.
         */
        public final void putMap(String key, Map<?, ?> value) {
            if (value != null) {
                try {
                    JSONArray formatted = new JSONArray();

                    JSONObject entry;
                    Object next;
                    // The update clause appends each entry object only after the body has filled
                    // it.
                    for(Iterator iterator = value.entrySet().iterator(); iterator.hasNext(); formatted.put(entry)) {
                        next = iterator.next();
                        Map.Entry<?, ?> en = (Map.Entry)next;
                        entry = new JSONObject();
                        entry.put("key", en.getKey());
                        entry.put("value", en.getValue());
                    }

                    super.put(key, formatted);
                } catch (JSONException e) {
                }

            }
        }

        /**
         * A null array writes nothing; otherwise the elements keep their order in the JSON array.
         */
        public final void putArray(String key, String[] value) {
            if (value != null) {
                try {
                    JSONArray array = new JSONArray();
                    String[] values = value;
                    int count = value.length;

                    for(int i = 0; i < count; ++i) {
                        String obj = values[i];
                        array.put(obj);
                    }

                    super.put(key, array);
                } catch (JSONException e) {
                }

            }
        }
    }
}
