// Stand-in for AgentWeb (com.just.agentweb), written for this app.
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    public AgentWeb get() {
        return agentWeb;
    }
}
