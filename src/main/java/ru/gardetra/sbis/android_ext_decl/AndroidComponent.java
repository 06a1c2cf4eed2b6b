/*
 * Puts either a fragment or a FragmentActivity behind one interface, so callers can reach the
 * activity, the fragment and the activity's fragment manager without knowing which kind of screen
 * they hold. Both factories return anonymous implementations that read the wrapped object on every
 * call instead of caching results, so a fragment wrapper follows the fragment's attach state.
 */
package ru.gardetra.sbis.android_ext_decl;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Платформенные объекты экрана: activity, фрагмент и менеджер фрагментов activity.
 */
public interface AndroidComponent {

    /** Activity экрана; null, пока фрагмент не прикреплен. */
    @Nullable
    Activity getActivity();

    /** Фрагмент экрана; null для экрана-activity. */
    @Nullable
    Fragment getFragment();

    /** Менеджер фрагментов activity. */
    @NonNull
    FragmentManager getSupportFragmentManager();

    /** Компонент экрана-фрагмента [fragment]. */
    @NonNull
    static AndroidComponent of(@NonNull Fragment fragment) {
        return new AndroidComponent() {
            @Nullable
            @Override
            public Activity getActivity() {
                // Read again on each call, so this is null before the fragment is attached and
                // after it is detached.
                return fragment.getActivity();
            }

            @NonNull
            @Override
            public Fragment getFragment() {
                return fragment;
            }

            @NonNull
            @Override
            public FragmentManager getSupportFragmentManager() {
                // Returns the host activity's manager, not the fragment's child manager;
                // requireActivity throws IllegalStateException while the fragment is not attached.
                return fragment.requireActivity().getSupportFragmentManager();
            }
        };
    }

    /** Компонент экрана-activity [activity]. */
    @NonNull
    static AndroidComponent of(@NonNull FragmentActivity activity) {
        return new AndroidComponent() {
            @NonNull
            @Override
            public Activity getActivity() {
                return activity;
            }

            @Nullable
            @Override
            public Fragment getFragment() {
                // Always null for an activity screen, so getContext takes the activity branch.
                return null;
            }

            @NonNull
            @Override
            public FragmentManager getSupportFragmentManager() {
                return activity.getSupportFragmentManager();
            }
        };
    }
}
