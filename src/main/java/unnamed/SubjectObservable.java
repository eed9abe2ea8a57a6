/*
 * Observable backed by a UnicastSubject, with an atomic flag marking whether a subscription was
 * claimed.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.Subject;
import io.reactivex.rxjava3.subjects.UnicastSubject;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SubjectObservable<T> extends Observable<T> {
  public final Subject<T> subject;

  public final AtomicBoolean subscribed;

  public SubjectObservable(UnicastSubject subject) {
    this.subject = subject;
    this.subscribed = new AtomicBoolean();
  }

  public final boolean tryClaimSubscription() {
    // The plain get skips the compare-and-set once the flag is true; only the first caller to flip
    // it from false to true gets true.
    return !subscribed.get() && subscribed.compareAndSet(false, true);
  }

  @Override
  public final void subscribeActual(Observer<? super T> observer) {
    subject.subscribe(observer);
    // The flag is set after subscribing, so a later tryClaimSubscription returns false.
    subscribed.set(true);
  }
}
