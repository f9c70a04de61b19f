/*
 * Names the three navigation requests the account view model sends as one-off actions.
 */
package nl.talrero.mindfulness.presentation.account

sealed interface AccountAction {
    data object OpenStart : AccountAction
    data object OpenVoucherInformation : AccountAction
    data object OpenLoginInformation : AccountAction
}
