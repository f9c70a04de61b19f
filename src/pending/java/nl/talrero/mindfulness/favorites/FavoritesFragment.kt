/*
 * Shows the favorite exercises in a list, shows or hides an empty view by state and sends playback
 * requests to the player navigator. The view model supplies three LiveData streams, which are
 * observed against the view lifecycle. The adapter sends exercise clicks to the view model and
 * passes favorite clicks through tracking first. Screen tracking fires once per created view, when
 * the first list arrives.
 */
package nl.talrero.mindfulness.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import nl.talrero.mindfulness.R
import app.res.ViewIds
import nl.talrero.mindfulness.exercises.adapter.FavoritesAdapter
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUIModel
import nl.talrero.mindfulness.presentation.favorites.FavoritesTracker
import nl.talrero.mindfulness.presentation.favorites.FavoritesViewModel
import nl.talrero.mindfulness.presentation.favorites.model.FavoriteEvent
import nl.talrero.mindfulness.presentation.common.state.FavoritesState
import nl.talrero.mindfulness.presentation.navigation.PlayerNavigator
import nl.talrero.mindfulness.player.domain.model.PlaybackRequest

class FavoritesFragment : DaggerFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var tracker: FavoritesTracker

  @Inject
  lateinit var playerNavigator: PlayerNavigator

  /**
   * Lazy so it is built only after injection has set viewModelFactory.
   */
  private val viewModel: FavoritesViewModel by lazy { ViewModelProvider(this, viewModelFactory)[FavoritesViewModel::class.java] }

  /**
   * Kept across view recreations; onDestroyView detaches it from the old RecyclerView.
   */
  private val adapter: FavoritesAdapter by lazy {
    FavoritesAdapter(
      viewModel::onExerciseClicked,
      ::onFavoriteClicked
    )
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Runs after onViewCreated, so viewLifecycleOwner exists and screenTracked has already been
    // reset.
    observeViewModel()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    inflater.inflate(R.layout.fragment_favorites, container, false)

  private var screenTracked = false

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The screen is tracked once per view, when the first list is delivered.
    screenTracked = false
    setupRecycler()
  }

  override fun onDestroyView() {
    // Clears the adapter while the view still exists, because requireView fails once the view is
    // gone.
    requireView().findViewById<RecyclerView>(ViewIds.favoritesRecyclerView).adapter = null
    super.onDestroyView()
  }

  private fun observeViewModel() {
    viewModel.favorites.observe(viewLifecycleOwner) { items ->
      adapter.submitList(items)
      // Only the first delivered list per view is counted. For example, a later list of 5 after
      // removing one favorite is not tracked again.
      if (!screenTracked) {
        screenTracked = true
        tracker.trackScreen(items.size)
      }
    }
    viewModel.state.observe(viewLifecycleOwner) { state ->
      updateEmptyView(state)
    }
    viewModel.events.observe(viewLifecycleOwner) { event ->
      handlePlayerEvent(event)
    }
  }

  private fun updateEmptyView(state: FavoritesState) {
    val emptyView = requireView().findViewById<View>(ViewIds.favoriteEmptyView)
    emptyView.isVisible = state is FavoritesState.Empty
    // trackEmpty fires on every Empty state delivered, including redeliveries when the view is
    // recreated.
    if (state is FavoritesState.Empty) {
      tracker.trackEmpty()
    }
  }

  private fun onFavoriteClicked(item: ExerciseUIModel) {
    // Tracking happens before the view model toggles the favorite.
    tracker.trackFavoriteToggled(item.id())
    viewModel.onFavoriteClicked(item)
  }

  private fun handlePlayerEvent(event: FavoriteEvent) {
    when (event) {
      is FavoriteEvent.PlayExercise -> playerNavigator.play(PlaybackRequest(event.exerciseId))
    }
  }

  private fun setupRecycler() {
    val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.favoritesRecyclerView)
    recyclerView.adapter = adapter
  }
}
