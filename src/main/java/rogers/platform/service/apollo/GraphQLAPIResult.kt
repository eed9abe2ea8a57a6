package rogers.platform.service.apollo

/**
 * Outcome of a GraphQL operation: the response data, or the error it was mapped to.
 */
sealed class GraphQLAPIResult {
    data class Success(val data: Any) : GraphQLAPIResult()
    data class Failure(val error: GraphQLAPIError) : GraphQLAPIResult()
}
