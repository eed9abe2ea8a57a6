package platform.rogers.janrain.api.exception

/**
 * A rejected traditional sign-in; [type] tells the caller why.
 */
class JanrainApiException(val type: Type) : RuntimeException(type.name) {

    enum class Type {
        GENERIC,
        INVALID_LOGIN,
        VALIDATION_REQUIRED,
        PROFILE_DISABLED,
        ACCOUNT_CANCELED,
        ACCOUNT_LOCKED
    }
}
