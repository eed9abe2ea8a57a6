package rogers.platform.service.apollo

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query

/**
 * Runs GraphQL operations against the OTT endpoint; failures come back as GraphQLAPIResult.Failure
 * instead of being thrown.
 */
interface GraphQLApiService {
    suspend fun <D : Query.Data> query(graphQLOperation: Query<D>): GraphQLAPIResult

    suspend fun <D : Mutation.Data> mutation(graphQLOperation: Mutation<D>): GraphQLAPIResult

    /**
     * Like query, but always goes to the network instead of the cache.
     */
    suspend fun <D : Query.Data> refresh(graphQLOperation: Query<D>): GraphQLAPIResult
}
