package android.databinding;

/**
 * The application's mapper, which DataBindingUtil creates by this name. The client library's
 * mapper brings in its dependencies (the source and library modules and the framework adapters)
 * through collectDependencies; they are listed here as well so each module resolves on its own.
 * The host app module binds no layouts of its own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evdevex.kuaicheng.clientlibrary.DataBinderMapperImpl());
    addMapper(new com.evdevex.kuaicheng.source.DataBinderMapperImpl());
    addMapper(new com.evdevex.library.DataBinderMapperImpl());
    addMapper(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
