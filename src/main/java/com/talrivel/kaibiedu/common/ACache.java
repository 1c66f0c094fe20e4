package com.talrivel.kaibiedu.common;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of a cache folder.
 */
public class ACache {

    /**
     * The total size of the files under dir: "0KB" when there are none, else for example "12.50KB"
     * or "3.20MB".
     */
    public static String getCacheSize(File dir) {
        long size = getFolderSize(dir);
        if (size == 0) {
            return "0KB";
        }
        double kiloByte = size / 1024d;
        if (kiloByte < 1024) {
            return format(kiloByte) + "KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1024) {
            return format(megaByte) + "MB";
        }
        return format(megaByte / 1024) + "GB";
    }

    /**
     * Deletes everything under dir; dir itself stays.
     */
    public static void deleteDir(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteDir(file);
            }
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static String format(double value) {
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
