/*
 * Abstract base for the active-speaker conference layout. It holds the views the layout gives ids,
 * the bindings of its two included layouts, and three bindable variables whose setters a subclass
 * implements. inflate and bind both use DataBindingUtil's default component and this layout id,
 * which DataBinderMapperImpl resolves to VoipConferenceActiveSpeakerBindingImpl.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.linphone.R;
import org.linphone.activities.voip.viewmodels.ConferenceViewModel;
import org.linphone.activities.voip.viewmodels.ControlsViewModel;
import org.linphone.activities.voip.views.HorizontalScrollDotsView;
import org.linphone.activities.voip.views.RoundCornersTextureView;

/**
 * Base binding for layout voip_conference_active_speaker: the speaker's video, the included header
 * and remote-recording banner, the miniatures' scroll view and its dots.
 */
public abstract class VoipConferenceActiveSpeakerBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornersTextureView conferenceActiveSpeakerRemoteVideo;

  /**
   * A nested binding of the included header layout; its own views and variables are reached
   * through it, not through this class.
   */
  @NonNull
  public final VoipConferenceHeaderBinding header;

  @NonNull
  public final HorizontalScrollView miniatures;

  /**
   * Nested binding of the included remote-recording banner.
   */
  @NonNull
  public final VoipRemoteRecordingBinding remoteRecording;

  @NonNull
  public final HorizontalScrollDotsView scrollIndicator;

  @Bindable
  protected ConferenceViewModel mConferenceViewModel;

  /**
   * A boxed Integer, so null is a possible value apart from any visibility constant.
   */
  @Bindable
  protected Integer mInflatedVisibility;

  @Bindable
  protected ControlsViewModel mControlsViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * come from the subclass's mapped bindings array.
   */
  protected VoipConferenceActiveSpeakerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornersTextureView conferenceActiveSpeakerRemoteVideo,
      VoipConferenceHeaderBinding header, HorizontalScrollView miniatures,
      VoipRemoteRecordingBinding remoteRecording, HorizontalScrollDotsView scrollIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conferenceActiveSpeakerRemoteVideo = conferenceActiveSpeakerRemoteVideo;
    this.header = header;
    this.miniatures = miniatures;
    this.remoteRecording = remoteRecording;
    this.scrollIndicator = scrollIndicator;
  }

  public abstract void setConferenceViewModel(@Nullable ConferenceViewModel conferenceViewModel);

  public abstract void setInflatedVisibility(@Nullable Integer inflatedVisibility);

  public abstract void setControlsViewModel(@Nullable ControlsViewModel controlsViewModel);

  @NonNull
  public static VoipConferenceActiveSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and builds its binding in one step. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<VoipConferenceActiveSpeakerBinding>inflateInternal(inflater, R.layout.voip_conference_active_speaker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VoipConferenceActiveSpeakerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, casting what the mapper returns for this
    // layout id.
    return (VoipConferenceActiveSpeakerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.voip_conference_active_speaker);
  }
}
