/*
 * An exception with a fixed message for an already logged-in user.
 */
package auth.errors

class AlreadyLoggedInException : Exception("The user is already logged in")
