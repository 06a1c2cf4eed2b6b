/*
 * Publishes the certificate feature. The only api entry binds the CertificateCommandWrapper
 * interface to a lambda that creates the internal implementation.
 */
package ru.obnera.domain.obnera_domain_certificate

import ru.obnera.domain.obnera_domain_certificate.command.CertificateCommandWrapper
import ru.obnera.domain.obnera_domain_certificate.command.CertificateCommandWrapperImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object CertificatePlugin : BasePlugin<Unit>() {

    /**
     * The lambda calls the no-argument constructor, so the implementation uses its default
     * supplier, CertificateService::instance.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CertificateCommandWrapper::class.java) { CertificateCommandWrapperImpl() }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: Unit = Unit
}
