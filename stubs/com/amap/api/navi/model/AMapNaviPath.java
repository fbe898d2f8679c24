// Stand-in for the AMap SDK calculated route (straight steps through the asked points), written for this app.
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviPath {
    private final List<AMapNaviStep> steps;

    public AMapNaviPath(List<AMapNaviStep> steps) {
        this.steps = steps;
    }

    public List<AMapNaviStep> getSteps() {
        return steps;
    }

    public List<AMapNaviGuide> getNaviGuideList() {
        List<AMapNaviGuide> guides = new ArrayList<>();
        for (int i = 0; i < steps.size(); i++)
            guides.add(new AMapNaviGuide(i, steps.get(i).getLength(), steps.get(i).getIconType()));
        return guides;
    }

    public int getAllLength() {
        int sum = 0;
        for (AMapNaviStep s : steps) sum += s.getLength();
        return sum;
    }
}
