// Stand-in for the database library's FTS helper: drops the FTS content sync triggers.
package b5;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public static void d(i1.c_2 db) {
        List<String> names = new ArrayList<>();
        try (Cursor c = db.f("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name LIKE ?", "room_fts_content_sync_%")) {
            while (c.moveToNext()) names.add(c.getString(0));
        }
        for (String t : names) if (t.startsWith("room_fts_content_sync_")) db.c("DROP TRIGGER IF EXISTS `" + t + "`");
    }
}
