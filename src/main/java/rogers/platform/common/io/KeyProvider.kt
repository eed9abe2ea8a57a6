package rogers.platform.common.io

/**
 * Provides the algorithm, mode and key for encryption.
 */
public interface KeyProvider {
    public val algorithm: String
    public val mode: String
    /**
     * Raw key bytes, kept apart from the algorithm and mode names.
     */
    public val appKey: ByteArray
}
