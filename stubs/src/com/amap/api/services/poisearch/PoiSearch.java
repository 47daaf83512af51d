// Stand-in for AMap search SDK (com.amap.api.services): keyword search over the POI data file, answered on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandinPoiData;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** Keyword (matched against name and address), category (matched against the type) and city; empty ones don't filter. */
    public static class Query {
        final String keyword, category, city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages 0 and 1 are both the first page. */
        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final ArrayList<PoiItem> pois = new ArrayList<>();
        int code = StandinPoiData.CODE_INVALID_PARAMS;
        // This stub matches and pages the places at once on the calling thread and posts only the
        // callback to the main thread, whereas the SDK runs the search on a worker thread.
        if (query != null && query.keyword != null && !query.keyword.trim().isEmpty()) {
            code = AMapException.CODE_AMAP_SUCCESS;
            List<StandinPoiData.Place> found = StandinPoiData.find(query.keyword, query.city, query.category);
            int size = Math.max(query.pageSize, 1);
            int from = Math.max(query.pageNum - 1, 0) * size;
            for (int i = from; i < found.size() && i < from + size; i++) pois.add(found.get(i).toPoiItem());
        }
        final PoiResult result = new PoiResult(query, pois);
        final int rCode = code;
        StandinPoiData.post(() -> {
            if (listener != null) listener.onPoiSearched(result, rCode);
        });
    }
}
