package snackbar

/** How a confirmation snackbar looks: a normal message or an error. */
enum class SnackbarType { Normal, Error }
