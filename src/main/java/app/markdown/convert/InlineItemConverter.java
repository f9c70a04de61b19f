/*
 * Turns one inline item into output, with the inline converter at hand for nested items.
 */
package app.markdown.convert;

import app.markdown.inline.InlineItem;

public interface InlineItemConverter<T, O extends InlineItem> {
    T convert(InlineConverter<T> converter, O item);
}
