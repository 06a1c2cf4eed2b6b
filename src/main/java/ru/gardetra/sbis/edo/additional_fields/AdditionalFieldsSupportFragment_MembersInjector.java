/*
 * Fills the uiHost field of AdditionalFieldsSupportFragment: injectMembers takes a value from the
 * provider on each call and writes it through injectUiHost. Because the field is assigned
 * directly, the fragment's isInitialized check becomes true only after this runs. If the plugin
 * finds no component, the injection is skipped, and the fragment then neither attaches nor
 * detaches a host.
 */
package ru.gardetra.sbis.edo.additional_fields;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdditionalFieldsSupportFragment_MembersInjector implements MembersInjector<AdditionalFieldsSupportFragment> {
  private final Provider<AdditionalFieldsUIHostImpl> uiHostProvider;

  public AdditionalFieldsSupportFragment_MembersInjector(
      Provider<AdditionalFieldsUIHostImpl> uiHostProvider) {
    this.uiHostProvider = uiHostProvider;
  }

  public static MembersInjector<AdditionalFieldsSupportFragment> create(
      Provider<AdditionalFieldsUIHostImpl> uiHostProvider) {
    return new AdditionalFieldsSupportFragment_MembersInjector(uiHostProvider);
  }

  @Override
  public void injectMembers(AdditionalFieldsSupportFragment instance) {
    injectUiHost(instance, uiHostProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.edo.additional_fields.AdditionalFieldsSupportFragment.uiHost")
  public static void injectUiHost(AdditionalFieldsSupportFragment instance,
      AdditionalFieldsUIHostImpl uiHost) {
    // A direct field write, with no null check on the provided host.
    instance.uiHost = uiHost;
  }
}
