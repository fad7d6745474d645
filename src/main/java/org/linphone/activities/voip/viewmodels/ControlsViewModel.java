/*
 * Holds the full-screen and picture-in-picture flags, both starting false. Only full-screen can be
 * flipped here, with null counting as false; pip mode is set through the returned LiveData.
 */
package org.linphone.activities.voip.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ControlsViewModel extends ViewModel {
    private final MutableLiveData<Boolean> fullScreenMode = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> pipMode = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getFullScreenMode() {
        return fullScreenMode;
    }

    public MutableLiveData<Boolean> getPipMode() {
        return pipMode;
    }

    public void toggleFullScreen() {
        fullScreenMode.setValue(!Boolean.TRUE.equals(fullScreenMode.getValue()));
    }
}
