/*
 * Positive-button handler of the name dialog. It builds a Compte from the stored number and the
 * trimmed name, inserts it through CompteDao, and reports the result with a toast and a success or
 * failure event.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.cyravex.saba.dzcleccp.R;
import com.cyravex.saba.dzcleccp.database.AppDatabase;
import com.cyravex.saba.dzcleccp.ui.MainActivity;

import app.util.Compte;

import text.TextTrimKt;

import dao.CompteDao;

public final class SaveNewCompteListener implements DialogInterface.OnClickListener {

	public final EditText input;
	public final MainActivity activity;
	public final String number;
	public final AppDatabase database;

	public SaveNewCompteListener(EditText input, final String number,
	                             final AppDatabase database, MainActivity activity) {
		this.input = input;
		this.activity = activity;
		this.number = number;
		this.database = database;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Whitespace around the name is trimmed; an empty name is still accepted.
		String name = TextTrimKt.trim(this.input.getText().toString()).toString();
		Compte compte = new Compte(this.number, name);
		CompteDao compteDao;
		Long id;
		if (this.database != null && (compteDao = this.database.compteDao()) != null) {
			id = compteDao.insert(compte);
		} else {
			// No database or DAO leaves id null, which takes the failure branch below.
			id = null;
		}
		int eventKey;
		// An id of -1 means the insert failed
		if (id != null && id.longValue() != -1L) {
			Toast.makeText(this.activity, "Compte enregistr\u00e9", Toast.LENGTH_SHORT).show();
			eventKey = R.string.fb_log_key_save_success;
		} else {
			Toast.makeText(this.activity, "Op\u00e9ration \u00e9chou\u00e9e !", Toast.LENGTH_SHORT).show();
			eventKey = R.string.fb_log_key_save_failed;
		}
		this.activity.fbAnalytics.logEvent(this.activity.getString(eventKey));
	}
}
