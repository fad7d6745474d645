/*
 * Binds a conference header layout to a ConferenceViewModel: the subject text, a recording
 * toggle's selected state, a pause toggle's selected and enabled states, and click handlers that
 * call pauseConference and toggleRecording. Setters and LiveData change callbacks only OR bits
 * into mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and pushes only the affected values into the views. Each LiveData read is
 * registered under a slot number, and onFieldChange maps that slot back to its bit. Click handling
 * reads the current view model when the click happens, not when the listeners are attached.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.linphone.R;

/**
 * Implements the listener interface so that the two OnClickListener wrappers, built with source
 * ids 1 and 2, route clicks back into _internalCallbackOnClick.
 */
public class VoipConferenceHeaderBindingImpl extends VoipConferenceHeaderBinding implements org.linphone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.group, 4);
        sViewsWithIds.put(R.id.active_conference_timer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback85;
    @NonNull
    private final android.view.View.OnClickListener mCallback86;

    public VoipConferenceHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the view tree. The private constructor casts
        // each slot to a fixed view type, so the slot order used in both places must match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VoipConferenceHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, one for each case handled in
        // onFieldChange (0 to 3).
        super(bindingComponent, root, 4
            , (android.widget.Chronometer) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once the views have been mapped. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.remoteName.setTag(null);
        this.toggleConferenceRecording.setTag(null);
        this.togglePauseConference.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new org.linphone.generated.callback.OnClickListener(this, 1);
        mCallback86 = new org.linphone.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings pass treat every value as dirty. That pass also attaches
        // the click listeners, which are set only under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone means a full refresh, and every mask in executeBindings includes
                // it. The field is assigned rather than ORed because a full refresh already covers
                // any earlier bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending full refresh, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the conferenceViewModel variable id, the same id passed to notifyPropertyChanged.
        // Any other id returns false, telling the caller that this layout has no such variable. A
        // value of the wrong type throws ClassCastException at the cast.
        if (27 == variableId) {
            setConferenceViewModel((org.linphone.activities.voip.viewmodels.ConferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConferenceViewModel(@Nullable org.linphone.activities.voip.viewmodels.ConferenceViewModel ConferenceViewModel) {
        this.mConferenceViewModel = ConferenceViewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model itself as replaced. This reruns all four LiveData
            // reads, so the observers move from the old model's LiveData to the new one's.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // paused, 1 is recording, 2 is subject and 3 is creation pending. A true result asks for a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConferenceViewModelIsConferenceLocallyPaused((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeConferenceViewModelIsRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeConferenceViewModelSubject((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeConferenceViewModelConferenceCreationPending((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConferenceViewModelIsConferenceLocallyPaused(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ConferenceViewModelIsConferenceLocallyPaused, int fieldId) {
        // Only fieldId 0 sets the paused bit 0x1 and returns true. Any other id leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConferenceViewModelIsRecording(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ConferenceViewModelIsRecording, int fieldId) {
        // Same rule for the recording LiveData, which maps to bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConferenceViewModelSubject(androidx.lifecycle.MutableLiveData<java.lang.String> ConferenceViewModelSubject, int fieldId) {
        // Same rule for the subject LiveData, which maps to bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConferenceViewModelConferenceCreationPending(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ConferenceViewModelConferenceCreationPending, int fieldId) {
        // Same rule for the creation-pending LiveData, which maps to bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. With a null view model, the subject text becomes null,
        // both toggles become unselected and the pause toggle becomes enabled.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> conferenceViewModelIsConferenceLocallyPaused = null;
        org.linphone.activities.voip.viewmodels.ConferenceViewModel conferenceViewModel = mConferenceViewModel;
        java.lang.Boolean conferenceViewModelConferenceCreationPendingGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> conferenceViewModelIsRecording = null;
        java.lang.String conferenceViewModelSubjectGet = null;
        java.lang.Boolean conferenceViewModelIsRecordingGet1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> conferenceViewModelSubject = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> conferenceViewModelConferenceCreationPending = null;
        java.lang.Boolean conferenceViewModelIsConferenceLocallyPausedGet1 = null;
        boolean conferenceViewModelConferenceCreationPendingGetInvConferenceCreationPendingGet = false;
        boolean conferenceViewModelIsConferenceLocallyPausedBoolean = false;
        boolean conferenceViewModelIsRecordingBoolean = false;
        boolean conferenceViewModelConferenceCreationPendingGet1 = false;

        // 0x3f covers every bit this binding uses. Each inner block then tests its own LiveData
        // bit together with 0x10 (view model replaced) and 0x20 (full refresh).
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (conferenceViewModel != null) {
                        // read ConferenceViewModel.isConferenceLocallyPaused
                        conferenceViewModelIsConferenceLocallyPaused = conferenceViewModel.isConferenceLocallyPaused();
                    }
                    // Points slot 0 at the current LiveData, or drops the observer when that
                    // LiveData is null, so later value changes reach onFieldChange.
                    updateLiveDataRegistration(0, conferenceViewModelIsConferenceLocallyPaused);


                    if (conferenceViewModelIsConferenceLocallyPaused != null) {
                        // read ConferenceViewModel.isConferenceLocallyPaused.getValue()
                        conferenceViewModelIsConferenceLocallyPausedGet1 = conferenceViewModelIsConferenceLocallyPaused.getValue();
                    }


                    // read safeUnbox(ConferenceViewModel.isConferenceLocallyPaused.getValue())
                    conferenceViewModelIsConferenceLocallyPausedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(conferenceViewModelIsConferenceLocallyPausedGet1);
            }
            // 0x32 means the recording LiveData changed, the view model was replaced, or a full
            // refresh is pending. A null value unboxes to false, which leaves the recording toggle
            // unselected.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (conferenceViewModel != null) {
                        // read ConferenceViewModel.isRecording
                        conferenceViewModelIsRecording = conferenceViewModel.isRecording();
                    }
                    updateLiveDataRegistration(1, conferenceViewModelIsRecording);


                    if (conferenceViewModelIsRecording != null) {
                        // read ConferenceViewModel.isRecording.getValue()
                        conferenceViewModelIsRecordingGet1 = conferenceViewModelIsRecording.getValue();
                    }


                    // read safeUnbox(ConferenceViewModel.isRecording.getValue())
                    conferenceViewModelIsRecordingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(conferenceViewModelIsRecordingGet1);
            }
            // The subject is a String and is passed through unchanged, so no unboxing is needed.
            // It stays null when the view model or its LiveData is null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (conferenceViewModel != null) {
                        // read ConferenceViewModel.subject
                        conferenceViewModelSubject = conferenceViewModel.getSubject();
                    }
                    updateLiveDataRegistration(2, conferenceViewModelSubject);


                    if (conferenceViewModelSubject != null) {
                        // read ConferenceViewModel.subject.getValue()
                        conferenceViewModelSubjectGet = conferenceViewModelSubject.getValue();
                    }
            }
            // The pause toggle is enabled only while creation is not pending, and a null value
            // unboxes to false, which enables it. For example, pending true gives !true, so
            // setEnabled(false).
            if ((dirtyFlags & 0x38L) != 0) {

                    if (conferenceViewModel != null) {
                        // read ConferenceViewModel.conferenceCreationPending
                        conferenceViewModelConferenceCreationPending = conferenceViewModel.getConferenceCreationPending();
                    }
                    updateLiveDataRegistration(3, conferenceViewModelConferenceCreationPending);


                    if (conferenceViewModelConferenceCreationPending != null) {
                        // read ConferenceViewModel.conferenceCreationPending.getValue()
                        conferenceViewModelConferenceCreationPendingGet = conferenceViewModelConferenceCreationPending.getValue();
                    }


                    // read !ConferenceViewModel.conferenceCreationPending.getValue()
                    conferenceViewModelConferenceCreationPendingGetInvConferenceCreationPendingGet = !(androidx.databinding.ViewDataBinding.safeUnbox(conferenceViewModelConferenceCreationPendingGet));
                    // read safeUnbox(!ConferenceViewModel.conferenceCreationPending.getValue())
                    conferenceViewModelConferenceCreationPendingGet1 = androidx.databinding.ViewDataBinding.safeUnbox(conferenceViewModelConferenceCreationPendingGetInvConferenceCreationPendingGet);
            }
        }
        // Each view update below uses the same mask as the value it reads, so a view is touched
        // only when its input was recomputed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remoteName, conferenceViewModelSubjectGet);
        }
        // The listeners depend on no data, so they are attached only on a full refresh. A later
        // setConferenceViewModel needs no new listeners because the handler reads the field when
        // clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            // The recording button gets source id 2 and the pause button gets source id 1.
            this.toggleConferenceRecording.setOnClickListener(mCallback86);
            this.togglePauseConference.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.toggleConferenceRecording.setSelected(conferenceViewModelIsRecordingBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.togglePauseConference.setEnabled(conferenceViewModelConferenceCreationPendingGet1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.togglePauseConference.setSelected(conferenceViewModelIsConferenceLocallyPausedBoolean);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time. A click before any view model is set, or after it is set
        // to null, therefore does nothing.
        org.linphone.activities.voip.viewmodels.ConferenceViewModel conferenceViewModel = mConferenceViewModel;
        // conferenceViewModel != null
        boolean conferenceViewModelJavaLangObjectNull = false;



        conferenceViewModelJavaLangObjectNull = (conferenceViewModel) != (null);
        // sourceId comes from the OnClickListener wrapper created in the constructor. An id other
        // than 1 or 2 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                if (conferenceViewModelJavaLangObjectNull) {
                    conferenceViewModel.pauseConference();
                }
                break;
            }
            case 2: {
                if (conferenceViewModelJavaLangObjectNull) {
                    conferenceViewModel.toggleRecording();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
