/*
 * Handles confirmation of an account deletion on the list screen. It deletes the given Compte
 * through CompteDao, then removes it from the activity's listComptes at the stored position and
 * tells the adapter that row is gone. Finally it refreshes the result view and logs an event.
 */
package app.ui;

import android.content.DialogInterface;

import app.util.Compte;

import com.cyravex.saba.dzcleccp.R;
import com.cyravex.saba.dzcleccp.database.AppDatabase;
import com.cyravex.saba.dzcleccp.ui.ListComptesActivity;

import dao.CompteDao;

public final class DeleteCompteListener implements DialogInterface.OnClickListener {

	public final int position;
	public final Compte compteToDelete;
	public final ListComptesActivity activity;

	public DeleteCompteListener(ListComptesActivity activity, Compte compteToDelete, int position) {
		this.activity = activity;
		this.compteToDelete = compteToDelete;
		this.position = position;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		AppDatabase database = AppDatabase.Companion.getDatabase(this.activity.getApplicationContext());
		if (database != null) {
			CompteDao compteDao = database.compteDao();
			if (compteDao != null) {
				compteDao.delete(this.compteToDelete);
			}
		}
		// This runs even when the database or DAO is null, so the row leaves the screen either
		// way; position must still be a valid index into listComptes.
		this.activity.listComptes.remove(this.position);
		this.activity.comptesAdapter.mObservable.notifyItemRemoved(this.position);
		this.activity.updateResultView();
		this.activity.mFBAnalytics.logEvent(this.activity.getString(R.string.fb_log_key_account_deleted));
	}
}
