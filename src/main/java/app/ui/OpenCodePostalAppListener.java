/*
 * Dialog button handler that opens a store details page through a VIEW intent restricted to the
 * store package; if no activity can handle it, the click does nothing.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cyravex.saba.dzcleccp.ui.MainActivity;

public final class OpenCodePostalAppListener implements DialogInterface.OnClickListener {

	public final MainActivity activity;

	public OpenCodePostalAppListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		try {
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			// The market scheme followed by the id forms the store link, and setPackage limits
			// which app may resolve it.
			intent.setData(Uri.parse("market://details?id=".concat("com.example.dzcodepostal")));
			intent.setPackage("com.android.vending");
			this.activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// No store app available to handle the link
		}
	}
}
