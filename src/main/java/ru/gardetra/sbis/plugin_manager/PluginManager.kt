/*
 * configure maps each offered feature type to the first registered wrapper and owning plugin. It
 * orders plugins by a depth-first walk over their required and optional dependencies, then calls
 * setup on all of them before initialize on any. Plugins must be registered before configure;
 * later ones are not set up.
 */
package ru.gardetra.sbis.plugin_manager

import android.app.Application
import ru.gardetra.sbis.plugin_struct.FeatureProvider
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Регистрирует плагины приложения и инициализирует их так, что зависимости плагина готовы раньше него.
 */
class PluginManager : FeatureProvider {

    private val registered = LinkedHashSet<Plugin<*>>()
    private val providers = HashMap<Class<*>, FeatureWrapper<out Feature>>()
    private val features = HashMap<Class<*>, Feature>()

    /** Плагины в порядке инициализации. */
    var initialized: List<Plugin<*>> = emptyList()
        private set

    fun registerPlugins(vararg plugins: Plugin<*>) = registerPlugins(plugins.asList())

    fun registerPlugins(plugins: List<Plugin<*>>) {
        registered.addAll(plugins)
    }

    val plugins: Set<Plugin<*>> get() = registered

    /** Фича создаётся при первом запросе и дальше одна на этот запуск приложения. */
    @Synchronized
    override fun <F : Feature> getFeature(type: Class<F>): F? {
        val wrapper = providers[type] ?: return null
        // getOrPut under @Synchronized keeps one instance per type even when first requests run
        // concurrently; before configure, providers is empty and every request returns null.
        return type.cast(features.getOrPut(type) { wrapper.creator() })
    }

    /**
     * Раздаёт приложение плагинам и инициализирует их: сначала те, чьи фичи нужны другим.
     */
    fun configure(application: Application) {
        registered.forEach { plugin -> plugin.api.forEach { providers.putIfAbsent(it.type, it) } }
        val owner = HashMap<Class<*>, Plugin<*>>()
        registered.forEach { plugin -> plugin.api.forEach { owner.putIfAbsent(it.type, plugin) } }
        val order = ArrayList<Plugin<*>>()
        val state = HashMap<Plugin<*>, Boolean>()
        fun visit(plugin: Plugin<*>) {
            when (state[plugin]) {
                true -> return
                // false means the plugin is still on the current visit path, so reaching it again
                // is a cycle: if A requires B and B requires A, this throws.
                false -> error("Cyclic plugin dependency through ${plugin.javaClass.name}")
                null -> Unit
            }
            state[plugin] = false
            plugin.dependency.required.forEach { type ->
                visit(owner[type] ?: error("${plugin.javaClass.name} needs ${type.name}, which no plugin provides"))
            }
            // Optional types with no owner are skipped, but an optional type that has an owner is
            // still ordered first and can take part in a cycle.
            plugin.dependency.optional.forEach { type -> owner[type]?.let(::visit) }
            state[plugin] = true
            order.add(plugin)
        }
        registered.forEach(::visit)
        order.forEach { it.setup(application, this) }
        order.forEach { it.initialize() }
        initialized = order
    }
}
