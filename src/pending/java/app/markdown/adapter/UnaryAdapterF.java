/*
 * Callback adapter that forwards its argument to PlayerEvent.wrap and returns the result; INSTANCE
 * is created at class load.
 */
package app.markdown.adapter;

import app.function.ClickCallback;

class UnaryAdapterF implements ClickCallback {

    public static final UnaryAdapterF INSTANCE;


    public UnaryAdapterF() {
    }

    @Override
    public Object invoke(Object p) {
        return PlayerEvent.wrap(p);
    }


    static {
        INSTANCE = new UnaryAdapterF();
    }
}
