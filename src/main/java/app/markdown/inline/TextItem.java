package app.markdown.inline;

/**
 * Plain text between inline matches; containsInline tells whether it may still hold inline markup.
 */
public class TextItem implements InlineItem {

    private final String text;
    private final boolean containsInline;

    public TextItem(String text, boolean containsInline) {
        this.text = text;
        this.containsInline = containsInline;
    }

    public String getText() {
        return text;
    }

    public boolean getContainsInline() {
        return containsInline;
    }
}
