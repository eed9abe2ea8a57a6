/*
 * Exposes the dashboard API for voicemail work; ResetVoiceMailPasswordFunction calls its
 * dashboardApi to reset passwords, and the session argument is not stored.
 */
package com.evlatra.myaccount.injection.providers

import rogers.platform.feature.usage.ui.overview.overview.providers.VoiceMailProvider
import rogers.platform.service.AppSession
import rogers.platform.service.api.v2.dashboard.DashboardApi

class AppVoiceMailProvider(
	appSession: AppSession,
	val dashboardApi: DashboardApi
) : VoiceMailProvider
