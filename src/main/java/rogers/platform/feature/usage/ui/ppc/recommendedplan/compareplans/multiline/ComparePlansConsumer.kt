package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

import io.reactivex.functions.Consumer

// id selects which presenter callback this instance performs
class ComparePlansConsumer(val action: Function1<Any, Unit>, val id: Int) : Consumer<Any> {

  /**
   * Ids 0 to 3 go to the presenter's error or next handlers for initialize or update. Any other id
   * passes input straight to action.
   */
  override fun accept(input: Any) {
    when (id) {
      0 -> MultilineComparePlansPresenterOnInitializeRequested12.applyOnError(input, action)
      1 -> MultilineComparePlansPresenterOnInitializeRequested12.applyOnNext(input, action)
      2 -> MultilineComparePlansPresenterOnUpdate12.acceptNext(input, action)
      3 -> MultilineComparePlansPresenterOnUpdate12.acceptError(input, action)
      else -> action.invoke(input)
    }
  }
}
