/*
 * A deprecated subclass that adds nothing to AliasTargetTwo and behaves exactly as it.
 */
package app.legacy;

import app.targettwo.AliasTargetTwo;

@Deprecated
public class LegacyAliasTwo extends AliasTargetTwo {
}
