/*
 * Error handler for content updates whose log text matches DataContentUpdateErrorLogger's, so the
 * logs cannot tell the two apart.
 */
package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Consumer
import logging.Logger

object NetworkChangeContentUpdateErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.error("content update failed: $t")
    }
}
