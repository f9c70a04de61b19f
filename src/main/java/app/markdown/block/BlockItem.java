package app.markdown.block;

/**
 * One block of a markdown text (a header, a paragraph line, a list entry), made by a BlockRule.
 */
public interface BlockItem {
}
