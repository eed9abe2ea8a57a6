/*
 * Converts a PIN verification response into a VerifyRecoveryPinResult; the annotation fixes the
 * JVM class name of the generated file.
 */
@file:JvmName("VerifyRecoveryPinResultKt")

package rogers.platform.feature.recovery.ui.reset.setpassword

import rogers.platform.service.api.microservices.profile.response.VerifyRecoveryPinResponse

/**
 * Throws IllegalArgumentException on the first missing field, checked in the order username,
 * token, then location; the location becomes resetPasswordEndpoint.
 */
@SuppressWarnings("ThrowsCount")
internal fun VerifyRecoveryPinResponse.toVerifyRecoveryPinResult(isFromRecoverUsernameFlow: Boolean) =
        VerifyRecoveryPinResult(
                username = username ?: throw IllegalArgumentException("VerifyRecoveryPinResponse has no username"),
                token = token ?: throw IllegalArgumentException("VerifyRecoveryPinResponse has no token"),
                resetPasswordEndpoint = location ?: throw IllegalArgumentException("VerifyRecoveryPinResponse has no location"),
                isFromRecoverUsername = isFromRecoverUsernameFlow
        )
