/*
 * Same as the list-screen focus listener but bound to MainActivity: each focus change, gained or
 * lost, posts a ShowKeyboardRunnable to the input's queue so it runs after the event.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import com.cyravex.saba.dzcleccp.ui.MainActivity;

public final class MainInputFocusListener implements View.OnFocusChangeListener {

	public final EditText input;
	public final MainActivity activity;

	public MainInputFocusListener(EditText input, MainActivity activity) {
		this.input = input;
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		this.input.post(new ShowKeyboardRunnable(this.input, this.activity));
	}
}
