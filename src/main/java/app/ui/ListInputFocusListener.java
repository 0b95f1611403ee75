/*
 * Focus listener for an EditText on the list screen that posts a ShowKeyboardRunnable to the
 * field's queue on every focus change, whether focus was gained or lost.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import com.cyravex.saba.dzcleccp.ui.ListComptesActivity;

public final class ListInputFocusListener implements View.OnFocusChangeListener {

	public final EditText input;
	public final ListComptesActivity activity;

	public ListInputFocusListener(EditText input, ListComptesActivity activity) {
		this.input = input;
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		this.input.post(new ShowKeyboardRunnable(this.input, this.activity));
	}
}
