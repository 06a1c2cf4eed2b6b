package ru.gardetra.sbis.fresco.bincontent

import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object FrescoBinContentPlugin : BasePlugin<FrescoBinContentPlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: FrescoBinContentPlugin.CustomizationOptions = CustomizationOptions()

    /** Запускает Fresco с настройками приложения: нативный код и размер дискового кэша. */
    override fun initialize() {
        if (Fresco.hasBeenInitialized()) return
        val options = customizationOptions
        val config = ImagePipelineConfig.newBuilder(application).apply {
            if (options.cacheSizeInMB > 0) {
                setMainDiskCacheConfig(
                    DiskCacheConfig.newBuilder(application)
                        .setMaxCacheSize(options.cacheSizeInMB.toLong() * BYTES_IN_MB)
                        .build()
                )
            }
            experiment().setNativeCodeDisabled(!options.isNativeCodeEnabled)
        }.build()
        Fresco.initialize(application, config, null, options.isNativeCodeEnabled)
    }

    private const val BYTES_IN_MB = 1024L * 1024L

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Использовать ли нативный код Fresco. */
        var isNativeCodeEnabled: Boolean = true

        /** Размер кэша изображений в МБ; 0 — по умолчанию. */
        var cacheSizeInMB: Int = 0
    }
}
