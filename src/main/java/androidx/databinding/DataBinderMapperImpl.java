/*
 * Turns a layout resource id into the binding object for a view inflated from that layout. One
 * switch covers the nine data-binding layouts, and each case builds a fresh binding from the
 * component and the root view. Nothing is cached, so each call yields a new instance, and any
 * other id falls through to null.
 */
package androidx.databinding;

import android.view.View;

import org.linphone.R;
import org.linphone.databinding.ContactAvatarBigBindingImpl;
import org.linphone.databinding.ContactAvatarBindingImpl;
import org.linphone.databinding.SpalshscreenFragmentBindingImpl;
import org.linphone.databinding.VoipConferenceActiveSpeakerBindingImpl;
import org.linphone.databinding.VoipConferenceHeaderBindingImpl;
import org.linphone.databinding.VoipConferenceParticipantRemoteActiveSpeakerMiniatureBindingImpl;
import org.linphone.databinding.VoipContactAvatarAltBindingImpl;
import org.linphone.databinding.VoipContactAvatarBindingImpl;
import org.linphone.databinding.VoipRemoteRecordingBindingImpl;

/**
 * Maps each data-binding layout of the app to its binding class, as the Android build generates it.
 */
public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.contact_avatar:
                return new ContactAvatarBindingImpl(component, view);
            case R.layout.contact_avatar_big:
                return new ContactAvatarBigBindingImpl(component, view);
            case R.layout.spalshscreen_fragment:
                return new SpalshscreenFragmentBindingImpl(component, view);
            case R.layout.voip_conference_active_speaker:
                return new VoipConferenceActiveSpeakerBindingImpl(component, view);
            case R.layout.voip_conference_header:
                return new VoipConferenceHeaderBindingImpl(component, view);
            case R.layout.voip_conference_participant_remote_active_speaker_miniature:
                return new VoipConferenceParticipantRemoteActiveSpeakerMiniatureBindingImpl(component, view);
            case R.layout.voip_contact_avatar:
                return new VoipContactAvatarBindingImpl(component, view);
            case R.layout.voip_contact_avatar_alt:
                return new VoipContactAvatarAltBindingImpl(component, view);
            case R.layout.voip_remote_recording:
                return new VoipRemoteRecordingBindingImpl(component, view);
        }
        // Reached for any layout id not listed, for example one inflated without data binding.
        return null;
    }
}
