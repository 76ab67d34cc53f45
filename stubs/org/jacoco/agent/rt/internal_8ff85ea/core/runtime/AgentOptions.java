// Stand-in for the JaCoCo agent's AgentOptions (JaCoCo is not served here): only the type the app's code names.
package org.jacoco.agent.rt.internal_8ff85ea.core.runtime;

public class AgentOptions {
}
