/*
 * Runs the main screen, where one field takes an account number and every edit fills three other
 * fields with values computed by AccountUtils. Buttons and touch listeners hand saving, listing
 * and clipboard copying to separate listener classes. onCreate binds every view first and then
 * sets up ads, analytics, the navigation drawer and the field listeners. It ends with a stored
 * expiry check that can show a blocking dialog. The drawer menu leads to other screens, to other
 * installed apps, to the store, to sharing and to process exit, and most choices log an analytics
 * event.
 */
package com.cyravex.saba.dzcleccp.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.material.button.MaterialButton
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyravex.saba.dzcleccp.R
import com.cyravex.saba.dzcleccp.database.AppDatabase

import app.util.AccountUtils
import text.normalize
import text.trim
import util.DismissUpdateListener
import util.ExitAppListener

import app.ui.OpenCodePostalAppListener
import app.ui.OpenListComptesListener
import app.ui.RateAppListener
import app.ui.RipClipboardTouchListener
import app.ui.SaveCompteClickListener

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.system.exitProcess

/**
 * Hosts the form and acts as the navigation drawer's item listener, so menu selections arrive in
 * onNavigationItemSelected.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener{

    /**
     * Output fields. The compteCcp watcher empties them on every edit and refills them only when
     * the input parses as a number.
     */
    lateinit var cleRip: EditText
    lateinit var rip: EditText

    /**
     * Used by the touch listener and the drawer menu to log events whose names come from string
     * resources.
     */
    lateinit var fbAnalytics: FirebaseAnalytics


    /**
     * Input field for the account number. Its watcher and touch listener drive all the derived
     * values.
     */
    lateinit var compteCcp: EditText
    lateinit var cleCcp: EditText
    lateinit var btnList: MaterialButton
    lateinit var btnSave: MaterialButton
    lateinit var drawerLayout: DrawerLayout
    lateinit var adView: AdView

    companion object {
        /**
         * Index of the first header view of the navigation drawer.
         */
        const val ZERO = 0
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        //************ Toolbar ***************
        val toolbar:Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Every view is looked up before any listener is attached. The listeners read these
        // lateinit fields and would throw if one were still unassigned.
        drawerLayout = findViewById(R.id.drawerLayout)
        compteCcp = findViewById(R.id.etCompteCCP)
        cleCcp= findViewById(R.id.etCleCCP)
        cleRip = findViewById(R.id.etCleRIP)
        rip= findViewById(R.id.etRIP)
        btnList= findViewById(R.id.mbtnList)
        btnSave= findViewById(R.id.mbtnSave)

        adView = findViewById(R.id.adviewMain)

        //************* ROOM Database **************
        val database= AppDatabase.getDatabase(applicationContext)

        //****************** INIT MobileAds **************************
        MobileAds.initialize(
            this)
        // These device identifiers go into the ad request configuration, which is applied before
        // the banner is loaded further down.
        val testDevices = ArrayList<String>()
        testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
        testDevices.add("3EC1C909278F370F66E34EDAE6578121")
        testDevices.add("ECB3CB86FAEBA2D315390271CABA5903")
        testDevices.add("60507FE51124223DBE5E18BD83032FCD")
        testDevices.add("F883666D2A78BF0978DB39E9BA56FF05")
        testDevices.add("C0706F4D08E43BF8D42DFE69ABA69812")
        testDevices.add("E69DEC038FEEA43F45A3FC6EF758957C")

        MobileAds.setRequestConfiguration(RequestConfiguration(testDevices))



        fbAnalytics = FirebaseAnalytics.getInstance(this)

        // Hides the soft keyboard whenever the drawer finishes opening or closing, so it does not
        // cover the drawer or stay up afterwards.
        val drawerToggle = object: ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE)
                        as InputMethodManager
                // If no view has focus, currentFocus!! throws and the empty catch ignores it, so
                // the drawer still works.
                try {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                } catch (e: Exception) {
                }

            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE)
                        as InputMethodManager
                try {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                } catch (e: Exception) {
                }

            }
        }
        // syncState makes the toolbar indicator match the drawer's current open or closed state.
        drawerLayout!!.addDrawerListener(drawerToggle)
        drawerToggle.syncState()



        val navView: NavigationView = findViewById(R.id.nav_view)
        navView.setNavigationItemSelectedListener(this)

        val version = navView.getHeaderView(ZERO).findViewById<TextView>(R.id.tv_version)
        version.text="3.4"


        val mAdRequest = AdRequest(AdRequest.Builder())
        mAdRequest.a.a(this)

        adView!!.loadAd(mAdRequest)

        //************* Text Watcher**********************************
        compteCcp!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}



            // Puts the clear icon at the end of the input only while it holds text. The touch
            // listener below relies on this to find that icon.
            override fun afterTextChanged(s: Editable) {
                if(compteCcp!!.text.toString().isNotEmpty()) {
                    compteCcp!!.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_clear_all_black_24dp_mod,0);
                }else {
                    compteCcp!!.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                }

                // Derived fields are emptied first, so input that fails to parse never leaves
                // stale results behind.
                rip!!.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                // These setText calls do not re-enter this watcher, because it is attached only to
                // compteCcp.
                cleCcp!!.setText("")
                cleRip!!.setText("")
                rip!!.setText("")

                val compte = normalize(trim(compteCcp!!.text).toString())
                // Text that does not parse as a Long leaves the three fields empty. Examples are
                // "12a" and a run of more than 19 digits, which exceeds the Long range.
                if (compte.toLongOrNull()!=null) {
                    val cleCcpVal = AccountUtils.checkDigits(compte)
                    val cleRipVal = AccountUtils.encodeNumber(compte)
                    // cleRipVal must be computed before ripVal, because formatCode takes it as its
                    // second argument.
                    val ripVal = AccountUtils.formatCode(compte, cleRipVal)
                    cleCcp!!.setText(cleCcpVal)
                    cleRip!!.setText(cleRipVal)
                    rip!!.setText(ripVal)
                    rip!!.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_account_balance_wallet_black_24dp_mod,0)

                }
            }
        })

        compteCcp!!.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {

                // The text check guarantees that the end drawable exists, since the watcher
                // removes it when the field is empty. Without it, compoundDrawables[2] would be
                // null here.
                if (compteCcp!!.text.isNotEmpty()) {
                    event?.let {
                        if (event.action == MotionEvent.ACTION_UP){
                            // touch on the clear icon at the right end of the field
                            if(event.rawX >= (compteCcp!!.right - compteCcp!!.compoundDrawables[2].bounds.width())) {
                                v?.performClick()
                                compteCcp?.let {
                                    // Emptying the field fires afterTextChanged, which then clears
                                    // the derived fields and removes both icons.
                                    it.setText("")
                                    AccountUtils.vibrate(this@MainActivity)
                                    fbAnalytics.logEvent(getString(R.string.fb_log_key_account_number_cleared))
                                }

                            }
                        }
                    }
                }
                 // Returning false leaves the touch unconsumed, so the EditText still places the
                 // cursor and opens the keyboard.
                 return false
            }
        })

        //*************** LISTENERS **************
        rip!!.setOnTouchListener(RipClipboardTouchListener(this))

        btnList!!.setOnClickListener(OpenListComptesListener(this))
        // The same database instance opened above is the one used for saving.
        btnSave!!.setOnClickListener(SaveCompteClickListener(this, database))

        // Returns true when the screen should be blocked. A stored flag is set once the date from
        // AccountUtils.arithmetic.p(), read as dd-MM-yyyy, has passed.
        fun appRateSettings(myContext: MainActivity): Boolean {
            val arithmetic = AccountUtils.arithmetic
            val mPrefs = myContext.getSharedPreferences("MYPREFS", MODE_PRIVATE)
            val isExpiredSaved = mPrefs.getBoolean("exp", false)  //last param is the default
            val noversion = mPrefs.getInt("ver", 0)
            var isExpired = true
            // The date is rechecked only when the flag is unset or the stored number is below 16.
            // Once exp is true and ver is 16, the check is skipped and isExpired stays true.
            if (!isExpiredSaved || 16 > noversion) {
                val anexpdate = arithmetic.p()
                val curdate = Calendar.getInstance()
                val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.FRENCH)
                val mydate = curdate.time

                // There are three outcomes. If today is after the parsed date, the flag and 16 are
                // saved and true is returned. If it is on or before that date, false is returned.
                // If parsing fails, true is returned but nothing is saved, so the next launch
                // checks again.
                try {
                    val expdate = sdf.parse(anexpdate)
                    if (mydate.after(expdate)) {
                        val ed = mPrefs.edit()
                        ed.putBoolean("exp", true)
                        ed.putInt("ver", 16)
                        ed.apply()
                    } else {
                        isExpired = false
                    }
                } catch (e: ParseException) {
                    // an unreadable date counts as expired
                }
            }
            return isExpired
        }

        val context:MainActivity = this
        // The dialog cannot be cancelled, so the user can only leave it through its button.
        if(appRateSettings(context)){
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setIcon(2131165346)
            alertDialogBuilder.setTitle("Attention")
            alertDialogBuilder.setMessage("L'application nécessite une mise à jour")
            alertDialogBuilder.setPositiveButton("OK", ExitAppListener())
            alertDialogBuilder.setPositiveButton("OK", DismissUpdateListener())
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.show()
        }


    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        // Back first closes the start-side drawer if it is open, and only otherwise falls through
        // to the default back behaviour.
        val view = drawerLayout!!.findDrawerWithGravity(Gravity.START)
        if(view!=null && DrawerLayout.isDrawerOpen(view))
            drawerLayout!!.closeDrawers()
        else{
            super.onBackPressed()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }




    /**
     * Each branch logs its own analytics event before acting. After any branch that returns
     * normally, the drawer is closed at the end.
     */
    override fun onNavigationItemSelected(item: MenuItem) {
        when (item.itemId) {
            R.id.nav_about ->{
                fbAnalytics.logEvent(getString(R.string.fb_log_key_navigat_about))

                intent = Intent(this, AboutActivity::class.java)
                startActivity(intent)
            }
            R.id.nav_privacy -> {
                fbAnalytics.logEvent(getString(R.string.fb_log_key_navigat_privacy))
                intent = Intent(this, PrivacyActivity::class.java)
                startActivity(intent)
            }
            R.id.nav_ccp_consult -> {
                fbAnalytics.logEvent(getString(R.string.fb_log_key_navigat_consult_ccp))
                val packageName1 = "com.example.dzccp"
                val pm = packageManager
                val app_installed: Boolean
                // A null launch intent means the package is not installed. In that case the user
                // is asked whether to install it, and "Oui" is handed to the listener.
                val intent1=pm.getLaunchIntentForPackage(packageName1)
                app_installed = (intent1 != null)

                if(!app_installed) {
                    val alertDialogBuilder = AlertDialog.Builder(this)
                    alertDialogBuilder.setIcon(R.drawable.ic_dialog_warning)
                    alertDialogBuilder.setTitle("Attention")
                    alertDialogBuilder.setMessage("L'application Consultation CCP n'est pas installée, " +
                            "voulez-vous l'installer maintenant ?")
                    alertDialogBuilder.setPositiveButton("Oui", RateAppListener(this))
                    alertDialogBuilder.setNegativeButton("Non", null)
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.show()


                }else {
                    startActivity(intent1)
                }
            }
            // Works the same way as the branch above, but for a different package and with its own
            // install listener.
            R.id.nav_code_postal -> {
                fbAnalytics.logEvent(getString(R.string.fb_log_key_navigat_codepostal))
                val packageName = "com.example.dzcodepostal"
                val pm = packageManager
                val app_installed: Boolean
                val intent1 =pm.getLaunchIntentForPackage(packageName)
                app_installed = (intent1 != null)

                if(!app_installed) {
                    val alertDialogBuilder = AlertDialog.Builder(this)
                    alertDialogBuilder.setIcon(R.drawable.ic_dialog_warning)
                    alertDialogBuilder.setTitle("Attention")
                    alertDialogBuilder.setMessage("L'application Code Postal n'est pas installée, " +
                            "voulez-vous l'installer maintenant ?")
                    alertDialogBuilder.setPositiveButton("Oui", OpenCodePostalAppListener(this))
                    alertDialogBuilder.setNegativeButton("Non", null)
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.show()


                }else {
                    startActivity(intent1)
                }
            }

            R.id.nav_rate -> {
                fbAnalytics.logEvent(getString(R.string.fb_log_key_navigat_rate))
                val appLink = packageName
                // Builds a market link to this app's own package and restricts it to the store
                // app.
                val Playlink = "market://details?id=$appLink"
                val rateApp = Intent(Intent.ACTION_VIEW, Uri.parse(Playlink))
                rateApp.setPackage("com.android.vending")

                // NO_HISTORY keeps the store page out of this app's back stack. On Lollipop and
                // later, NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task.
                rateApp.addFlags(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                else
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )

                // If no activity can handle the market link, the same details page is opened as a
                // web URL instead.
                try {
                    startActivity(rateApp)
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "http://play.google.com/store/apps/details?id=$appLink"
                            )
                        )
                    )
                }
            }
            // Ends the process at once, so the drawer-closing call after the when is never reached
            // on this path.
            R.id.nav_exit -> exitProcess(1)

            R.id.nav_share -> {
                fbAnalytics.logEvent(getString(R.string.fb_log_key_navigat_share))

                // Shares this app's store link as plain text, aimed at one specific app package.
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.dzcleccp")

                val pm = packageManager
                sendIntent.setPackage("com.facebook.katana")
                // Tries the first package, then the second. A toast appears only when neither can
                // handle the intent.
                if (sendIntent.resolveActivity(pm) == null) {
                    sendIntent.setPackage("com.facebook.lite")
                    if (sendIntent.resolveActivity(pm) == null)
                        Toast.makeText(this, "facebook n'es pas installé !", Toast.LENGTH_LONG).show()
                    else
                        startActivity(sendIntent)
                } else
                    startActivity(sendIntent)
            }
        }
       // Closes the drawer after every handled selection, including those that launched another
       // screen.
       findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()

       
    }



}
