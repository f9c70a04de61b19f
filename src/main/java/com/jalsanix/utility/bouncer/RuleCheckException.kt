/*
 * Reports a failed rule check, naming the rule and event classes and keeping the error as its
 * cause.
 */
package com.jalsanix.utility.bouncer

import event.Event
import rule.Rule

class RuleCheckException(
    scenarioRule: Rule<*>,
    event: Event,
    cause: Throwable,
) : Exception(
    "Checking rule failed! Rule = ${scenarioRule::class.qualifiedName}, event = ${event::class.qualifiedName}",
    cause,
)
