/*
 * Completion handler whose debug text matches DataContentUpdatedLogger's, so the two look the same
 * in logs.
 */
package nl.talrero.mindfulness.generic.sync

import io.reactivex.functions.Action
import logging.Logger

object NetworkChangeContentUpdatedLogger : Action {
    override fun run() {
        Logger.debug("content updated")
    }
}
