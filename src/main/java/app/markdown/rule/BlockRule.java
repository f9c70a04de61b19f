package app.markdown.rule;

import app.markdown.block.BlockItem;

import java.util.List;

/**
 * Recognises a block at the head of the remaining lines and turns its getLineCount() lines into an item.
 */
public interface BlockRule {
    boolean matches(List<String> lines);

    int getLineCount();

    BlockItem create(List<String> lines);
}
