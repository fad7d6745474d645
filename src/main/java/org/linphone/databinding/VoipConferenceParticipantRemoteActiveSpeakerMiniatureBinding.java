/*
 * Abstract base for one participant's miniature. It keeps the participant data as its only
 * bindable variable and exposes no views, leaving setData and the view updates to the subclass.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.linphone.activities.voip.data.ConferenceParticipantDeviceData;

/**
 * Base binding for layout voip_conference_participant_remote_active_speaker_miniature, the
 * miniature of one conference participant, showing its display name.
 */
public abstract class VoipConferenceParticipantRemoteActiveSpeakerMiniatureBinding extends ViewDataBinding {
  @Bindable
  protected ConferenceParticipantDeviceData mData;

  /**
   * _localFieldCount counts the LiveData slots the subclass observes.
   */
  protected VoipConferenceParticipantRemoteActiveSpeakerMiniatureBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ConferenceParticipantDeviceData data);
}
