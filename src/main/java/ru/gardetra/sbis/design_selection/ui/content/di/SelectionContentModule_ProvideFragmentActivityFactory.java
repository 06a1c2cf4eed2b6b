/*
 * Dagger factory that yields the activity hosting the fragment from fragmentProvider, through
 * provideFragmentActivity and requireActivity. The fragment has to be attached when get() runs;
 * otherwise requireActivity throws IllegalStateException before the null check here is reached.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.content.di.SelectionContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionContentModule_ProvideFragmentActivityFactory implements Factory<FragmentActivity> {
  private final SelectionContentModule module;

  private final Provider<Fragment> fragmentProvider;

  public SelectionContentModule_ProvideFragmentActivityFactory(SelectionContentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentActivity get() {
    // Each call reads the fragment again and asks it for its current host activity.
    return provideFragmentActivity(module, fragmentProvider.get());
  }

  public static SelectionContentModule_ProvideFragmentActivityFactory create(SelectionContentModule module, Provider<Fragment> fragmentProvider) {
    return new SelectionContentModule_ProvideFragmentActivityFactory(module, fragmentProvider);
  }

  // Static form that can be called with a module and fragment directly, with the same attachment
  // rule.
  public static FragmentActivity provideFragmentActivity(SelectionContentModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentActivity(fragment));
  }
}
