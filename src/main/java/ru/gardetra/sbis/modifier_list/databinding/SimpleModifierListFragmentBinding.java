/*
 * Gives typed access to the simple modifier list layout, whose root view is itself the
 * RecyclerView. The inflate overloads build the view and pass it to bind, which casts the root and
 * wraps it.
 */
package ru.gardetra.sbis.modifier_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import ru.gardetra.sbis.modifier_list.R;

/**
 * генерируется системой сборки.
 */
public final class SimpleModifierListFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView simpleModifierList;

  private SimpleModifierListFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView simpleModifierList) {
    this.rootView = rootView;
    this.simpleModifierList = simpleModifierList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleModifierListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleModifierListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly. When attachToParent is true, the view is added
    // afterwards, so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.simple_modifier_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleModifierListFragmentBinding bind(@NonNull View rootView) {
    // Fails with a named NullPointerException even for callers that ignore the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the list are one view, so both fields refer to the same RecyclerView. A layout
    // with another root type makes this cast throw ClassCastException.
    RecyclerView simpleModifierList = (RecyclerView) rootView;

    return new SimpleModifierListFragmentBinding((RecyclerView) rootView, simpleModifierList);
  }
}
