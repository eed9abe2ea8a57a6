/*
 * Declares an empty sealed class, so its subclasses form a closed set fixed at compile time.
 */
package rogers.platform.service.api.microservices.profile.request

sealed class RecoverUsernameRequest
