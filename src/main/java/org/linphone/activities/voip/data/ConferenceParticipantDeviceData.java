package org.linphone.activities.voip.data;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import org.linphone.contact.GenericContactData;
import org.linphone.core.Friend;

/**
 * A device taking part in a conference: the contact found for it, if any, the name it gives and
 * whether it sends video. Its avatar is made from the contact's name, else the display name.
 */
public class ConferenceParticipantDeviceData extends GenericContactData {
    private final MutableLiveData<Friend> contact;
    private final MutableLiveData<String> displayName;
    private final MediatorLiveData<Boolean> videoEnabled;

    public ConferenceParticipantDeviceData(Friend contact, String displayName, boolean videoEnabled) {
        super(contact != null && contact.getName() != null ? contact.getName() : displayName, null, null);
        this.contact = new MutableLiveData<>(contact);
        this.displayName = new MutableLiveData<>(displayName);
        this.videoEnabled = new MediatorLiveData<>(videoEnabled);
    }

    public MutableLiveData<Friend> getContact() {
        return contact;
    }

    public MutableLiveData<String> getDisplayName() {
        return displayName;
    }

    public MediatorLiveData<Boolean> getVideoEnabled() {
        return videoEnabled;
    }
}
