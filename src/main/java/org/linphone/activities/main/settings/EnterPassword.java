/*
 * Shows a four-digit keypad and checks the entered code against a password stored in the
 * "KioskLauncher" preferences. Each key press appends the key's view tag to enteredPassword and a
 * masked marker to textStarPrint, and count tracks how many digits are held. The delete key
 * removes one digit from both buffers and lowers count. When the fourth digit arrives the code is
 * compared: a match opens successScreen and closes this activity, while a mismatch clears all
 * three pieces of state so entry starts over.
 */
package org.linphone.activities.main.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.linphone.R;
import org.linphone.activities.assistant.AssistantActivity;

public class EnterPassword extends Activity implements View.OnClickListener {

    Context context;
    ImageView one, two, three,four,five,six,seven,eight,nine,zero,delete;
    TextView passwordTextView;
    /**
     * Masked text shown in passwordTextView, three characters per digit, kept in step with
     * enteredPassword so the delete key can trim both by one digit.
     */
    StringBuffer textStarPrint  =new StringBuffer();
    StringBuffer enteredPassword  =new StringBuffer();
    /**
     * Number of digits entered so far; reaching 4 triggers the comparison in onClick.
     */
    int count = 0;
    private SharedPreferences sharedpreferences ;
    /**
     * Activity started when the entered code matches the stored one.
     */
    Class<?> successScreen = AssistantActivity.class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_page);

        context = this;

        // Must run before clickListernerImageview, which puts these views into an array and calls
        // setOnClickListener on each; unbound fields would be null there.
        ImageViewCreation();

        // The same preferences file is read in onClick for the stored password, so this is set
        // before any key can be pressed.
        sharedpreferences = context.getSharedPreferences("KioskLauncher", MODE_PRIVATE);


        passwordTextView = findViewById(R.id.passwordTextView);

        delete = findViewById(R.id.delete);



        delete.setOnClickListener(new View.OnClickListener()
                                        {

                                            @Override
                                            public void onClick(View view) {

                                                Log.i("EnterPassword","before delete textStarPrint : "+textStarPrint.toString());

                                        // each entered digit is shown as "*" followed by two tabs
                                        if(textStarPrint.length()>= 3) {
                                            // Example: with two digits shown the text is 6
                                            // characters long, so indices 3 to 5 are removed and
                                            // one marker is left.
                                            textStarPrint.delete(textStarPrint.length() - 3, textStarPrint.length());
                                        }
                                            // Guard keeps an empty entry from throwing and keeps
                                            // count from going below zero.
                                            if(enteredPassword.length()>= 1) {
                                                enteredPassword.deleteCharAt(enteredPassword.length() - 1);
                                                count--;
                                            }

                                                passwordTextView.setText("" + textStarPrint);

                                                Log.i("EnterPassword","After delete textStarPrint : "+textStarPrint.toString());

                                            }



                                        });

                    clickListernerImageview();

    }


    /**
     * Binds the ten digit keys; the delete key is bound separately in onCreate.
     */
    private void ImageViewCreation()
    {
        one = findViewById(R.id.one_1);
        two = findViewById(R.id.two_2);
        three = findViewById(R.id.three_3);
        four = findViewById(R.id.four_4);
        five = findViewById(R.id.five_5);
        six = findViewById(R.id.six_6);
        seven = findViewById(R.id.seven_7);
        eight = findViewById(R.id.eight_8);
        nine = findViewById(R.id.nine_9);
        zero = findViewById(R.id.zero_0);
    }

    private void clickListernerImageview()
    {
        // The order of the array does not affect the digit entered, since onClick reads it from
        // the view tag, not from the index.
        ImageView imageArray[] = {one,two,three,four,five,six,seven,eight,nine,zero};

        for (int i = 0; i<10; i++ )
        {
            imageArray[i].setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {

        // the digit of each key is stored in its view tag
        String tag = (String) view.getTag();

        count++;

        textStarPrint.append("*\t\t");
        enteredPassword.append(tag);

        passwordTextView.setText("" + textStarPrint);
        Log.i("EnterPassword","EnterPassword textStarPrint : "+textStarPrint.toString());
        Log.i("EnterPassword","EnterPassword count : "+count);
        // Checked with ==, so the code length is fixed at four; both branches below put count back
        // to 0.
        if (count == 4) {

            // Falls back to a built-in default when no password has been saved.
            String currentPassword = sharedpreferences.getString("currentPassword","4321");

            // Example: keys tagged 1, 2, 3, 4 give "1234", which is compared as a string with the
            // stored value.
            if(currentPassword.equals(enteredPassword.toString()))
            {
                Intent i = new Intent(EnterPassword.this, successScreen);
                startActivity(i);
                finish();
                count=0;
                Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show();
            }
            else
            {
                Toast.makeText(context, "InCorrect Password", Toast.LENGTH_SHORT).show();
                Log.i("EnterPassword","before InCorrect delete textStarPrint : "+textStarPrint.toString());

                // Clears the display and both buffers so the next attempt starts from empty.
                passwordTextView.setText("");
                textStarPrint.delete(0, textStarPrint.length());
                enteredPassword.delete(0, enteredPassword.length());

                Log.i("EnterPassword","After InCorrect delete textStarPrint : "+textStarPrint.toString());

                count=0;

            }

        }

    }
}
