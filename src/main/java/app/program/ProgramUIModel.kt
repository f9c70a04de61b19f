/*
 * Display data for one program: identifier, texts, thumbnail address and number of weeks.
 */
package app.program

data class ProgramUIModel(
    val id: String,
    val title: String,
    val description: String,
    val thumbnailUrl: String,
    val weeksCount: Int
)
