/*
 * Binds a contact avatar layout of seven views to a set of nullable properties. The setters store
 * a value, set a bit in mDirtyFlags, notify the property id and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. The flags are
 * the state shared between setters, which may run on any thread, and the binding pass, so both
 * touch them only inside synchronized(this). invalidateAll sets a bit that every mask in
 * executeBindings includes, which forces a full redraw; the constructor calls it so the first pass
 * paints every view.
 */
package org.linphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.linphone.R;

public class ContactAvatarBindingImpl extends ContactAvatarBinding  {

    /**
     * Both stay null and are passed to mapBindings, so views are found only by their binding
     * index, with no included layouts or extra id lookups.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 shows the single or group contact icon, mboundView2 the initials, mboundView3
     * the picture loaded from imagePath, mboundView4 the border, mboundView5 the security badge
     * and mboundView6 the lime capability marker, as set in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * mapBindings walks root and collects the 7 bound views into an array, in the index order the
     * private constructor reads, with index 0 being the root RelativeLayout.
     */
    public ContactAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local observable fields to the superclass, which matches onFieldChange never
     * reacting to a field change.
     */
    private ContactAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Must come last: it overwrites the all-ones initial value of mDirtyFlags with 0x400L and
        // requests a rebind, so the first executeBindings updates every view.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them. Bits set by earlier setters are dropped,
     * but 0x400 is part of every mask in executeBindings, so the full pass covers them anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True from the moment any setter or invalidateAll sets a bit until executeBindings clears the
     * flags. The read is locked so a write from another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a value by numeric variable id to its typed setter, e.g. 63 reaches
     * setGroupChatAvatarVisibility, which notifies 63 in turn. An id not listed returns false; a
     * value of the wrong type throws ClassCastException at the cast, while null passes through to
     * the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setGroupChatAvatarVisibility((java.lang.Boolean) variable);
        }
        else if (79 == variableId) {
            setInitials((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        else if (121 == variableId) {
            setSecurityIcon((java.lang.Integer) variable);
        }
        else if (74 == variableId) {
            setImagePath((android.net.Uri) variable);
        }
        else if (120 == variableId) {
            setSecurityContentDescription((java.lang.Integer) variable);
        }
        else if (132 == variableId) {
            setShowLimeCapability((java.lang.Boolean) variable);
        }
        else if (61 == variableId) {
            setGeneratedAvatarVisibility((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setBorderVisibility((java.lang.Boolean) variable);
        }
        else if (119 == variableId) {
            setSecurityBadgeVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is part of two masks: 0x481 for the icon/initials visibility pair and 0x401 for the
     * choice of icon drawable.
     */
    @Override
    public void setGroupChatAvatarVisibility(@Nullable java.lang.Boolean GroupChatAvatarVisibility) {
        this.mGroupChatAvatarVisibility = GroupChatAvatarVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is checked only by mask 0x402, which sets the text of mboundView2; null initials are
     * passed to setText as is.
     */
    @Override
    public void setInitials(@Nullable java.lang.String Initials) {
        this.mInitials = Initials;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
    }
    /**
     * Bit 0x8 refreshes the badge image on mboundView5 through mask 0x408; a null icon is never
     * unboxed, so 0 is passed to setSourceImageResource.
     */
    @Override
    public void setSecurityIcon(@Nullable java.lang.Integer SecurityIcon) {
        this.mSecurityIcon = SecurityIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * Bit 0x10 triggers the Glide load into mboundView3 through mask 0x410; a null Uri is passed
     * on unchanged.
     */
    @Override
    public void setImagePath(@Nullable android.net.Uri ImagePath) {
        this.mImagePath = ImagePath;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * Bit 0x20 updates the content description of mboundView5 through mask 0x420; as with the
     * icon, null arrives as 0.
     */
    @Override
    public void setSecurityContentDescription(@Nullable java.lang.Integer SecurityContentDescription) {
        this.mSecurityContentDescription = SecurityContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    /**
     * Bit 0x40 switches mboundView6 between VISIBLE and GONE; safeUnbox turns null into false, so
     * the marker is hidden.
     */
    @Override
    public void setShowLimeCapability(@Nullable java.lang.Boolean ShowLimeCapability) {
        this.mShowLimeCapability = ShowLimeCapability;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    /**
     * Bit 0x80 shares mask 0x481 with the group-chat bit because both inputs decide the icon and
     * initials visibility together.
     */
    @Override
    public void setGeneratedAvatarVisibility(@Nullable java.lang.Boolean GeneratedAvatarVisibility) {
        this.mGeneratedAvatarVisibility = GeneratedAvatarVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Bit 0x100, mask 0x500: shows or hides the border view mboundView4; null hides it.
     */
    @Override
    public void setBorderVisibility(@Nullable java.lang.Boolean BorderVisibility) {
        this.mBorderVisibility = BorderVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x200, mask 0x600: shows or hides the badge view mboundView5 itself, separately from its
     * icon and description bits.
     */
    @Override
    public void setSecurityBadgeVisibility(@Nullable java.lang.Boolean SecurityBadgeVisibility) {
        this.mSecurityBadgeVisibility = SecurityBadgeVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    /**
     * The layout registers no observable fields, so there is never a field change to handle and
     * false is always returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots the flags and clears them under the lock. A setter that runs during this pass
     * therefore sets fresh bits and causes a later pass instead of being lost. Fields are copied
     * to locals, and each view is touched only when its mask intersects the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean groupChatAvatarVisibility = mGroupChatAvatarVisibility;
        java.lang.String initials = mInitials;
        java.lang.Integer securityIcon = mSecurityIcon;
        android.net.Uri imagePath = mImagePath;
        java.lang.Integer securityContentDescription = mSecurityContentDescription;
        java.lang.Boolean showLimeCapability = mShowLimeCapability;
        java.lang.Boolean generatedAvatarVisibility = mGeneratedAvatarVisibility;
        java.lang.Boolean borderVisibility = mBorderVisibility;
        java.lang.Boolean securityBadgeVisibility = mSecurityBadgeVisibility;
        // Defaults for skipped branches and null inputs: 0 for ints, false for booleans, null for
        // the drawable. A default is written only to views whose mask matched, so it never
        // clobbers a view whose inputs did not change.
        int androidxDatabindingViewDataBindingSafeUnboxSecurityIcon = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSecurityContentDescription = 0;
        int showLimeCapabilityViewVISIBLEViewGONE = 0;
        int borderVisibilityViewVISIBLEViewGONE = 0;
        int securityBadgeVisibilityViewVISIBLEViewGONE = 0;
        boolean generatedAvatarVisibilityGroupChatAvatarVisibilityBooleanFalse = false;
        boolean groupChatAvatarVisibilityBooleanTrueGeneratedAvatarVisibility = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxGeneratedAvatarVisibility = false;
        android.graphics.drawable.Drawable groupChatAvatarVisibilityMboundView1AndroidDrawableIconMultipleContactsAvatarMboundView1AndroidDrawableIconSingleContactAvatar = null;
        int generatedAvatarVisibilityGroupChatAvatarVisibilityBooleanFalseViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxGroupChatAvatarVisibility = false;
        int groupChatAvatarVisibilityBooleanTrueGeneratedAvatarVisibilityViewVISIBLEViewGONE = 0;
        boolean notGeneratedAvatarVisibility = false;
        boolean notGroupChatAvatarVisibility = false;

        // 0x481 combines group chat (0x1), generated avatar (0x80) and full refresh (0x400).
        // safeUnbox turns a null Boolean into false, so an unset property behaves like false.
        if ((dirtyFlags & 0x481L) != 0) {
                if (groupChatAvatarVisibility != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(groupChatAvatarVisibility)
                    androidxDatabindingViewDataBindingSafeUnboxGroupChatAvatarVisibility = androidx.databinding.ViewDataBinding.safeUnbox(groupChatAvatarVisibility);
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(generatedAvatarVisibility)
                androidxDatabindingViewDataBindingSafeUnboxGeneratedAvatarVisibility = androidx.databinding.ViewDataBinding.safeUnbox(generatedAvatarVisibility);
            // Bits from 0x800 upward are OR-ed only into the local copy and never stored back.
            // They record which branch was taken, so later blocks compute just the negations they
            // need.
            if ((dirtyFlags & 0x401L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxGroupChatAvatarVisibility) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxGroupChatAvatarVisibility) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxGeneratedAvatarVisibility) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // A group chat picks the multiple-contacts icon, otherwise the single-contact one;
            // both are loaded through AppCompatResources using the context of mboundView1.
            if ((dirtyFlags & 0x401L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxGroupChatAvatarVisibility) {
                    groupChatAvatarVisibilityMboundView1AndroidDrawableIconMultipleContactsAvatarMboundView1AndroidDrawableIconSingleContactAvatar = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_multiple_contacts_avatar);
                } else {
                    groupChatAvatarVisibilityMboundView1AndroidDrawableIconMultipleContactsAvatarMboundView1AndroidDrawableIconSingleContactAvatar = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_single_contact_avatar);
                }
            }
        }
        // A null security icon or content description is left at 0 rather than unboxed.
        if ((dirtyFlags & 0x408L) != 0) {

                if (securityIcon != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(securityIcon)
                    androidxDatabindingViewDataBindingSafeUnboxSecurityIcon = androidx.databinding.ViewDataBinding.safeUnbox(securityIcon);
                }
        }
        if ((dirtyFlags & 0x420L) != 0) {

                if (securityContentDescription != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(securityContentDescription)
                    androidxDatabindingViewDataBindingSafeUnboxSecurityContentDescription = androidx.databinding.ViewDataBinding.safeUnbox(securityContentDescription);
                }
        }
        // The same pattern follows for border (0x500) and badge (0x600): unbox with null as false,
        // then map true to VISIBLE and false to GONE.
        if ((dirtyFlags & 0x440L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showLimeCapability)
                boolean showLimeCapabilityAndroidxDatabindingViewDataBindingSafeUnboxShowLimeCapability = androidx.databinding.ViewDataBinding.safeUnbox(showLimeCapability);
            if ((dirtyFlags & 0x440L) != 0) {
                if(showLimeCapabilityAndroidxDatabindingViewDataBindingSafeUnboxShowLimeCapability) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            showLimeCapabilityViewVISIBLEViewGONE = ((showLimeCapabilityAndroidxDatabindingViewDataBindingSafeUnboxShowLimeCapability) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x500L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(borderVisibility)
                boolean androidxDatabindingViewDataBindingSafeUnboxBorderVisibility = androidx.databinding.ViewDataBinding.safeUnbox(borderVisibility);
            if ((dirtyFlags & 0x500L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBorderVisibility) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            borderVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxBorderVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x600L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(securityBadgeVisibility)
                boolean androidxDatabindingViewDataBindingSafeUnboxSecurityBadgeVisibility = androidx.databinding.ViewDataBinding.safeUnbox(securityBadgeVisibility);
            if ((dirtyFlags & 0x600L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSecurityBadgeVisibility) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            securityBadgeVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSecurityBadgeVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x2000000 was set only when group chat is false, the one case in which the
        // icon-visibility ternary reads notGeneratedAvatarVisibility.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // read !androidx.databinding.ViewDataBinding.safeUnbox(generatedAvatarVisibility)
            notGeneratedAvatarVisibility = !androidxDatabindingViewDataBindingSafeUnboxGeneratedAvatarVisibility;
        }
        // 0x1000 marks a true generated avatar, the one case in which the initials ternary reads
        // notGroupChatAvatarVisibility. A skipped negation stays false, which is harmless because
        // its branch is not taken.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read !androidx.databinding.ViewDataBinding.safeUnbox(groupChatAvatarVisibility)
            notGroupChatAvatarVisibility = !androidxDatabindingViewDataBindingSafeUnboxGroupChatAvatarVisibility;
        }
        // Worked example: with group chat false and generated true, initials are true and the icon
        // is !true = false, so mboundView2 is VISIBLE and mboundView1 is GONE. With group chat
        // true, the icon is shown and the initials are hidden whatever generated is. With both
        // null (false, false), the icon is shown and the initials are hidden.
        if ((dirtyFlags & 0x481L) != 0) {
            // initials are shown only for a generated avatar outside of group chats
            generatedAvatarVisibilityGroupChatAvatarVisibilityBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxGeneratedAvatarVisibility) ? (notGroupChatAvatarVisibility) : (false));
            // the icon is shown for group chats or when there is no generated avatar
            groupChatAvatarVisibilityBooleanTrueGeneratedAvatarVisibility = ((androidxDatabindingViewDataBindingSafeUnboxGroupChatAvatarVisibility) ? (true) : (notGeneratedAvatarVisibility));
            if ((dirtyFlags & 0x481L) != 0) {
                if (generatedAvatarVisibilityGroupChatAvatarVisibilityBooleanFalse) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (groupChatAvatarVisibilityBooleanTrueGeneratedAvatarVisibility) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            generatedAvatarVisibilityGroupChatAvatarVisibilityBooleanFalseViewVISIBLEViewGONE = ((generatedAvatarVisibilityGroupChatAvatarVisibilityBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            groupChatAvatarVisibilityBooleanTrueGeneratedAvatarVisibilityViewVISIBLEViewGONE = ((groupChatAvatarVisibilityBooleanTrueGeneratedAvatarVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
            // Both visibilities are written under the same mask, so the icon and the initials
            // always reflect the same pair of inputs.
            if ((dirtyFlags & 0x481L) != 0) {
                this.mboundView1.setVisibility(groupChatAvatarVisibilityBooleanTrueGeneratedAvatarVisibilityViewVISIBLEViewGONE);
                this.mboundView2.setVisibility(generatedAvatarVisibilityGroupChatAvatarVisibilityBooleanFalseViewVISIBLEViewGONE);
            }
        if ((dirtyFlags & 0x401L) != 0) {
            // The drawable is reset only on 0x401 and not on a generated-avatar change alone,
            // since the icon choice depends only on group chat.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, groupChatAvatarVisibilityMboundView1AndroidDrawableIconMultipleContactsAvatarMboundView1AndroidDrawableIconSingleContactAvatar);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, initials);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // Loading is delegated to loadAvatarWithGlide with the ImageView and the possibly null
            // Uri.
            org.linphone.utils.DataBindingUtilsKt.loadAvatarWithGlide(this.mboundView3, imagePath);
        }
            if ((dirtyFlags & 0x500L) != 0) {
                this.mboundView4.setVisibility(borderVisibilityViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x600L) != 0) {
                this.mboundView5.setVisibility(securityBadgeVisibilityViewVISIBLEViewGONE);
            }
        // The badge description and image are refreshed on their own bits, so toggling only the
        // badge visibility does not reset its icon.
        if ((dirtyFlags & 0x420L) != 0) {
                org.linphone.utils.DataBindingUtilsKt.setContentDescription(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxSecurityContentDescription);
        }
        if ((dirtyFlags & 0x408L) != 0) {
                org.linphone.utils.DataBindingUtilsKt.setSourceImageResource(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxSecurityIcon);
        }
        if ((dirtyFlags & 0x440L) != 0) {
                this.mboundView6.setVisibility(showLimeCapabilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
