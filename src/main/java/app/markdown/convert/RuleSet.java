/*
 * Supplies the block rules, inline rules and fallback block rule that a parser uses.
 */
package app.markdown.convert;

import app.markdown.rule.BlockRule;
import app.markdown.rule.InlineRule;

import java.util.List;

public interface RuleSet {
    List<BlockRule> getRules();
    List<InlineRule> getInlineRules();
    BlockRule getDefaultRule();
}
