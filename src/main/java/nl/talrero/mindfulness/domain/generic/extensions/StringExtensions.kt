/*
 * Strips every double-quote character from a string and keeps all other characters.
 */
package nl.talrero.mindfulness.domain.generic.extensions

fun String.removeQuotes(): String = this.replace(("\""), "")
