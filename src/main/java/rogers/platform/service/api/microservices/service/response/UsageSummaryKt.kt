/*
 * Lowercases a ServiceType's toString in the US locale, turning underscores into hyphens.
 */
@file:JvmName("UsageSummaryKt")

package rogers.platform.service.api.microservices.service.response

import java.util.Locale

fun ServiceType.getTypeString(): String =
    toString().lowercase(Locale.US).replace("_", "-")
