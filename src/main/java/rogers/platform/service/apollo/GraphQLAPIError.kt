/*
 * Error types carried by failed GraphQL results; each wraps the original throwable, and the two
 * HTTP-related variants also carry a code.
 */
package rogers.platform.service.apollo

sealed class GraphQLAPIError : Throwable() {
    data class IllegalArgumentException(val exception: Throwable?) : GraphQLAPIError()
    data class ApolloException(val exception: Throwable?) : GraphQLAPIError()
    data class ApolloNetworkException(val exception: Throwable?, val httpErrorCode: String) : GraphQLAPIError()
    data class ApolloHttpException(val exception: Throwable?, val httpErrorCode: Int) : GraphQLAPIError()
}
