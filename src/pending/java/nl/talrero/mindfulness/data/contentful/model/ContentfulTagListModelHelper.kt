/*
 * Maps tag list entries between the vault and SQLite through field metadata, one table per locale,
 * reading rows from a cursor and setting fields by id. Only id and title get columns. tags is
 * described as an array of tags, has no column in this table, and is filled only through setField.
 */
package nl.talrero.mindfulness.data.contentful.model

import android.database.Cursor
import com.contentful.vault.FieldMeta
import com.contentful.vault.ModelHelper
import com.contentful.vault.SpaceHelper

class `ContentfulTagList$$ModelHelper` : ModelHelper<ContentfulTagList>() {
  private val fields: MutableList<FieldMeta> = ArrayList()

  init {
    fields.add(FieldMeta.builder()
      .setId("id")
      .setName("id")
      .setSqliteType("TEXT")
      .build())
    fields.add(FieldMeta.builder()
      .setId("title")
      .setName("title")
      .setSqliteType("TEXT")
      .build())
    fields.add(FieldMeta.builder()
      .setId("tags")
      .setName("tags")
      .setArrayType("nl.talrero.mindfulness.data.contentful.model.ContentfulTag")
      .build())
  }

  public override fun getCreateStatements(helper: SpaceHelper): List<String> {
    val statements = ArrayList<String>()
    for (locale in helper.locales) {
      // Each locale gets its own table. The three fixed columns come first, so id and title land
      // at cursor indexes 3 and 4.
      statements.add("CREATE TABLE `entry_dgfntglzda\$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `id` TEXT, `title` TEXT);")
    }
    return statements
  }

  public override fun getFields(): List<FieldMeta> {
    return fields
  }

  public override fun getTableName(): String {
    return "entry_dgfntglzda"
  }

  public override fun fromCursor(cursor: Cursor): ContentfulTagList {
    val tagList = ContentfulTagList()
    setContentType(tagList, "tagList")
    tagList.id = cursor.getString(3)
    // tags has no column here, so it keeps its empty default.
    tagList.title = cursor.getString(4)
    return tagList
  }

  @Suppress("UNCHECKED_CAST")
  public override fun setField(model: ContentfulTagList, fieldId: String?, value: Any?): Boolean {
    if (`ContentfulTagList$Fields`.ID == fieldId) {
      model.id = value as String?
    } else if (`ContentfulTagList$Fields`.TITLE == fieldId) {
      model.title = value as String?
    } else if (`ContentfulTagList$Fields`.TAGS == fieldId) {
      model.tags = value as List<ContentfulTag>?
    } else {
      // Unknown or null field ids are rejected with false. A value of the wrong type throws a
      // ClassCastException.
      return false
    }
    return true
  }
}
