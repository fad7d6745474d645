/*
 * Shows a participant's display name in the layout's root TextView and keeps it current. setData
 * stores the participant, sets its dirty bit and requests a rebind. executeBindings then reads
 * data.displayName, registers it as LiveData slot 0 and writes its value. A later change to that
 * LiveData reaches onFieldChange, which sets the slot bit and so triggers another pass.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 displayName (LiveData slot 0), 0x2 data, 0x4 full invalidation.
 */
public class VoipConferenceParticipantRemoteActiveSpeakerMiniatureBindingImpl extends VoipConferenceParticipantRemoteActiveSpeakerMiniatureBinding {

    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public VoipConferenceParticipantRemoteActiveSpeakerMiniatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot, the root, and no id map, since no other view is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private VoipConferenceParticipantRemoteActiveSpeakerMiniatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the displayName LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the data variable id.
        if (38 == variableId) {
            setData((org.linphone.activities.voip.data.ConferenceParticipantDeviceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable org.linphone.activities.voip.data.ConferenceParticipantDeviceData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData updates arrive with fieldId 0; any other slot or field is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.linphone.activities.voip.data.ConferenceParticipantDeviceData data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataDisplayName = null;
        java.lang.String dataDisplayNameGet = null;

        // 0x7 covers every bit, so any cause reruns the whole binding.
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.displayName
                    dataDisplayName = data.getDisplayName();
                }
                // Registration replaces slot 0's previous LiveData, so a former participant's name
                // no longer triggers updates. With null data the slot is emptied and the text is
                // set to null.
                updateLiveDataRegistration(0, dataDisplayName);
                if (dataDisplayName != null) {
                    dataDisplayNameGet = dataDisplayName.getValue();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataDisplayNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
