// Stand-in for the AMap SDK route-page parameters, written for this app.
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {
    private final Poi start, end;
    private final List<Poi> ways;
    private final AmapNaviType naviType;
    private final AmapPageType pageType;
    private boolean showRouteStrategyPreferenceView = true, useInnerVoice;
    private AmapNaviTheme theme = AmapNaviTheme.WHITE;

    /**
     * The points and types are stored but never read, since showRouteActivity in this stub ignores
     * the params; the SDK route page plans its route from them.
     */
    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType, AmapPageType pageType) {
        this.start = start;
        this.ways = ways;
        this.end = end;
        this.naviType = naviType;
        this.pageType = pageType;
    }

    public boolean isShowRouteStrategyPreferenceView() {
        return showRouteStrategyPreferenceView;
    }

    public void setShowRouteStrategyPreferenceView(boolean show) {
        showRouteStrategyPreferenceView = show;
    }

    public boolean isUseInnerVoice() {
        return useInnerVoice;
    }

    public void setUseInnerVoice(boolean use) {
        useInnerVoice = use;
    }

    public AmapNaviTheme getTheme() {
        return theme;
    }

    public void setTheme(AmapNaviTheme theme) {
        this.theme = theme;
    }
}
