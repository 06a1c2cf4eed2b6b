/*
 * Factory for the CRM chat message mapper: get takes the current chat info from its provider and
 * passes it to the module's provideMessageMapper, so each get builds a new CRMMessageMapper.
 * Sharing one mapper across the graph relies on the caller wrapping this factory, as the component
 * does with DoubleCheck.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper;

/**
 * The scope metadata names CRMConversationScope; the factory itself caches nothing.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope")
public final class CRMConversationModule_ProvideMessageMapperFactory implements Factory<CRMMessageMapper> {
  private final CRMConversationModule module;

  private final Provider<CRMCoreConversationInfo> coreConversationInfoProvider;

  public CRMConversationModule_ProvideMessageMapperFactory(CRMConversationModule module,
      Provider<CRMCoreConversationInfo> coreConversationInfoProvider) {
    this.module = module;
    this.coreConversationInfoProvider = coreConversationInfoProvider;
  }

  @Override
  public CRMMessageMapper get() {
    return provideMessageMapper(module, coreConversationInfoProvider.get());
  }

  public static CRMConversationModule_ProvideMessageMapperFactory create(
      CRMConversationModule module, Provider<CRMCoreConversationInfo> coreConversationInfoProvider) {
    return new CRMConversationModule_ProvideMessageMapperFactory(module, coreConversationInfoProvider);
  }

  public static CRMMessageMapper provideMessageMapper(CRMConversationModule instance,
      CRMCoreConversationInfo coreConversationInfo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null mapper never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageMapper(coreConversationInfo));
  }
}
