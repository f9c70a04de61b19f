/*
 * Each screen carries a key string and the ScreenClass section it is grouped under. Several
 * screens share a section; for example, ExerciseDetail and Exercises both fall under
 * ScreenClass.Exercises.
 */
package analytics

/**
 * The screens that analytics records, each with its name and the app section it belongs to.
 */
enum class AnalyticsScreen(val key: String, val screenClass: ScreenClass) {
    Start("START", ScreenClass.Start),
    Exercises("EXERCISES", ScreenClass.Exercises),
    ExerciseDetail("EXERCISE_DETAIL", ScreenClass.Exercises),
    Programs("PROGRAMS", ScreenClass.Programs),
    ProgramDetail("PROGRAM_DETAIL", ScreenClass.Programs),
    ProgramDetailInfo("PROGRAM_DETAIL_INFO", ScreenClass.Programs),
    ProgramVoucher("PROGRAM_VOUCHER", ScreenClass.Programs),
    /**
     * The key is not the constant's name: Collections uses LISTS, and CollectionDetail uses
     * LIST_DETAIL.
     */
    Collections("LISTS", ScreenClass.Lists),
    CollectionDetail("LIST_DETAIL", ScreenClass.Lists),
    More("MORE", ScreenClass.More),
    MoreMessages("MORE_MESSAGES", ScreenClass.More),
    MoreMessageDetail("MORE_MESSAGE_DETAIL", ScreenClass.More),
    MoreNotifications("MORE_NOTIFICATIONS", ScreenClass.More),
    MoreSettings("MORE_SETTINGS", ScreenClass.More),
    MoreAboutMindfulness("MORE_ABOUT_MINDFULNESS", ScreenClass.More),
    MoreIntroduction("MORE_INTRODUCTION", ScreenClass.More),
    MoreGenericScreen("MORE_GENERIC_SCREEN", ScreenClass.More);

    /**
     * Each section key equals the key of the screen that heads that section, such as START for
     * both Start values.
     */
    enum class ScreenClass(val key: String) {
        Start("START"),
        Exercises("EXERCISES"),
        Programs("PROGRAMS"),
        Lists("LISTS"),
        More("MORE"),
    }
}
