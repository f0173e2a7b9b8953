// Stand-in for the AMap search SDK's place search (com.amap.api.services.poisearch.PoiSearch). There is no
// server here: searchPOIAsyn answers, through the main looper with code 1000, from the short list PLACES:
// those whose name, address, city or district holds the keyword (an empty keyword takes all), in the
// query's city when one is given, within the bound's radius when one is set (nearest first), one page of
// pageSize from pageNum (counted from 0).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;

public class PoiSearch {
    // id, name, address, city, district, latitude, longitude
    private static final String[][] PLACES = {
            {"P001", "天安门广场", "东长安街", "北京市", "东城区", "39.903182", "116.397755"},
            {"P002", "故宫博物院", "景山前街4号", "北京市", "东城区", "39.916345", "116.397155"},
            {"P003", "王府井步行街", "王府井大街", "北京市", "东城区", "39.914200", "116.410800"},
            {"P004", "北京站", "毛家湾胡同甲13号", "北京市", "东城区", "39.902800", "116.427000"},
            {"P005", "景山公园", "景山西街44号", "北京市", "西城区", "39.925300", "116.396600"},
            {"P006", "北海公园", "文津街1号", "北京市", "西城区", "39.925600", "116.389300"},
            {"P007", "外滩", "中山东一路", "上海市", "黄浦区", "31.240200", "121.490400"},
            {"P008", "人民广场", "人民大道", "上海市", "黄浦区", "31.230400", "121.473700"},
            {"P009", "东方明珠", "世纪大道1号", "上海市", "浦东新区", "31.239700", "121.499800"},
    };

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // The search runs on the caller's thread and only the callback is posted; AMap's SDK makes
        // its request off the calling thread.
        PoiResult result = search();
        new Handler(Looper.getMainLooper()).post(() -> {
            // rCode is always 1000, AMap's success code, even for an empty page; this stub sends
            // no error code.
            if (listener != null) listener.onPoiSearched(result, 1000);
        });
    }

    private PoiResult search() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (String[] p : PLACES) {
            boolean match = query.keyword.isEmpty();
            for (int i = 1; i <= 4 && !match; i++) match = p[i].contains(query.keyword);
            // The city matches only as a prefix of the place's city name; AMap also accepts a city
            // code or adcode.
            if (!match || !p[3].startsWith(query.city)) continue;
            PoiItem item = new PoiItem(p[0], new LatLonPoint(Double.parseDouble(p[5]), Double.parseDouble(p[6])), p[1], p[2]);
            item.setCityName(p[3]);
            item.setAdName(p[4]);
            if (bound == null || bound.distance(item) <= bound.radius) found.add(item);
        }
        if (bound != null) found.sort(Comparator.comparingDouble(bound::distance));
        int from = Math.min(found.size(), query.pageNum * query.pageSize);
        return new PoiResult(query, new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize))));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        /**
         * category is dropped here; AMap's Query uses it to narrow the places by type.
         */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.city = city == null ? "" : city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }

        // Great-circle distance in metres from the centre.
        double distance(PoiItem item) {
            LatLonPoint p = item.getLatLonPoint();
            double dLat = Math.toRadians(p.getLatitude() - center.getLatitude());
            double dLon = Math.toRadians(p.getLongitude() - center.getLongitude());
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(center.getLatitude()))
                    * Math.cos(Math.toRadians(p.getLatitude())) * Math.pow(Math.sin(dLon / 2), 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(a));
        }
    }
}
