/*
 * Helpers for images picked through an Intent or held as a Bitmap. getLocalPath turns a picked
 * image into a file path: getUri first maps a file: image URI to its MediaStore content URI, then
 * the DATA column of that URI is read. saveImage writes a bitmap as a full-quality JPEG under
 * Constants.PATH_SDCARD and returns its path.
 */
package com.talrivel.kaibiedu.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateFormat;

import com.talrivel.kaibiedu.common.Constants;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class ImageUtil {

    /**
     * Resolves the picked image to a file path by reading the DATA column of the first row
     * returned for its URI; null when there is no such row or column.
     */
    public static String getLocalPath(Context context, Intent data) {
        Uri uri = getUri(context, data);
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
        String picturePath;
        try {
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            picturePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
        } finally {
            // Closing in finally releases the cursor even if reading the row throws.
            cursor.close();
        }
        return picturePath;
    }

    private static Uri getUri(Context context, Intent intent) {
        Uri uri = intent.getData();
        String type = intent.getType();
        if (uri.getScheme().equals("file") && (type.contains("image/"))) {
            String path = uri.getEncodedPath();
            if (path != null) {
                // Decoding turns escapes such as %20 back into the plain characters stored in the
                // DATA column, so the comparison can match.
                path = Uri.decode(path);
                ContentResolver cr = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                // The path is passed as a selection argument rather than written into the SQL
                // text.
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID},
                        buff.toString(), new String[]{path}, null);
                // index first holds the column position, then the row's _ID value.
                int index = 0;
                // If several rows match, the last row's _ID wins.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                    index = cur.getInt(index);
                }
                cur.close();
                // An index still 0 means no row matched, and the file: URI is kept.
                if (index != 0) {
                    // 外部文件
                    Uri u_temp = Uri.parse("content://media/external/images/media/" + index);
                    if (u_temp != null) {
                        uri = u_temp;
                    }
                }
            }
        }
        return uri;
    }

    public static String saveImage(Bitmap bitmap) {
        // The name is the local time to the second, so two saves within the same second write the
        // same file and the later replaces the earlier.
        String fileName = new DateFormat().format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        File destDir = new File(Constants.PATH_SDCARD);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        String filePath = Constants.PATH_SDCARD + File.separator + fileName;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // An empty string, not null, reports that the file could not be opened.
            return "";
        } finally {
            if (fos != null) {
                try {
                    // Flush and close run on both the success and the failure path once the stream
                    // exists.
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return filePath;
    }
}
