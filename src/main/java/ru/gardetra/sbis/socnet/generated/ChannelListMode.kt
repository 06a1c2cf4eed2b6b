package ru.gardetra.sbis.socnet.generated

/**
 * Режим списка каналов фильтра ленты.
 */
enum class ChannelListMode {
    MAIN_FILTER,
    MAIN_FILTER_FULL
}
