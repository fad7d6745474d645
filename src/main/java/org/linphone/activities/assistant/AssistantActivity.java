/*
 * Gates the kiosk's setup form on two flags in the private "initialsetup" preferences, and writes
 * the form back to the same file. On creation it either forwards straight to NoCallWebview or
 * shows the form prefilled from the saved values. Save stores the trimmed fields, marks setup done
 * and clears the admin flag, then forwards the same way.
 */
package org.linphone.activities.assistant;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import org.linphone.R;
import org.linphone.activities.main.settings.NoCallWebview;

/**
 * Setup assistant: asks for the server address and the two web pages the kiosk shows, when the
 * admin comes in or before the first setup is done, then goes on to the idle page.
 */
public class AssistantActivity extends Activity {
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences("initialsetup", MODE_PRIVATE);
        boolean isKovaAdmin = sharedPreferences.getBoolean("isKovaAdmin", false);
        boolean isSetupCompleted = sharedPreferences.getBoolean("isInitialSetupCompleted", false);
        // Only the pair admin false and setup done skips the form. An admin entry shows it even
        // after setup, and a first run shows it whatever the admin flag says.
        if (!isKovaAdmin && isSetupCompleted) {
            openNoCallWebview();
            return;
        }
        setContentView(R.layout.activity_assistant);

        final EditText serverAddress = findViewById(R.id.server_address);
        final EditText webPage1 = findViewById(R.id.web_page_1);
        final EditText webPage2 = findViewById(R.id.web_page_2);
        // The empty-string defaults leave the fields blank on a first run.
        serverAddress.setText(sharedPreferences.getString("ServerAddress", ""));
        webPage1.setText(sharedPreferences.getString("WebPage1", ""));
        webPage2.setText(sharedPreferences.getString("WebPage2", ""));

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("ServerAddress", serverAddress.getText().toString().trim());
                editor.putString("WebPage1", webPage1.getText().toString().trim());
                editor.putString("WebPage2", webPage2.getText().toString().trim());
                editor.putBoolean("isInitialSetupCompleted", true);
                // Clearing the flag here means the next launch skips the form again, until the
                // flag is set once more.
                editor.putBoolean("isKovaAdmin", false);
                // commit writes synchronously, so the values are stored before the next screen
                // starts.
                editor.commit();
                openNoCallWebview();
            }
        });
    }

    private void openNoCallWebview() {
        startActivity(new Intent(this, NoCallWebview.class));
        // finish keeps Back from returning to the assistant.
        finish();
    }
}
