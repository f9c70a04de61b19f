/*
 * Orders exercises by how many of their tags appear in the current exercise's tags, with the most
 * matches first.
 */
package nl.talrero.mindfulness.domain.player.recommended

import app.exercise2.Exercise

class TagSimilarityComparator(private val currentExercise: Exercise) : Comparator<Exercise> {
    override fun compare(o1: Exercise, o2: Exercise): Int {
        val secondMatches = o2.tags.count {currentExercise.tags.contains(it ) }
        val firstMatches = o1.tags.count {currentExercise.tags.contains(it ) }
        // The arguments are swapped to sort in descending order. If o1 has 3 matches and o2 has 1,
        // compareValues(1, 3) is negative, so o1 comes first.
        return compareValues(secondMatches, firstMatches)
    }
}
