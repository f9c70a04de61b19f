/*
 * Bottom sheet whose single button opens an external partner page and then closes the sheet. The
 * layout is passed to the constructor, so no onCreateView override is needed. The binding is read
 * in onViewCreated, after that layout has been inflated.
 */
package nl.talrero.mindfulness.account

import android.os.Bundle
import android.view.View
import app.databinding.FragmentLoginInformationBinding
import app.res.LayoutIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalsanix.utility.utils.android.extensions.openUrl

class LoginInformationFragment : BottomSheetDialogFragment(LayoutIds.fragmentLoginInformation) {
    private val ui: FragmentLoginInformationBinding by viewBinding(FragmentLoginInformationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        ui.button.setOnClickListener { openPartnerPage() }
    }

    private fun openPartnerPage() {
        // If the fragment has no activity, the page is not opened but the sheet still closes.
        activity?.openUrl("https://partner.example/partner-app/mindfulness")
        dismiss()
    }

    companion object {
        fun newInstance(): LoginInformationFragment = LoginInformationFragment()
    }
}
