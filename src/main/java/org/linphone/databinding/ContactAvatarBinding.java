/*
 * Declares the abstract binding type for the contact_avatar layout, which carries ten bindable
 * values: visibility flags, a security icon and its content description, the initials, an image
 * Uri and a background color. Concrete bindings implement the abstract setters and decide how each
 * value reaches the views, while the getters just return the stored fields. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps a view that
 * already exists. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package org.linphone.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.linphone.R;

/**
 * Callers hold this abstract type, so they set values through the setters and never touch views
 * directly.
 */
public abstract class ContactAvatarBinding extends ViewDataBinding {
  /**
   * Each Boolean here is boxed and may be null; how null is handled is up to the concrete setter
   * and binding pass.
   */
  @Bindable
  protected Boolean mGeneratedAvatarVisibility;

  @Bindable
  protected Boolean mGroupChatAvatarVisibility;

  @Bindable
  protected Boolean mSecurityBadgeVisibility;

  @Bindable
  protected Boolean mShowLimeCapability;

  /**
   * Kept as boxed Integer together with mSecurityContentDescription and mBackgroundColor, so null
   * is a valid value distinct from 0.
   */
  @Bindable
  protected Integer mSecurityIcon;

  @Bindable
  protected Integer mSecurityContentDescription;

  @Bindable
  protected String mInitials;

  @Bindable
  protected Uri mImagePath;

  @Bindable
  protected Boolean mBorderVisibility;

  @Bindable
  protected Integer mBackgroundColor;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   */
  protected ContactAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGeneratedAvatarVisibility(@Nullable Boolean generatedAvatarVisibility);

  @Nullable
  public Boolean getGeneratedAvatarVisibility() {
    return mGeneratedAvatarVisibility;
  }

  public abstract void setGroupChatAvatarVisibility(@Nullable Boolean groupChatAvatarVisibility);

  @Nullable
  public Boolean getGroupChatAvatarVisibility() {
    return mGroupChatAvatarVisibility;
  }

  public abstract void setSecurityBadgeVisibility(@Nullable Boolean securityBadgeVisibility);

  @Nullable
  public Boolean getSecurityBadgeVisibility() {
    return mSecurityBadgeVisibility;
  }

  public abstract void setShowLimeCapability(@Nullable Boolean showLimeCapability);

  @Nullable
  public Boolean getShowLimeCapability() {
    return mShowLimeCapability;
  }

  public abstract void setSecurityIcon(@Nullable Integer securityIcon);

  @Nullable
  public Integer getSecurityIcon() {
    return mSecurityIcon;
  }

  public abstract void setSecurityContentDescription(@Nullable Integer securityContentDescription);

  @Nullable
  public Integer getSecurityContentDescription() {
    return mSecurityContentDescription;
  }

  public abstract void setInitials(@Nullable String initials);

  @Nullable
  public String getInitials() {
    return mInitials;
  }

  public abstract void setImagePath(@Nullable Uri imagePath);

  @Nullable
  public Uri getImagePath() {
    return mImagePath;
  }

  public abstract void setBorderVisibility(@Nullable Boolean borderVisibility);

  @Nullable
  public Boolean getBorderVisibility() {
    return mBorderVisibility;
  }

  /**
   * Abstract like every setter, so storing the value and requesting a rebind happen in the
   * concrete binding.
   */
  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  @NonNull
  public static ContactAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ContactAvatarBinding>inflateInternal(inflater, R.layout.contact_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ContactAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ContactAvatarBinding>inflateInternal(inflater, R.layout.contact_avatar, null, false, component);
  }

  public static ContactAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the contact_avatar layout id, so the cast holds only for views
    // inflated from that layout.
    return (ContactAvatarBinding)bind(component, view, R.layout.contact_avatar);
  }
}
