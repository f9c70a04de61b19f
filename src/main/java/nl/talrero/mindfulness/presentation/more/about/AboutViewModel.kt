/*
 * Loads the exercises for this page once per view model and exposes them as LiveData. The first
 * getExercises call triggers fetchExercises through the lazy property. That call runs the use
 * case, maps the results to UI models and posts them. The onError handler logs failures with
 * Timber, and in that case no list is posted.
 */
package nl.talrero.mindfulness.presentation.more.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsanix.utility.utils.android.extensions.launchCatching
import nl.talrero.mindfulness.domain.exercises.GetAboutPageExercises
import nl.talrero.mindfulness.presentation.exercises.ExerciseUIMapper
import nl.talrero.mindfulness.presentation.exercises.model.ExerciseUiModel
import timber.log.Timber

class AboutViewModel(
    private val getAboutPageExercises: GetAboutPageExercises,
    private val exerciseMapper: ExerciseUIMapper,
) : ViewModel() {
    /**
     * Has no value until the fetch posts the mapped list, so observers see nothing before then.
     */
    private val exercises = MutableLiveData<List<ExerciseUiModel>>()

    // Loading starts on the first access of the exercises
    private val _exercises by lazy {
        fetchExercises()
        exercises
    }

    private fun fetchExercises() =
        viewModelScope.launchCatching(onError = { Timber.e(it) }) {
            val exercises = getAboutPageExercises()
            // launchCatching runs on the IO dispatcher, so the value is posted.
            this@AboutViewModel.exercises.postValue(exerciseMapper.mapExercises(exercises))
        }

    fun getExercises(): LiveData<List<ExerciseUiModel>> = _exercises
}
