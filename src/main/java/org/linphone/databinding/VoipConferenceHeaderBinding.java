/*
 * Declares the binding for the voip_conference_header layout. It exposes the conference timer, a
 * constraint Group, the remote name text and the recording and pause toggle images as final
 * fields, plus a bindable ConferenceViewModel. Concrete subclasses implement
 * setConferenceViewModel. The inflate and bind overloads fall back to DataBindingUtil's default
 * component when none is given and forward to inflateInternal or bind with the
 * voip_conference_header layout id.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.linphone.R;
import org.linphone.activities.voip.viewmodels.ConferenceViewModel;

public abstract class VoipConferenceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer activeConferenceTimer;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references in the
   * layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView remoteName;

  @NonNull
  public final ImageView toggleConferenceRecording;

  @NonNull
  public final ImageView togglePauseConference;

  /**
   * Set through setConferenceViewModel and returned by getConferenceViewModel; it is null until a
   * view model is assigned.
   */
  @Bindable
  protected ConferenceViewModel mConferenceViewModel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount tells the base class
   * how many observable fields the layout expressions track.
   */
  protected VoipConferenceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer activeConferenceTimer, Group group, TextView remoteName,
      ImageView toggleConferenceRecording, ImageView togglePauseConference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeConferenceTimer = activeConferenceTimer;
    this.group = group;
    this.remoteName = remoteName;
    this.toggleConferenceRecording = toggleConferenceRecording;
    this.togglePauseConference = togglePauseConference;
  }

  public abstract void setConferenceViewModel(@Nullable ConferenceViewModel conferenceViewModel);

  @Nullable
  public ConferenceViewModel getConferenceViewModel() {
    return mConferenceViewModel;
  }

  @NonNull
  public static VoipConferenceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoipConferenceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the header with no parent and attachToRoot false, so the caller must add the
    // returned root view to a hierarchy.
    return ViewDataBinding.<VoipConferenceHeaderBinding>inflateInternal(inflater, R.layout.voip_conference_header, null, false, component);
  }

  @NonNull
  public static VoipConferenceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoipConferenceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null; attachToRoot decides whether the inflated header is added to it.
    return ViewDataBinding.<VoipConferenceHeaderBinding>inflateInternal(inflater, R.layout.voip_conference_header, root, attachToRoot, component);
  }

  public static VoipConferenceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoipConferenceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Associates a binding with a view that was inflated from voip_conference_header, identified
    // by that layout id.
    return (VoipConferenceHeaderBinding)bind(component, view, R.layout.voip_conference_header);
  }
}
