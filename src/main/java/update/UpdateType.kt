package update

/** The outcome of the version check that asks for an update. */
enum class UpdateType {
    OS_UPDATE_REQUIRED,
    APP_UPDATE_REQUIRED,
    APP_UPDATE_PREFERRED,
}
