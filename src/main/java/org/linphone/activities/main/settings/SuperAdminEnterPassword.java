package org.linphone.activities.main.settings;

/**
 * The admin keypad, opening the settings menu on the right PIN.
 */
public class SuperAdminEnterPassword extends EnterPassword {
    {
        successScreen = SettingsMenuScreen.class;
    }
}
