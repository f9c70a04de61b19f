package nl.talrero.mindfulness.account

import android.os.Bundle
import android.view.View
import app.databinding.FragmentLoginInformationBinding
import app.res.LayoutIds
import by.kirich1409.viewbindingdelegate.c_2
import by.kirich1409.viewbindingdelegate.internal.e_2
import by.kirich1409.viewbindingdelegate.j_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalsanix.utility.utils.android.extensions.openUrl

/**
 * Passing the layout to the constructor lets Fragment inflate it, so no onCreateView override is
 * needed.
 */
class LoginInformationFragment : BottomSheetDialogFragment(LayoutIds.fragmentLoginInformation) {
    private val ui: FragmentLoginInformationBinding by j_2.a(
        this,
        FragmentLoginInformationBinding::class.java,
        c_2.BIND,
        e_2.a(),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        ui.button.setOnClickListener { openPartnerPage() }
    }

    private fun openPartnerPage() {
        // If r() returns null, the page is not opened but R1() still runs.
        r()?.openUrl("https://partner.example/partner-app/mindfulness")
        R1()
    }

    companion object {
        fun create(): LoginInformationFragment = LoginInformationFragment()
    }
}
