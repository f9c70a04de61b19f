/*
 * An exception with a fixed message for an expired login session.
 */
package auth.errors

class SessionExpiredException : Exception("The user's login session expired")
