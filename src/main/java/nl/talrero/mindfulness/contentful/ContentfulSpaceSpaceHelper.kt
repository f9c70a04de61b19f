/*
 * Supplies Vault at runtime with the configuration of ContentfulSpace: space id, database name,
 * version, seed copy path, locale list and the model registry. The init block fills two
 * insertion-ordered maps, one from each model class to its ModelHelper and one from each content
 * type id to that class. The getters then hand out these same instances. Every value mirrors the
 * @Space annotation on ContentfulSpace, so changing one side without the other leaves them
 * disagreeing.
 */
package nl.talrero.mindfulness.contentful

import com.contentful.vault.ModelHelper
import com.contentful.vault.Resource
import com.contentful.vault.SpaceHelper

import java.util.Arrays

import nl.talrero.mindfulness.contentful.model.ContentfulExercise
import nl.talrero.mindfulness.contentful.model.`ContentfulExercise$$ModelHelper`
import nl.talrero.mindfulness.contentful.model.ContentfulFilterPage
import nl.talrero.mindfulness.contentful.model.`ContentfulFilterPage$$ModelHelper`
import nl.talrero.mindfulness.contentful.model.ContentfulGenericContent
import nl.talrero.mindfulness.contentful.model.`ContentfulGenericContent$$ModelHelper`
import nl.talrero.mindfulness.contentful.model.ContentfulLabel
import nl.talrero.mindfulness.contentful.model.`ContentfulLabel$$ModelHelper`
import nl.talrero.mindfulness.contentful.model.ContentfulMood
import nl.talrero.mindfulness.contentful.model.`ContentfulMood$$ModelHelper`
import nl.talrero.mindfulness.contentful.model.ContentfulNewsItem
import nl.talrero.mindfulness.contentful.model.`ContentfulNewsItem$$ModelHelper`
import nl.talrero.mindfulness.contentful.model.ContentfulPlaylist
import nl.talrero.mindfulness.contentful.model.`ContentfulPlaylist$$ModelHelper`
import nl.talrero.mindfulness.contentful.model.ContentfulProgram
import nl.talrero.mindfulness.contentful.model.`ContentfulProgram$$ModelHelper`
import nl.talrero.mindfulness.contentful.model.ContentfulProgramDescription
import nl.talrero.mindfulness.contentful.model.`ContentfulProgramDescription$$ModelHelper`
import nl.talrero.mindfulness.contentful.model.ContentfulProgramPage
import nl.talrero.mindfulness.contentful.model.`ContentfulProgramPage$$ModelHelper`
import nl.talrero.mindfulness.contentful.model.ContentfulQuestionnaire
import nl.talrero.mindfulness.contentful.model.`ContentfulQuestionnaire$$ModelHelper`
import nl.talrero.mindfulness.contentful.model.ContentfulQuestionnaireAnswer
import nl.talrero.mindfulness.contentful.model.`ContentfulQuestionnaireAnswer$$ModelHelper`
import nl.talrero.mindfulness.contentful.model.ContentfulQuestionnaireButton
import nl.talrero.mindfulness.contentful.model.`ContentfulQuestionnaireButton$$ModelHelper`
import nl.talrero.mindfulness.contentful.model.ContentfulQuestionnairePage
import nl.talrero.mindfulness.contentful.model.`ContentfulQuestionnairePage$$ModelHelper`
import nl.talrero.mindfulness.contentful.model.ContentfulTag
import nl.talrero.mindfulness.contentful.model.`ContentfulTag$$ModelHelper`
import nl.talrero.mindfulness.contentful.model.ContentfulTagList
import nl.talrero.mindfulness.contentful.model.`ContentfulTagList$$ModelHelper`
import nl.talrero.mindfulness.contentful.model.ContentfulUserGroup
import nl.talrero.mindfulness.contentful.model.`ContentfulUserGroup$$ModelHelper`

/**
 * Extends Vault's SpaceHelper. Its name pairs it with ContentfulSpace, and it keeps no state
 * beyond the three collections below.
 */
class `ContentfulSpace$$SpaceHelper` : SpaceHelper() {
    /**
     * Maps each model class to the helper that reads and writes its rows. LinkedHashMap keeps the
     * registration order used in init.
     */
    internal val models: MutableMap<Class<*>, ModelHelper<*>> = LinkedHashMap()
    /**
     * Maps each Contentful content type id to its model class. The ids do not always follow the
     * class names, so lookups must use these keys.
     */
    internal val types: MutableMap<String, Class<out Resource>> = LinkedHashMap()
    /**
     * Fixed-size list holding only nl-NL, the same locale as the annotation's locales.
     */
    internal val locales: List<String> = Arrays.asList("nl-NL")

