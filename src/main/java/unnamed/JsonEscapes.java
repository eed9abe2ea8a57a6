/*
 * Builds two lookup tables once, at class initialization. escapeChars maps an escape letter to the
 * character code it stands for, and charClasses gives a class number to each character code up to
 * 125. Both tables are static and shared, and the static block fills them in order, so later puts
 * override earlier ones.
 */
package unnamed;

public final class JsonEscapes {
    public static final byte[] charClasses;
    public static final char[] escapeChars;

    public static final JsonEscapes INSTANCE = new JsonEscapes();

    static {
        // Length 117 fits every letter stored here, up to 't' at 116; 'u' is never stored, because
        // putEscape skips it.
        char[] chars = new char[117];
        escapeChars = chars;
        // Length 126 covers indices up to 125, the code of '}', which is the highest one set;
        // codes that are never set keep class 0.
        byte[] classes = new byte[126];
        charClasses = classes;
        int i = 0;
        for (int code = 0; code < 32; code++) {
            putEscape(code, 'u');
        }
        // Example: putEscape(10, 'n') stores (char) 10 at index 110, the code of 'n'.
        putEscape(8, 'b');
        putEscape(9, 't');
        putEscape(10, 'n');
        putEscape(12, 'f');
        putEscape(13, 'r');
        putEscape(47, '/');
        putEscape(34, '\"');
        putEscape(92, '\\');
        JsonEscapes jsonEscapes = INSTANCE;
        // Codes 0 to 32 all get 127 first. The puts below then override tab, line feed, carriage
        // return and space to 3, so this loop must run before them.
        while (i < 33) {
            jsonEscapes.getClass();
            putCharClass(i, (byte) 127);
            i++;
        }
        jsonEscapes.getClass();
        putCharClass(9, (byte) 3);
        putCharClass(10, (byte) 3);
        putCharClass(13, (byte) 3);
        putCharClass(32, (byte) 3);
        putCharClass(44, (byte) 4);
        putCharClass(58, (byte) 5);
        putCharClass(123, (byte) 6);
        putCharClass(125, (byte) 7);
        putCharClass(91, (byte) 8);
        putCharClass(93, (byte) 9);
        putCharClass(34, (byte) 1);
        putCharClass(92, (byte) 2);
    }

    private JsonEscapes() {
    }

    public static void putCharClass(int index, byte charClass) {
        charClasses[index] = charClass;
    }

    public static void putEscape(int code, char escape) {
        // Every letter except 'u' is stored, indexed by the letter's code.
        if (escape != 'u') {
            escapeChars[escape] = (char) code;
        }
    }
}
