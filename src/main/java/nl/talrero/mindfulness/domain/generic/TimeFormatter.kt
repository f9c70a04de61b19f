/*
 * Formats a second count as minutes and zero-padded seconds. For example, 125 gives "2:05".
 */
package nl.talrero.mindfulness.domain.generic

object TimeFormatter {

  fun formatProgress(progressSeconds: Long): String {
    val minutes = progressSeconds / 60
    val seconds = progressSeconds % 60
    return String.format("%d:%02d", minutes, seconds)
  }

  fun formatRemaining(remainingSeconds: Long): String {
    val minutes = remainingSeconds / 60
    val seconds = remainingSeconds % 60
    // The same split, prefixed with a minus, so 125 gives "-2:05".
    return String.format("-%d:%02d", minutes, seconds)
  }
}
