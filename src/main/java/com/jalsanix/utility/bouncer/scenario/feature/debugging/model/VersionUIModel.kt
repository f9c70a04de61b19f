/*
 * Holds a version's id, name and whether it is selected.
 */
package com.jalsanix.utility.bouncer.scenario.feature.debugging.model

data class VersionUIModel(val id: String, val name: String, val isSelected: Boolean)
