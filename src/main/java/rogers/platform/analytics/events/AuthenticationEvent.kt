package rogers.platform.analytics.events

/**
 * A page of the sign-in flow: the attempt when it opens, the success once [pageComplete].
 * [userLoginsource] tells which sign-in the user took; the date keys are sent only when given.
 */
open class AuthenticationEvent(
    pageName: String,
    pageNameFull: String,
    pageYearMonthDate: String = "",
    pageDayOfWeek: String = "",
    userLoginsource: String,
    pageComplete: Boolean,
    pageLevel1: String,
    pageLevel2: String,
    pageLevel3: String = ""
) : PageEvent(
    pageName = pageName,
    pageNameFull = pageNameFull,
    level1 = pageLevel1,
    level2 = pageLevel2,
    level3 = pageLevel3,
    otherAttributes = mutableMapOf<String, String>().apply {
        if (pageYearMonthDate.isNotEmpty()) put("page.yearMonthDate", pageYearMonthDate)
        if (pageDayOfWeek.isNotEmpty()) put("page.dayOfWeek", pageDayOfWeek)
    }.takeIf { it.isNotEmpty() },
    eventsSignInAttempt = !pageComplete,
    signInType = userLoginsource,
    eventsSignInSuccess = pageComplete
)
