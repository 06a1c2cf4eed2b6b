/*
 * Member injector for AdditionalNomenclaturesFragment. injectMembers takes one adapter from its
 * provider and passes it to the fragment's internal setter, which it calls by the suffixed JVM
 * name that @JvmName pins on the Kotlin side.
 */
package ru.gardetra.sbis.additional_nomenclatures.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.additional_nomenclatures.presentation.adapter.AdditionalNomenclaturesAdapter;

@QualifierMetadata
@DaggerGenerated
public final class AdditionalNomenclaturesFragment_MembersInjector implements MembersInjector<AdditionalNomenclaturesFragment> {
  /**
   * Source of the adapter handed to each fragment that is injected.
   */
  private final Provider<AdditionalNomenclaturesAdapter> adapterProvider;

  public AdditionalNomenclaturesFragment_MembersInjector(Provider<AdditionalNomenclaturesAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AdditionalNomenclaturesFragment> create(Provider<AdditionalNomenclaturesAdapter> adapterProvider) {
    return new AdditionalNomenclaturesFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(AdditionalNomenclaturesFragment instance) {
    // One provider get() per injection, so each fragment receives whatever adapter the provider
    // returns at that moment.
    injectSetAdapter$additional_nomenclatures_release(instance, adapterProvider.get());
  }

  public static void injectSetAdapter$additional_nomenclatures_release(AdditionalNomenclaturesFragment instance, AdditionalNomenclaturesAdapter adapter) {
    // Injects through the setter, the only member the fragment marks with @Inject.
    instance.setAdapter$additional_nomenclatures_release(adapter);
  }
}
