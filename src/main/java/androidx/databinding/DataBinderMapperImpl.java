package androidx.databinding;

/**
 * DataBindingUtil's static initializer instantiates this class; the data binding compiler generates it
 * in an app build. The app mapper's collectDependencies() brings in the baseAdapters, calendar and
 * common module mappers; databinding.EnBtnBinderMapper adds the entry for EnBtn's item_base.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelrilio.android.dornenex.DataBinderMapperImpl());
    addMapper(new databinding.EnBtnBinderMapper());
    addMapper(new databinding.SelectGenderBinderMapper());
    addMapper(new databinding.ComposeHostBinderMapper());
    addMapper(new databinding.PassengersBinderMapper());
    addMapper(new databinding.HotelEditSearchBinderMapper());
    addMapper(new databinding.BusThankyouBinderMapper());
    addMapper(new databinding.HotelDetailBinderMapper());
  }
}
