/*
 * Declares how callers obtain an Apollo client and clear its cached data.
 */
package rogers.platform.service.apollo

import com.apollographql.apollo.ApolloClient

interface ApolloClientProvider {
    fun provideApolloClient(): ApolloClient

    fun clearApolloCache()
}
