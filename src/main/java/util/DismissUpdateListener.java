/*
 * Closes the dialog on any button click; which button was pressed is ignored.
 */
package util;

import android.content.DialogInterface;

/**
 * OK of the update dialog: closes it.
 */
public final class DismissUpdateListener implements DialogInterface.OnClickListener {

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
