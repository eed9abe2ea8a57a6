/*
 * Carries the outcome of an asynchronous job to callbacks: the on* methods fill the done, fail,
 * event and notify lists, and resolve, reject, event and notify fire them. Every firing except
 * notify also records its value in a sticky list, so a callback registered afterwards runs at once
 * with past values. Registration and firing synchronize on the promise, and callbacks run on the
 * firing thread while it holds that lock. all combines promises, and the onDone overload taking a
 * PipedPromiseCallback chains a follow-up promise. waitForPromise, waitDone and sync block the
 * caller until settlement, and syncPromise blocks until a runnable finishes on another thread.
 */
package com.dortatix.framework.internals;

import com.dortatix.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Promise {
    // The purpose of this class is to be used as the return value for an async operation.
    // It allows you to queue up callbacks to be triggered when the operation ends.
    // The operation starter, will then call this objects resolve or reject to trigger those callbacks.
	public static class Reason {
		public static final String MISSING_PERMISSION = "missingPermission";
		public static final String NOT_SUPPORTED = "notSupported";
	};

	public interface PromiseCallback<T> {
		void onTrigger(T result);
	}

	public interface PipedPromiseCallback {
		Promise onTrigger(Object result);
	}

    /**
     * Sticky lists hold values already fired: done and fail gain one entry per resolve or reject,
     * while event keeps only the latest value.
     */
    public final List<Object> doneStickyCalls = new ArrayList<Object>();
    public final List<Object> failStickyCalls = new ArrayList<Object>();
    public final List<Object> eventStickyCalls = new ArrayList<Object>();

	public final List<PipedPromiseCallback> donePipeCallbacks = new CopyOnWriteArrayList<PipedPromiseCallback>();
    public final List<PromiseCallback> doneCallbacks = new CopyOnWriteArrayList<PromiseCallback>();
	public final List<PromiseCallback> failCallbacks = new CopyOnWriteArrayList<PromiseCallback>();
	public final List<PromiseCallback> eventCallbacks = new CopyOnWriteArrayList<PromiseCallback>();
	public final List<PromiseCallback> notifyCallbacks = new CopyOnWriteArrayList<PromiseCallback>();

    public Promise() {
	}

    /**
     * Resolves with an array whose slot i holds the value of promises[i], in argument order, not
     * completion order; with three promises, the third resolution brings the count to 3 and
     * triggers resolve. Any failure rejects with null. With no promises, nothing is registered and
     * the result never settles.
     */
    public static Promise all(final Promise... promises) {
        final Promise mainPromise = new Promise();

        final ValueContainer resolveCount = new ValueContainer<Integer>(0);
        final ValueContainer promiseResults = new ValueContainer<Object[]>(new Object[promises.length]);

        for (int i=0; i < promises.length; i++) {
            final int promiseIdx = i;
            promises[i].onDone(new PromiseCallback() {
                public void onTrigger(Object data) {
                    // Each callback writes only its own slot; only the counter is guarded by
                    // resolveCount.
                    Object[] results = (Object[])promiseResults.getValue();
                    results[promiseIdx] = data;

                    synchronized (resolveCount) {
                        Integer resCount = ((Integer)resolveCount.getValue()) + 1;
                        if (resCount == promises.length) {
                            mainPromise.resolve(results);
                        }
                        else
                        {
                            resolveCount.setValue(resCount);
                        }
                    }
                }
            }).onFail(new PromiseCallback() {
                public void onTrigger(Object data) {
                    mainPromise.reject(null);
                }
            });
        }

        return mainPromise;
    }

    /**
     * Returns an already rejected promise, so an onFail registered later fires at once from the
     * sticky value.
     */
    public static Promise rejectImmediate(Object data) {
        Promise response = new Promise();
        response.reject(data);
        return response;
    }

    public static Promise resolveImmediate(Object data) {
        Promise response = new Promise();
        response.resolve(data);
        return response;
    }

    /**
     * The lock is held before the thread starts and released only inside wait, so the notify
     * cannot arrive before the caller waits. The caller blocks until runFunc returns or throws.
     */
    public static void syncPromise(final Runnable runFunc) {
        final Object lock = new Object();
        synchronized (lock) {
            new Thread(new Runnable() {
                public void run() {
                    try {
                        runFunc.run();
                    } finally {
                        synchronized (lock) {
                            lock.notify();
                        }
                    }
                }
            }).start();

            try {
                lock.wait();
            }
            catch (InterruptedException ex)
            {
                // If interrupted, the wait ends and the method returns even if the runnable is
                // still running.
                Logger.error("[Promise] (syncPromise) Exception, failed to wait " + ex);
            }
        }
    }

    /**
     * Waits only for resolution; a rejection does not release the caller. If the promise has
     * already resolved, onDone runs the callback on this thread, which can re-enter the monitor it
     * holds, so done is set and the loop never waits.
     */
    public static Promise waitForPromise(Promise promise) {
        final Object lock = new Object();
        final boolean[] done = { false };

        synchronized (lock) {
            promise.onDone(new PromiseCallback() {
                public void onTrigger(Object data) {
                    synchronized (lock) {
                        done[0] = true;
                        lock.notify();
                    }
                }
            });

            try {
                while (!done[0]) {
                    lock.wait();
                }
            } catch (InterruptedException ex) {
                Logger.error("[Promise] (waitForPromise) Exception, failed to wait " + ex);
            }

            return promise;
        }
    }

	/**
	 * Runs every event callback with data, then keeps data as the only sticky event, so a later
	 * onEvent sees just the most recent one.
	 */
	public void event(Object data){
		synchronized (this) {
			for (PromiseCallback callbackFunc:eventCallbacks) {
				callbackFunc.onTrigger(data);
			}

			eventStickyCalls.clear();
			eventStickyCalls.add(data);
		}
	}

	/**
	 * The value is not recorded, so callbacks added with onNotify after this call never receive
	 * it.
	 */
	public Promise notify(Object data){
        synchronized (this) {
            for (PromiseCallback callbackFunc : notifyCallbacks) {
                callbackFunc.onTrigger(data);
            }
        }

        return this;
	}

    /**
     * Replays every past resolved value to func before adding it. Because resolve clears
     * doneCallbacks, a callback added after resolution runs from this replay and from any later
     * resolve.
     */
    public Promise onDone(PromiseCallback func) {
		synchronized (this) {
			for(Object data:doneStickyCalls) {
				func.onTrigger(data);
			}
			doneCallbacks.add(func);

			return this;
		}
    }

    /**
     * If this promise has resolved, func runs on each past value, func is kept, and the last
     * promise it returned is handed back. Otherwise, or if func returned null, a wrapper is stored
     * instead. On resolve, the wrapper settles finalPr from the promise func returns, or resolves
     * finalPr with the original value when func returns null.
     */
    public Promise onDone(final PipedPromiseCallback func) {
        synchronized (this) {
            Promise fwdPromise = null;

            for(Object data:doneStickyCalls) {
                fwdPromise = func.onTrigger(data);
            }

            if (fwdPromise == null)
            {
                final Promise finalPr = new Promise();
                fwdPromise = finalPr;

                PipedPromiseCallback tmpCallback =
                new PipedPromiseCallback() {
                    public Promise onTrigger(Object data) {
                        Promise piped = func.onTrigger(data);
                        if (piped == null) {
                            return finalPr.resolve(data);
                        }
                        piped.onDone(new PromiseCallback() {
                            public void onTrigger(Object result) {
                                finalPr.resolve(result);
                            }
                        }).onFail(new PromiseCallback() {
                            public void onTrigger(Object result) {
                                finalPr.reject(result);
                            }
                        });
                        return finalPr;
                    }
                };

                donePipeCallbacks.add(tmpCallback);
            }
            else
            {
                donePipeCallbacks.add(func);
            }

            return fwdPromise;
        }
    }

	public Promise onEvent(PromiseCallback func) {
		synchronized (this) {
			for(Object data:eventStickyCalls) {
				func.onTrigger(data);
			}
			eventCallbacks.add(func);

			return this;
		}
	}

	public Promise onFail(PromiseCallback func) {
		synchronized (this) {
			for(Object data:failStickyCalls) {
				func.onTrigger(data);
			}
			failCallbacks.add(func);

			return this;
		}
	}

	public Promise onNotify(PromiseCallback func){
		synchronized (this) {
			notifyCallbacks.add(func);

			return this;
		}
	}

	/**
	 * Fires fail callbacks once and clears them; the value stays in failStickyCalls so later
	 * onFail calls still receive it.
	 */
	public Promise reject(Object data){
        synchronized (this) {
            for (PromiseCallback callbackFunc : failCallbacks) {
                callbackFunc.onTrigger(data);
            }
            failCallbacks.clear();

            failStickyCalls.add(data);

            return this;
        }
	}

    /**
     * Plain done callbacks run before piped ones; both lists are then cleared and the value is
     * added to doneStickyCalls.
     */
    public Promise resolve(Object data) {
		synchronized (this) {
			for(PromiseCallback callbackFunc:doneCallbacks) {
				callbackFunc.onTrigger(data);
			}

            for(PipedPromiseCallback callbackFunc:donePipeCallbacks) {
                callbackFunc.onTrigger(data);
            }
            doneCallbacks.clear();
            donePipeCallbacks.clear();

            doneStickyCalls.add(data);

			return this;
		}
    }

    /**
     * Blocks the caller until this promise resolves or rejects. Registration happens on a helper
     * thread; the callbacks set a done flag under the lock, which the caller checks before each
     * wait, so an early wake-up is not missed.
     */
    public Promise sync() {
        final Promise promise = this;
        final Object lock = new Object();
        final ValueContainer done = new ValueContainer<Boolean>(false);

        synchronized (lock){
            new Thread(new Runnable()
            {
                public void run()
                {
                    promise.onDone(new Promise.PromiseCallback() {
                        public void onTrigger(Object data) {
                            synchronized (lock) {
                                done.setValue(true);
                                lock.notifyAll();
                            }
                        }
                    }).onFail(new Promise.PromiseCallback() {
                        public void onTrigger(Object data) {
                            synchronized (lock) {
                                done.setValue(true);
                                lock.notifyAll();
                            }
                        }
                    });
                }
            }).start();

            try {
                while(!(Boolean)done.getValue()) {
                    lock.wait();
                }
            } catch (InterruptedException ex) {
                Logger.error("[Promise] (sync) Exception, failed to wait " + ex);
                // Restores the interrupt flag after logging so callers further up can still see
                // the interruption.
                Thread.currentThread().interrupt();
            }
        }

        return this;
    }

    /**
     * Blocks like waitForPromise, so it returns only after resolution.
     */
    public Promise waitDone() {
        return waitForPromise(this);
    }
}
