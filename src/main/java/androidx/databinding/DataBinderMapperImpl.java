/*
 * Builds the single binder mapper that the data binding runtime consults, by registering one
 * module mapper per package into the merged mapper. A lookup then goes through the merged list in
 * order, and the first mapper that recognizes the layout binds it.
 */
package androidx.databinding;

/**
 * Общий маппер привязок приложения (генерируется компилятором data binding): объединяет мапперы модулей,
 * их зависимости добавляются {@link MergedDataBinderMapper} сам.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The constructor is package-private. The order of the calls below is the order in which the
     * merged mapper queries the modules. Adding a mapper class that is already present has no
     * effect, so a module reached both directly and as a dependency is consulted only once.
     */
    DataBinderMapperImpl() {
        addMapper(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.design.cloud_view.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.design.video_message_view.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.design.additional_fields_views.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.common_attachments.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.business.receipt.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.list.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.viewer.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.catalog_screens.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.catalog_card.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.settings_screen.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.my_profile.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.language.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.auth_content.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.auth_settings.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.login.auth_devices.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.pin_code.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.application_tools.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.design.gallery.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.disk.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.logging.DataBinderMapperImpl());
        addMapper(new ru.gardetra.sbis.communicator_support_channel_list.DataBinderMapperImpl());
        // A module whose mapper is neither listed here nor pulled in as a dependency of a listed
        // one cannot have its bound layouts resolved.
        addMapper(new ru.gardetra.sbis.showcase.orderflow.DataBinderMapperImpl());
    }
}
