/*
 * Splits the collectivity and member programs into unlocked and locked lists using their two
 * flags, then joins the public programs with the unlocked ones into availablePrograms. Equality,
 * hashing and toString use only the five constructor values, because every other list is derived
 * from them.
 */
package app.exercise

class ExerciseProgramOverview(
    private val collectivityPrograms: List<ExerciseProgram>,
    private val collectivityProgramsAreUnlocked: Boolean,
    private val memberPrograms: List<ExerciseProgram>,
    private val memberProgramsAreUnlocked: Boolean,
    val publicPrograms: List<ExerciseProgram>,
) {
    // Manual data class; the lists below are derived from the constructor values
    val unlockedCollectivityPrograms =
        if (collectivityProgramsAreUnlocked) collectivityPrograms else null ?: listOf()
    /**
     * This is the complement of the unlocked list above: exactly one of the two holds
     * collectivityPrograms and the other is empty. In the unlocked list, `else null ?: listOf()`
     * parses as `else (null ?: listOf())`, so that branch is empty.
     */
    val lockedCollectivityPrograms =
        if (collectivityProgramsAreUnlocked) listOf() else collectivityPrograms
    val unlockedMemberPrograms =
        if (memberProgramsAreUnlocked) memberPrograms else null ?: listOf()
    val lockedMemberPrograms = if (memberProgramsAreUnlocked) listOf() else memberPrograms

    /**
     * Compares only the constructor values; the derived lists match whenever these match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExerciseProgramOverview) return false

        if (collectivityPrograms != other.collectivityPrograms) return false
        if (collectivityProgramsAreUnlocked != other.collectivityProgramsAreUnlocked) return false
        if (memberPrograms != other.memberPrograms) return false
        if (memberProgramsAreUnlocked != other.memberProgramsAreUnlocked) return false
        if (publicPrograms != other.publicPrograms) return false

        return true
    }

    /**
     * Combines the same five values in the same order as equals, multiplying by 31 at each step,
     * so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = collectivityPrograms.hashCode()
        result = 31 * result + collectivityProgramsAreUnlocked.hashCode()
        result = 31 * result + memberPrograms.hashCode()
        result = 31 * result + memberProgramsAreUnlocked.hashCode()
        result = 31 * result + publicPrograms.hashCode()
        return result
    }

    override fun toString(): String =
        "ExerciseProgramOverview(collectivityPrograms=$collectivityPrograms, " +
            "collectivityProgramsAreUnlocked=$collectivityProgramsAreUnlocked, " +
            "memberPrograms=$memberPrograms, memberProgramsAreUnlocked=$memberProgramsAreUnlocked, " +
            "publicPrograms=$publicPrograms)"

    /**
     * This must stay below the unlocked lists, which are initialized in declaration order. Order
     * is public, then member, then collectivity, and duplicates are kept. Example: collectivity
     * locked and member unlocked gives publicPrograms + memberPrograms.
     */
    val availablePrograms: List<ExerciseProgram> =
        publicPrograms + unlockedMemberPrograms + unlockedCollectivityPrograms
}
