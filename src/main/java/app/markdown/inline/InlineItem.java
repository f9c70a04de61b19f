package app.markdown.inline;

/**
 * One inline piece of a block's text, made by an InlineRule or kept as plain text.
 */
public interface InlineItem {
}
