/*
 * Pairs one event with its rules, and the vararg constructor collects the rules into a list.
 */
package app.scenario

import action.Action
import event.Event
import rule.Rule

data class Scenario<out E : Event, out A : Action>(
    val event: E,
    val rules: Iterable<Rule<A>>,
) {
    constructor(event: E, vararg rules: Rule<A>) : this(event, rules.toList())
}
