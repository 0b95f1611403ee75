// Stand-in for the database library's invalidation tracker: holds the tracked tables and the open handle.
package d1;

import java.util.Map;
import java.util.Set;

public class g_2 {
    public final n a;
    public final String[] b;
    public i1.c_2 c;

    public g_2(n db, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
        a = db;
        b = tables;
    }
}
