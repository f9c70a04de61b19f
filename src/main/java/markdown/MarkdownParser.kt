/*
 * Renders markdown into Android views. createMarkdownParser registers four block converters
 * (headers, paragraphs, list entries, blank lines) and four inline converters (plain text, bold,
 * italic, links) on a Parser built with the standard rule set. Each text block becomes a TextView
 * whose text is its inline items converted to spans and appended in order. Blank lines become
 * empty spacer Views. Bold and italic re-parse their inner text, so markup inside them nests,
 * while link labels are used literally. The MarkdownStyle supplies every size, colour, the bullet
 * and the spacer height.
 */
package markdown

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.markdown.convert.BlockConverter
import app.markdown.convert.Converter
import app.markdown.convert.InlineConverter
import app.markdown.convert.InlineItemConverter
import app.markdown.convert.Parser
import app.markdown.inline.TextItem
import app.markdown.rule.BlankItem
import app.markdown.rule.BoldItem
import app.markdown.rule.HeaderItem
import app.markdown.rule.ItalicItem
import app.markdown.rule.LinkItem
import app.markdown.rule.ListEntryItem
import app.markdown.rule.ParagraphItem
import app.markdown.rule.StandardRuleSet
import styling.MarkdownStyle

/**
 * Turns a markdown text into one View per block, in text order.
 */
class MarkdownParser(private val parser: Parser<View>) {
    fun parseMarkDown(text: String): List<View> = parser.parse(text)
}

/**
 * The context and style captured here are shared by every view the returned parser creates, so one
 * parser renders one fixed look.
 */
fun createMarkdownParser(context: Context, style: MarkdownStyle): MarkdownParser {
    val converter = Converter<View>().apply {
        addConverter(HeaderConverter(context, style))
        addConverter(ParagraphConverter(context, style))
        addConverter(ListEntryConverter(context, style))
        addConverter(BlankConverter(context, style))
    }
    val inlineConverter = InlineConverter<CharSequence>().apply {
        addConverter(TextConverter())
        addConverter(BoldConverter())
        addConverter(ItalicConverter())
        addConverter(LinkConverter(style))
    }
    return MarkdownParser(
        Parser.Builder<View>()
            .addFlavor(StandardRuleSet())
            .setConverter(converter)
            .setInlineConverter(inlineConverter)
            .build()
    )
}

/** Parses text for inline markup and joins the converted pieces. */
private fun InlineConverter<CharSequence>.spanned(text: String): CharSequence =
    parse(text).fold(SpannableStringBuilder()) { builder, item -> builder.append(convert(item)) }

/**
 * Text sizes are in sp, so they follow the user's font scale. Every text view spans the parent's
 * width and wraps its height.
 */
private fun InlineConverter<CharSequence>.textView(context: Context, text: String, size: Float, color: Int) =
    TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.text = spanned(text)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        setTextColor(color)
        // Links in the text open on tap.
        movementMethod = LinkMovementMethod.getInstance()
    }

private class HeaderConverter(val context: Context, val style: MarkdownStyle) : BlockConverter<View, HeaderItem, CharSequence> {
    override fun convert(block: HeaderItem, inlineConverter: InlineConverter<CharSequence>): View =
        inlineConverter.textView(context, block.text, style.headerTextSizes[block.level - 1], style.headerColor).apply {
            // Passing the current typeface keeps its family and adds bold on top.
            setTypeface(typeface, Typeface.BOLD)
        }
}

private class ParagraphConverter(val context: Context, val style: MarkdownStyle) : BlockConverter<View, ParagraphItem, CharSequence> {
    override fun convert(block: ParagraphItem, inlineConverter: InlineConverter<CharSequence>): View =
        inlineConverter.textView(context, block.text, style.textSize, style.textColor)
}

private class ListEntryConverter(val context: Context, val style: MarkdownStyle) : BlockConverter<View, ListEntryItem, CharSequence> {
    /**
     * The bullet is joined to the entry text before inline parsing, so any markup characters in
     * the bullet are parsed along with the text.
     */
    override fun convert(block: ListEntryItem, inlineConverter: InlineConverter<CharSequence>): View =
        inlineConverter.textView(context, style.bullet + block.text, style.textSize, style.textColor)
}

private class BlankConverter(val context: Context, val style: MarkdownStyle) : BlockConverter<View, BlankItem, CharSequence> {
    override fun convert(block: BlankItem, inlineConverter: InlineConverter<CharSequence>): View =
        View(context).apply {
            // blankLineHeight is in dp and converted to pixels for this display. For example, 8 dp
            // at a density of 2.0 gives 16 px. toInt then drops any fraction.
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, style.blankLineHeight.toFloat(), context.resources.displayMetrics
            )
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
        }
}

private class TextConverter : InlineItemConverter<CharSequence, TextItem> {
    /**
     * Plain text passes through as it is, with no spans.
     */
    override fun convert(converter: InlineConverter<CharSequence>, item: TextItem): CharSequence = item.text
}

/** Wraps the converted inner text (which may hold further markup) in one span. */
private fun InlineConverter<CharSequence>.spanAll(text: String, span: Any): CharSequence =
    SpannableString(spanned(text)).apply { setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/**
 * The bold span covers the whole inner text, including any italic or link spans already produced
 * inside it.
 */
private class BoldConverter : InlineItemConverter<CharSequence, BoldItem> {
    override fun convert(converter: InlineConverter<CharSequence>, item: BoldItem) =
        converter.spanAll(item.text, StyleSpan(Typeface.BOLD))
}

private class ItalicConverter : InlineItemConverter<CharSequence, ItalicItem> {
    override fun convert(converter: InlineConverter<CharSequence>, item: ItalicItem) =
        converter.spanAll(item.text, StyleSpan(Typeface.ITALIC))
}

private class LinkConverter(val style: MarkdownStyle) : InlineItemConverter<CharSequence, LinkItem> {
    override fun convert(converter: InlineConverter<CharSequence>, item: LinkItem) =
        SpannableString(item.text).apply {
            setSpan(URLSpan(item.url), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Both spans cover the whole label. URLSpan opens item.url on tap through the
            // TextView's LinkMovementMethod, and the colour comes from the style.
            setSpan(android.text.style.ForegroundColorSpan(style.linkColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
