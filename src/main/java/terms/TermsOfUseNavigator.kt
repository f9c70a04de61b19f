package terms

import androidx.lifecycle.Observer

/**
 * Where the terms of use screen goes once they are accepted.
 */
interface TermsOfUseNavigator : Observer<Unit> {
    fun openOnboarding()

    override fun onChanged(value: Unit) = openOnboarding()
}
