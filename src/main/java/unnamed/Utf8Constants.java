package unnamed;

import java.nio.charset.Charset;

/**
 * Constant holder; ZERO is assigned 0 once in the static block.
 */
public final class Utf8Constants {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Looks up the UTF-8 charset once when the class is loaded
        Charset.forName("UTF-8");
    }

}
