/*
 * Supplies the onboarding steps as an ItemSource by reading their text from Android string
 * resources. The single method builds a fixed list of six OnboardingStep values, each pairing an
 * id from ItemIds with a title and description resolved through the injected Resources.
 */
package app.items

import android.content.res.Resources
import app.di2.ItemIds
import app.res.StringIds
import app.domain.ItemSource
import app.domain.OnboardingStep

/**
 * Holds no state but the Resources it is given, so its strings follow that object's locale and
 * configuration.
 */
class ResourceItemSource(
    private val resources: Resources
) : ItemSource {

    /**
     * Builds a new list and reads every string again on each call, keeping steps one to six in
     * order. getString throws Resources.NotFoundException for an id it cannot resolve.
     */
    override fun loadItems(): List<OnboardingStep> = listOf(
        OnboardingStep(
            id = ItemIds.step1,
            title = resources.getString(StringIds.step1Title),
            description = resources.getString(StringIds.step1Description),
        ),
        OnboardingStep(
            id = ItemIds.step2,
            title = resources.getString(StringIds.step2Title),
            description = resources.getString(StringIds.step2Description),
        ),
        OnboardingStep(
            id = ItemIds.step3,
            title = resources.getString(StringIds.step3Title),
            description = resources.getString(StringIds.step3Description),
        ),
        OnboardingStep(
            id = ItemIds.step4,
            title = resources.getString(StringIds.step4Title),
            description = resources.getString(StringIds.step4Description),
        ),
        OnboardingStep(
            id = ItemIds.step5,
            title = resources.getString(StringIds.step5Title),
            description = resources.getString(StringIds.step5Description),
        ),
        OnboardingStep(
            id = ItemIds.step6,
            title = resources.getString(StringIds.step6Title),
            description = resources.getString(StringIds.step6Description),
        ),
    )
}
