/*
 * Turns one ProgramDetail into the Epoxy models for a program's detail screen. A single header
 * model comes first and carries the title, image, info and the notification, more-information,
 * back and download actions. After it, each entry of data.items becomes an exercise row or a
 * section header, in list order. Clicks go to the constructor lambdas.
 */
package nl.talrero.mindfulness.program.detail.adapter

import com.airbnb.epoxy.TypedEpoxyController
import models.DetailHeaderModel
import models.ExerciseModel
import models.SectionHeaderModel
import programdetail.DetailItem
import programdetail.ProgramDetail

class ProgramDetailController(
    private val onExerciseClicked: (DetailItem.Exercise) -> Unit,
    private val onCollectClicked: (DetailItem.Exercise) -> Unit,
    private val onNotificationClicked: () -> Unit,
    private val onClickMoreInformation: () -> Unit,
    private val onClickDownload: () -> Unit,
    private val onClickBack: () -> Unit
) : TypedEpoxyController<ProgramDetail>() {

    override fun buildModels(data: ProgramDetail?) {
        // Unlike the programs list, null data builds nothing, not even the header.
        data ?: return

        add(DetailHeaderModel().apply {
            id(HeaderId)
            title(data.title)
            description(data.description)
            image(data.image)
            info(data.info)
            // The download action is offered only when the detail has a download.
            hasDownload(data.download != null)

            onNotificationClick {
                this@ProgramDetailController.onNotificationClicked()
            }
            onMoreInformationClick {
                this@ProgramDetailController.onClickMoreInformation()
            }
            onBackClick { this@ProgramDetailController.onClickBack() }
            onDownloadClick { this@ProgramDetailController.onClickDownload() }
        })
        data.items.forEach { item ->
            when (item) {
                is DetailItem.Exercise -> buildExercise(item)
                is DetailItem.Header -> buildHeader(item)
            }
        }
    }

    /**
     * The exercise comes from the click, but item.collected is the value captured at build time,
     * so the flag is as of the last setData.
     */
    private fun buildExercise(item: DetailItem.Exercise) {
        add(ExerciseModel().apply {
            id(item.exercise.id)
            exercise(item.exercise)
            collected(item.collected)
            // The collect control is shown on every exercise row.
            collectVisible(true)
            onClick { exercise ->
                this@ProgramDetailController.onExerciseClicked(
                    DetailItem.Exercise(exercise!!, item.collected)
                )
            }
            // Intentionally a no-op listener
            onVisibilityChanged { _ -> }
            // The !! throws if the model passes a null exercise.
            onCollectClick { exercise ->
                this@ProgramDetailController.onCollectClicked(
                    DetailItem.Exercise(exercise!!, item.collected)
                )
            }
        })
    }

    private fun buildHeader(item: DetailItem.Header) {
        add(SectionHeaderModel().apply {
            // The id comes from the item's hashCode, so it follows whatever equality the header
            // type defines.
            id(item.hashCode())
            title(item.title)
        })
    }

    companion object {
        private const val HeaderId = "HeaderId"
    }
}
