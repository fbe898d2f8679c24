// Stand-in for the AMap SDK's device, geometry and place data (shared by the stand-in classes), written for this app.
package com.amap.api.standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class StandIn {
    /** Driving speed (m/s, 36 km/h) that route times are computed from. */
    public static final double SPEED = 10;
    /** Small place list: name, district, adcode, latitude, longitude (GCJ-02). */
    private static final String[] PLACES = {
            "人民广场,黄浦区,310101,31.2317,121.4726", "外滩,黄浦区,310101,31.2400,121.4900",
            "豫园,黄浦区,310101,31.2272,121.4921", "新天地,黄浦区,310101,31.2194,121.4750",
            "南京东路步行街,黄浦区,310101,31.2380,121.4800", "陆家嘴,浦东新区,310115,31.2397,121.4998",
            "世纪公园,浦东新区,310115,31.2160,121.5510", "浦东国际机场,浦东新区,310115,31.1443,121.8083",
            "上海迪士尼度假区,浦东新区,310115,31.1440,121.6570", "静安寺,静安区,310106,31.2233,121.4452",
            "上海火车站,静安区,310106,31.2500,121.4558", "徐家汇,徐汇区,310104,31.1950,121.4370",
            "上海南站,徐汇区,310104,31.1545,121.4295", "上海体育场,徐汇区,310104,31.1830,121.4370",
            "中山公园,长宁区,310105,31.2196,121.4187", "虹桥国际机场,长宁区,310105,31.1979,121.3363",
            "上海虹桥站,闵行区,310112,31.1942,121.3203", "国家会展中心,青浦区,310118,31.1910,121.3010",
            "五角场,杨浦区,310110,31.2990,121.5140", "北外滩,虹口区,310109,31.2500,121.5000",
            "天安门,东城区,110101,39.9087,116.3975", "北京南站,丰台区,110106,39.8652,116.3786",
            "北京首都国际机场,朝阳区,110105,40.0799,116.6031"};

    private StandIn() {
    }

    public static final class Place {
        public final String name, district, adcode, province, city, cityCode;
        public final double lat, lng;

        Place(String row) {
            String[] f = row.split(",");
            name = f[0];
            district = f[1];
            adcode = f[2];
            lat = Double.parseDouble(f[3]);
            lng = Double.parseDouble(f[4]);
            boolean sh = adcode.startsWith("31");
            province = sh ? "上海市" : "北京市";
            city = province;
            cityCode = sh ? "021" : "010";
        }
    }

    public static List<Place> places() {
        List<Place> list = new ArrayList<>();
        for (String row : PLACES) list.add(new Place(row));
        return list;
    }

    public static Place nearest(double lat, double lng) {
        Place best = null;
        for (Place p : places())
            if (best == null || meters(lat, lng, p.lat, p.lng) < meters(lat, lng, best.lat, best.lng)) best = p;
        return best;
    }

    /** The device position: system property amap.location "lat,lng", else the file named by amap.location.file; null when neither is set. */
    public static double[] fix() {
        String s = System.getProperty("amap.location");
        String file = System.getProperty("amap.location.file");
        if ((s == null || s.trim().isEmpty()) && file != null) {
            try {
                s = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            } catch (IOException e) {
                s = null;
            }
        }
        if (s == null) return null;
        String[] p = s.trim().split("\\s*,\\s*");
        try {
            return new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Great-circle distance in metres. */
    public static double meters(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Initial bearing in degrees, 0 = north, clockwise. */
    public static double bearing(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dl = Math.toRadians(lng2 - lng1);
        double y = Math.sin(dl) * Math.cos(p2);
        double x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /** Turn between two headings: -1 left, 0 straight on, 1 right. */
    public static int turn(double in, double out) {
        double d = ((out - in) % 360 + 540) % 360 - 180;
        return d < -30 ? -1 : d > 30 ? 1 : 0;
    }

    /** Nearest point of the polyline pts ({lat,lng} rows) to (lat,lng): {segment index, lat, lng}. */
    public static double[] project(double[][] pts, double lat, double lng) {
        double[] best = {0, pts[0][0], pts[0][1]};
        double bestD = Double.MAX_VALUE;
        for (int i = 0; i + 1 < pts.length; i++) {
            double kx = Math.cos(Math.toRadians(pts[i][0])), bx = (pts[i + 1][1] - pts[i][1]) * kx, by = pts[i + 1][0] - pts[i][0];
            double px = (lng - pts[i][1]) * kx, py = lat - pts[i][0], len = bx * bx + by * by;
            double t = len == 0 ? 0 : Math.max(0, Math.min(1, (px * bx + py * by) / len));
            double d = Math.pow(px - t * bx, 2) + Math.pow(py - t * by, 2);
            if (d < bestD) {
                bestD = d;
                best = new double[]{i, pts[i][0] + t * (pts[i + 1][0] - pts[i][0]), pts[i][1] + t * (pts[i + 1][1] - pts[i][1])};
            }
        }
        return best;
    }
}
