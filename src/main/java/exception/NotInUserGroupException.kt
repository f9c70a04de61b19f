package exception

/**
 * Raised when content is asked for that none of the user's groups may see.
 */
class NotInUserGroupException : Exception()
