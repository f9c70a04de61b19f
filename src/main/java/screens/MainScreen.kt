package screens

/** The five bottom tabs of the main screen, in bar order. */
enum class MainScreen {
    Start,
    Exercise,
    Programs,
    Collections,
    More,
}
