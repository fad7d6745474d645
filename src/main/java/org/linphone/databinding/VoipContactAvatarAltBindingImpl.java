/*
 * Binds the contact avatar layout to a GenericContactData and a Boolean conference flag. It sets a
 * single-contact or multiple-contacts icon, an initials text with a companion image shown only for
 * non-conference calls with initials enabled, and two images loaded from a thumbnail URI and a
 * picture URI. The setters and two LiveData observers set low bits in mDirtyFlags and request a
 * rebind. executeBindings takes those bits, recomputes only the values that depend on them and
 * updates only the affected views. During a pass it also sets higher bits on its local copy to
 * record which way each condition went.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.linphone.R;

public class VoipContactAvatarAltBindingImpl extends VoipContactAvatarAltBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public VoipContactAvatarAltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VoipContactAvatarAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observer slots: 0 for data.displayInitials and 1 for data.initials.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with bit 0x10 set, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // 81 is the isConferenceCall variable id and 38 is the data id, the same ids passed to
        // notifyPropertyChanged. Any other id returns false. A value of the wrong type throws
        // ClassCastException.
        if (81 == variableId) {
            setIsConferenceCall((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setData((org.linphone.contact.GenericContactData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsConferenceCall(@Nullable java.lang.Boolean IsConferenceCall) {
        this.mIsConferenceCall = IsConferenceCall;
        synchronized(this) {
            // Bit 0x4 tracks the conference flag, which feeds both the avatar icon and the
            // initials visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable org.linphone.contact.GenericContactData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 marks a new data object. This rereads both LiveData fields and both URIs and
            // moves the observers to the new object's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: slot 0 maps to bit 0x1 and slot
        // 1 maps to bit 0x2. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataDisplayInitials((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataInitials((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataDisplayInitials(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataDisplayInitials, int fieldId) {
        // Only fieldId 0 marks a change and requests a rebind. Other ids leave the flags alone and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataInitials(androidx.lifecycle.MutableLiveData<java.lang.String> DataInitials, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change made during this pass
            // sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataDisplayInitials = null;
        java.lang.Boolean dataDisplayInitialsGet = null;
        boolean safeUnboxDataDisplayInitialsGet = false;
        android.net.Uri dataThumbnailUri = null;
        // The fields are read once into locals, so the whole pass works on one consistent pair of
        // values even if a setter runs meanwhile.
        java.lang.Boolean isConferenceCall = mIsConferenceCall;
        boolean isConferenceCallBoolean = false;
        boolean isConferenceCallGetInvIsConferenceCallGet = false;
        org.linphone.contact.GenericContactData data = mData;
        boolean dataDisplayInitialsBooleanDataDisplayInitialsGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataInitials = null;
        java.lang.String dataInitialsGet = null;
        android.net.Uri dataPictureUri = null;
        android.graphics.drawable.Drawable isConferenceCallIconMultipleContactsAvatarIconSingleContactAvatar = null;
        int dataDisplayInitialsBooleanViewVISIBLEViewGONE = 0;

        // 0x14 means the conference flag changed or a full refresh is pending. A null flag unboxes
        // to false.
        if ((dirtyFlags & 0x14L) != 0) {



                // read isConferenceCall
                isConferenceCallBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isConferenceCall);
            // Bits 0x400 and 0x200 are set only on the local copy, to record which branch of the
            // conference flag was taken.
            if((dirtyFlags & 0x14L) != 0) {
                if(isConferenceCallBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d combines the display-initials LiveData (0x1), the conference flag (0x4), the
            // data (0x8) and a full refresh (0x10). The conference flag is included because the
            // visibility derived from this value also depends on it.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (data != null) {
                        // read data.displayInitials
                        dataDisplayInitials = data.getDisplayInitials();
                    }
                    // Points slot 0 at data.displayInitials, or drops the observer when data or
                    // that LiveData is null.
                    updateLiveDataRegistration(0, dataDisplayInitials);


                    if (dataDisplayInitials != null) {
                        // read data.displayInitials.getValue()
                        dataDisplayInitialsGet = dataDisplayInitials.getValue();
                    }


                    // read safeUnbox(data.displayInitials.getValue())
                    safeUnboxDataDisplayInitialsGet = androidx.databinding.ViewDataBinding.safeUnbox(dataDisplayInitialsGet);
                // 0x40 records on the local copy that initials are to be displayed. It gates the
                // negated conference flag computed below.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(safeUnboxDataDisplayInitialsGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.initials
                        dataInitials = data.getInitials();
                    }
                    updateLiveDataRegistration(1, dataInitials);


                    if (dataInitials != null) {
                        // read data.initials.getValue()
                        dataInitialsGet = dataInitials.getValue();
                    }
            }
            // The URIs are plain reads, not LiveData, so they refresh only when data is replaced
            // or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (data != null) {
                        // read data.thumbnailUri
                        dataThumbnailUri = data.getThumbnailUri();
                        // read data.pictureUri
                        dataPictureUri = data.getPictureUri();
                    }
            }
        }
        // The negated conference flag is computed only when displayInitials is true. Otherwise it
        // stays false, which the visibility expression does not use.
        if ((dirtyFlags & 0x40L) != 0) {

                // read isConferenceCall
                isConferenceCallBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isConferenceCall);
                // read !isConferenceCall
                isConferenceCallGetInvIsConferenceCallGet = !isConferenceCallBoolean;
        }
        // True selects the multiple-contacts drawable, and false or null selects the
        // single-contact drawable. Both are loaded with mboundView1's context.
        if ((dirtyFlags & 0x14L) != 0) {

                // read isConferenceCall ? @drawable/icon_multiple_contacts_avatar : @drawable/icon_single_contact_avatar
                isConferenceCallIconMultipleContactsAvatarIconSingleContactAvatar = ((isConferenceCallBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_multiple_contacts_avatar)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_single_contact_avatar)));
        }
        // The result is VISIBLE (0) only when displayInitials is true and the conference flag is
        // false or null. For example, displayInitials true with isConferenceCall null gives !false
        // = true, so VISIBLE. displayInitials true with isConferenceCall true gives GONE, and so
        // does a false or null displayInitials.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (safeUnboxDataDisplayInitialsGet) {
                        if (isConferenceCallGetInvIsConferenceCallGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }


                // read safeUnbox(data.displayInitials.getValue()) ? !isConferenceCall : false
                dataDisplayInitialsBooleanDataDisplayInitialsGet = ((safeUnboxDataDisplayInitialsGet) ? (isConferenceCallGetInvIsConferenceCallGet) : (false));

                // read safeUnbox(data.displayInitials.getValue()) ? !isConferenceCall : false ? View.VISIBLE : View.GONE
                dataDisplayInitialsBooleanViewVISIBLEViewGONE = ((dataDisplayInitialsBooleanDataDisplayInitialsGet) ? (0) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, isConferenceCallIconMultipleContactsAvatarIconSingleContactAvatar);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // mboundView2 and the initials text mboundView3 share one visibility value, so they
            // are shown and hidden together.
            this.mboundView2.setVisibility(dataDisplayInitialsBooleanViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(dataDisplayInitialsBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text is set to null when data, its initials LiveData, or that LiveData's value
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataInitialsGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both URIs stay null when data is null and are passed on unchanged. What
            // loadAvatarWithGlide shows in that case is decided there.
            org.linphone.utils.DataBindingUtilsKt.loadAvatarWithGlide(this.mboundView4, dataThumbnailUri);
            org.linphone.utils.DataBindingUtilsKt.loadAvatarWithGlide(this.mboundView5, dataPictureUri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
