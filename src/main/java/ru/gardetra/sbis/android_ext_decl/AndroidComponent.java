package ru.gardetra.sbis.android_ext_decl;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Android-окружение экрана: активность и фрагмент, от имени которых роутер показывает экраны.
 */
public interface AndroidComponent {

  /** Текущая активность; null, если экран не прикреплён. */
  @Nullable
  Activity getActivity();

  /** Фрагмент экрана; null, если экран - не фрагмент или уже откреплён. */
  @Nullable
  Fragment getFragment();

  /** Менеджер фрагментов активности. */
  @NonNull
  default FragmentManager getSupportFragmentManager() {
    return ((FragmentActivity) getActivity()).getSupportFragmentManager();
  }

  /** Окружение фрагмента: активность читается при каждом обращении. */
  @NonNull
  static AndroidComponent of(@NonNull Fragment fragment) {
    return new AndroidComponent() {
      @Nullable
      @Override
      public Activity getActivity() {
        return fragment.getActivity();
      }

      @NonNull
      @Override
      public Fragment getFragment() {
        return fragment;
      }
    };
  }
}
