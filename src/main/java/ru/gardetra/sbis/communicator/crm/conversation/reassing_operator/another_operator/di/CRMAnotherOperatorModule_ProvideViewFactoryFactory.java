/*
 * Dagger factory that yields a function from a root View to the screen's view. The controller
 * applies this function in onViewCreated to build the view for each fragment view. get() resolves
 * the list component factory, passes it to the module's provideViewFactory and null-checks the
 * function returned.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.view.View;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorListComponentFactory;
import ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui.CRMAnotherOperatorView;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.di.CRMAnotherOperatorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMAnotherOperatorModule_ProvideViewFactoryFactory implements Factory<Function1<View, CRMAnotherOperatorView>> {
  private final CRMAnotherOperatorModule module;

  // Supplies the list component factory; the store factory binding requests the same type.
  private final Provider<CRMAnotherOperatorListComponentFactory> listComponentFactoryProvider;

  public CRMAnotherOperatorModule_ProvideViewFactoryFactory(CRMAnotherOperatorModule module,
      Provider<CRMAnotherOperatorListComponentFactory> listComponentFactoryProvider) {
    this.module = module;
    this.listComponentFactoryProvider = listComponentFactoryProvider;
  }

  @Override
  public Function1<View, CRMAnotherOperatorView> get() {
    // The list component factory is resolved once, when the function is built, not each time the
    // function is applied to a View.
    return provideViewFactory(module, listComponentFactoryProvider.get());
  }

  public static CRMAnotherOperatorModule_ProvideViewFactoryFactory create(CRMAnotherOperatorModule module,
      Provider<CRMAnotherOperatorListComponentFactory> listComponentFactoryProvider) {
    return new CRMAnotherOperatorModule_ProvideViewFactoryFactory(module, listComponentFactoryProvider);
  }

  public static Function1<View, CRMAnotherOperatorView> provideViewFactory(CRMAnotherOperatorModule instance, CRMAnotherOperatorListComponentFactory listComponentFactory) {
    // Throws if the module returns no function.
    return Preconditions.checkNotNullFromProvides(instance.provideViewFactory(listComponentFactory));
  }
}
