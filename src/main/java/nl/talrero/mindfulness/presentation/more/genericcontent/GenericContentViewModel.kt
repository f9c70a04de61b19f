/*
 * Turns one generic content item from the repository into a screen model and turns user taps into
 * events. The item is read synchronously when content is first read. It is published through a
 * state flow that starts as null and stays null when no item ID was given. Child taps go out on
 * the navigation channel. Practice taps look up an exercise off the main thread and report it on
 * the separate events channel.
 */
package nl.talrero.mindfulness.presentation.more.genericcontent

import androidx.lifecycle.ViewModel
import com.jalsanix.utility.utils.android.extensions.launchCatchingOnIO
import com.jalsanix.utility.utils.coroutines.SerialJob
import content.ContentRepository
import contentmodel.GenericContentItem
import mvvm.EventChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take
import logging.Logger
import nl.talrero.mindfulness.domain.exercises.ObserveExercise
import nl.talrero.mindfulness.presentation.more.genericcontent.model.GenericContentChildUIModel
import nl.talrero.mindfulness.presentation.more.genericcontent.model.GenericContentItemUIModel

class GenericContentViewModel(
    private val contentItemId: String?,
    private val getGenericContentItem: ContentRepository,
    private val observeExercise: ObserveExercise
) : ViewModel() {

    private val coroutineHelper = SerialJob()
    private val navigationEvents = EventChannel<GenericContentNavigationAction>()
    val navigation = navigationEvents.asEventFlow()

    private val contentEvents = EventChannel<GenericContentEvent>()
    val events = contentEvents.asEventFlow()

    private val _content = MutableStateFlow<GenericContentItemUIModel?>(null)
    /**
     * Because the load runs inside the lazy initializer, the repository lookup runs on whichever
     * thread first reads content, and later reads return the same flow without loading again.
     */
    val content: StateFlow<GenericContentItemUIModel?> by lazy {
        // The content is only loaded on first access
        loadContent()
        _content.asStateFlow()
    }

    private fun loadContent() {
        // A missing ID leaves the flow at its initial null value, so observers see no content
        // rather than an error.
        if (contentItemId == null) {
            Logger.warn("No content item ID available")
            return
        }

        val content = getGenericContentItem.getGenericContentItem(contentItemId)
        _content.value = mapToUiModel(content)
    }

    /**
     * Each child keeps only its id and title, in the same order. The item's description becomes
     * copyText and its buttonText becomes linkLabel.
     */
    private fun mapToUiModel(genericContentItem: GenericContentItem): GenericContentItemUIModel {
        return with(genericContentItem) {
            GenericContentItemUIModel(
                id = id,
                title = title,
                copyText = description,
                exerciseId = exerciseId,
                linkLabel = buttonText,
                children = children.map { child ->
                    GenericContentChildUIModel(
                        id = child.id,
                        title = child.title
                    )
                }
            )
        }
    }

    fun onChildClicked(
        item: GenericContentChildUIModel,
        categoryLabel: String? = null
    ) {
        // A missing category label becomes an empty prefix, so the event always carries a non-null
        // string.
        navigationEvents.send(
            GenericContentNavigationAction.OpenGenericContent(
                contentId = item.id,
                nextScreenTrackingPrefix = categoryLabel ?: ""
            )
        )
    }

    fun onPracticeClicked(exerciseId: String) {
        // Every practice tap goes through the same SerialJob, and any exception escaping the block
        // is handed to Logger.e instead of propagating.
        launchCatchingOnIO(coroutineHelper, { Logger.e(it) }) {
            // Only the first emission sends an OpenExercise event; catch logs upstream errors and ends
            // the flow without rethrowing.
            observeExercise(exerciseId)
                .take(1)
                .catch { Logger.e(it) }
                .collectLatest { contentEvents.send(GenericContentEvent.OpenExercise(it)) }
        }
    }
}
