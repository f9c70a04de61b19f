package app.markdown.rule

import app.markdown.block.BlockItem
import app.markdown.convert.RuleSet
import app.markdown.inline.InlineItem
import java.util.regex.Pattern

class HeaderItem(val level: Int, val text: String) : BlockItem
class ListEntryItem(val text: String) : BlockItem
class ParagraphItem(val text: String) : BlockItem
class BlankItem : BlockItem

class BoldItem(val text: String) : InlineItem
class ItalicItem(val text: String) : InlineItem
class LinkItem(val text: String, val url: String) : InlineItem

/**
 * A block rule that looks at the first remaining line only and consumes just that line.
 */
abstract class SingleLineRule(private val pattern: Pattern) : BlockRule {
    override fun matches(lines: List<String>) = lines.isNotEmpty() && pattern.matcher(lines[0]).matches()

    override fun getLineCount() = 1

    override fun create(lines: List<String>): BlockItem =
        pattern.matcher(lines[0]).let { matcher ->
            matcher.matches()
            create(matcher.group(1).orEmpty(), matcher.group(2).orEmpty())
        }

    protected abstract fun create(first: String, second: String): BlockItem
}

/** "# Title" to "###### Title": the number of hashes is the level. */
class HeaderRule : SingleLineRule(Pattern.compile("^\\s*(#{1,6})\\s+(.*?)\\s*#*\\s*$")) {
    override fun create(first: String, second: String) = HeaderItem(first.length, second)
}

/** "- entry", "* entry" or "+ entry". */
class ListEntryRule : SingleLineRule(Pattern.compile("^\\s*([-*+])\\s+(.*)$")) {
    override fun create(first: String, second: String) = ListEntryItem(second)
}

class BlankLineRule : SingleLineRule(Pattern.compile("^(\\s*)()$")) {
    override fun create(first: String, second: String) = BlankItem()
}

/** The default rule: any other line is a paragraph of its own. */
class ParagraphRule : SingleLineRule(Pattern.compile("^\\s*(.*?)\\s*()$")) {
    override fun matches(lines: List<String>) = lines.isNotEmpty()

    override fun create(first: String, second: String) = ParagraphItem(first)
}

/** "**bold**" or "__bold__". */
class BoldRule : InlineRule {
    override fun getPattern(): Pattern = PATTERN

    override fun create(text: String) = BoldItem(text.substring(2, text.length - 2))

    private companion object {
        val PATTERN: Pattern = Pattern.compile("\\*\\*(?=\\S)(.+?)\\*\\*|__(?=\\S)(.+?)__")
    }
}

/** "*italic*" or "_italic_". */
class ItalicRule : InlineRule {
    override fun getPattern(): Pattern = PATTERN

    override fun create(text: String) = ItalicItem(text.substring(1, text.length - 1))

    private companion object {
        val PATTERN: Pattern = Pattern.compile("\\*(?=\\S)([^*]+?)\\*|_(?=\\S)([^_]+?)_")
    }
}

/** "[text](url)". */
class LinkRule : InlineRule {
    override fun getPattern(): Pattern = PATTERN

    override fun create(text: String): LinkItem =
        PATTERN.matcher(text).let { matcher ->
            matcher.matches()
            LinkItem(matcher.group(1), matcher.group(2))
        }

    private companion object {
        val PATTERN: Pattern = Pattern.compile("\\[([^\\]]+)\\]\\(\\s*([^)\\s]+)\\s*\\)")
    }
}

/**
 * Headers, list entries and blank lines, with paragraphs as the default; links and bold are tried
 * before italic, so at an equal start "**" is read as bold.
 */
class StandardRuleSet : RuleSet {
    override fun getRules(): List<BlockRule> = listOf(HeaderRule(), ListEntryRule(), BlankLineRule())

    override fun getInlineRules(): List<InlineRule> = listOf(LinkRule(), BoldRule(), ItalicRule())

    override fun getDefaultRule(): BlockRule = ParagraphRule()
}
