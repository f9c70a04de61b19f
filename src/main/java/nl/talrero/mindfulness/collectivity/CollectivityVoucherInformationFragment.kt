/*
 * A bottom sheet explaining vouchers that offers two paths. The positive button opens an external
 * partner page. The negative button closes the sheet and launches CollectivityPasswordActivity,
 * passing along the origin it was given at creation. That origin travels from newInstance through
 * the fragment arguments into the activity's intent. The screen is reported to analytics each time
 * the sheet resumes.
 */
package nl.talrero.mindfulness.collectivity

import analytics.AnalyticsScreen
import analytics.AnalyticsTracker
import analytics.trackScreen
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalsanix.utility.utils.android.extensions.openUrl
import nl.talrero.mindfulness.R
import nl.talrero.mindfulness.databinding.FragmentCollectivityVoucherInformationBottomSheetBinding
import nl.talrero.mindfulness.presentation.collectivity.model.CollectivityOrigin
import org.koin.android.ext.android.inject

class CollectivityVoucherInformationFragment :
    BottomSheetDialogFragment(R.layout.fragment_collectivity_voucher_information_bottom_sheet) {
    private val ui: FragmentCollectivityVoucherInformationBottomSheetBinding by viewBinding(FragmentCollectivityVoucherInformationBottomSheetBinding::bind)
    // Kept in the arguments, so a re-created sheet still knows where it was opened from.
    private val origin by lazy { requireArguments().getSerializable(ARG_ORIGIN) as CollectivityOrigin }
    private val tracker by inject<AnalyticsTracker>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClicks()
    }

    override fun onResume() {
        super.onResume()
        // Tracking in onResume counts every return to the sheet, not only its first creation.
        tracker.trackScreen(AnalyticsScreen.ProgramVoucher)
    }

    private fun bindClicks() {
        ui.positiveButton.setOnClickListener { openPartnerLink() }
        ui.negativeButton.setOnClickListener { openPasswordScreen() }
    }

    private fun openPartnerLink() {
        activity?.openUrl("https://partners.example/partner-app/mindfulness")
    }

    private fun openPasswordScreen() {
        // The sheet is dismissed first, so it is no longer showing when the user comes back from
        // the password screen.
        dismiss()
        activity?.startActivity(CollectivityPasswordActivity.createIntent(requireContext(), origin))
    }

    companion object Factory {
        private const val ARG_ORIGIN = "ORIGIN"

        /**
         * The origin is read lazily, so an instance built without these arguments only fails once
         * the negative button is tapped.
         */
        fun newInstance(origin: CollectivityOrigin) =
            CollectivityVoucherInformationFragment().apply { arguments = bundleOf(ARG_ORIGIN to origin) }
    }
}
