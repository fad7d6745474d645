package org.linphone.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.linphone.activities.voip.data.ConferenceParticipantDeviceData;

/**
 * Base binding for layout voip_contact_avatar, the avatar of a conference participant: its
 * initials, or its picture.
 */
public abstract class VoipContactAvatarBinding extends ViewDataBinding {
  @Bindable
  protected ConferenceParticipantDeviceData mData;

  protected VoipContactAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ConferenceParticipantDeviceData data);
}
