/*
 * Suspend function adapter that forwards its three arguments to PlayerEvent.merge and returns its
 * result; INSTANCE is created at class load.
 */
package app.markdown.adapter;

import app.function.SuspendFunction3;

class TernaryAdapter implements SuspendFunction3 {

    public static final TernaryAdapter INSTANCE;


    public TernaryAdapter() {
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return PlayerEvent.merge(p1, p2, p3);
    }

    static {
        INSTANCE = new TernaryAdapter();
    }
}
