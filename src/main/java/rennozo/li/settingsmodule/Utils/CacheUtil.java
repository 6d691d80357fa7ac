/*
 * Clears the app's internal and external cache directories, deleting everything inside them but
 * not the two directories themselves.
 */
package rennozo.li.settingsmodule.Utils;

import android.content.Context;

import java.io.File;

//缓存清理
public class CacheUtil {
    //删除内部缓存目录和外部缓存目录下的所有文件
    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static void deleteChildren(File dir) {
        if (dir != null && dir.isDirectory()) {
            for (File file : dir.listFiles()) {
                deleteChildren(file);
                // The recursion runs first because a directory can only be deleted once it is
                // empty.
                file.delete();
            }
        }
    }
}
