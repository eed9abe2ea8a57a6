package com.dortatix.framework.internals;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PromiseTest {

    // a step chained on a promise that is still pending runs once it resolves, and the chain goes on with the
    // step's own result (the service manager's boot chain starts each service this way)
    @Test
    public void stepChainedOnPendingPromiseRunsAndHandsOnItsResult() {
        Promise first = new Promise();
        final List<Object> seen = new ArrayList<>();
        Promise chained = first.onDone(new Promise.PipedPromiseCallback() {
            public Promise onTrigger(Object data) {
                seen.add(data);
                return Promise.resolveImmediate("next started");
            }
        });
        chained.onDone(new Promise.PromiseCallback() {
            public void onTrigger(Object data) {
                seen.add(data);
            }
        });
        first.resolve("first started");
        assertEquals(Arrays.asList("first started", "next started"), seen);
    }
}
