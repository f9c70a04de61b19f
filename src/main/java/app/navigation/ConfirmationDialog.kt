/*
 * Names the two confirmation dialogs: deleting a collection or cancelling a reorder.
 */
package app.navigation

enum class ConfirmationDialog {
    DeleteCollectionDialog, CancelReorderDialog
}
