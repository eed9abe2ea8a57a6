package unnamed;

/**
 * Doubles a 16-byte block, as used to derive CMAC subkeys.
 */
public final class CmacSubkeyGenerator {
    private static final int LOW_ORDER_BYTE_MASK = 0x87;

    /**
     * Shifts a 16-byte block left by one bit, folding the carry back in with the reduction constant.
     */
    public static byte[] doubleBlock(byte[] bArr) {
        if (bArr.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] bArr2 = new byte[16];
        for (int i = 0; i < 16; i++) {
            bArr2[i] = (byte) ((bArr[i] << 1) & -2);
            if (i < 15) {
                // Carries the top bit of the next byte into this byte's low bit.
                bArr2[i] = (byte) (((bArr[i + 1] >> 7) & 1) | bArr2[i]);
            }
        }
        // The arithmetic shift yields 0 or -1, so 0x87 is XORed in only when the input's top bit
        // was set. For example, 80 00..00 becomes 00..00 87.
        bArr2[15] = (byte) ((((bArr[0] >> 7) & LOW_ORDER_BYTE_MASK) ^ bArr2[15]) & 255);
        return bArr2;
    }

}
