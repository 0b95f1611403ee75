/*
 * Positive-button handler of the rename dialog on the list screen. It sets the trimmed input as
 * the name of the given Compte and writes it through CompteDao.update. It then asks the adapter to
 * redraw the row at the stored position and confirms with a toast.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import app.util.Compte;

import com.cyravex.saba.dzcleccp.R;
import com.cyravex.saba.dzcleccp.database.AppDatabase;
import com.cyravex.saba.dzcleccp.ui.ListComptesActivity;

import text.TextTrimKt;

import dao.CompteDao;

public final class UpdateCompteListener implements DialogInterface.OnClickListener {

	public final ListComptesActivity activity;
	public final EditText input;
	public final Compte compte;
	public final int position;

	public UpdateCompteListener(ListComptesActivity activity, final EditText input,
	                            final Compte compte, final int position) {
		this.activity = activity;
		this.input = input;
		this.compte = compte;
		this.position = position;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The event is logged before the update, so it is recorded even when the database or DAO
		// is null.
		this.activity.mFBAnalytics.logEvent(this.activity.getString(R.string.fb_log_key_name_updated));
		String name = TextTrimKt.trim(this.input.getText().toString()).toString();
		// The in-memory Compte is changed before the write and keeps the new name even if no
		// update runs.
		this.compte.name = name;
		AppDatabase database = AppDatabase.Companion.getDatabase(this.activity.getApplicationContext());
		if (database != null) {
			CompteDao compteDao = database.compteDao();
			if (compteDao != null) {
				compteDao.update(this.compte);
			}
		}
		this.activity.comptesAdapter.mObservable.notifyItemChanged(this.position);
		Toast.makeText(this.activity, "Modifications enregistr\u00e9e", Toast.LENGTH_SHORT).show();
	}
}
