package exceptions

/** The user shares no user group with the requested content. */
class NotInUserGroupException : Exception("User is not in a group of this content")
