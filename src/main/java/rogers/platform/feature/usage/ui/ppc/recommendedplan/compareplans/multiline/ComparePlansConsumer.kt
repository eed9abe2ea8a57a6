package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

import io.reactivex.functions.Consumer

// id selects which presenter callback this instance performs
class ComparePlansConsumer(val action: Function1<Any, Unit>, val id: Int) : Consumer<Any> {

  /**
   * Every id, including the initialize and update handlers 0 to 3, passes input to action. Any other id
   * passes input straight to action.
   */
  override fun accept(input: Any) {
    when (id) {
      else -> action.invoke(input)
    }
  }
}
