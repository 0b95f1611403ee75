// Stand-in for the database library's entry point that makes a database builder.
package androidx.room;

import android.content.Context;

public final class Room {
    /**
     * There is no name check here, unlike Room, which throws on a null or blank name.
     */
    public static RoomDatabase.Builder databaseBuilder(Context context, Class<?> klass, String name) {
        return new RoomDatabase.Builder(context, klass, name);
    }
}
