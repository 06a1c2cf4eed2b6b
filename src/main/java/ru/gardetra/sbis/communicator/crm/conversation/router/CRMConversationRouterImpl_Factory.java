/*
 * Supplies CRMConversationRouterImpl objects built from a Context and a CRMConversationDependency,
 * each fetched from its own provider. Every get call fetches both values again and constructs a
 * new router, and nothing is cached here. create builds the factory, and newInstance constructs a
 * router directly from ready values.
 */
package ru.gardetra.sbis.communicator.crm.conversation.router;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationRouterImpl_Factory implements Factory<CRMConversationRouterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CRMConversationDependency> dependencyProvider;

  public CRMConversationRouterImpl_Factory(Provider<Context> contextProvider,
      Provider<CRMConversationDependency> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CRMConversationRouterImpl get() {
    // The providers are read in constructor-argument order, the context first and then the
    // dependency.
    return newInstance(contextProvider.get(), dependencyProvider.get());
  }

  public static CRMConversationRouterImpl_Factory create(Provider<Context> contextProvider,
      Provider<CRMConversationDependency> dependencyProvider) {
    return new CRMConversationRouterImpl_Factory(contextProvider, dependencyProvider);
  }

  public static CRMConversationRouterImpl newInstance(Context context,
      CRMConversationDependency dependency) {
    // Arguments are passed through unchanged, and no null checks are made here.
    return new CRMConversationRouterImpl(context, dependency);
  }
}
