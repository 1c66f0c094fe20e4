/*
 * Keeps the search history as one string in the DataManager, with terms joined by &, and exposes
 * it as a list. addSearchHistory appends a term only if no stored entry equals it exactly, so the
 * list stays oldest first with no repeats.
 */
package com.talrivel.kaibiedu.util;

import android.text.TextUtils;

import com.talrivel.kaibiedu.app.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchUtil {

    public static List<String> getSearchHistory() {
        List<String> tempList = new ArrayList<>();
        String history = App.getAppComponent().getDataManager().getSearchHistory();
        // Null or empty stored text yields an empty list instead of a list holding one empty
        // string.
        if (TextUtils.isEmpty(history)) {
            return tempList;
        }
        tempList.addAll(Arrays.asList(history.split("&")));
        return tempList;
    }

    public static void addSearchHistory(String add) {
        List<String> tempList = getSearchHistory();
        for (String item : tempList) {
            if (TextUtils.equals(item, add)) {
                return;
            }
        }
        String history = App.getAppComponent().getDataManager().getSearchHistory();
        // The first term is stored bare so the string never starts with a separator.
        if (TextUtils.isEmpty(history)) {
            App.getAppComponent().getDataManager().setSearchHistory(add);
        } else {
            App.getAppComponent().getDataManager().setSearchHistory(history + "&" + add);
        }
    }
}
