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
}
