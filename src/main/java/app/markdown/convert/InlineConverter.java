/*
 * Splits inline markdown text into items using a list of regex rules, and converts items to output
 * through converters keyed by item class. parse repeatedly takes the earliest match among all
 * rules, emits any unmatched text before it as a plain text item, and continues on the rest.
 * setInlineRules must be called before parse, because the rule list starts unset.
 */
package app.markdown.convert;

import app.markdown.inline.InlineItem;
import app.markdown.inline.TextItem;
import app.markdown.rule.InlineRule;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

public class InlineConverter<T> {

    private final Map<Class<? extends InlineItem>, InlineItemConverter<T, InlineItem>> converters = new HashMap<>();

    private List<InlineRule> inlineRules;


    /**
     * Runs every rule on the whole remaining text and keeps the match that starts earliest. On a
     * tie the rule listed first wins, because startsAfter compares strictly. Example: rule A found
     * at 5 and rule B at 2 gives B's match. Returns null when no rule matches.
     */
    private InlineMatch findMatch(String markdown) {
        InlineMatch match = null;
        for (InlineRule rule : inlineRules) {
            Matcher matcher = rule.getPattern().matcher(markdown);
            if (matcher.find()) {
                InlineMatch next = new InlineMatch(rule, matcher.start(), matcher.end());
                if ((match == null) || match.startsAfter(next)) {
                    match = next;
                }
            }
        }
        return match;
    }


    private static class InlineMatch {
        private InlineRule rule;
        private int start;
        private int end;

        private boolean startsAfter(InlineMatch other) {
            return other.start < start;
        }

        private InlineMatch(InlineRule rule, int start, int end) {
            this.rule = rule;
            this.start = start;
            this.end = end;
        }
    }


    private InlineItemConverter<T, InlineItem> converterFor(Class clazz) {
        InlineItemConverter<T, InlineItem> converter = converters.get(clazz);
        if (converter == null) {
            throw new IllegalStateException("MarkDownItem not mapped to DisplayItem, " +
                    "use Converter.addMapping to add a map for: " + clazz.toString());
        }
        return converter;
    }

    /**
     * Uses the same registration rule as the block Converter: the second type argument of the
     * first implemented interface must be a concrete class, and a later converter for the same
     * class replaces the earlier one.
     */
    public final void addConverter(InlineItemConverter converter) {
        // The handled item type is the second type argument of the implemented interface
        Type interfaceType = converter.getClass().getGenericInterfaces()[0];
        ParameterizedType paramType = (ParameterizedType) interfaceType;
        Class clazz = (Class)paramType.getActualTypeArguments()[1];
        converters.put(clazz, converter);
    }

    public T convert(InlineItem item) {
        return this.converterFor(item.getClass()).convert(this, item);
    }


    /**
     * Example: with a rule matching "**b**" at 2 to 7, "a **b** c" yields a text item "a ", then
     * the rule's item for "**b**", then a text item " c" once nothing else matches. Empty input
     * returns an empty list.
     */
    public List<InlineItem> parse(String markdown) {
        List<InlineItem> items = new ArrayList<>();
        while (!markdown.isEmpty()) {
            InlineMatch match = findMatch(markdown);
            if (match != null) {
                // Add preceding text:
                if (match.start > 0) {
                    items.add(new TextItem(markdown.substring(0, match.start), false));
                }
                // Add found match:
                String text = markdown.substring(match.start, match.end);
                items.add(match.rule.create(text));
                // And continue parsing within the remaining text that has not been matched yet
                markdown = markdown.substring(match.end, markdown.length());
            } else if (!markdown.isEmpty()) {
                items.add(new TextItem(markdown, false));
                break;
            }
        }
        return items;
    }


    public void setInlineRules(List<InlineRule> inlineRules) {
        this.inlineRules = inlineRules;
    }
}
