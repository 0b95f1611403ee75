// Stand-in for the database library's migration step; only its array type is used.
package androidx.room.migration;

/**
 * It has no versions or migrate method, unlike Room's Migration.
 */
public abstract class Migration {
}
