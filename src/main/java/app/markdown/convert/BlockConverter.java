/*
 * Turns one parsed block into output, using the given inline converter for its text.
 */
package app.markdown.convert;

import app.markdown.block.BlockItem;

public interface BlockConverter<T, O extends BlockItem, INLINE> {
    T convert(O block, InlineConverter<INLINE> inlineConverter);
}
