package d0;

import android.view.WindowInsetsController;

/**
 * Helper for accessing features in {@link WindowInsetsController}.
 */
public final class e_2 {

    /**
     * Sets the appearance of the status bars to light.
     *
     * @param controller    window insets controller for setting appearance
     */
    public static void e(WindowInsetsController controller) {
        // Passing the flag as both value and mask turns on light status bars and leaves the other
        // appearance bits unchanged.
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
