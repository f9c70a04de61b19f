/*
 * Callback adapter that forwards its argument to PlayerEvent.convert and returns the result;
 * INSTANCE is created at class load.
 */
package app.markdown.adapter;

import app.function.ClickCallback;

class UnaryAdapterE implements ClickCallback {

    public static final UnaryAdapterE INSTANCE;


    public UnaryAdapterE() {
    }

    @Override
    public Object invoke(Object p) {
        return PlayerEvent.convert(p);
    }


    static {
        INSTANCE = new UnaryAdapterE();
    }
}
