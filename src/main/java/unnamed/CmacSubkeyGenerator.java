package unnamed;

/**
 * Doubles a 16-byte block, as used to derive CMAC subkeys.
 */
public final class CmacSubkeyGenerator {
    private static final int REDUCTION_CONSTANT = 0x87;

    /**
     * Shifts a 16-byte block left by one bit, folding the carry back in with the reduction constant.
     */
    public static byte[] doubleBlock(byte[] block) {
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] doubled = new byte[16];
        for (int i = 0; i < 16; i++) {
            doubled[i] = (byte) ((block[i] << 1) & -2);
            if (i < 15) {
                // Carries the top bit of the next byte into this byte's low bit.
                doubled[i] = (byte) (((block[i + 1] >> 7) & 1) | doubled[i]);
            }
        }
        // The arithmetic shift yields 0 or -1, so 0x87 is XORed in only when the input's top bit
        // was set. For example, 80 00..00 becomes 00..00 87.
        doubled[15] = (byte) ((((block[0] >> 7) & REDUCTION_CONSTANT) ^ doubled[15]) & 255);
        return doubled;
    }

}
