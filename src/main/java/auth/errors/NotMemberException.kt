/*
 * An exception with a fixed message for a user who isn't a member.
 */
package auth.errors

class NotMemberException : Exception("The user is not a member")
