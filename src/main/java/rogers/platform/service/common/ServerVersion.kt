package rogers.platform.service.common

/**
 * Enum used to determine the specific version on server apis.
 */
enum class ServerVersion {
    /**
     * The lowercased name is used as the version string, so V1 becomes "v1".
     */
    V1, V2, V3, V4, V5
}
