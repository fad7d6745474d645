/*
 * Declares the binding for the spalshscreen_fragment layout. It exposes the logo ImageView and a
 * bindable EchoCancellerCalibrationViewModel that concrete subclasses assign in setViewModel. The
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads, which inflate through inflateInternal or bind an already inflated
 * view by the layout id.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.linphone.R;
import org.linphone.activities.assistant.viewmodels.EchoCancellerCalibrationViewModel;

public abstract class SpalshscreenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  /**
   * Written by the concrete setViewModel and read back by getViewModel; it is null until set.
   */
  @Bindable
  protected EchoCancellerCalibrationViewModel mViewModel;

  protected SpalshscreenFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
  }

  public abstract void setViewModel(@Nullable EchoCancellerCalibrationViewModel viewModel);

  @Nullable
  public EchoCancellerCalibrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SpalshscreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpalshscreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; the inflater-only overloads pass
    // a null parent and false instead.
    return ViewDataBinding.<SpalshscreenFragmentBinding>inflateInternal(inflater, R.layout.spalshscreen_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SpalshscreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpalshscreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpalshscreenFragmentBinding>inflateInternal(inflater, R.layout.spalshscreen_fragment, null, false, component);
  }

  public static SpalshscreenFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpalshscreenFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the spalshscreen_fragment layout id, so view should have been
    // inflated from that layout.
    return (SpalshscreenFragmentBinding)bind(component, view, R.layout.spalshscreen_fragment);
  }
}
