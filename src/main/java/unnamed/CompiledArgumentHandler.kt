/*
 * invoke never returns normally: it reads the argument's definition, then always throws
 * NullPointerException.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument

class CompiledArgumentHandler : Function1<CompiledArgument, Nothing> {
    override fun invoke(argument: CompiledArgument): Nothing {
        argument.definition
        throw NullPointerException()
    }
}
