// Stand-in for the JaCoCo agent's output hook (JaCoCo is not served here): set up with the agent's options, started,
// and shut down with the agent.
package agent;

import coverage.SessionInfo;
import org.jacoco.agent.rt.internal_8ff85ea.core.runtime.AgentOptions;

public interface AgentPlugin {
    void configure(AgentOptions agentOptions, SessionInfo sessionInfo);

    void onStart();

    void shutdown();
}
