/*
 * Pushes the five avatar values into six views, a RelativeLayout root and five children, using a
 * bitmask of pending changes. Each setter stores its value, sets its own bit in mDirtyFlags, sends
 * a property change and asks for a rebind. executeBindings later takes the mask and clears it
 * under the object's lock, then updates only the views whose inputs changed. The flags visibility
 * drives the first ImageView and the TextView together, the initials go to the TextView, the two
 * Uris go through loadAvatarWithGlide into two other ImageViews, and the border flag drives the
 * last ImageView. Bit 0x20 is included in every check mask, so setting it forces a full refresh.
 */
package org.linphone.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContactAvatarBigBindingImpl extends ContactAvatarBigBinding {

    /**
     * Both tables stay null because the layout has no included layouts and no views reached by id;
     * mapBindings finds the views from their binding tags instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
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

    public ContactAvatarBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of tagged views that mapBindings collects into the bindings array,
        // at indexes 0 to 5, in the order the constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactAvatarBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because none of the values is an observable object, which is also why
        // onFieldChange never reacts.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view, so the tag is not read
        // again as binding data.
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
        // Tags the root view with this binding so that a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Invalidating here makes the first executeBindings fill every view, even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, rather than the five value bits; every check in
                // executeBindings includes 0x20, so all five blocks still run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits that executeBindings adds to its local copy,
            // would count here, but those never reach the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setGeneratedAvatarVisibility((Boolean) variable);
        }
        else if (14 == variableId) {
            setBorderVisibility((Boolean) variable);
        }
        else if (79 == variableId) {
            setInitials((String) variable);
        }
        else if (74 == variableId) {
            setImagePath((Uri) variable);
        }
        else if (141 == variableId) {
            setThumbnailPath((Uri) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGeneratedAvatarVisibility(@Nullable Boolean GeneratedAvatarVisibility) {
        this.mGeneratedAvatarVisibility = GeneratedAvatarVisibility;
        synchronized(this) {
            // Bit 0x1 selects the block that shows or hides the first ImageView and the TextView.
            mDirtyFlags |= 0x1L;
        }
        // Runs before requestRebind, so property listeners see the new value before the views are
        // refreshed.
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setBorderVisibility(@Nullable Boolean BorderVisibility) {
        this.mBorderVisibility = BorderVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setInitials(@Nullable String Initials) {
        this.mInitials = Initials;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public void setImagePath(@Nullable Uri ImagePath) {
        this.mImagePath = ImagePath;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setThumbnailPath(@Nullable Uri ThumbnailPath) {
        this.mThumbnailPath = ThumbnailPath;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    /**
     * Nothing is observed field by field (local field count 0), so no field change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the mask and resetting it under the lock lets setters called during the pass
        // mark new changes without losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are copied into locals once, so every view in this pass gets the same
        // snapshot.
        java.lang.Boolean generatedAvatarVisibility = mGeneratedAvatarVisibility;
        java.lang.Boolean borderVisibility = mBorderVisibility;
        java.lang.String initials = mInitials;
        android.net.Uri imagePath = mImagePath;
        android.net.Uri thumbnailPath = mThumbnailPath;
        int generatedAvatarVisibilityViewVISIBLEViewGONE = 0;
        int borderVisibilityViewVISIBLEViewGONE = 0;

        // For example, after setGeneratedAvatarVisibility(null) the mask is 0x1, and 0x1 & 0x21 is
        // not 0, so this block runs; safeUnbox(null) gives false and the result is View.GONE.
        if ((dirtyFlags & 0x21L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(generatedAvatarVisibility)
            boolean generatedAvatarVisibilityAndroidDatabindingViewDataBindingSafeUnboxGeneratedAvatarVisibility = false;
            generatedAvatarVisibilityAndroidDatabindingViewDataBindingSafeUnboxGeneratedAvatarVisibility = androidx.databinding.ViewDataBinding.safeUnbox(generatedAvatarVisibility);

            if ((dirtyFlags & 0x21L) != 0) {
                if(generatedAvatarVisibilityAndroidDatabindingViewDataBindingSafeUnboxGeneratedAvatarVisibility) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read safeUnbox(generatedAvatarVisibility) ? View.VISIBLE : View.GONE
            generatedAvatarVisibilityViewVISIBLEViewGONE = ((generatedAvatarVisibilityAndroidDatabindingViewDataBindingSafeUnboxGeneratedAvatarVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(borderVisibility)
            boolean borderVisibilityAndroidDatabindingViewDataBindingSafeUnboxBorderVisibility = false;
            borderVisibilityAndroidDatabindingViewDataBindingSafeUnboxBorderVisibility = androidx.databinding.ViewDataBinding.safeUnbox(borderVisibility);

            if ((dirtyFlags & 0x22L) != 0) {
                if(borderVisibilityAndroidDatabindingViewDataBindingSafeUnboxBorderVisibility) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read safeUnbox(borderVisibility) ? View.VISIBLE : View.GONE
            borderVisibilityViewVISIBLEViewGONE = ((borderVisibilityAndroidDatabindingViewDataBindingSafeUnboxBorderVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The first ImageView and the TextView share one visibility, so they are always shown or
        // hidden together.
        if ((0x21L & dirtyFlags) != 0) {
            this.mboundView1.setVisibility(generatedAvatarVisibilityViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(generatedAvatarVisibilityViewVISIBLEViewGONE);
        }
        // For example, after only setInitials("AB") the mask is 0x4, so this block runs, while
        // 0x21 & 0x4 and 0x22 & 0x4 are both 0, which leaves the visibilities untouched.
        if ((0x24L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, initials);
        }
        // Mask 0x30 is the thumbnail bit 0x10 plus the full-refresh bit 0x20; loading goes through
        // the project helper for the third ImageView.
        if ((0x30L & dirtyFlags) != 0) {
            org.linphone.utils.DataBindingUtilsKt.loadAvatarWithGlide(this.mboundView3, thumbnailPath);
        }
        // The full image Uri goes to a different ImageView than the thumbnail, and each one
        // reloads only when its own bit or 0x20 is set.
        if ((0x28L & dirtyFlags) != 0) {
            org.linphone.utils.DataBindingUtilsKt.loadAvatarWithGlide(this.mboundView4, imagePath);
        }
        if ((0x22L & dirtyFlags) != 0) {
            this.mboundView5.setVisibility(borderVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generatedAvatarVisibility
        flag 1 (0x2L): borderVisibility
        flag 2 (0x4L): initials
        flag 3 (0x8L): imagePath
        flag 4 (0x10L): thumbnailPath
        flag 5 (0x20L): null
        flag 6 (0x40L): android.view.View.GONE
        flag 7 (0x80L): android.view.View.VISIBLE
        flag 8 (0x100L): android.view.View.GONE
        flag 9 (0x200L): android.view.View.VISIBLE
    flag mapping end*/
}
