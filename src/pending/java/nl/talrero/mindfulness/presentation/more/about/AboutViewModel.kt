package nl.talrero.mindfulness.presentation.more.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsanix.utility.utils.android.extensions.launchCatching
import nl.talrero.mindfulness.domain.exercises.GetAboutPageExercises
import nl.talrero.mindfulness.presentation.exercises.ExerciseUIMapper
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUIModel
import timber.log.Timber

class AboutViewModel(
    private val getAboutPageExercises: GetAboutPageExercises,
    private val exerciseMapper: ExerciseUIMapper,
) : ViewModel() {
    /**
     * This holds no value until a load succeeds. On failure it stays empty and the error is only
     * logged.
     */
    private val exercises = MutableLiveData<List<ExerciseUIModel>>()

    // Loading starts on the first access of the exercises
    private val _exercises by lazy {
        fetchExercises()
        exercises
    }

    /**
     * Failures are passed to Timber.e instead of reaching observers.
     */
    private fun fetchExercises() =
        launchCatching(viewModelScope, onError = Timber.Forest::e) {
            val exercises = getAboutPageExercises.loadAboutPageExercises()
            // viewModelScope runs on the main thread, so setting `value` directly is allowed.
            this@AboutViewModel.exercises.value = exerciseMapper.mapExercises(exercises)
        }

    /**
     * Because of the lazy delegate, the load runs once per ViewModel, and a configuration change
     * does not start it again.
     */
    fun getExercises(): LiveData<List<ExerciseUIModel>> = _exercises
}
