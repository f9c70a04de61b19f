/*
 * Wraps a Cancellable in an atomic reference and cancels it on dispose. A null reference means the
 * wrapper is disposed.
 */
package app.rx;

import app.functions.Cancellable;
import app.plugins.ErrorPlugins;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicReference;

// Cancels the held resource the first time it is disposed.
public final class SubscriptionDisposable extends AtomicReference<Cancellable> implements Disposable {

    private static final long serialVersionUID = 5718521705281392066L;

    public SubscriptionDisposable(Cancellable subscription) {
        super(subscription);
    }

    @Override
    public void dispose() {
        // The plain read skips the atomic swap when the wrapper is already disposed. getAndSet
        // then ensures that only one of several concurrent callers receives the resource.
        if (get() != null) {
            Cancellable s = getAndSet(null);
            if (s != null) {
                try {
                    s.cancel();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // Non-fatal failures from cancel are passed to ErrorPlugins.reportError
                    // instead of escaping dispose.
                    ErrorPlugins.reportError(ex);
                }
            }
        }
    }

    /**
     * Also returns true when the wrapper was constructed with null.
     */
    public boolean isDisposed() {
        return get() == null;
    }
}
