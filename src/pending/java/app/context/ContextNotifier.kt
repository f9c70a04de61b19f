package app.context

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

public class ContextNotifier {
    /**
     * Copy-on-write lets attachContext iterate while other threads add listeners. A duplicate
     * listener is stored once.
     */
    private val listeners = CopyOnWriteArraySet<ContextListener>()

    @Volatile
    private var context: Context? = null

    public fun addListener(listener: ContextListener) {
        // A listener added while a context is attached is told about it right away.
        context?.let(listener::onContextAttached)
        listeners.add(listener)
    }

    public fun detachContext() {
        // Listeners are not told about detachment.
        context = null
    }

    public fun attachContext(context: Context) {
        this.context = context
        listeners.forEach { it.onContextAttached(context) }
    }
}
