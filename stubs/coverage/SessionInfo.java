// Stand-in for JaCoCo's session information (JaCoCo is not served here): only the type the app's code names.
package coverage;

public class SessionInfo {
}
