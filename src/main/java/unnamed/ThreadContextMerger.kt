/*
 * Fold step that adds one coroutine context element to an accumulated context. Copyable
 * thread-context elements are merged with any element of the same key held in `contextRef`.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement

class ThreadContextMerger(
	@JvmField val contextRef: Ref.ObjectRef<CoroutineContext>,
	@JvmField val copyChildren: Boolean
) : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {

	override fun invoke(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
		val newContext: CoroutineContext
		if (element !is CopyableThreadContextElement<*>) {
			newContext = context.plus(element)
		} else {
			val oldElement = this.contextRef.element.get(element.key)
			if (oldElement == null) {
				// When there is no counterpart, copyForChild is used only if copyChildren is true;
				// otherwise the element is added as is.
				newContext = context.plus(if (this.copyChildren) element.copyForChild() else element)
			} else {
				// Removing the matched key from contextRef keeps that element from being merged a
				// second time.
				this.contextRef.element = this.contextRef.element.minusKey(element.key)
				newContext = context.plus(element.mergeForChild(oldElement))
			}
		}
		return newContext
	}
}
