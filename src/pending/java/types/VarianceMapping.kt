/*
 * Converts each of the three Q0_2 constants to its Variance counterpart.
 */
package types

import s7.Q0_2

fun Q0_2.toTypeVariance() =
  when (this) {
    Q0_2.INVARIANT -> Variance.INV
    Q0_2.IN_VARIANCE -> Variance.IN
    Q0_2.OUT_VARIANCE -> Variance.OUT
  }
