/*
 * Keeps the conference screen's state as LiveData that the views observe: four flags starting
 * false, a subject and a speaking participant starting null, and a participant list starting
 * empty. Apart from the two toggles, values change only through the MutableLiveData the getters
 * hand out. The toggles call setValue, so they must run on the main thread.
 */
package org.linphone.activities.voip.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import org.linphone.activities.voip.data.ConferenceParticipantDeviceData;

/**
 * State of the conference shown by the conference views. The voice engine that would feed it is
 * not part of this app.
 */
public class ConferenceViewModel extends ViewModel {
    private final MutableLiveData<Boolean> isConferenceLocallyPaused = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isRecording = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isRemotelyRecorded = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> conferenceCreationPending = new MutableLiveData<>(false);
    private final MutableLiveData<String> subject = new MutableLiveData<>();
    /**
     * The list starts as an empty ArrayList rather than null, so a binding can read its size
     * before any participant arrives.
     */
    private final MutableLiveData<List<ConferenceParticipantDeviceData>> conferenceParticipantDevices =
            new MutableLiveData<List<ConferenceParticipantDeviceData>>(new ArrayList<ConferenceParticipantDeviceData>());
    /**
     * Null until the active speaker is set.
     */
    private final MutableLiveData<ConferenceParticipantDeviceData> speakingParticipant = new MutableLiveData<>();

    public MutableLiveData<Boolean> isConferenceLocallyPaused() {
        return isConferenceLocallyPaused;
    }

    public MutableLiveData<Boolean> isRecording() {
        return isRecording;
    }

    public MutableLiveData<Boolean> isRemotelyRecorded() {
        return isRemotelyRecorded;
    }

    public MutableLiveData<Boolean> getConferenceCreationPending() {
        return conferenceCreationPending;
    }

    public MutableLiveData<String> getSubject() {
        return subject;
    }

    public MutableLiveData<List<ConferenceParticipantDeviceData>> getConferenceParticipantDevices() {
        return conferenceParticipantDevices;
    }

    public MutableLiveData<ConferenceParticipantDeviceData> getSpeakingParticipant() {
        return speakingParticipant;
    }

    /** Leaves the conference when in it, and goes back into it when it was left. */
    public void pauseConference() {
        // Boolean.TRUE.equals reads a null value as false, so flipping from null gives true rather
        // than failing on unboxing.
        isConferenceLocallyPaused.setValue(!Boolean.TRUE.equals(isConferenceLocallyPaused.getValue()));
    }

    public void toggleRecording() {
        // Flips only the local flag; isRemotelyRecorded is left alone.
        isRecording.setValue(!Boolean.TRUE.equals(isRecording.getValue()));
    }
}
