/*
 * Subclasses seed the state once through createState and afterwards change it only with reducers
 * that map the current state to the next one.
 */
package rogers.platform.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.UiEvent
import unnamed.UiState

/**
 * Base view model that keeps the screen state in a [StateFlow]
 * and publishes one-off events through a [SharedFlow].
 */
abstract class BaseViewModel<State : UiState, Event : UiEvent> : ViewModel() {

    /**
     * Called while the base class is being constructed, before subclass properties are
     * initialized, so the result must not depend on them.
     */
    abstract fun createState(): State

    private val mutableUiState: MutableStateFlow<State> = MutableStateFlow(createState())

    val uiState: StateFlow<State> = mutableUiState.asStateFlow()

    private val mutableEvents: MutableSharedFlow<Event> = MutableSharedFlow()

    val events: SharedFlow<Event> = mutableEvents.asSharedFlow()

    fun getCurrentState(): State {
        return uiState.value
    }

    /**
     * Renames the getter on the JVM so it does not clash with getCurrentState().
     */
    @get:JvmName("currentStateValue")
    val currentState: State get() = uiState.value

    fun setState(reduce: State.() -> State) = updateState(reduce)

    open fun onTriggerEvent(event: Event) {}

    fun updateState(reduce: State.() -> State) {
        val oldState = getCurrentState()
        val newState = oldState.reduce()
        mutableUiState.value = newState
    }

    fun setEvent(event: Event) {
        // The flow has no replay or buffer, so emit waits for current collectors, and an event
        // sent while none are collecting is lost.
        viewModelScope.launch {
            mutableEvents.emit(event)
        }
    }
}
