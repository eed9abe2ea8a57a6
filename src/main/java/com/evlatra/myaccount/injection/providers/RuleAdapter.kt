/*
 * Declares a Moshi @FromJson adapter that maps the empty nested RuleJson type to Rule.
 */
package com.evlatra.myaccount.injection.providers

import com.squareup.moshi.FromJson
import rogers.platform.service.api.v1.maintenance.response.model.Rule

@Suppress("unused")
class RuleAdapter {

    @FromJson
    fun ruleFromJson(json: RuleJson): Rule {
        throw KotlinNullPointerException()
    }

    class RuleJson
}
