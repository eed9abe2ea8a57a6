/*
 * Builds Akamai URLs by joining an inherited base URL with a path read from the app's string
 * resources.
 */
package com.evlatra.myaccount.injection.providers

import android.content.res.Resources
import com.evlatra.myaccount.R
import rogers.platform.service.akamai.AkamaiPathsProvider
import unnamed.MiscUtils

class AppAkamaiPathsProvider(
	val resources: Resources
) : AkamaiPathsProvider() {
	/**
	 * Returned as-is, with no resource path appended.
	 */
	override fun getSemafonePath(): String = semafoneUrl
	override fun getLocalizationPath(): String {
		return MiscUtils.concat(
				newAkamaiBaseUrl,
				resources.getString(R.string.app_akamai_localization_path)
		)
	}

	/**
	 * The production or QA captcha resource is picked by the inherited isproduction flag, and
	 * isVisible is passed as that string's format argument. Unlike the other paths, this one joins
	 * with baseUrl rather than newAkamaiBaseUrl.
	 */
	override fun getCaptchaPath(isVisible: Boolean): String {
		return MiscUtils.concat(
				baseUrl,
				resources.getString(
						if (isproduction) R.string.app_akamai_captcha_path_prod else
							R.string.app_akamai_captcha_path_qa, isVisible
				)
		)
	}

	override fun getFeaturesPath(): String {
		return MiscUtils.concat(
				newAkamaiBaseUrl,
				resources.getString(R.string.app_akamai_features_path)
		)
	}

	override fun getConfigPath(): String {
		return MiscUtils.concat(
				newAkamaiBaseUrl,
				resources.getString(R.string.app_akamai_config_path)
		)
	}

}
