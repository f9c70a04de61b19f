/*
 * Declares a top-level key typed a_2.a_3 over SuppressibleIssue, as an empty anonymous object.
 */
package app.diagnostics

import kotlin.reflect.jvm.internal.impl.descriptors.a_2

val key: a_2.a_3<SuppressibleIssue> = object : a_2.a_3<SuppressibleIssue> {}
