/*
 * Holds no state; the splash-screen binding uses it as its viewModel type.
 */
package org.linphone.activities.assistant.viewmodels;

import androidx.lifecycle.ViewModel;

public class EchoCancellerCalibrationViewModel extends ViewModel {
}
