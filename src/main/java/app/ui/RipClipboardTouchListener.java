/*
 * Touch handler for the RIP field on the main screen. When a finger lifts over the field's
 * right-hand drawable and the field holds text, it copies the normalized text to the clipboard,
 * vibrates, shows a toast and logs an event.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.cyravex.saba.dzcleccp.R;
import com.cyravex.saba.dzcleccp.ui.MainActivity;

import app.util.AccountUtils;

import text.TextTrimKt;

public final class RipClipboardTouchListener implements View.OnTouchListener {

	public final MainActivity activity;

	public RipClipboardTouchListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		String rip = TextTrimKt.normalize(this.activity.rip.getText().toString());
		// Acting only on ACTION_UP copies once per tap; empty text after normalize skips
		// everything.
		if (rip.length() > 0 && event != null && event.getAction() == MotionEvent.ACTION_UP) {
			float rawX = event.getRawX();
			int right = this.activity.rip.getRight();
			// Only react to touches on the drawable at the right end of the field
			if (rawX >= right - this.activity.rip.getCompoundDrawables()[2].getBounds().width()) {
				if (v != null) {
					v.performClick();
				}
				AccountUtils.copyToClipboard(this.activity, rip);
				AccountUtils.vibrate(this.activity);
				Toast.makeText(this.activity, this.activity.getString(R.string.msg_rip_copied_clipboard), Toast.LENGTH_SHORT).show();
				this.activity.fbAnalytics.logEvent(this.activity.getString(R.string.fb_log_key_rip_in_clipboard));
			}
		}
		// Returning false lets the view go on handling the touch itself.
		return false;
	}
}
