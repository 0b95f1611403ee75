/*
 * Asks the input method manager, when run, to show the soft keyboard for the stored EditText;
 * SHOW_IMPLICIT marks the request as not made directly by the user, so the system may choose not
 * to show it.
 */
package app.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows the soft keyboard for a dialog's input.
 */
public final class ShowKeyboardRunnable implements Runnable {

	public final EditText input;
	public final Context context;

	public ShowKeyboardRunnable(EditText input, Context context) {
		this.input = input;
		this.context = context;
	}

	@Override
	public final void run() {
		InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(this.input, InputMethodManager.SHOW_IMPLICIT);
	}
}
