package org.linphone.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout voip_remote_recording, the banner telling that the remote side records.
 * It has no variables.
 */
public abstract class VoipRemoteRecordingBinding extends ViewDataBinding {
  protected VoipRemoteRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
