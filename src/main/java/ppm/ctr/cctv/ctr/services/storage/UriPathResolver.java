package ppm.ctr.cctv.ctr.services.storage;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Description: 由Uri得到文件路径
 */
public class UriPathResolver {

    /**
     * The path of a file Uri, or the data column that the content provider holds for the Uri;
     * null when the provider has none.
     */
    public static String resolve(Uri uri, Context context) {
        // A file Uri already holds its path, so no provider query is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // The provider may return no cursor, no rows, or a null DATA value; each of these gives
        // null.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }
}
