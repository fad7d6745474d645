/*
 * Declares the abstract binding type for the contact_avatar_big layout, which holds five bindable
 * values: two visibility flags, the initials text and two image Uris. The setters are abstract, so
 * the concrete binding decides how storing a value marks views for refresh, while the getters just
 * return the stored fields. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ContactAvatarBigBinding extends ViewDataBinding {
  /**
   * Boxed, so it may be null; the concrete binding unboxes it with safeUnbox, which turns null
   * into false and hides the views.
   */
  @Bindable
  protected Boolean mGeneratedAvatarVisibility;

  @Bindable
  protected String mInitials;

  @Bindable
  protected Uri mThumbnailPath;

  @Bindable
  protected Uri mImagePath;

  @Bindable
  protected Boolean mBorderVisibility;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete binding
   * passes 0.
   */
  protected ContactAvatarBigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGeneratedAvatarVisibility(@Nullable Boolean generatedAvatarVisibility);

  @Nullable
  public Boolean getGeneratedAvatarVisibility() {
    return mGeneratedAvatarVisibility;
  }

  public abstract void setInitials(@Nullable String initials);

  @Nullable
  public String getInitials() {
    return mInitials;
  }

  public abstract void setThumbnailPath(@Nullable Uri thumbnailPath);

  @Nullable
  public Uri getThumbnailPath() {
    return mThumbnailPath;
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

  @NonNull
  public static ContactAvatarBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactAvatarBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactAvatarBigBinding>inflateInternal(inflater, R.layout.contact_avatar_big, root, attachToRoot, component);
  }

  @NonNull
  public static ContactAvatarBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactAvatarBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ContactAvatarBigBinding>inflateInternal(inflater, R.layout.contact_avatar_big, null, false, component);
  }

  public static ContactAvatarBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactAvatarBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from contact_avatar_big; this overload looks
    // the binding up by that layout id.
    return (ContactAvatarBigBinding)bind(component, view, R.layout.contact_avatar_big);
  }
}
