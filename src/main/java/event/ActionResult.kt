package event

/**
 * One event of an [EventFlow]: its content is handed out once.
 */
class ActionResult<out T>(private val content: T) {

    private var handled = false

    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
}
