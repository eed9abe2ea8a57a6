package com.dortatix.mceiotraceagent.diagnostics;

/**
 * EventHandler - observer of one DiagnosticsEvents event kind; gets the event object itself.
 */
public interface EventHandler {

    void onEvent(Object a_data);
}
