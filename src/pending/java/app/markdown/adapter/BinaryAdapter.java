/*
 * Function adapter that forwards both arguments to PlayerEvent.combine and returns its result;
 * INSTANCE is created at class load.
 */
package app.markdown.adapter;

import app.function.Function2;

class BinaryAdapter implements Function2 {

    public static final BinaryAdapter INSTANCE;


    public BinaryAdapter() {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return PlayerEvent.combine(p1, p2);
    }


    static {
        INSTANCE = new BinaryAdapter();
    }
}
