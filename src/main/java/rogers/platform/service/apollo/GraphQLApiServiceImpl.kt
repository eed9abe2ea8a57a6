/*
 * Runs GraphQL queries and mutations through the provided Apollo client and folds every outcome
 * into a GraphQLAPIResult, so callers get Success or Failure instead of an exception. query and
 * refresh differ only in fetch policy: refresh goes to the network only, while query reads the
 * cache first. Mutations skip the extra request headers and the fetch policy. Any throwable raised
 * while building or running the call, and any response without data, is mapped by
 * handleApolloException to a GraphQLAPIError variant.
 */
package rogers.platform.service.apollo

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import dagger.Module
import kotlinx.coroutines.coroutineScope

@Module
class GraphQLApiServiceImpl(private val apolloClient: ApolloClientProvider) : GraphQLApiService {

    override suspend fun <D : Query.Data> query(graphQLOperation: Query<D>): GraphQLAPIResult =
        execute(graphQLOperation, false)

    override suspend fun <D : Mutation.Data> mutation(graphQLOperation: Mutation<D>): GraphQLAPIResult =
        execute(graphQLOperation, false)

    override suspend fun <D : Query.Data> refresh(graphQLOperation: Query<D>): GraphQLAPIResult =
        execute(graphQLOperation, true)

    private fun addAuthTokens(): MutableList<HttpHeader> {
        ArrayList<HttpHeader>()
        // Always throws before any header is added.
        throw NullPointerException()
    }

    /**
     * A null operation matches neither branch, so it throws IllegalArgumentException, which
     * runCatching catches and maps to the IllegalArgumentException failure.
     */
    private suspend fun execute(operation: Operation<*>?, refreshCache: Boolean): GraphQLAPIResult =
        coroutineScope {
            runCatching {
                val response = when (operation) {
                    is Query<*> -> {
                        // CacheFirst answers from the cache when it holds the data and only calls
                        // the network on a miss; NetworkOnly skips the cache read.
                        apolloClient.provideApolloClient().query(operation).httpHeaders(addAuthTokens()).fetchPolicy(
                            if (refreshCache) FetchPolicy.NetworkOnly else FetchPolicy.CacheFirst
                        ).execute()
                    }
                    is Mutation<*> -> {
                        apolloClient.provideApolloClient().mutation(operation).execute()
                    }
                    else -> {
                        throw IllegalArgumentException("Unsupported operation type")
                    }
                }
                // Errors in the response are not inspected: any non-null data counts as success.
                // Only missing data fails, using the response's exception or a generic one.
                response.data?.let { GraphQLAPIResult.Success(it) }
                    ?: handleApolloException(response.exception ?: Exception("Unknown error"))
            }.getOrElse { handleApolloException(it) }
        }

    /**
     * Branch order matters: the HTTP and network exceptions are subclasses of ApolloException, so
     * testing ApolloException first would hide them.
     */
    private fun handleApolloException(throwable: Throwable) = when (throwable) {
        is ApolloHttpException -> {
            GraphQLAPIResult.Failure(GraphQLAPIError.ApolloHttpException(throwable,throwable.statusCode))
        }
        is ApolloNetworkException -> {
            // A network failure carries no status code, so a fixed code string is reported.
            GraphQLAPIResult.Failure(GraphQLAPIError.ApolloNetworkException(throwable, "500"))
        }
        is ApolloException -> {
            GraphQLAPIResult.Failure(GraphQLAPIError.ApolloException(throwable))
        }
        is IllegalArgumentException -> {
            GraphQLAPIResult.Failure(GraphQLAPIError.IllegalArgumentException(throwable))
        }
        else -> {
            // Any other throwable is reported as the generic ApolloException variant.
            GraphQLAPIResult.Failure(GraphQLAPIError.ApolloException(throwable))
        }
    }
}
