/*
 * Shows a scrollable about text assembled from fixed French strings, with an options menu. The
 * menu's contact item opens an email app prefilled with a recipient and subject, and the up arrow
 * returns the way Back does.
 */
package com.cyravex.saba.dzcleccp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.cyravex.saba.dzcleccp.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public final class AboutActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar() can give null, as this check allows; the bar step is then skipped.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        TextView textView = findViewById(R.id.tvAbout);

        // A movement method is needed for a plain TextView to scroll when the text is taller than
        // the view.
        textView.setMovementMethod(new ScrollingMovementMethod());
        // The text is built by appending further lines to this first block; each piece starts with
        // its own newline so that the lines stay separate.
        String str = ("Cette application gratuite permet de calculer la clé CCP et la clé RIP d'un compte CCP en Algérie\nVersion 3.4\n\nDéveloppée par: @dev - Karim Meziane\n\nAbréviations:");
        str += "\nCCP : Compte Courant Postal";
        str += "\nRIP : Relevé d’Identité Postale";
        str += "\n\n© Copyright 2016 - 2023";
        str += "\nTous les droits réservés";
        textView.setText(str);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.about_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the id the up arrow sends; it is handled here and reported as
        // consumed.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            // The contact item builds a SEND intent with the recipient as a one-element array, as
            // the EMAIL extra expects.
            if (menuItem.getItemId() == R.id.action_contect) {
                String toEmail = "contact@mail.example";
                Intent emailIntent = new Intent("android.intent.action.SEND");
                emailIntent.setType("plain/text");
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{toEmail});
                emailIntent.putExtra("android.intent.extra.SUBJECT", "A-propos de l'application Clé CCP (3.4)");
                emailIntent.putExtra("android.intent.extra.TEXT", "");
                // Starting only when some activity can resolve the intent avoids an
                // ActivityNotFoundException on devices without a matching app.
                if (emailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(emailIntent);
                }
            }
            // Items other than home, the contact item included, still reach the superclass, and
            // its result is returned.
            return super.onOptionsItemSelected(menuItem);
        }
    }
}
