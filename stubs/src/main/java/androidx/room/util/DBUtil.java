// Stand-in for the database library's FTS helper: drops the FTS content sync triggers.
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Room, which reads every trigger name, this filters first with LIKE, where underscores
 * match any character.
 */
public final class DBUtil {
    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        List<String> names = new ArrayList<>();
        try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name LIKE ?", "room_fts_content_sync_%")) {
            while (c.moveToNext()) names.add(c.getString(0));
        }
        for (String t : names) if (t.startsWith("room_fts_content_sync_")) db.execSQL("DROP TRIGGER IF EXISTS `" + t + "`");
    }
}
