// Stand-in for AndroidX LinearLayoutManager: holds the list's orientation.
package androidx.recyclerview.widget;

public class LinearLayoutManager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
