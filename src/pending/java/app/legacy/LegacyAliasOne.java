/*
 * A deprecated subclass that adds nothing to AliasTargetOne and behaves exactly as it.
 */
package app.legacy;

import app.targetone.AliasTargetOne;

@Deprecated
public class LegacyAliasOne extends AliasTargetOne {
}
