// Stand-in for AgentWeb (com.just.agentweb), written for this app.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);

    void reload();
}
