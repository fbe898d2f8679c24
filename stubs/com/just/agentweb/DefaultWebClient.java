// Stand-in for AgentWeb (com.just.agentweb), written for this app.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays { DISALLOW }
}
