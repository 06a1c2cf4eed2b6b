/*
 * Supplies the registration repository for the login host: one RegistrationRepository per
 * HostScope, built from prefs, the social and registration data mappers, the resource provider and
 * dispatchers. SocnetConfirmFragment also calls the generated factory for this provider directly,
 * passing hand-made providers instead of a component.
 */
package ru.gardetra.sbis.login.obnera.auth.host.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.registration.data.mappers.CompanyRegistrationDataMapper
import ru.gardetra.sbis.login.common.registration.data.mappers.RegistrDataByOauthMapper
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrationOauthDataMapper
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider

/**
 * Зависимости хоста экранов входа.
 */
@Module
class HostModule {

    /**
     * Arguments go to the constructor in the same order. A new repository dependency must be added
     * here and to every direct caller of the generated factory, which takes one provider per
     * parameter.
     */
    @Provides
    @HostScope
    fun provideRegistrationRepository(
        prefs: Prefs,
        socialAuthDataMapper: SocialAuthDataMapper,
        userRegistrationOauthDataMapper: UserRegistrationOauthDataMapper,
        userRegistrDataMapper: UserRegistrDataMapper,
        companyRegistrationDataMapper: CompanyRegistrationDataMapper,
        registrDataByOauthMapper: RegistrDataByOauthMapper,
        resourceProvider: ResourceProvider,
        dispatchers: DispatcherProvider
    ): RegistrationRepository = RegistrationRepository(
        prefs,
        socialAuthDataMapper,
        userRegistrationOauthDataMapper,
        userRegistrDataMapper,
        companyRegistrationDataMapper,
        registrDataByOauthMapper,
        resourceProvider,
        dispatchers
    )
}
