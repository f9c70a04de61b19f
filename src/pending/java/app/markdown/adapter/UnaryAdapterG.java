/*
 * Callback adapter that forwards its argument to PlayerEvent.unwrap and returns the result;
 * INSTANCE is created at class load.
 */
package app.markdown.adapter;

import app.function.ClickCallback;

class UnaryAdapterG implements ClickCallback {

    public static final UnaryAdapterG INSTANCE;


    public UnaryAdapterG() {
    }

    @Override
    public Object invoke(Object p) {
        return PlayerEvent.unwrap(p);
    }


    static {
        INSTANCE = new UnaryAdapterG();
    }
}
