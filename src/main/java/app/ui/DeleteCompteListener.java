package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import app.util.Compte;

import com.cyravex.saba.dzcleccp.R;
import com.cyravex.saba.dzcleccp.database.AppDatabase;
import com.cyravex.saba.dzcleccp.ui.ListComptesActivity;

import java.util.ArrayList;

import dao.CompteDao;

/**
 * Confirms deleting one account: it removes the account from the database, from the activity's
 * list and from the adapter, then logs the event.
 */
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
		Context applicationContext = this.activity.getApplicationContext();
		AppDatabase database = AppDatabase.Companion.getDatabase(applicationContext);
		if (database != null) {
			CompteDao compteDao = database.compteDao();
			if (compteDao != null) {
				// With no database or DAO the row stays stored, but the list entry below is still
				// removed.
				compteDao.delete(this.compteToDelete);
			}
		}
		ArrayList listComptes = this.activity.listComptes;
		// position must be a valid index into listComptes, or remove throws.
		listComptes.remove(this.position);
		RecyclerView.Adapter comptesAdapter = this.activity.comptesAdapter;
		comptesAdapter.mObservable.notifyItemRemoved(this.position);
		// Called only after the list has been shortened.
		this.activity.updateResultView();
		this.activity.mFBAnalytics.logEvent(this.activity.getString(R.string.fb_log_key_account_deleted));
	}
}
