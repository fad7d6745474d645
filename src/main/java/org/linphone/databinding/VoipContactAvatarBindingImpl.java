/*
 * Draws a participant's avatar from three values of its data: the initials and the displayInitials
 * flag, both LiveData watched in slots 0 and 1, and the plain picture URI. setData or
 * invalidateAll marks everything for update. A change of either LiveData sets only its own bit, so
 * executeBindings touches only the views that depend on it. The masks pick the work: 0xd for the
 * initials, 0xe for their visibility and 0xc for the picture.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 initials and 0x2 displayInitials (LiveData slots 0 and 1), 0x4 data, 0x8 full
 * invalidation. View 1 shows the initials when displayInitials is true, view 2 the picture.
 */
public class VoipContactAvatarBindingImpl extends VoipContactAvatarBinding {

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public VoipContactAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots (root, initials text and picture), found without an id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private VoipContactAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for each LiveData.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 38 is the data variable id, the same as in the miniature binding.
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots above 1, or a field id other than the whole-object 0, are not handled here.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
                // slot 0 sets 0x1, slot 1 sets 0x2
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.linphone.activities.voip.data.ConferenceParticipantDeviceData data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataInitials = null;
        java.lang.String dataInitialsGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataDisplayInitials = null;
        boolean safeUnboxDataDisplayInitialsGet = false;
        android.net.Uri dataPictureUri = null;

        // 0xd is 0x1 | 0x4 | 0x8: an initials change, new data, or full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.initials
                    dataInitials = data.getInitials();
                }
                // Re-registering replaces slot 0's old LiveData, so a former participant's
                // initials stop triggering updates.
                updateLiveDataRegistration(0, dataInitials);
                if (dataInitials != null) {
                    dataInitialsGet = dataInitials.getValue();
                }
        }
        // For example, a change of displayInitials alone sets 0x2, so only this block and the
        // visibility update run, and the text keeps its last value.
        if ((dirtyFlags & 0xeL) != 0) {
                if (data != null) {
                    // read data.displayInitials
                    dataDisplayInitials = data.getDisplayInitials();
                }
                updateLiveDataRegistration(1, dataDisplayInitials);
                if (dataDisplayInitials != null) {
                    // safeUnbox turns a null Boolean into false, which hides the initials.
                    safeUnboxDataDisplayInitialsGet = androidx.databinding.ViewDataBinding.safeUnbox(dataDisplayInitials.getValue());
                }
        }
        // pictureUri is a plain field, not LiveData, so only new data or full invalidation (0xc)
        // reloads it.
        if ((dirtyFlags & 0xcL) != 0 && data != null) {
                // read data.pictureUri
                dataPictureUri = data.getPictureUri();
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataInitialsGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // GONE removes the text from layout rather than only hiding it.
            this.mboundView1.setVisibility(safeUnboxDataDisplayInitialsGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With null data, the loader gets a null Uri.
            org.linphone.utils.DataBindingUtilsKt.loadAvatarWithGlide(this.mboundView2, dataPictureUri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
