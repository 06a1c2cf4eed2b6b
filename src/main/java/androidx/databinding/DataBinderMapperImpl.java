package androidx.databinding;

/**
 * Generated per application by the data-binding compiler: the modules' mappers, which DataBindingUtil asks for the
 * binding of a layout. Each module mapper brings the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
  }
}
