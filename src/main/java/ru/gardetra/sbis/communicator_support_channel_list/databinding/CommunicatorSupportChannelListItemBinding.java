/*
 * Inflates and binds the support channel list item layout through data binding, with no variables
 * to set. The overloads without a component pass the default binding component on to the overloads
 * that take one, and those go through ViewDataBinding's internal inflate and bind for this one
 * layout.
 */
package ru.gardetra.sbis.communicator_support_channel_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.communicator_support_channel_list.R;

/**
 * Привязка макета communicator_support_channel_list_item: корневой контейнер без привязанных переменных.
 */
public abstract class CommunicatorSupportChannelListItemBinding extends ViewDataBinding {
  protected CommunicatorSupportChannelListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the component, root view and local field count straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommunicatorSupportChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunicatorSupportChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunicatorSupportChannelListItemBinding>inflateInternal(inflater, R.layout.communicator_support_channel_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommunicatorSupportChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunicatorSupportChannelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<CommunicatorSupportChannelListItemBinding>inflateInternal(inflater, R.layout.communicator_support_channel_list_item, null, false, component);
  }

  public static CommunicatorSupportChannelListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunicatorSupportChannelListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the library's general
    // binding to this type.
    return (CommunicatorSupportChannelListItemBinding)bind(component, view, R.layout.communicator_support_channel_list_item);
  }
}
