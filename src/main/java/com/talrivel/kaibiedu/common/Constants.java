package com.talrivel.kaibiedu.common;

import android.os.Environment;

import java.io.File;

public class Constants {

    /**
     * Folder on the shared storage where the app saves its pictures.
     */
    public static final String PATH_SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "kaibiedu";
}
