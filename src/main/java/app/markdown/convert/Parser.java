/*
 * Turns markdown text into a list of output values in two passes. First, block rules carve the
 * text into blocks line by line; then the converter maps each block to output, with the inline
 * converter passed along for inline text. The Builder gathers the rules and converters, and build
 * rejects any setup that lacks one of them.
 */
package app.markdown.convert;

import app.markdown.block.BlockItem;
import app.markdown.rule.BlockRule;
import app.markdown.rule.InlineRule;

import java.util.ArrayList;
import java.util.List;

public class Parser<T> {

    public static class Builder<T> {

        private List<BlockRule> rules;
        private BlockRule defaultRule;
        private Converter<T> converter;
        private InlineConverter inlineConverter;

        private List<InlineRule> inlineRules;

        public Builder() {
            rules = new ArrayList<>();
        }

        /**
         * Block rules pile up across flavors, but the default rule and the inline rules are
         * replaced, so the last flavor added supplies them.
         */
        public Builder<T> addFlavor(RuleSet factory) {
            rules.addAll(factory.getRules());
            defaultRule = factory.getDefaultRule();
            inlineRules = factory.getInlineRules();
            return this;
        }

        public Parser<T> build() {
            if (this.rules.isEmpty()) {
                throw new IllegalArgumentException("No rules set, use Builder.addRule() " +
                        "or addFlavor() to add rules");
            }
            if (this.defaultRule == null) {
                throw new IllegalArgumentException("Default rule not set, use " +
                        "Builder.setDefaultRule() to set the default rule.");
            }
            if (this.converter == null) {
                throw new IllegalArgumentException("No Converter set, use " +
                        "Builder.setConverter() to set the converter.");
            }

            if (this.inlineConverter == null) {
                throw new IllegalArgumentException("No InlineConverter set, use " +
                        "Builder.setInlineConverter() to set the converter.");
            }


            return new Parser<T>(this);
        }


        public Builder<T> setConverter(Converter<T> converter) {
            this.converter = converter;
            return this;
        }

        public Builder<T> setInlineConverter(InlineConverter converter) {
            this.inlineConverter = converter;
            return this;
        }
    }


    private List<BlockRule> rules;
    private BlockRule defaultRule;
    private Converter<T> converter;
    private InlineConverter inlineConverter;




    /**
     * Rules are tried in the order the flavors added them, and the first match wins; the default
     * rule takes anything no rule matches.
     */
    private BlockRule findRule(List<String> lines) {
        for (BlockRule rule : this.rules) {
            if (rule.matches(lines)) {
                return rule;
            }
        }
        return this.defaultRule;
    }

    public List<T> parse(String text) {

        LineBuffer buffer = new LineBuffer(text);
        List<BlockItem> items = new ArrayList<BlockItem>();

        // All markDown items are found
        while (!buffer.isEmpty()) {
            // Each pass takes the chosen rule's line count from the front, hands those lines to
            // the rule, then drops them. The rule's count must be at least one for the loop to
            // advance.
            BlockRule rule = findRule(buffer.getLines());
            items.add(rule.create(buffer.head(rule.getLineCount())));
            buffer.consume(rule);
        }

        // and converted to DisplayItems
        return converter.convert(items, inlineConverter);
    }

    private Parser(Builder<T> builder) {
        rules = new ArrayList<>();
        rules.addAll(builder.rules);
        defaultRule = builder.defaultRule;
        converter = builder.converter;
        inlineConverter = builder.inlineConverter;
        // Installs the inline rules into the inline converter given to the builder, so the shared
        // converter changes here, before any parse.
        inlineConverter.setInlineRules(builder.inlineRules);
    }
}
