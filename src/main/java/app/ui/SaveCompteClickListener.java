/*
 * Save button handler on the main screen. It reads the raw account number from compteCcp and looks
 * it up with CompteDao.findByNumber. When nothing matches, it opens a dialog asking for a name,
 * whose positive button hands the input, number and database to SaveNewCompteListener. A number
 * that is already saved gets a toast, and empty input skips the lookup; both of those cases end by
 * logging an outcome event after the click event.
 */
package app.ui;

import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.cyravex.saba.dzcleccp.R;
import com.cyravex.saba.dzcleccp.database.AppDatabase;
import com.cyravex.saba.dzcleccp.ui.MainActivity;

import app.util.Compte;

import dao.CompteDao;

public final class SaveCompteClickListener implements View.OnClickListener {

	public final MainActivity activity;
	public final  AppDatabase database;

	public SaveCompteClickListener(MainActivity activity, AppDatabase database) {
		this.activity = activity;
		this.database = database;
	}

	@Override
	public final void onClick(View v) {
		this.activity.fbAnalytics.logEvent(this.activity.getString(R.string.fb_log_key_save_button_clicked));
		String number = this.activity.compteCcp.getText().toString();
		int eventKey;
		if (number.length() > 0) {
			CompteDao compteDao;
			Compte existing;
			if (this.database != null && (compteDao = this.database.compteDao()) != null) {
				existing = compteDao.findByNumber(number);
			} else {
				// A null database or DAO counts as no match, so the name dialog still opens and
				// the later insert reports failure.
				existing = null;
			}
			if (existing == null) {
				// Ask for a name before saving the new account
				AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
				AlertController.AlertParams params = builder.P;
				params.mTitle = "Enregistrer le compte";
				params.mMessage = "Saisir un nom";
				params.mIconId = R.drawable.ic_dialog_save;
				EditText input = new EditText(this.activity);
				input.setInputType(InputType.TYPE_CLASS_TEXT);
				input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
				input.setHint("Nom");
				ViewGroup container = new FrameLayout(this.activity);
				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				// Layout margins are in pixels, so 16 here is not scaled by screen density.
				layoutParams.leftMargin = 16;
				layoutParams.rightMargin = 16;
				input.setLayoutParams(layoutParams);
				container.addView(input);
				input.setOnFocusChangeListener(new MainInputFocusListener(input, this.activity));
				params.mView = container;
				builder.setPositiveButton("Sauvegarder", new SaveNewCompteListener(input, number, this.database, this.activity));
				params.mNegativeButtonText = "Annuler";
				// With a null listener, the Annuler button still closes the dialog, and nothing is
				// saved.
				params.mNegativeButtonListener = null;
				builder.show();
				// Requesting focus after show triggers MainInputFocusListener, which posts the
				// keyboard runnable for the name field.
				input.requestFocus();
				// Returning here skips the outcome log at the end; SaveNewCompteListener logs
				// success or failure instead.
				return;
			}
			Toast.makeText(this.activity, "Ce compte est d\u00e9j\u00e0 enregistr\u00e9 !", Toast.LENGTH_LONG).show();
			eventKey = R.string.fb_log_key_account_already_saved;
		} else {
			eventKey = R.string.fb_log_key_save_button_clicked_empty_value;
		}
		this.activity.fbAnalytics.logEvent(this.activity.getString(eventKey));
	}
}
