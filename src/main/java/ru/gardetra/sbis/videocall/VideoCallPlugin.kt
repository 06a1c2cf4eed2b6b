package ru.gardetra.sbis.videocall

import androidx.annotation.DrawableRes
import io.reactivex.Observable
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.videocall.contract.VideoCallFeature
import ru.gardetra.sbis.videocall.contract.VideoCallFeatureConfiguration
import ru.gardetra.sbis.videocall.data.RtcClientEvent
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent
import ru.gardetra.sbis.videocall.di.VideocallSingletonGraph

/**
 * Плагин модуля: регистрируется приложением и отдаёт фичи модуля.
 */
object VideoCallPlugin : BasePlugin<VideoCallPlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(VideoCallFeature::class.java) { feature }
    )
    override val dependency: Dependency = Dependency.EMPTY
    override val customizationOptions: VideoCallPlugin.CustomizationOptions = CustomizationOptions()

    /** Граф модуля; строится при инициализации плагина. */
    @Volatile
    private var component: VideocallSingletonComponent? = null

    /** Граф модуля видеозвонков. */
    internal val singletonComponent: VideocallSingletonComponent
        get() = checkNotNull(component) { "VideoCallPlugin is not initialized" }

    /** Фича отдаёт граф, построенный последней инициализацией. */
    private val feature = object : VideoCallFeature {
        override val videocallComponent: VideocallSingletonComponent get() = singletonComponent
        override val callEvents: Observable<RtcClientEvent> get() = singletonComponent.webRtcClient.events
    }

    /**
     * Строит граф модуля с настройками приложения и подключает клиент видеозвонков к сокету,
     * чтобы входящие звонки принимались с запуска программы.
     */
    override fun initialize() {
        component?.release()
        component = VideocallSingletonGraph(
            application,
            customizationOptions.configuration,
            customizationOptions.backgroundCallIcon
        ).also { it.start() }
    }

    /**
     * Настройки плагина, которые приложение задаёт при регистрации.
     */
    class CustomizationOptions internal constructor() {

        /** Конфигурация видеозвонков. */
        var configuration: VideoCallFeatureConfiguration = VideoCallFeatureConfiguration.SABYGET

        /** Иконка уведомления о звонке в фоне. */
        @DrawableRes var backgroundCallIcon: Int = 0
    }
}
