/*
 * A Dagger members injector for BaseListFragment. injectMembers first sets the view model through
 * AbstractFragment's static injector, then assigns the scroll helper through the fragment's
 * setter. Each injection takes one value from each provider, so the scope of the provided objects
 * decides whether fragments share them.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class BaseListFragment_MembersInjector<VM> implements MembersInjector<BaseListFragment<VM>> {
  private final Provider<VM> viewModelProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  public BaseListFragment_MembersInjector(Provider<VM> viewModelProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  public static <VM> MembersInjector<BaseListFragment<VM>> create(Provider<VM> viewModelProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    return new BaseListFragment_MembersInjector<VM>(viewModelProvider, scrollHelperProvider);
  }

  @Override
  public void injectMembers(BaseListFragment<VM> instance) {
    // The inherited field is set the same way as for a plain AbstractFragment, so both injectors
    // fill viewModel identically.
    AbstractFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSetScrollHelper(instance, scrollHelperProvider.get());
  }

  public static <VM> void injectSetScrollHelper(BaseListFragment<VM> instance,
      ScrollHelper scrollHelper) {
    instance.setScrollHelper(scrollHelper);
  }
}
