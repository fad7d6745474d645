/*
 * Declares the binding type for the voip_contact_avatar_alt layout. It holds two bindable
 * variables, a GenericContactData and a Boolean conference flag, whose setters are left to
 * subclasses so that they can schedule view updates. The inflate and bind overloads without a
 * component argument delegate to the overloads that take DataBindingUtil's default component.
 * Those overloads inflate or bind against the layout resource and cast the result to this type.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.linphone.contact.GenericContactData;

public abstract class VoipContactAvatarAltBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected GenericContactData mData;
    @Bindable
    protected Boolean mIsConferenceCall;

    /**
     * _localFieldCount is the number of observer slots the subclass registers.
     */
    protected VoipContactAvatarAltBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setData(@Nullable GenericContactData Data) ;
    /**
     * Returns the last value given to setData, which may be null.
     */
    @Nullable
    public GenericContactData getData() {
        return mData;
    }
    @Nullable
    public Boolean getIsConferenceCall() {
        return mIsConferenceCall;
    }
    public abstract void setIsConferenceCall(@Nullable Boolean IsConferenceCall) ;

    @NonNull
    public static VoipContactAvatarAltBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VoipContactAvatarAltBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static VoipContactAvatarAltBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and attaching are handled by inflateInternal. The cast throws
        // ClassCastException if the layout does not yield a binding of this type.
        return (VoipContactAvatarAltBinding) ViewDataBinding.inflateInternal(inflater, org.linphone.R.layout.voip_contact_avatar_alt, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated()
    public static VoipContactAvatarAltBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (VoipContactAvatarAltBinding) ViewDataBinding.inflateInternal(inflater, org.linphone.R.layout.voip_contact_avatar_alt, null, false, component);
    }
    @NonNull
    public static VoipContactAvatarAltBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static VoipContactAvatarAltBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return (VoipContactAvatarAltBinding)bind(component, view, org.linphone.R.layout.voip_contact_avatar_alt);
    }
}
