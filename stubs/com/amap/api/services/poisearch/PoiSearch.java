// Stand-in for the AMap SDK place search: keyword search over the stand-in place list (StandIn), answering on the main looper, written for this app.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.standin.StandIn;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String query, city, queryString;
        private int pageNum = 1, pageSize = 20;
        private boolean cityLimit;

        /**
         * The category argument ctgr is ignored here, so no type filter applies, unlike the SDK
         * query, which narrows results to that category.
         */
        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.query = query == null ? "" : query.trim();
            this.city = city == null ? "" : city;
        }

        public String getQueryString() {
            return queryString;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public boolean isCityLimit() {
            return cityLimit;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Places whose name holds the keyword (in the query's city, given as name, city code or adcode, when city-limited), one page of them. */
    public void searchPOIAsyn() {
        List<PoiItem> hits = new ArrayList<>();
        for (StandIn.Place p : StandIn.places()) {
            boolean inCity = query.city.isEmpty() || p.city.startsWith(query.city) || query.city.equals(p.cityCode) || p.adcode.startsWith(query.city);
            if (!query.query.isEmpty() && p.name.contains(query.query) && (inCity || !query.cityLimit))
                hits.add(new PoiItem(p.adcode + "-" + hits.size(), new LatLonPoint(p.lat, p.lng), p.name, p.city + p.district));
        }
        int from = Math.max(0, query.pageNum - 1) * query.pageSize;
        ArrayList<PoiItem> page = new ArrayList<>(hits.subList(Math.min(from, hits.size()), Math.min(from + query.pageSize, hits.size())));
        handler.post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResult(page, query), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
