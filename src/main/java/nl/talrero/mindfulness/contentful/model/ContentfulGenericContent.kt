/*
 * Models a genericContent entry: text fields, a revision number, and a list of child entries of
 * the same type, so entries nest into a tree. Each scalar property also carries a Gson
 * @SerializedName equal to its own name, so JSON keys match the property names.
 */
package nl.talrero.mindfulness.contentful.model

import com.contentful.vault.BaseFields
import com.contentful.vault.ContentType
import com.contentful.vault.Field
import com.contentful.vault.Resource
import com.google.gson.annotations.SerializedName

@ContentType("genericContent")
class ContentfulGenericContent : Resource() {
    @JvmField @SerializedName("id") @Field var id: String? = null

    @JvmField @SerializedName("revision") @Field var revision: Int? = null

    @JvmField @SerializedName("language") @Field var language: String? = null

    @JvmField @SerializedName("name") @Field var name: String? = null

    @JvmField @SerializedName("copy") @Field var copy: String? = null

    @JvmField @Field("children") var children: List<ContentfulGenericContent> = listOf()

    @JvmField @SerializedName("internalExerciseLabel") @Field var internalExerciseLabel: String? =
        null

    @JvmField @SerializedName("internalExerciseId") @Field var internalExerciseId: String? = null

    class Fields : BaseFields() {
        companion object {
            const val ID = "id"
            const val REVISION = "revision"
            const val LANGUAGE = "language"
            const val NAME = "name"
            const val COPY = "copy"
            const val CHILDREN = "children"
            const val INTERNAL_EXERCISE_LABEL = "internalExerciseLabel"
            const val INTERNAL_EXERCISE_ID = "internalExerciseId"
        }
    }
}
