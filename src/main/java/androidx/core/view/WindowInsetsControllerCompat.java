package androidx.core.view;

import android.view.WindowInsetsController;

/**
 * Helper for accessing features in {@link WindowInsetsController}.
 */
public final class WindowInsetsControllerCompat {

    /**
     * Sets the appearance of the status bars to light.
     *
     * @param controller    window insets controller for setting appearance
     */
    public static void setAppearanceLightStatusBars(WindowInsetsController controller) {
        // Passing the flag as both value and mask turns on light status bars and leaves the other
        // appearance bits unchanged.
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
