package viewstate

/**
 * The loading state a view model reports: data is being fetched, has arrived, or failed.
 */
sealed class ViewEvent {
    data object Updated : ViewEvent()

    data object Loaded : ViewEvent()

    class Error : ViewEvent()
}
