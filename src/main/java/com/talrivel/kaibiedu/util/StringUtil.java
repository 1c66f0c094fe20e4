package com.talrivel.kaibiedu.util;

import java.util.HashMap;
import java.util.Map;

public class StringUtil {

    /**
     * The parameters of a URL, or of a bare query string such as "classid=1&token=a&session_id=2".
     */
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> mapRequest = new HashMap<>();
        String query = url.substring(url.indexOf('?') + 1);
        for (String param : query.split("&")) {
            String[] pair = param.split("=", 2);
            mapRequest.put(pair[0], pair.length > 1 ? pair[1] : "");
        }
        return mapRequest;
    }

    /**
     * Whether version b is newer than version a, compared number by number: "1.2.10" is newer than
     * "1.2.9", and "1.0" is the same as "1.0.0". A part that is no number throws.
     */
    public static boolean isNewerVersion(String a, String b) {
        String[] as = a.split("\\."), bs = b.split("\\.");
        for (int i = 0; i < Math.max(as.length, bs.length); i++) {
            int x = i < as.length ? Integer.parseInt(as[i]) : 0;
            int y = i < bs.length ? Integer.parseInt(bs[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }
}
