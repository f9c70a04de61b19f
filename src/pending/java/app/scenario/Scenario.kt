package app.scenario

import app.action.Action
import app.event.Event
import app.rule.Rule

data class Scenario<E : Event, A : Action>(
    val event: E,
    val rules: Iterable<Rule<A>>,
) {
    /**
     * The rules are copied into a list. With no rules given, the list is empty.
     */
    constructor(event: E, vararg rules: Rule<A>) : this(event, rules.toList())
}
