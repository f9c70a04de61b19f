/*
 * toString returns each variance's presentation text, not its constant name.
 */
package types

enum class Variance(private val presentation: String) {
  IN("in"), OUT("out"), INV("");

  override fun toString(): String = presentation
}
