/*
 * Applies extra modifiers only when a condition holds, otherwise leaves the chain unchanged.
 */
package com.jalsanix.utility.poser.extension

import androidx.compose.ui.Modifier

public fun Modifier.conditionalModifier(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier {
    return this.then(if (condition) Modifier.modifier() else Modifier)
}
