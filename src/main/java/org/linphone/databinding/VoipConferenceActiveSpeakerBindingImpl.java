/*
 * Binds a conference active-speaker screen to a ConferenceViewModel, a ControlsViewModel and an
 * Integer visibility, keeping its views and three included bindings (header, remote recording,
 * avatar) in step with their LiveData. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, reads only the values
 * whose bits are set, and pushes them into the views. Each ternary records which branch it took as
 * a high bit in a local copy of the flags, so values it depends on are read only on the branch
 * that needs them. Clicking the content area asks the controls view model to toggle full screen.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.linphone.R;
import org.linphone.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the click callback built in the constructor routes back
 * into _internalCallbackOnClick; view state is split between the superclass fields and the views
 * cached below.
 */
public class VoipConferenceActiveSpeakerBindingImpl extends VoipConferenceActiveSpeakerBinding implements OnClickListener.Listener {

    /**
     * Layout includes handed to mapBindings, which uses them to place each included binding in its
     * slot of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by tag, each paired with its slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 is the number of binding slots, the same count passed to mapBindings in the
        // public constructor; the highest slot used below is 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Root slot 0 includes the header at index 6 and the remote recording layout at index 7;
        // the name, index and layout arrays are matched by position, so they must stay aligned.
        sIncludes.setIncludes(0, 
            new String[] {"voip_conference_header", "voip_remote_recording"},
            new int[] {6, 7},
            new int[] {org.linphone.R.layout.voip_conference_header,
                org.linphone.R.layout.voip_remote_recording});
        // Content slot 1 includes the avatar layout, which lands at index 8.
        sIncludes.setIncludes(1, 
            new String[] {"voip_contact_avatar"},
            new int[] {8},
            new int[] {org.linphone.R.layout.voip_contact_avatar});
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.miniatures maps to slot 9, the HorizontalScrollView passed to the superclass.
        sViewsWithIds.put(org.linphone.R.id.miniatures, 9);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Root view at index 0; its visibility follows inflatedVisibility, and its margins follow full
     * screen or picture-in-picture mode.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Content container at index 1; it carries the click listener that toggles full screen.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Included avatar binding at index 8, fed the current speaking participant.
     */
    @NonNull
    private final org.linphone.databinding.VoipContactAvatarBinding avatarBinding;
    /**
     * Shows the speaking participant's contact name, or the display name when that name is null.
     */
    @NonNull
    private final android.widget.TextView contactNameView;
    /**
     * FlexboxLayout at index 4 that receives one miniature per participant device; it is a
     * different view from the HorizontalScrollView at index 9.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout miniatures;

    /**
     * mapBindings walks the root view and fills a 10-slot array using the view tags, the include
     * table and the id table, then hands it to the private constructor.
     */
    public VoipConferenceActiveSpeakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VoipConferenceActiveSpeakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local field ids (0 to 10) that onFieldChange can receive; each
        // slot is cast to the type the superclass expects, and a view of another type fails here
        // with a ClassCastException.
        super(bindingComponent, root, 11
            , (org.linphone.activities.voip.views.RoundCornersTextureView) bindings[2]
            , (org.linphone.databinding.VoipConferenceHeaderBinding) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (org.linphone.databinding.VoipRemoteRecordingBinding) bindings[7]
            , (org.linphone.activities.voip.views.HorizontalScrollDotsView) bindings[5]
            );
        // The tags used to locate views during mapBindings are cleared once each view is cached.
        this.conferenceActiveSpeakerRemoteVideo.setTag(null);
        // Links the included binding to this one so it takes part in this binding's rebinds; the
        // avatar and remote recording bindings are linked the same way below.
        setContainedBinding(this.header);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.avatarBinding = (org.linphone.databinding.VoipContactAvatarBinding) bindings[8];
        setContainedBinding(this.avatarBinding);
        this.contactNameView = (android.widget.TextView) bindings[3];
        this.contactNameView.setTag(null);
        this.miniatures = (com.google.android.flexbox.FlexboxLayout) bindings[4];
        this.miniatures.setTag(null);
        setContainedBinding(this.remoteRecording);
        this.scrollIndicator.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Requests a full rebind as the last constructor step, after every view field and the
        // click callback exist, since the first executeBindings touches them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 14, which every view update's mask in executeBindings includes,
                // so the next pass recomputes everything; overwriting any pending bits loses
                // nothing because of that.
                mDirtyFlags = 0x4000L;
        }
        // Included bindings are invalidated too, so they refresh when executeBindingsOn runs them
        // at the end of the next pass.
        header.invalidateAll();
        remoteRecording.invalidateAll();
        avatarBinding.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or any included binding has pending work;
            // the checks stop at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (remoteRecording.hasPendingBindings()) {
            return true;
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 27, 77 and 32 select the three variables, and the setters pass the same ids to
        // notifyPropertyChanged. Example: setVariable(77, View.GONE) calls setInflatedVisibility
        // and returns true. Any other id returns false and changes nothing. A value of the wrong
        // type throws ClassCastException at the cast.
        if (27 == variableId) {
            setConferenceViewModel((org.linphone.activities.voip.viewmodels.ConferenceViewModel) variable);
        }
        else if (77 == variableId) {
            setInflatedVisibility((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setControlsViewModel((org.linphone.activities.voip.viewmodels.ControlsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConferenceViewModel(@Nullable org.linphone.activities.voip.viewmodels.ConferenceViewModel ConferenceViewModel) {
        // The field is written before the flag is set, so the pass triggered by requestRebind sees
        // the new model; flag 0x800 reruns every block whose mask includes it, which re-registers
        // the model's LiveData.
        this.mConferenceViewModel = ConferenceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers under id 27, the id setVariable uses for this variable, before
        // scheduling the rebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setInflatedVisibility(@Nullable java.lang.Integer InflatedVisibility) {
        // Flag 0x1000 drives only the root layout's visibility; executeBindings unboxes a null
        // Integer to 0, which is View.VISIBLE.
        this.mInflatedVisibility = InflatedVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setControlsViewModel(@Nullable org.linphone.activities.voip.viewmodels.ControlsViewModel ControlsViewModel) {
        // Flag 0x2000 reruns the full-screen, picture-in-picture, margin and header-visibility
        // block; the click callback reads mControlsViewModel directly, so it uses the new model at
        // once.
        this.mControlsViewModel = ControlsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each included binding so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        remoteRecording.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a value was registered under, and each case sets dirty bit 1 <<
        // localFieldId. Example: id 8, full screen mode, sets 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeControlsViewModelPipMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeConferenceViewModelIsConferenceLocallyPaused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeConferenceViewModelConferenceParticipantDevices((androidx.lifecycle.MutableLiveData<java.util.List<org.linphone.activities.voip.data.ConferenceParticipantDeviceData>>) object, fieldId);
            case 3 :
                return onChangeConferenceViewModelSpeakingParticipantContact((androidx.lifecycle.MutableLiveData<org.linphone.core.Friend>) object, fieldId);
            case 4 :
                return onChangeConferenceViewModelSpeakingParticipantVideoEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeConferenceViewModelIsRemotelyRecorded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeHeader((org.linphone.databinding.VoipConferenceHeaderBinding) object, fieldId);
            case 7 :
                return onChangeConferenceViewModelSpeakingParticipant((androidx.lifecycle.MutableLiveData<org.linphone.activities.voip.data.ConferenceParticipantDeviceData>) object, fieldId);
            case 8 :
                return onChangeControlsViewModelFullScreenMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeConferenceViewModelSpeakingParticipantDisplayName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeRemoteRecording((org.linphone.databinding.VoipRemoteRecordingBinding) object, fieldId);
        }
        // Unknown ids return false and request no rebind.
        return false;
    }
    private boolean onChangeControlsViewModelPipMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelPipMode, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the flag, and returning true tells
        // the base class a rebind is needed; the handlers below follow the same pattern with their
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConferenceViewModelIsConferenceLocallyPaused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ConferenceViewModelIsConferenceLocallyPaused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConferenceViewModelConferenceParticipantDevices(androidx.lifecycle.MutableLiveData<java.util.List<org.linphone.activities.voip.data.ConferenceParticipantDeviceData>> ConferenceViewModelConferenceParticipantDevices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConferenceViewModelSpeakingParticipantContact(androidx.lifecycle.MutableLiveData<org.linphone.core.Friend> ConferenceViewModelSpeakingParticipantContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConferenceViewModelSpeakingParticipantVideoEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ConferenceViewModelSpeakingParticipantVideoEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConferenceViewModelIsRemotelyRecorded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ConferenceViewModelIsRemotelyRecorded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(org.linphone.databinding.VoipConferenceHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConferenceViewModelSpeakingParticipant(androidx.lifecycle.MutableLiveData<org.linphone.activities.voip.data.ConferenceParticipantDeviceData> ConferenceViewModelSpeakingParticipant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlsViewModelFullScreenMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelFullScreenMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConferenceViewModelSpeakingParticipantDisplayName(androidx.lifecycle.MutableLiveData<java.lang.String> ConferenceViewModelSpeakingParticipantDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemoteRecording(org.linphone.databinding.VoipRemoteRecordingBinding RemoteRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving while views are being
        // updated sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false; a block that does not run leaves its default in place.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> conferenceViewModelIsConferenceLocallyPaused = null;
        // Starts as Boolean false rather than null, so with no conference view model or no paused
        // LiveData the negated test below reads as not paused.
        java.lang.Boolean conferenceViewModelIsConferenceLocallyPauseVoipConferenceActiveSpeakerJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.util.List<org.linphone.activities.voip.data.ConferenceParticipantDeviceData>> conferenceViewModelConferenceParticipantDevices = null;
        boolean conferenceViewModelSpeakingParticipantContactNull = false;
        java.lang.String conferenceViewModelSpeakingParticipantContactName = null;
        java.lang.String conferenceViewModelSpeakingParticipantContactNameConferenceViewModelSpeakingParticipantDisplayNameGetValue = null;
        org.linphone.activities.voip.data.ConferenceParticipantDeviceData conferenceViewModelSpeakingParticipantValue = null;
        androidx.lifecycle.MutableLiveData<org.linphone.core.Friend> conferenceViewModelSpeakingParticipantContact = null;
        org.linphone.activities.voip.viewmodels.ConferenceViewModel conferenceViewModel = mConferenceViewModel;
        int conferenceViewModelConferenceParticipantDevicesGetValueConferenceViewModelValueSize = 0;
        int conferenceViewModelIsRemotelyRecordedViewVISIBLEViewGONE = 0;
        java.util.List<org.linphone.activities.voip.data.ConferenceParticipantDeviceData> conferenceViewModelConferenceParticipantDevicesGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> conferenceViewModelSpeakingParticipantVideoEnabled = null;
        int headerRootViewGONEViewVISIBLE = 0;
        java.lang.Boolean conferenceViewModelSpeakingParticipantVideoEnabledValue = null;
        java.lang.Integer inflatedVisibility = mInflatedVisibility;
        int inflatedVisibilityValueInt0 = 0;
        boolean conferenceViewModelIsRemotelyRecordedValueSafeUnboxConferenceViewModelIsRemotelyRecordedGetValue = false;
        java.lang.Boolean controlsViewModelFullScreenModeValue = null;
        java.lang.Boolean controlsViewModelPipModeValueJavaLangBooleanFalse = null;
        boolean controlsViewModelPipModeValueSafeUnboxControlsViewModelPipModeGetValue = false;
        float rootLayoutResourcesGetDimensionValue = 0;
        org.linphone.activities.voip.viewmodels.ControlsViewModel controlsViewModel = mControlsViewModel;
        boolean conferenceViewModelIsConferenceLocallyPauseVoipConferenceActiveSpeaker = false;
        boolean conferenceViewModelSpeakingParticipantVideoEnabledValueSafeUnboxConferenceViewModelSpeakingParticipantVideoEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelPipMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> conferenceViewModelSpeakingParticipantDisplayName = null;
        java.lang.String conferenceViewModelSpeakingParticipantDisplayNameConferenceViewModelSpeakingParticipantDisplayNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelFullScreenMode = null;
        int conferenceActiveSpeakerRemoteVideoViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> conferenceViewModelIsRemotelyRecorded = null;
        androidx.lifecycle.MutableLiveData<org.linphone.activities.voip.data.ConferenceParticipantDeviceData> conferenceViewModelSpeakingParticipant = null;
        boolean controlsViewModelFullScreenModeValueSafeUnboxControlsViewModelFullScreenModeGetValue = false;
        java.lang.Boolean conferenceViewModelIsRemotelyRecordedValue = null;
        org.linphone.core.Friend conferenceViewModelSpeakingParticipantContactConferenceViewModelSpeakingParticipantContactGetValue = null;

        // 0x4abe covers bits 1 to 5, 7, 9, 11 and 14, every value read from the conference view
        // model; the inner blocks narrow it to the bits each value depends on.
        if ((dirtyFlags & 0x4abeL) != 0) {


            // 0x4892 is paused (bit 1), videoEnabled (4), speakingParticipant (7),
            // conferenceViewModel (11) and full rebind (14), the inputs of the remote video
            // visibility.
            if ((dirtyFlags & 0x4892L) != 0) {

                    if (conferenceViewModel != null) {
                        // read conferenceViewModel.isConferenceLocallyPaused
                        conferenceViewModelIsConferenceLocallyPaused = conferenceViewModel.isConferenceLocallyPaused();
                    }
                    // Registers the LiveData under local id 1 so its changes reach onFieldChange
                    // case 1; passing null, as when the model is null, drops the earlier
                    // registration.
                    updateLiveDataRegistration(1, conferenceViewModelIsConferenceLocallyPaused);


                    if (conferenceViewModelIsConferenceLocallyPaused != null) {
                        // read conferenceViewModel.isConferenceLocallyPaused.getValue()
                        conferenceViewModelIsConferenceLocallyPauseVoipConferenceActiveSpeakerJavaLangBooleanFalse = conferenceViewModelIsConferenceLocallyPaused.getValue();
                    }


                    // read !safeUnbox(conferenceViewModel.isConferenceLocallyPaused.getValue())
                    conferenceViewModelIsConferenceLocallyPauseVoipConferenceActiveSpeaker = !androidx.databinding.ViewDataBinding.safeUnbox(conferenceViewModelIsConferenceLocallyPauseVoipConferenceActiveSpeakerJavaLangBooleanFalse);
                    // Records the branch in the local flags: 0x10000000 when not paused, which
                    // later causes videoEnabled to be read, or 0x8000000 when paused, which leaves
                    // videoEnabled unread and false.
                    if((dirtyFlags & 0x4892L) != 0) {
                        if(conferenceViewModelIsConferenceLocallyPauseVoipConferenceActiveSpeaker) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
            }
            // 0x4804 is the device list (bit 2), the model (11) and full rebind (14); a null list
            // leaves the size at 0, so the scroll indicator gets 0 items.
            if ((dirtyFlags & 0x4804L) != 0) {

                    if (conferenceViewModel != null) {
                        // read conferenceViewModel.conferenceParticipantDevices
                        conferenceViewModelConferenceParticipantDevices = conferenceViewModel.getConferenceParticipantDevices();
                    }
                    updateLiveDataRegistration(2, conferenceViewModelConferenceParticipantDevices);


                    if (conferenceViewModelConferenceParticipantDevices != null) {
                        // read conferenceViewModel.conferenceParticipantDevices.getValue()
                        conferenceViewModelConferenceParticipantDevicesGetValue = conferenceViewModelConferenceParticipantDevices.getValue();
                    }


                    if (conferenceViewModelConferenceParticipantDevicesGetValue != null) {
                        // read conferenceViewModel.conferenceParticipantDevices.getValue().size()
                        conferenceViewModelConferenceParticipantDevicesGetValueConferenceViewModelValueSize = conferenceViewModelConferenceParticipantDevicesGetValue.size();
                    }
            }
            // 0x4820 is the remote recording LiveData (bit 5), the model (11) and full rebind
            // (14); a null value unboxes to false, so the remote recording layout gets View.GONE.
            if ((dirtyFlags & 0x4820L) != 0) {

                    if (conferenceViewModel != null) {
                        // read conferenceViewModel.isRemotelyRecorded
                        conferenceViewModelIsRemotelyRecorded = conferenceViewModel.isRemotelyRecorded();
                    }
                    updateLiveDataRegistration(5, conferenceViewModelIsRemotelyRecorded);


                    if (conferenceViewModelIsRemotelyRecorded != null) {
                        // read conferenceViewModel.isRemotelyRecorded.getValue()
                        conferenceViewModelIsRemotelyRecordedValue = conferenceViewModelIsRemotelyRecorded.getValue();
                    }


                    // read safeUnbox(conferenceViewModel.isRemotelyRecorded.getValue())
                    conferenceViewModelIsRemotelyRecordedValueSafeUnboxConferenceViewModelIsRemotelyRecordedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(conferenceViewModelIsRemotelyRecordedValue);
                if((dirtyFlags & 0x4820L) != 0) {
                    if(conferenceViewModelIsRemotelyRecordedValueSafeUnboxConferenceViewModelIsRemotelyRecordedGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read safeUnbox(conferenceViewModel.isRemotelyRecorded.getValue()) ? View.VISIBLE : View.GONE
                    conferenceViewModelIsRemotelyRecordedViewVISIBLEViewGONE = (conferenceViewModelIsRemotelyRecordedValueSafeUnboxConferenceViewModelIsRemotelyRecordedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x4a88 is contact (3), speakingParticipant (7), displayName (9), the model (11) and
            // full rebind (14), the inputs of the name in contactNameView; the chain of reads
            // stops at the first null and leaves the name null.
            if ((dirtyFlags & 0x4a88L) != 0) {

                    if (conferenceViewModel != null) {
                        // read conferenceViewModel.speakingParticipant
                        conferenceViewModelSpeakingParticipant = conferenceViewModel.getSpeakingParticipant();
                    }
                    updateLiveDataRegistration(7, conferenceViewModelSpeakingParticipant);


                    // A null speaking participant leaves its contact, name and display name null,
                    // and the avatar binding then receives null.
                    if (conferenceViewModelSpeakingParticipant != null) {
                        // read conferenceViewModel.speakingParticipant.getValue()
                        conferenceViewModelSpeakingParticipantValue = conferenceViewModelSpeakingParticipant.getValue();
                    }


                    if (conferenceViewModelSpeakingParticipantValue != null) {
                        // read conferenceViewModel.speakingParticipant.getValue().contact
                        conferenceViewModelSpeakingParticipantContact = conferenceViewModelSpeakingParticipantValue.getContact();
                    }
                    // The contact LiveData belongs to the current participant, so registering it
                    // again under id 3 moves observation to the new speaker's contact.
                    updateLiveDataRegistration(3, conferenceViewModelSpeakingParticipantContact);


                    if (conferenceViewModelSpeakingParticipantContact != null) {
                        // read conferenceViewModel.speakingParticipant.getValue().contact.getValue()
                        conferenceViewModelSpeakingParticipantContactConferenceViewModelSpeakingParticipantContactGetValue = conferenceViewModelSpeakingParticipantContact.getValue();
                    }


                    if (conferenceViewModelSpeakingParticipantContactConferenceViewModelSpeakingParticipantContactGetValue != null) {
                        // read conferenceViewModel.speakingParticipant.getValue().contact.getValue().name
                        conferenceViewModelSpeakingParticipantContactName = conferenceViewModelSpeakingParticipantContactConferenceViewModelSpeakingParticipantContactGetValue.getName();
                    }


                    // read conferenceViewModel.speakingParticipant.getValue().contact.getValue().name == null
                    conferenceViewModelSpeakingParticipantContactNull = (conferenceViewModelSpeakingParticipantContactName) == (null);
                // 0x10000 marks a null contact name, which later causes the display name to be
                // read; 0x8000 marks a present name, and the display name is then left unread.
                // Example: no contact, so name is null and 0x10000 is set.
                if((dirtyFlags & 0x4a88L) != 0) {
                    if(conferenceViewModelSpeakingParticipantContactNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }

        // 0x5000 is inflatedVisibility (bit 12) or full rebind (14); safeUnbox turns a null
        // Integer into 0.
        if ((dirtyFlags & 0x5000L) != 0) {

                // read safeUnbox(inflatedVisibility)
                inflatedVisibilityValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(inflatedVisibility);
        }

        // 0x6101 is pipMode (0), fullScreenMode (8), controlsViewModel (13) and full rebind (14),
        // the inputs of header visibility and root margins.
        if ((dirtyFlags & 0x6101L) != 0) {

                    if (controlsViewModel != null) {
                        // read controlsViewModel.fullScreenMode
                        controlsViewModelFullScreenMode = controlsViewModel.getFullScreenMode();
                    }
                    updateLiveDataRegistration(8, controlsViewModelFullScreenMode);


                    if (controlsViewModelFullScreenMode != null) {
                        // read controlsViewModel.fullScreenMode.getValue()
                        controlsViewModelFullScreenModeValue = controlsViewModelFullScreenMode.getValue();
                    }


                    // read safeUnbox(controlsViewModel.fullScreenMode.getValue())
                    controlsViewModelFullScreenModeValueSafeUnboxControlsViewModelFullScreenModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelFullScreenModeValue);
                // 0x4000000 marks full screen on; 0x2000000 marks it off, and only that bit lets
                // the pipMode block below run.
                if((dirtyFlags & 0x6101L) != 0) {
                    if(controlsViewModelFullScreenModeValueSafeUnboxControlsViewModelFullScreenModeGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
        }
        // pipMode is only read when full screen mode is off
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (controlsViewModel != null) {
                    // read controlsViewModel.pipMode
                    controlsViewModelPipMode = controlsViewModel.getPipMode();
                }
                // Local id 0 routes pipMode changes to onFieldChange case 0 and dirty bit 0x1,
                // which lies inside mask 0x6101.
                updateLiveDataRegistration(0, controlsViewModelPipMode);


                if (controlsViewModelPipMode != null) {
                    // read controlsViewModel.pipMode.getValue()
                    controlsViewModelPipModeValueJavaLangBooleanFalse = controlsViewModelPipMode.getValue();
                }


                // read safeUnbox(controlsViewModel.pipMode.getValue())
                controlsViewModelPipModeValueSafeUnboxControlsViewModelPipModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelPipModeValueJavaLangBooleanFalse);
        }

        // speakingParticipant is read again because a pass started only by bit 1 or bit 4 sets
        // 0x10000000 without running the 0x4a88 block, so the participant would otherwise stay
        // unread.
        if ((dirtyFlags & 0x10010000L) != 0) {

                if (conferenceViewModel != null) {
                    // read conferenceViewModel.speakingParticipant
                    conferenceViewModelSpeakingParticipant = conferenceViewModel.getSpeakingParticipant();
                }
                updateLiveDataRegistration(7, conferenceViewModelSpeakingParticipant);


                if (conferenceViewModelSpeakingParticipant != null) {
                    // read conferenceViewModel.speakingParticipant.getValue()
                    conferenceViewModelSpeakingParticipantValue = conferenceViewModelSpeakingParticipant.getValue();
                }


            // Only on the not-paused branch; registering videoEnabled under id 4 means a later
            // change sets bit 0x10, which lies inside mask 0x4892.
            if ((dirtyFlags & 0x10000000L) != 0) {
                    if (conferenceViewModelSpeakingParticipantValue != null) {
                        // read conferenceViewModel.speakingParticipant.getValue().videoEnabled
                        conferenceViewModelSpeakingParticipantVideoEnabled = conferenceViewModelSpeakingParticipantValue.getVideoEnabled();
                    }
                    updateLiveDataRegistration(4, conferenceViewModelSpeakingParticipantVideoEnabled);


                    if (conferenceViewModelSpeakingParticipantVideoEnabled != null) {
                        // read conferenceViewModel.speakingParticipant.getValue().videoEnabled.getValue()
                        conferenceViewModelSpeakingParticipantVideoEnabledValue = conferenceViewModelSpeakingParticipantVideoEnabled.getValue();
                    }


                    // read safeUnbox(conferenceViewModel.speakingParticipant.getValue().videoEnabled.getValue())
                    conferenceViewModelSpeakingParticipantVideoEnabledValueSafeUnboxConferenceViewModelSpeakingParticipantVideoEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(conferenceViewModelSpeakingParticipantVideoEnabledValue);
            }
            // Only when the contact name is null; registering the display name under id 9 means a
            // later change sets bit 0x200, which lies inside mask 0x4a88.
            if ((dirtyFlags & 0x10000L) != 0) {

                    if (conferenceViewModelSpeakingParticipantValue != null) {
                        // read conferenceViewModel.speakingParticipant.getValue().displayName
                        conferenceViewModelSpeakingParticipantDisplayName = conferenceViewModelSpeakingParticipantValue.getDisplayName();
                    }
                    updateLiveDataRegistration(9, conferenceViewModelSpeakingParticipantDisplayName);


                    if (conferenceViewModelSpeakingParticipantDisplayName != null) {
                        // read conferenceViewModel.speakingParticipant.getValue().displayName.getValue()
                        conferenceViewModelSpeakingParticipantDisplayNameConferenceViewModelSpeakingParticipantDisplayNameGetValue = conferenceViewModelSpeakingParticipantDisplayName.getValue();
                    }
            }
        }

        // Picks the contact name, or the display name when the contact name is null; the display
        // name may itself be null.
        if ((dirtyFlags & 0x4a88L) != 0) {

                // read conferenceViewModel.speakingParticipant.getValue().contact.getValue().name == null ? conferenceViewModel.speakingParticipant.getValue().displayName.getValue() : conferenceViewModel.speakingParticipant.getValue().contact.getValue().name
                conferenceViewModelSpeakingParticipantContactNameConferenceViewModelSpeakingParticipantDisplayNameGetValue = (conferenceViewModelSpeakingParticipantContactNull) ? (conferenceViewModelSpeakingParticipantDisplayNameConferenceViewModelSpeakingParticipantDisplayNameGetValue) : (conferenceViewModelSpeakingParticipantContactName);
        }
        // Full screen wins outright, otherwise pipMode decides; with full screen on, the pipMode
        // block was skipped and its value stays false, which is not used. Example: full screen
        // false and pip true give true, so the header is GONE and the full-screen margin applies.
        if ((dirtyFlags & 0x6101L) != 0) {

                // read safeUnbox(controlsViewModel.fullScreenMode.getValue()) ? true : safeUnbox(controlsViewModel.pipMode.getValue())
                boolean controlsViewModelFullScreenModeOrPipMode = (controlsViewModelFullScreenModeValueSafeUnboxControlsViewModelFullScreenModeGetValue) ? (true) : (controlsViewModelPipModeValueSafeUnboxControlsViewModelPipModeGetValue);
            if ((dirtyFlags & 0x6101L) != 0) {
                if(controlsViewModelFullScreenModeOrPipMode) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }


                // read fullScreenMode || pipMode ? root.resources.getDimension(R.dimen.voip_remote_margin_full_screen) : root.resources.getDimension(R.dimen.voip_remote_margin)
                rootLayoutResourcesGetDimensionValue = (controlsViewModelFullScreenModeOrPipMode) ? (rootLayout.getResources().getDimension(R.dimen.voip_remote_margin_full_screen)) : (rootLayout.getResources().getDimension(R.dimen.voip_remote_margin));


                // read fullScreenMode || pipMode ? View.GONE : View.VISIBLE
                headerRootViewGONEViewVISIBLE = (controlsViewModelFullScreenModeOrPipMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }


        // Video shows only when not paused and the speaker's video is enabled. Example: paused
        // null and videoEnabled true give VISIBLE; paused true leaves videoEnabled false and gives
        // GONE.
        if ((dirtyFlags & 0x4892L) != 0) {

                // read !safeUnbox(conferenceViewModel.isConferenceLocallyPaused.getValue()) && safeUnbox(conferenceViewModel.speakingParticipant.getValue().videoEnabled.getValue())
                boolean conferenceViewModelIsConferenceLocallyPauseVoipConferenceActiveSpeakerConferenceViewModelSpeakingParticipantVideoEnabledValueSafeUnboxConferenceViewModelSpeakingParticipantVideoEnabledGetValue = conferenceViewModelIsConferenceLocallyPauseVoipConferenceActiveSpeaker && conferenceViewModelSpeakingParticipantVideoEnabledValueSafeUnboxConferenceViewModelSpeakingParticipantVideoEnabledGetValue;
            if ((dirtyFlags & 0x4892L) != 0) {
                if(conferenceViewModelIsConferenceLocallyPauseVoipConferenceActiveSpeakerConferenceViewModelSpeakingParticipantVideoEnabledValueSafeUnboxConferenceViewModelSpeakingParticipantVideoEnabledGetValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read !safeUnbox(conferenceViewModel.isConferenceLocallyPaused.getValue()) && safeUnbox(conferenceViewModel.speakingParticipant.getValue().videoEnabled.getValue()) ? View.VISIBLE : View.GONE
                conferenceActiveSpeakerRemoteVideoViewGONEViewVISIBLE = (conferenceViewModelIsConferenceLocallyPauseVoipConferenceActiveSpeakerConferenceViewModelSpeakingParticipantVideoEnabledValueSafeUnboxConferenceViewModelSpeakingParticipantVideoEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Each view update below tests the same mask as the value it uses, so a view is touched
        // only when one of its inputs changed or on a full rebind.
        if ((dirtyFlags & 0x4892L) != 0) {

            this.conferenceActiveSpeakerRemoteVideo.setVisibility(conferenceActiveSpeakerRemoteVideoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6101L) != 0) {

            this.header.getRoot().setVisibility(headerRootViewGONEViewVISIBLE);
            // The margin is a pixel dimension read from the root layout's resources each time this
            // block runs.
            org.linphone.utils.DataBindingUtilsKt.setConstraintLayoutMargins(this.rootLayout, rootLayoutResourcesGetDimensionValue);
        }
        // The header receives the model only when the model itself changed or on a full rebind.
        if ((dirtyFlags & 0x4800L) != 0) {

            this.header.setConferenceViewModel(conferenceViewModel);
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            this.rootLayout.setVisibility(inflatedVisibilityValueInt0);
        }
        // Runs only on a full rebind: the click listener and the indicator's index 0 depend on no
        // variable.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.contentLayout.setOnClickListener(mCallback5);
            org.linphone.utils.DataBindingUtilsKt.setSelectedIndex(this.scrollIndicator, 0);
        }
        // 0x4880 is speakingParticipant (bit 7), the model (11) or full rebind (14); a null
        // participant is passed on to the avatar binding as null.
        if ((dirtyFlags & 0x4880L) != 0) {

            this.avatarBinding.setData(conferenceViewModelSpeakingParticipantValue);
        }
        if ((dirtyFlags & 0x4a88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactNameView, conferenceViewModelSpeakingParticipantContactNameConferenceViewModelSpeakingParticipantDisplayNameGetValue);
        }
        // Rebuilds the miniatures from the device list, one miniature layout per entry, and gives
        // the scroll indicator the same count, so both stay in step.
        if ((dirtyFlags & 0x4804L) != 0) {

            org.linphone.utils.DataBindingUtilsKt.setEntries(this.miniatures, conferenceViewModelConferenceParticipantDevicesGetValue, org.linphone.R.layout.voip_conference_participant_remote_active_speaker_miniature);
            org.linphone.utils.DataBindingUtilsKt.setItems(this.scrollIndicator, conferenceViewModelConferenceParticipantDevicesGetValueConferenceViewModelValueSize);
        }
        if ((dirtyFlags & 0x4820L) != 0) {

            this.remoteRecording.getRoot().setVisibility(conferenceViewModelIsRemotelyRecordedViewVISIBLEViewGONE);
        }
        // Included bindings run after values are pushed into them, so the header sees the new
        // model in this same pass.
        executeBindingsOn(header);
        executeBindingsOn(remoteRecording);
        executeBindingsOn(avatarBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controlsViewModel != null
        boolean controlsViewModelJavaLangObjectNull = false;
        // controlsViewModel
        org.linphone.activities.voip.viewmodels.ControlsViewModel controlsViewModel = mControlsViewModel;



        // The field is copied to a local once so a setter running at the same time cannot change
        // it between the null check and the call.
        controlsViewModelJavaLangObjectNull = (controlsViewModel) != (null);
        if (controlsViewModelJavaLangObjectNull) {


            // Any change the controls view model then makes to fullScreenMode arrives through
            // onFieldChange case 8 and reruns the 0x6101 block, which updates header visibility
            // and margins.
            controlsViewModel.toggleFullScreen();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controlsViewModel.pipMode
        flag 1 (0x2L): conferenceViewModel.isConferenceLocallyPaused
        flag 2 (0x4L): conferenceViewModel.conferenceParticipantDevices
        flag 3 (0x8L): conferenceViewModel.speakingParticipant.getValue().contact
        flag 4 (0x10L): conferenceViewModel.speakingParticipant.getValue().videoEnabled
        flag 5 (0x20L): conferenceViewModel.isRemotelyRecorded
        flag 6 (0x40L): header
        flag 7 (0x80L): conferenceViewModel.speakingParticipant
        flag 8 (0x100L): controlsViewModel.fullScreenMode
        flag 9 (0x200L): conferenceViewModel.speakingParticipant.getValue().displayName
        flag 10 (0x400L): remoteRecording
        flag 11 (0x800L): conferenceViewModel
        flag 12 (0x1000L): inflatedVisibility
        flag 13 (0x2000L): controlsViewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
