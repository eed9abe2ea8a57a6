/*
 * Profile interaction events are More interaction events with level 2 fixed to "profile", so names
 * read "MyAccountApp:more:profile", then level 3 if given, then pageName.
 */
package com.evlatra.myaccount.injection.providers.analytic.events.page

class ProfileInteractionEvent(interactionName: String, interactionType: String, pageName: String, pageLevel3: String? = null): MoreInteractionEvent(interactionName, interactionType, pageName, "profile", pageLevel3)
