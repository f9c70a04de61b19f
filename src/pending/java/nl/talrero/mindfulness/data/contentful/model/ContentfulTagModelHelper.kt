/*
 * Maps tag entries between the vault and SQLite by listing three text fields, creating one table
 * per locale, reading rows by column position and assigning fields by id. Tag lists refer to this
 * type through the array field metadata in their own helper.
 */
package nl.talrero.mindfulness.data.contentful.model

import android.database.Cursor
import com.contentful.vault.FieldMeta
import com.contentful.vault.ModelHelper
import com.contentful.vault.SpaceHelper

class `ContentfulTag$$ModelHelper` : ModelHelper<ContentfulTag>() {
  private val fields: MutableList<FieldMeta> = ArrayList()

  init {
    fields.add(FieldMeta.builder()
      .setId("id")
      .setName("id")
      .setSqliteType("TEXT")
      .build())
    fields.add(FieldMeta.builder()
      .setId("key")
      .setName("key")
      .setSqliteType("TEXT")
      .build())
    fields.add(FieldMeta.builder()
      .setId("displayName")
      .setName("displayName")
      .setSqliteType("TEXT")
      .build())
  }

  public override fun getCreateStatements(helper: SpaceHelper): List<String> {
    val statements = ArrayList<String>()
    for (locale in helper.locales) {
      // After remote_id, created_at and updated_at, the columns id, key and displayName fall at
      // cursor indexes 3, 4 and 5, which fromCursor relies on.
      statements.add("CREATE TABLE `entry_dgfn\$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `id` TEXT, `key` TEXT, `displayName` TEXT);")
    }
    return statements
  }

  public override fun getFields(): List<FieldMeta> {
    return fields
  }

  public override fun getTableName(): String {
    return "entry_dgfn"
  }

  public override fun fromCursor(cursor: Cursor): ContentfulTag {
    val tag = ContentfulTag()
    setContentType(tag, "tag")
    tag.id = cursor.getString(3)
    tag.key = cursor.getString(4)
    tag.displayName = cursor.getString(5)
    return tag
  }

  public override fun setField(model: ContentfulTag, fieldId: String?, value: Any?): Boolean {
    if (`ContentfulTag$Fields`.ID == fieldId) {
      model.id = value as String?
    } else if (`ContentfulTag$Fields`.KEY == fieldId) {
      model.key = value as String?
    } else if (`ContentfulTag$Fields`.DISPLAY_NAME == fieldId) {
      model.displayName = value as String?
    } else {
      // Returns false for any other field id, including null, so the caller knows the field was
      // not applied.
      return false
    }
    return true
  }
}
