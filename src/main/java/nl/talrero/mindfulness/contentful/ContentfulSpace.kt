/*
 * Declares the Contentful Vault space for the app: one synced database holding seventeen content
 * models in the single locale nl-NL, started from a bundled database file. The annotation carries
 * the whole configuration. The class ContentfulSpace$$SpaceHelper returns the same values through
 * plain getters, so a change here has to be made there as well.
 */
package nl.talrero.mindfulness.contentful

import com.contentful.vault.Space

import nl.talrero.mindfulness.contentful.model.ContentfulExercise
import nl.talrero.mindfulness.contentful.model.ContentfulFilterPage
import nl.talrero.mindfulness.contentful.model.ContentfulGenericContent
import nl.talrero.mindfulness.contentful.model.ContentfulLabel
import nl.talrero.mindfulness.contentful.model.ContentfulMood
import nl.talrero.mindfulness.contentful.model.ContentfulNewsItem
import nl.talrero.mindfulness.contentful.model.ContentfulPlaylist
import nl.talrero.mindfulness.contentful.model.ContentfulProgram
import nl.talrero.mindfulness.contentful.model.ContentfulProgramDescription
import nl.talrero.mindfulness.contentful.model.ContentfulProgramPage
import nl.talrero.mindfulness.contentful.model.ContentfulQuestionnaire
import nl.talrero.mindfulness.contentful.model.ContentfulQuestionnaireAnswer
import nl.talrero.mindfulness.contentful.model.ContentfulQuestionnaireButton
import nl.talrero.mindfulness.contentful.model.ContentfulQuestionnairePage
import nl.talrero.mindfulness.contentful.model.ContentfulTag
import nl.talrero.mindfulness.contentful.model.ContentfulTagList
import nl.talrero.mindfulness.contentful.model.ContentfulUserGroup

/**
 * copyPath names initial_seed.db as the database Vault starts from. The models array lists every
 * Resource class stored in this space, and its order matches the registration order in the helper.
 */
@Space(
        copyPath = "initial_seed.db",
        value = "YOUR_CONTENTFUL_SPACE_ID",
        locales = arrayOf("nl-NL"),
        dbVersion = ContentfulSpace.DATABASE_VERSION,
        models = [
            ContentfulProgram::class,
            ContentfulPlaylist::class,
            ContentfulExercise::class,
            ContentfulTagList::class,
            ContentfulTag::class,
            ContentfulLabel::class,
            ContentfulGenericContent::class,
            ContentfulNewsItem::class,
            ContentfulFilterPage::class,
            ContentfulProgramPage::class,
            ContentfulUserGroup::class,
            ContentfulQuestionnaire::class,
            ContentfulQuestionnairePage::class,
            ContentfulQuestionnaireAnswer::class,
            ContentfulQuestionnaireButton::class,
            ContentfulProgramDescription::class,
            ContentfulMood::class
        ])
class ContentfulSpace {

    companion object {
        /**
         * Schema version shared with SeedingContentfulSpace, which reads this constant. Both
         * helpers return the literal 18 instead, so raising it here means raising them too.
         */
        const val DATABASE_VERSION = 18
    }
}
