/*
 * Turns a password-reset or username-recovery response into the ResetPasswordResult that the PIN
 * validation screen works from. Each mapper first picks the primary delivery channel: SMS when a
 * phone number is present, otherwise email. The opposite channel's link relation becomes the
 * alternate. getPinValidationLinks then looks up the verify, primary-send and alternate-send hrefs
 * in the response links. The result also copies the token and the resend arguments. A missing
 * contact, token, verify link or primary link raises IllegalArgumentException; only the alternate
 * link may be absent.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation

import java.util.Date

import rogers.platform.common.utils.Tuple4
import rogers.platform.service.api.base.response.model.Link
import rogers.platform.service.api.microservices.profile.response.RecoverUsernameResponse
import rogers.platform.service.api.microservices.profile.response.ResetPasswordResponse

/**
 * Wraps the username in ResetPasswordArguments, which the result then carries as its
 * resendPinArguments.
 */
fun ResetPasswordResponse.toResetPasswordResult(username: String) =
        toResetPasswordResult(ResetPasswordArguments(username))

fun ResetPasswordResponse.toResetPasswordResult(resendArgs: ResetPasswordArguments): ResetPasswordResult {

    // Copying the properties into locals lets the compiler smart-cast them to non-null inside the
    // when branches below.
    val phoneNumber = this.phoneNumber
    val email = this.email

    // The phone number wins when both contacts are present. For example, a response with a phone
    // number and an email gives SMS, the phone number, primary rel "reset/password:sms" and
    // alternate rel "reset/password:email".
    val (primaryMessageType: PinMessageType, primaryContact: String, primaryPinLinkRel: String, secondaryPinLinkRel: String) = when {

        phoneNumber != null -> Tuple4(
                first = PinMessageType.SMS,
                second = phoneNumber,
                third = "reset/password:sms",
                fourth = "reset/password:email"
        )

        email != null -> Tuple4(
                first = PinMessageType.EMAIL,
                second = email,
                third = "reset/password:email",
                fourth = "reset/password:sms"
        )

        else -> throw IllegalArgumentException("Response has neither SMS number nor email address")
    }

    // The verify and primary hrefs are guaranteed non-null here, because getPinValidationLinks
    // throws otherwise; the alternate href may be null.
    val (verifyPinHref: String, primaryMessageHref: String, secondaryMessageHref: String?) = links.getPinValidationLinks(primaryPinLinkRel, secondaryPinLinkRel)

    // The token check runs last, so a response with valid links but no token still fails with
    // IllegalArgumentException.
    return ResetPasswordResult(
            messageType = primaryMessageType,
            pinMessageAddress = primaryContact,
            resendPinEndpoint = primaryMessageHref,
            sendAlternateMethodPinEndpoint = secondaryMessageHref,
            verifyPinEndpoint = verifyPinHref,
            token = token ?: throw IllegalArgumentException("ResetPasswordResponse has no token"),
            resendPinArguments = resendArgs
    )
}

/**
 * Constructs [ResetPasswordResult] instance out of [RecoverUsernameResponse]
 */
fun RecoverUsernameResponse.toResetPasswordResult(
        email: String? = null,
        accountNumber: String? = null,
        dateOfBirth: Date? = null,
        postalCode: String? = null
) = toResetPasswordResult(ResendPinArguments.createRecoverUsernameArguments(
        email = email,
        accountNumber = accountNumber,
        dateOfBirth = dateOfBirth,
        postalCode = postalCode
))

/**
 * Mirrors the ResetPasswordResponse mapper, but uses the recover/username link relations and takes
 * already-built ResendPinArguments.
 */
fun RecoverUsernameResponse.toResetPasswordResult(resendArgs: ResendPinArguments): ResetPasswordResult {

    val phoneNumber = this.phoneNumber
    val email = this.email

    val (primaryMessageType: PinMessageType, primaryContact: String, primaryPinLinkRel: String, secondaryPinLinkRel: String) = when {

        phoneNumber != null -> Tuple4(
                first = PinMessageType.SMS,
                second = phoneNumber,
                third = "recover/username:sms",
                fourth = "recover/username:email"
        )

        email != null -> Tuple4(
                first = PinMessageType.EMAIL,
                second = email,
                third = "recover/username:email",
                fourth = "recover/username:sms"
        )

        else -> throw IllegalArgumentException("Response has neither SMS number nor email address")
    }

    val (verifyPinHref: String, primaryMessageHref: String, secondaryMessageHref: String?) = links.getPinValidationLinks(primaryPinLinkRel, secondaryPinLinkRel)

    return ResetPasswordResult(
            messageType = primaryMessageType,
            pinMessageAddress = primaryContact,
            resendPinEndpoint = primaryMessageHref,
            sendAlternateMethodPinEndpoint = secondaryMessageHref,
            verifyPinEndpoint = verifyPinHref,
            token = token ?: throw IllegalArgumentException("ResetPasswordResponse has no token"),
            resendPinArguments = resendArgs
    )
}

/**
 * Lookups run in order: verify, then primary, then alternate. A null or empty list therefore fails
 * on the verify link first.
 */
private fun List<Link>?.getPinValidationLinks(primaryPinLinkRel: String, secondaryPinLinkRel: String): Triple<String, String, String?> {
    val verifyPinHref = findLinkHref("verify/pin:recovery", this) ?: throw IllegalArgumentException("verify/pin:recovery link not found")
    val primaryMessageHref = findLinkHref(primaryPinLinkRel, this) ?: throw IllegalArgumentException("$primaryPinLinkRel link not found")
    val secondaryMessageHref = findLinkHref(secondaryPinLinkRel, this)

    return Triple(
            first = verifyPinHref,
            second = primaryMessageHref,
            third = secondaryMessageHref
    )
}

/**
 * Returns the href of the first link whose rel matches exactly, or null when the list is null or
 * has no match.
 */
private fun findLinkHref(rel: String, links: List<Link>?): String? = links?.find { it.rel == rel }?.href
