package snackbar

/** A pending snackbar message of the given type. */
data class UiState(val snackbarType: SnackbarType)
