/*
 * Holds the markdown lines not yet parsed, with blocks taken off the front.
 */
package app.markdown.convert;

import app.markdown.rule.BlockRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class LineBuffer {

    private List<String> lines;

    LineBuffer(String markdown) {
        // String.split drops trailing empty lines, yet empty text still gives one empty line.
        lines = new ArrayList<String>(Arrays.asList(markdown.split("\n")));
    }


    List<String> getLines() {
        return lines;
    }

    List<String> head(int size) {
        return lines.subList(0, size);
    }

    boolean isEmpty() {
        return lines.isEmpty();
    }

    /**
     * The rule's line count must not exceed the remaining lines, or remove throws
     * IndexOutOfBoundsException.
     */
    void consume(BlockRule rule) {
        for (int i = 0; i < rule.getLineCount(); i++) {
            lines.remove(0);
        }
    }
}
