// Stand-in for AndroidX's AccessibilityViewCommand: an action performed on a view.
package command;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
