/*
 * Click handler on the main screen that logs the list-button event on fbAnalytics, then starts
 * ListComptesActivity with an explicit intent.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.cyravex.saba.dzcleccp.R;
import com.cyravex.saba.dzcleccp.ui.ListComptesActivity;
import com.cyravex.saba.dzcleccp.ui.MainActivity;

public final class OpenListComptesListener implements View.OnClickListener {

	public final MainActivity activity;

	public OpenListComptesListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.fbAnalytics.logEvent(activity.getString(R.string.fb_log_key_list_button_clicked));
		activity.startActivity(new Intent(activity, ListComptesActivity.class));
	}
}
