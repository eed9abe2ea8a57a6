/*
 * Reads the GraphQL server URL from a string resource each time the property is read, with a
 * prefix prepended.
 */
package rogers.platform.service.apollo

import android.content.res.Resources
import rogers.platform.service.R

class GraphQLApiEndpoint(val resources: Resources) {
    private val prefix = ""

    val graphQLApiPath: String
        get() {
            val apiPath = resources.getString(R.string.graphql_ott_api)
            return prefix + apiPath
        }
}
