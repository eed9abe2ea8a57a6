/*
 * Records a key that appeared twice along with its two values, and turns them into an
 * IllegalArgumentException describing the clash.
 */
package unnamed;

public final class DuplicateKeyEntry {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyEntry(Object key, Object value, Object oldValue) {
        super();
        this.key = key;
        this.firstValue = value;
        this.secondValue = oldValue;
    }

    /**
     * Builds the exception but does not throw it, so the caller must throw it. String.valueOf
     * renders a null key or value as the text null. For key a with values 1 and 2, the pieces are
     * passed in this order: the prefix text, a, =, 1, the separator ' and ', then a, =, 2.
     */
    public final IllegalArgumentException duplicateKeyException() {
        String keyText = String.valueOf(this.key);
        String firstText = String.valueOf(this.firstValue);
        String keyTextAgain = String.valueOf(this.key);
        String secondText = String.valueOf(this.secondValue);
        String equalsSign = "=";
        String separator = " and ";
        String prefix = ComposeUtils.concatFiveStrings("Multiple entries with same key: ", keyText, equalsSign, firstText, separator);
        return new IllegalArgumentException(MiscHelpers.appendThreeAndBuild(prefix, keyTextAgain, equalsSign, secondText));
    }
}
