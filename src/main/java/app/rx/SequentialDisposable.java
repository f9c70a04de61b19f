/*
 * Holds one replaceable disposable in an atomic reference. update disposes the previous
 * disposable, while replace swaps it out without disposing it. Once this holder is disposed,
 * DisposableHelper disposes anything set later immediately.
 */
package app.rx;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SequentialDisposable extends AtomicReference<Disposable> implements Disposable {

    private static final long serialVersionUID = -754898800686245608L;

    public SequentialDisposable() {}

    public SequentialDisposable(Disposable initial) {
        // lazySet is enough here because the object is not yet shared with other threads.
        lazySet(initial);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    public boolean replace(Disposable next) {
        return DisposableHelper.replace(this, next);
    }

    public boolean update(Disposable next) {
        return DisposableHelper.set(this, next);
    }
}
