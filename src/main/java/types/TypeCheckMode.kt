/*
 * Three modes, read from captured types and passed to captureFromArguments.
 */
package types

enum class TypeCheckMode {
  FOR_SUBTYPING,
  FOR_INCORPORATION,
  FROM_EXPRESSION,
}
