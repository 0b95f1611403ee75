// Stand-in for the database library's migration step; only its array type is used.
package e1;

public abstract class a_2 {
}
