package app.markdown.rule;

import app.markdown.inline.InlineItem;

import java.util.regex.Pattern;

/**
 * Finds inline markup in a text; create gets the whole matched text.
 */
public interface InlineRule {
    Pattern getPattern();

    InlineItem create(String text);
}
