/*
 * Shows the saved accounts in a scrolling list, with a search field in the action bar, a result
 * count and an ad banner. onCreate finds the views and builds the adapter over the shared
 * listComptes array, then loads every account. After that, onQueryTextChange reloads that same
 * array from the database by name pattern, notifies the adapter and refreshes the count text.
 * Tapping an item's delete button opens a confirmation dialog. Long-pressing its name opens an
 * edit dialog, and long-pressing its RIP copies the formatted RIP to the clipboard. Each action
 * looks up the account by position in listComptes, so the list and the adapter must stay in step.
 */
package com.cyravex.saba.dzcleccp.ui

import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.DeleteCompteListener
import app.ui.ListInputFocusListener
import app.ui.UpdateCompteListener
import app.util.AccountUtils
import app.util.Compte
import app.util.CompteAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyravex.saba.dzcleccp.R
import com.cyravex.saba.dzcleccp.database.AppDatabase
import text.normalize
import java.util.Locale

class ListComptesActivity : AppCompatActivity(), SearchView.OnQueryTextListener {
    lateinit var mFBAnalytics: FirebaseAnalytics
    lateinit var adView: AdView
    lateinit var rvComptes: RecyclerView
    lateinit var tvResult: TextView
    lateinit var tvEmptyList: TextView
    /**
     * The one backing list handed to the adapter. loadComptes clears and refills it in place
     * rather than replacing it, so the adapter keeps reading the same object.
     */
    lateinit var listComptes: ArrayList<Compte>
    lateinit var comptesAdapter: CompteAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_comptes)

        // configure the action bar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Obtain the FirebaseAnalytics instance.
        mFBAnalytics = FirebaseAnalytics.getInstance(this)
        rvComptes = findViewById(R.id.rvComptes)
        tvResult = findViewById(R.id.tvResult)
        tvEmptyList = findViewById(R.id.tvEmptyList)
        adView = findViewById(R.id.adview_list)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvComptes.setLayoutManager(layoutManager)
        // Must exist before the listeners and adapter below are built, since both index into it by
        // position.
        listComptes = ArrayList()
        val compteDeleteClickListener: CompteAdapter.OnDeleteClickListener =
            object : CompteAdapter.OnDeleteClickListener {
                override fun onDeleteClick(view: View, position: Int) {
                    val context = this@ListComptesActivity
                    // Only the delete button id does anything here; clicks reported for any other
                    // view id are ignored.
                    when (view.getId()) {
                        R.id.ib_delete -> {
                            mFBAnalytics.logEvent(getString(R.string.fb_log_key_delete_button_clicked))
                            AccountUtils.vibrate(context)
                            // position indexes listComptes directly, so it matches the tapped row
                            // only while the adapter shows this same list.
                            val compte = listComptes.get(position)
                            val deleteDialog = AlertDialog.Builder(context)
                            // dialog icon drawable
                            deleteDialog.P.mIconId = R.drawable.ic_dialog_warning
                            deleteDialog.P.mTitle = "Supprimer un compte"
                            deleteDialog.P.mMessage = "Voulez-vous vraiment supprimer le compte " + compte.rip + " ?"
                            // The confirmation is handed to DeleteCompteListener together with the
                            // account and its position. The "Non" button gets no listener, so it
                            // only closes the dialog.
                            deleteDialog.setPositiveButton("Oui", DeleteCompteListener(context, compte, position))
                            deleteDialog.P.mNegativeButtonText = "Non"
                            deleteDialog.P.mNegativeButtonListener = null
                            deleteDialog.show()
                        }
                    }
                }
            }
        val compteOnItemLongClickListener: CompteAdapter.OnItemLongClickListener =
            object : CompteAdapter.OnItemLongClickListener {
                override fun onItemLongClick(view: View, position: Int) {
                    val context = this@ListComptesActivity
                    AccountUtils.vibrate(context)
                    val compte = listComptes.get(position)
                    when (view.getId()) {
                        // The label icon and the name share this branch: both open an edit dialog
                        // prefilled with the current name.
                        R.id.iv_label, R.id.tv_name -> {
                            mFBAnalytics.logEvent(getString(R.string.fb_log_key_name_long_click))
                            val updateNameDialog = AlertDialog.Builder(context)
                            // dialog icon drawable
                            updateNameDialog.P.mIconId = R.drawable.ic_dialog_edit
                            updateNameDialog.P.mTitle = "Modification"
                            updateNameDialog.P.mMessage = "Saisir un nom"
                            val input = EditText(context)
                            input.inputType = InputType.TYPE_CLASS_TEXT
                            input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                            input.setText(compte.name)
                            // An empty name gets the generic hint "Nom". Otherwise the hint
                            // repeats the current name, which appears again if the user clears the
                            // field.
                            if (compte.name.length == 0)
                                input.setHint("Nom")
                            else
                                input.setHint(compte.name)
                            // Selecting all the text lets the first keystroke replace the old
                            // name.
                            input.selectAll()
                            val container: FrameLayout = FrameLayout(context)
                            val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // These margins are raw pixels, not dp, so the visible inset depends
                            // on screen density.
                            params.leftMargin = 16
                            params.rightMargin = 16
                            input.setLayoutParams(params)
                            container.addView(input)
                            input.setOnFocusChangeListener(ListInputFocusListener(input, context))
                            updateNameDialog.P.mView = container
                            updateNameDialog.setPositiveButton(
                                "Sauvegarder",
                                UpdateCompteListener(context, input, compte, position)
                            )
                            updateNameDialog.P.mNegativeButtonText = "Annuler"
                            updateNameDialog.P.mNegativeButtonListener = null
                            updateNameDialog.show()
                            // Focus is requested only after show(), once the field is part of the
                            // displayed dialog.
                            input.requestFocus()
                        }
                        R.id.tv_rip -> {
                            // The RIP is encoded by AccountUtils, and formatCode combines it with
                            // that code. The result is normalized before being copied, then a
                            // toast confirms the copy and an analytics event records it.
                            val code = AccountUtils.encodeNumber(compte.rip)
                            AccountUtils.copyToClipboard(context, normalize(AccountUtils.formatCode(compte.rip, code)))
                            Toast.makeText(
                                context,
                                getString(R.string.msg_rip_copied_clipboard),
                                Toast.LENGTH_SHORT
                            ).show()
                            mFBAnalytics.logEvent(getString(R.string.fb_log_key_rip_in_clipboard_from_list))
                        }
                    }
                }
            }
        comptesAdapter = CompteAdapter(
            this,
            listComptes,
            compteDeleteClickListener,
            compteOnItemLongClickListener
        )
        rvComptes.setAdapter(comptesAdapter)

        // Create an ad request.
        val adRequest = AdRequest(AdRequest.Builder())
        adRequest.a.a(this)
        adView.loadAd(adRequest)
        // A null query makes loadComptes read every account, so the screen starts with the full
        // list.
        loadComptes(null)
    }

    /**
     * A null or blank s loads all rows. Otherwise s is wrapped as a LIKE pattern: for example
     * "ali" becomes "%ali%", which matches any name containing "ali". The DAO calls here return
     * lists directly, so they run on the calling thread, which is the UI thread when called from
     * onCreate or a search change.
     */
    fun loadComptes(s: String?) {
        listComptes.clear()
        val db: AppDatabase? = AppDatabase.getDatabase(applicationContext)
        val comptes: List<Compte>?
        if (s == null || s.isBlank()) {
            comptes = db?.compteDao()?.getAll()
        } else {
            val pattern = "%$s%"
            comptes = db?.compteDao()?.searchByName(pattern)
        }
        // Refilling the existing list, notifying the adapter and updating the count are all needed
        // for the screen to match the query. Skipping the notification would leave stale rows, and
        // skipping the count would leave the old text.
        listComptes.addAll(comptes!!)
        comptesAdapter.mObservable.notifyChanged()
        updateResultView()
    }

    /**
     * Every change to the search text runs a fresh database query, and clearing the field brings
     * back the full list.
     */
    override fun onQueryTextChange(newText: String?) {
        loadComptes(newText)
    }

    override fun onQueryTextSubmit() {
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = getMenuInflater()
        inflater.inflate(R.menu.list_comptes_menu, menu)
        val menuItem: MenuItem? = menu?.findItem(R.id.action_search)
        // The cast requires the action_search item to carry a SearchView as its action view, so
        // that text changes reach this activity.
        val searchView: SearchView = menuItem?.getActionView() as SearchView
        searchView.setOnQueryTextListener(this)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()
        // The up arrow enabled in onCreate behaves like the back button. Other items fall through
        // to the default handling.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * An empty list shows the empty message and hides the count. Otherwise, with 3 accounts for
     * example, the count reads "3 Comptes existent". The French locale fixes how the number is
     * formatted.
     */
    fun updateResultView() {
        if (listComptes.size == 0) {
            tvEmptyList.setVisibility(View.VISIBLE)
            tvResult.setVisibility(View.GONE)
        } else {
            tvEmptyList.setVisibility(View.GONE)
            tvResult.setVisibility(View.VISIBLE)
            val result = String.format(
                Locale.FRENCH,
                "%d Comptes existent",
                listComptes.size
            )
            tvResult.setText(result)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
