/*
 * Screen state holding six program lists: active and public ones, plus member and collectivity
 * ones split by locked state, and a register flag.
 */
package app.program

data class ProgramOverviewUIModel(
    val activePrograms: List<ProgramUIModel>,
    val unlockedMemberPrograms: List<ProgramUIModel>,
    val publicPrograms: List<ProgramUIModel>,
    val lockedMemberPrograms: List<ProgramUIModel>,
    val unlockedCollectivityPrograms: List<ProgramUIModel>,
    val lockedCollectivityPrograms: List<ProgramUIModel>,
    val showRegister: Boolean
)
