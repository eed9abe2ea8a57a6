/*
 * Marker interface adding no members to Apollo's ApolloInterceptor.
 */
package unnamed;

import com.apollographql.apollo.interceptor.ApolloInterceptor;

public interface GraphQlInterceptor extends ApolloInterceptor {
}
