// Stand-in for the Facebook SDK's automatic-matching rules indexer (app events are not served): its instance and switch.
package rules;

public final class RulesManager {
    public static final RulesManager INSTANCE = new RulesManager();
    public static boolean enabled;
}