    /**
     * Registers the 17 models in pairs: each class goes into models, then into types under its id.
     * Because put replaces an existing key without error, a repeated class or id would silently
     * keep only the last registration.
     */
    init {
        models.put(ContentfulProgram::class.java, `ContentfulProgram$$ModelHelper`())
        // The id is programme, not program. An entry of content type programme therefore resolves
        // to ContentfulProgram.
        types.put("programme", ContentfulProgram::class.java)
        models.put(ContentfulPlaylist::class.java, `ContentfulPlaylist$$ModelHelper`())
        types.put("playlist", ContentfulPlaylist::class.java)
        models.put(ContentfulExercise::class.java, `ContentfulExercise$$ModelHelper`())
        types.put("exercise", ContentfulExercise::class.java)
        models.put(ContentfulTagList::class.java, `ContentfulTagList$$ModelHelper`())
        types.put("tagList", ContentfulTagList::class.java)
        models.put(ContentfulTag::class.java, `ContentfulTag$$ModelHelper`())
        types.put("tag", ContentfulTag::class.java)
        models.put(ContentfulLabel::class.java, `ContentfulLabel$$ModelHelper`())
        types.put("label", ContentfulLabel::class.java)
        models.put(ContentfulGenericContent::class.java, `ContentfulGenericContent$$ModelHelper`())
        types.put("genericContent", ContentfulGenericContent::class.java)
        models.put(ContentfulNewsItem::class.java, `ContentfulNewsItem$$ModelHelper`())
        // ContentfulNewsItem is registered under the short id news.
        types.put("news", ContentfulNewsItem::class.java)
        models.put(ContentfulFilterPage::class.java, `ContentfulFilterPage$$ModelHelper`())
        types.put("filterPage", ContentfulFilterPage::class.java)
        models.put(ContentfulProgramPage::class.java, `ContentfulProgramPage$$ModelHelper`())
        types.put("programPage", ContentfulProgramPage::class.java)
        models.put(ContentfulUserGroup::class.java, `ContentfulUserGroup$$ModelHelper`())
        types.put("userGroup", ContentfulUserGroup::class.java)
        models.put(ContentfulQuestionnaire::class.java, `ContentfulQuestionnaire$$ModelHelper`())
        types.put("questionnaire", ContentfulQuestionnaire::class.java)
        models.put(ContentfulQuestionnairePage::class.java, `ContentfulQuestionnairePage$$ModelHelper`())
        types.put("questionnairePage", ContentfulQuestionnairePage::class.java)
        models.put(ContentfulQuestionnaireAnswer::class.java, `ContentfulQuestionnaireAnswer$$ModelHelper`())
        types.put("questionnaireAnswer", ContentfulQuestionnaireAnswer::class.java)
        models.put(ContentfulQuestionnaireButton::class.java, `ContentfulQuestionnaireButton$$ModelHelper`())
        types.put("questionnaireButton", ContentfulQuestionnaireButton::class.java)
        models.put(ContentfulProgramDescription::class.java, `ContentfulProgramDescription$$ModelHelper`())
        types.put("programDescription", ContentfulProgramDescription::class.java)
        models.put(ContentfulMood::class.java, `ContentfulMood$$ModelHelper`())
        types.put("mood", ContentfulMood::class.java)
    }

    /**
     * Same file name as copyPath on the annotation. The nullable return type lets the seeding
     * helper return none.
     */
    override fun getCopyPath(): String? {
        return "initial_seed.db"
    }

    override fun getDatabaseName(): String {
        // Fixed database name. The seeding helper returns the same string, so both spaces share
        // one database name.
        return "space_ctn5ngxvz2pkcjvw"
    }

    /**
     * Must equal ContentfulSpace.DATABASE_VERSION, which is 18. This method returns the literal
     * instead of reading the constant.
     */
    override fun getDatabaseVersion(): Int {
        return 18
    }

    override fun getLocales(): List<String> {
        return locales
    }

    /**
     * Returns the map filled in init itself, not a copy. Its static type is the read-only Map.
     */
    override fun getModels(): Map<Class<*>, ModelHelper<*>> {
        return models
    }

    /**
     * Same id string as the annotation's value.
     */
    override fun getSpaceId(): String {
        return "YOUR_CONTENTFUL_SPACE_ID"
    }

    /**
     * Returns the id-to-class map built in init.
     */
    override fun getTypes(): Map<String, Class<out Resource>> {
        return types
    }

}
