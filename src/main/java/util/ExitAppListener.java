/*
 * Ends the whole process with status 0 from any dialog button, without finishing activities first.
 */
package util;

import android.content.DialogInterface;

/**
 * Ends the app.
 */
public final class ExitAppListener implements DialogInterface.OnClickListener {

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		System.exit(0);
	}
}
