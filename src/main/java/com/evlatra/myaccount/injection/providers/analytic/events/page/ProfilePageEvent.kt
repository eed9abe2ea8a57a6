/*
 * Profile page events are More page events with level 2 fixed to "profile".
 */
package com.evlatra.myaccount.injection.providers.analytic.events.page

class ProfilePageEvent(pageShortName: String, pageLevel3: String? = null): MorePageEvent(pageShortName, "profile", pageLevel3)
