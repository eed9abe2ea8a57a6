/*
 * Enumerates two page identifiers: address-not-serviceable and the internet plan page.
 */
package com.prilano.platform.feature.convergedinternet.helpers

enum class AnalyticsPageName {
    ADDRESS_NOT_SERVICEABLE,
    INTERNET_PLAN_PAGE
}
