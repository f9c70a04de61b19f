/*
 * Declares a second Vault space with the same id, locale, schema version and seventeen models as
 * ContentfulSpace, but without a copyPath, so no bundled database file is copied in.
 * SeedingContentfulSpace$$SpaceHelper returns these values through getters and has to be kept in
 * step with this annotation.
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
 * dbVersion reads ContentfulSpace.DATABASE_VERSION, so both spaces always carry the same schema
 * version. The models list repeats ContentfulSpace's list in the same order. Adding or removing a
 * model means editing both annotations and both helpers, otherwise the two spaces describe
 * different schemas under one version number.
 */
@Space(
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
/**
 * The class has no body; it exists only to carry the annotation above.
 */
class SeedingContentfulSpace
