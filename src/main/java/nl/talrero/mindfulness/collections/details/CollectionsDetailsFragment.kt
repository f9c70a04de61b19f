/*
 * Shows one collection's details as a Compose screen inside a fragment. The collection id comes
 * from the navigation arguments and reaches the details view model through Koin parameters. Two
 * view models live in this fragment's scope and one in the activity's, and all three are passed to
 * the screen.
 */
package nl.talrero.mindfulness.collections.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.navigation.CollectionsDetailsArgs
import nl.talrero.mindfulness.collections.details.composables.CollectionsDetailsScreen
import nl.talrero.mindfulness.presentation.collections.CollectionsSharedViewModel
import nl.talrero.mindfulness.presentation.collections.CollectionsViewModel
import nl.talrero.mindfulness.presentation.collections.details.CollectionDetailsTracker
import nl.talrero.mindfulness.presentation.collections.details.CollectionsDetailsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.theme.ComposeThemedView as composeView

class CollectionsDetailsFragment : Fragment() {

    /**
     * Read lazily from the fragment's arguments bundle, so it must not be touched before those
     * arguments are set.
     */
    private val navArgs: CollectionsDetailsFragmentArgs by navArgs()

    /**
     * The owner is this fragment's ViewModelStore, so a new instance is made for each details
     * fragment and cleared with it.
     */
    private val collectionsViewModel: CollectionsViewModel by viewModel(ownerProducer = { this })
    private val detailsTracker: CollectionDetailsTracker by inject()
    /**
     * Koin uses these parameters only when it first creates the view model for this owner, so id
     * 42 becomes CollectionsDetailsArgs(42) once and later reads reuse that instance.
     */
    private val collectionDetailsViewModel: CollectionsDetailsViewModel by viewModel(ownerProducer = { this }) {
        parametersOf(CollectionsDetailsArgs(navArgs.collectionId))
    }
    /**
     * Held by the activity, so the overview shows the "list deleted" message set here.
     */
    private val collectionsListViewModel: nl.talrero.mindfulness.presentation.collections.CollectionsSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        // The lazy view model properties are first read here, when the composable runs after the
        // fragment is attached.
        CollectionsDetailsScreen(
            viewModel = collectionDetailsViewModel,
            collectionsViewModel = collectionsViewModel,
            sharedViewModel = collectionsListViewModel,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs every time the view is torn down, including on back navigation and
        // configuration changes.
        detailsTracker.trackScreenOpened()
    }
}
