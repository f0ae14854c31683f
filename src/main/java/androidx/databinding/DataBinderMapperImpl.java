package androidx.databinding;

/**
 * DataBindingUtil's static initializer instantiates this class; the data binding compiler generates it
 * in an app build. The app mapper's collectDependencies() brings in the baseAdapters, calendar and
 * common module mappers; databinding.AddedLayoutsBinderMapper adds the entries for the layouts it does not name (EnBtn's item_base and the layouts of screens brought in later).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelrilio.android.dornenex.DataBinderMapperImpl());
    addMapper(new databinding.AddedLayoutsBinderMapper());
  }
}
