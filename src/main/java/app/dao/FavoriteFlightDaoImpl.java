/*
 * Stores favorite flight searches in the favorite_flight_entities table of a Room database, with
 * each entity's origin and destination airports flattened into org_ and dst_ prefixed columns of
 * the same row. The constructor builds an insert-or-replace adapter whose bind step writes the
 * columns by position, turning booleans into 1/0 and the airline list into text through
 * AirlineConverter. getAll reverses that mapping: it looks up each column by name and rebuilds
 * both SearchedAirport objects and the entity. Every operation runs through DBUtil.performBlocking
 * on the shared RoomDatabase, with writes on a writable connection inside a transaction and reads
 * on a read-only connection, and each prepared statement is closed in a finally block.
 */
package app.dao;

import com.dornenex.model.entity.FavoriteFlightEntity;
import com.dornenex.model.entity.SearchedAirport;
import com.dornenex.model.entity.flights.Airlines;
import com.pelrilio.android.dornenex.db.converter.AirlineConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class FavoriteFlightDaoImpl implements FavoriteFlightDao {
    /**
     * One converter instance serves both directions: bind turns the airline list into text, and
     * getAll turns that text back into a list. Stored values therefore round-trip through the same
     * fromAirlines/toAirlines pair.
     */
    private final AirlineConverter __airlineConverter = new AirlineConverter();
    /**
     * Database handed to every DBUtil.performBlocking call. That call supplies the
     * SQLiteConnection each lambda prepares its statement on.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and holds both the INSERT text and the binding logic for
     * FavoriteFlightEntity rows.
     */
    private final EntityInsertAdapter<FavoriteFlightEntity> __insertionAdapterOfFavoriteFlightEntity;

    /**
     * Keeps the database and builds the insert adapter. The adapter closes over this instance so
     * that bind can reach __airlineConverter.
     */
    public FavoriteFlightDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfFavoriteFlightEntity = new EntityInsertAdapter<FavoriteFlightEntity>() {
            @Override
            protected String createQuery() {
                // The column order here fixes the placeholder positions that bind uses: 49 columns
                // and 49 question marks, with id at 1, org_label at 20 and dst_label at 35. Adding
                // or reordering a column means changing this list, the placeholder count and every
                // later bind index together. On a conflict with a unique or primary key, SQLite's
                // OR REPLACE deletes the old row and inserts the new one instead of failing.
                return "INSERT OR REPLACE INTO `favorite_flight_entities` (`id`,`numberOfTransfer`,`baggageInfo`,`departureTime`,`arrivalTime`,`airportRoutes`,`airlines`,`departureDate`,`landingDate`,`adult`,`child`,`infant`,`senior`,`student`,`flightClass`,`isDirect`,`createdDate`,`isOneWay`,`isSync`,`org_label`,`org_id`,`org_country_code`,`org_city_name`,`org_country_name`,`org_airport_name`,`org_is_city`,`org_slug`,`org_citySlug`,`org_alternativeLabel`,`org_type`,`org_latitude`,`org_longitude`,`org_time_zone`,`org_is_country`,`dst_label`,`dst_id`,`dst_country_code`,`dst_city_name`,`dst_country_name`,`dst_airport_name`,`dst_is_city`,`dst_slug`,`dst_citySlug`,`dst_alternativeLabel`,`dst_type`,`dst_latitude`,`dst_longitude`,`dst_time_zone`,`dst_is_country`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the 49 placeholders from one entity, always by 1-based index in the column
            // order of createQuery. Nullable text becomes SQL NULL and not an empty string, so
            // getAll's isNull checks can give null back.
            @Override
            protected void bind(SQLiteStatement statement, FavoriteFlightEntity favoriteFlightEntity) {
                // These locals hold the nullable Boolean flags converted to Integer (null, 1 or 0)
                // before binding. destinationIsCountryValue is declared separately, further down.
                Integer originIsCityValue;
                Integer originIsCountryValue;
                Integer destinationIsCityValue;
                // Every nullable String field follows the same pattern: null binds NULL, and
                // anything else binds as text at its fixed position.
                if (favoriteFlightEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, favoriteFlightEntity.getId());
                }
                // Primitive int fields bind as long by widening, so no value is lost; getAll casts
                // them back to int.
                statement.bindLong(2, favoriteFlightEntity.getNumberOfTransfer());
                if (favoriteFlightEntity.getBaggageInfo() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, favoriteFlightEntity.getBaggageInfo());
                }
                if (favoriteFlightEntity.getDepartureTime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, favoriteFlightEntity.getDepartureTime());
                }
                if (favoriteFlightEntity.getArrivalTime() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, favoriteFlightEntity.getArrivalTime());
                }
                if (favoriteFlightEntity.getAirportRoutes() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, favoriteFlightEntity.getAirportRoutes());
                }
                // The airline list is stored as whatever text the converter returns. A null result
                // is stored as NULL, and in getAll that NULL is passed to toAirlines as null.
                String json = FavoriteFlightDaoImpl.this.__airlineConverter.fromAirlines(favoriteFlightEntity.getAirlines());
                if (json == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, json);
                }
                if (favoriteFlightEntity.getDepartureDate() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, favoriteFlightEntity.getDepartureDate());
                }
                if (favoriteFlightEntity.getLandingDate() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, favoriteFlightEntity.getLandingDate());
                }
                // The five passenger counts occupy positions 10 to 14 in the same order as the
                // column list: adult, child, infant, senior, student.
                statement.bindLong(10, favoriteFlightEntity.getAdult());
                statement.bindLong(11, favoriteFlightEntity.getChild());
                statement.bindLong(12, favoriteFlightEntity.getInfant());
                statement.bindLong(13, favoriteFlightEntity.getSenior());
                statement.bindLong(14, favoriteFlightEntity.getStudent());
                if (favoriteFlightEntity.getFlightClass() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, favoriteFlightEntity.getFlightClass());
                }
                // Primitive booleans are stored as 1 or 0. getAll treats any nonzero value as
                // true, so a stored 1 reads back as true.
                statement.bindLong(16, favoriteFlightEntity.isDirect() ? 1L : 0L);
                // createdDate is also the sort key for getAll, so the value bound here decides
                // where the row appears in that list.
                statement.bindLong(17, favoriteFlightEntity.getCreatedDate());
                statement.bindLong(18, favoriteFlightEntity.isOneWay() ? 1L : 0L);
                statement.bindLong(19, favoriteFlightEntity.isSync() ? 1L : 0L);
                // origin is dereferenced with no null check. getOrigin must therefore return a
                // non-null airport, or the getLabel call throws NullPointerException before the
                // statement runs.
                SearchedAirport origin = favoriteFlightEntity.getOrigin();
                if (origin.getLabel() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, origin.getLabel());
                }
                if (origin.getId() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, origin.getId());
                }
                if (origin.getCountry_code() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, origin.getCountry_code());
                }
                if (origin.getCity_name() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, origin.getCity_name());
                }
                if (origin.getCountry_name() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindText(24, origin.getCountry_name());
                }
                if (origin.getAirport_name() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindText(25, origin.getAirport_name());
                }
                // is_city is a three-state Boolean: null binds NULL, true binds 1, false binds 0.
                // This keeps "unknown" distinct from false when getAll reads it back.
                Boolean originIsCity = origin.is_city();
                // Starts as null and is assigned only when destination.is_country() is non-null.
                // That yields the same null/1/0 result as the explicit if/else used for the other
                // three flags.
                Integer destinationIsCountryValue = null;
                if (originIsCity == null) {
                    originIsCityValue = null;
                } else {
                    originIsCityValue = Integer.valueOf(originIsCity.booleanValue() ? 1 : 0);
                }
                if (originIsCityValue == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, originIsCityValue.intValue());
                }
                if (origin.getSlug() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindText(27, origin.getSlug());
                }
                if (origin.getCitySlug() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindText(28, origin.getCitySlug());
                }
                if (origin.getAlternativeLabel() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindText(29, origin.getAlternativeLabel());
                }
                if (origin.getType() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindText(30, origin.getType());
                }
                // Latitude and longitude are Strings here and are bound as text, so no numeric
                // conversion or rounding happens on the way in or out.
                if (origin.getLatitude() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindText(31, origin.getLatitude());
                }
                if (origin.getLongitude() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindText(32, origin.getLongitude());
                }
                if (origin.getTime_zone() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindText(33, origin.getTime_zone());
                }
                // Same three-state conversion as is_city: null gives NULL, true gives 1 and false
                // gives 0, bound at position 34.
                Boolean originIsCountry = origin.is_country();
                if (originIsCountry == null) {
                    originIsCountryValue = null;
                } else {
                    originIsCountryValue = Integer.valueOf(originIsCountry.booleanValue() ? 1 : 0);
                }
                if (originIsCountryValue == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindLong(34, originIsCountryValue.intValue());
                }
                // The destination uses the same fifteen fields as the origin, shifted by 15
                // positions: dst_label goes to 35 where org_label went to 20, through
                // dst_is_country at 49. Like origin, it must be non-null.
                SearchedAirport destination = favoriteFlightEntity.getDestination();
                if (destination.getLabel() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindText(35, destination.getLabel());
                }
                if (destination.getId() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindText(36, destination.getId());
                }
                if (destination.getCountry_code() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindText(37, destination.getCountry_code());
                }
                if (destination.getCity_name() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindText(38, destination.getCity_name());
                }
                if (destination.getCountry_name() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindText(39, destination.getCountry_name());
                }
                if (destination.getAirport_name() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindText(40, destination.getAirport_name());
                }
                // Three-state conversion for the destination's is_city flag, bound at 41.
                Boolean destinationIsCity = destination.is_city();
                if (destinationIsCity == null) {
                    destinationIsCityValue = null;
                } else {
                    destinationIsCityValue = Integer.valueOf(destinationIsCity.booleanValue() ? 1 : 0);
                }
                if (destinationIsCityValue == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindLong(41, destinationIsCityValue.intValue());
                }
                if (destination.getSlug() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindText(42, destination.getSlug());
                }
                if (destination.getCitySlug() == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindText(43, destination.getCitySlug());
                }
                if (destination.getAlternativeLabel() == null) {
                    statement.bindNull(44);
                } else {
                    statement.bindText(44, destination.getAlternativeLabel());
                }
                if (destination.getType() == null) {
                    statement.bindNull(45);
                } else {
                    statement.bindText(45, destination.getType());
                }
                if (destination.getLatitude() == null) {
                    statement.bindNull(46);
                } else {
                    statement.bindText(46, destination.getLatitude());
                }
                if (destination.getLongitude() == null) {
                    statement.bindNull(47);
                } else {
                    statement.bindText(47, destination.getLongitude());
                }
                if (destination.getTime_zone() == null) {
                    statement.bindNull(48);
                } else {
                    statement.bindText(48, destination.getTime_zone());
                }
                Boolean destinationIsCountry = destination.is_country();
                // Only a non-null flag overwrites the initial null. A false flag gives 0 here, not
                // NULL.
                if (destinationIsCountry != null) {
                    destinationIsCountryValue = Integer.valueOf(destinationIsCountry.booleanValue() ? 1 : 0);
                }
                // Position 49 is the last placeholder, which matches the 49 columns in
                // createQuery.
                if (destinationIsCountryValue == null) {
                    statement.bindNull(49);
                } else {
                    statement.bindLong(49, destinationIsCountryValue.intValue());
                }
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        // The flags (false, true) ask for a writable connection and run the block inside a
        // transaction. With no WHERE clause, every favorite flight row is removed.
        DBUtil.performBlocking(this.__db, false, true, new Function1() {
            @Override
            public Object invoke(Object connection) {
                // The raw Function1 passes the connection as Object, so it must be cast before
                // prepare can be called.
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM favorite_flight_entities");
                try {
                    // A single step runs the DELETE. The statement yields no rows, so its boolean
                    // result is ignored.
                    statement.step();
                    return null;
                } finally {
                    // Closing in finally releases the statement even when step throws, and the
                    // exception still propagates to the caller.
                    statement.close();
                }
            }
        });
    }

    // Marks every stored favorite flight as synced.
    @Override
    public void deleteExpired() {
        // Writable and transactional, like the other writes. The UPDATE has no WHERE clause, so
        // rows already at 1 are rewritten as well.
        DBUtil.performBlocking(this.__db, false, true, new Function1() {
            @Override
            public Object invoke(Object connection) {
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare("UPDATE favorite_flight_entities SET isSync = 1");
                try {
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
        });
    }

    // Deletes the favorite flight with the given id.
    @Override
    public void deleteByCode(final String id) {
        // Runs on a writable connection inside a transaction and removes at most the rows whose id
        // equals the argument.
        DBUtil.performBlocking(this.__db, false, true, new Function1() {
            @Override
            public Object invoke(Object connection) {
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM favorite_flight_entities WHERE id = ?");
                try {
                    // A null id binds NULL. In SQL, id = NULL is never true, so that call deletes
                    // nothing.
                    if (id == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, id);
                    }
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
        });
    }

    /**
     * Reads on a read-only connection without a transaction and returns a fresh list, which is
     * empty rather than null when the table has no rows.
     */
    @Override
    public List<FavoriteFlightEntity> getAll() {
        return (List) DBUtil.performBlocking(this.__db, true, false, new Function1<SQLiteConnection, List<FavoriteFlightEntity>>() {
            @Override
            public List<FavoriteFlightEntity> invoke(SQLiteConnection connection) {
                // These are reassigned for every row before use, so no flag value carries over
                // from one row to the next.
                Boolean orgIsCity;
                Boolean orgIsCountry;
                Boolean dstIsCity;
                Boolean dstIsCountry;
                // Rows come back newest first by createdDate: a row with createdDate 200 precedes
                // one with 100. Rows with equal createdDate have no defined order relative to each
                // other.
                SQLiteStatement statement = connection.prepare("SELECT * FROM favorite_flight_entities order by createdDate desc");
                try {
                    // Column positions are resolved by name once, before the loop. This makes the
                    // result independent of the physical column order behind SELECT *, and
                    // getColumnIndexOrThrow throws if a named column is absent.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int numberOfTransferIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numberOfTransfer");
                    int baggageInfoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "baggageInfo");
                    int departureTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "departureTime");
                    int arrivalTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "arrivalTime");
                    int airportRoutesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "airportRoutes");
                    int airlinesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "airlines");
                    int departureDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "departureDate");
                    int landingDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "landingDate");
                    int adultIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "adult");
                    int childIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "child");
                    int infantIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "infant");
                    int seniorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "senior");
                    int studentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "student");
                    int flightClassIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flightClass");
                    int isDirectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDirect");
                    int createdDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdDate");
                    int isOneWayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isOneWay");
                    int isSyncIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSync");
                    int orgLabelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_label");
                    int orgIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_id");
                    int orgCountryCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_country_code");
                    int orgCityNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_city_name");
                    int orgCountryNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_country_name");
                    int orgAirportNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_airport_name");
                    int orgIsCityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_is_city");
                    int orgSlugIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_slug");
                    int orgCitySlugIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_citySlug");
                    int orgAlternativeLabelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_alternativeLabel");
                    int orgTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_type");
                    int orgLatitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_latitude");
                    int orgLongitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_longitude");
                    int orgTimeZoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_time_zone");
                    int orgIsCountryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "org_is_country");
                    int dstLabelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dst_label");
                    int dstIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dst_id");
                    int dstCountryCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dst_country_code");
                    int dstCityNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dst_city_name");
                    int dstCountryNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dst_country_name");
                    int dstAirportNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dst_airport_name");
                    int dstIsCityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dst_is_city");
                    int dstSlugIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dst_slug");
                    int dstCitySlugIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dst_citySlug");
                    int dstAlternativeLabelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dst_alternativeLabel");
                    int dstTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dst_type");
                    int dstLatitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dst_latitude");
                    int dstLongitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dst_longitude");
                    int dstTimeZoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dst_time_zone");
                    int dstIsCountryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dst_is_country");
                    // Rows are appended in the order step returns them, which keeps the ORDER BY
                    // sequence.
                    ArrayList<FavoriteFlightEntity> list = new ArrayList<>();
                    // step moves to the next row and returns false once the rows are exhausted,
                    // which ends the loop.
                    while (statement.step()) {
                        String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                        // Integer columns are read as long and narrowed to int. Values written by
                        // bind from int fields fit, so they round-trip unchanged.
                        int numberOfTransfer = (int) statement.getLong(numberOfTransferIndex);
                        String baggageInfo = statement.isNull(baggageInfoIndex) ? null : statement.getText(baggageInfoIndex);
                        String departureTime = statement.isNull(departureTimeIndex) ? null : statement.getText(departureTimeIndex);
                        String arrivalTime = statement.isNull(arrivalTimeIndex) ? null : statement.getText(arrivalTimeIndex);
                        String airportRoutes = statement.isNull(airportRoutesIndex) ? null : statement.getText(airportRoutesIndex);
                        String airlinesJson = statement.isNull(airlinesIndex) ? null : statement.getText(airlinesIndex);
                        // The stored text is turned back into a list of Airlines by the same
                        // converter instance that produced it in bind.
                        List<Airlines> airlines = FavoriteFlightDaoImpl.this.__airlineConverter.toAirlines(airlinesJson);
                        String departureDate = statement.isNull(departureDateIndex) ? null : statement.getText(departureDateIndex);
                        String landingDate = statement.isNull(landingDateIndex) ? null : statement.getText(landingDateIndex);
                        int adult = (int) statement.getLong(adultIndex);
                        int child = (int) statement.getLong(childIndex);
                        int infant = (int) statement.getLong(infantIndex);
                        int senior = (int) statement.getLong(seniorIndex);
                        int student = (int) statement.getLong(studentIndex);
                        String flightClass = statement.isNull(flightClassIndex) ? null : statement.getText(flightClassIndex);
                        // Any nonzero stored value counts as true, so 1 and also 2 give true, and
                        // 0 gives false.
                        boolean isDirect = ((int) statement.getLong(isDirectIndex)) != 0;
                        long createdDate = statement.getLong(createdDateIndex);
                        boolean isOneWay = ((int) statement.getLong(isOneWayIndex)) != 0;
                        boolean isSync = ((int) statement.getLong(isSyncIndex)) != 0;
                        String orgLabel = statement.isNull(orgLabelIndex) ? null : statement.getText(orgLabelIndex);
                        String orgId = statement.isNull(orgIdIndex) ? null : statement.getText(orgIdIndex);
                        String orgCountryCode = statement.isNull(orgCountryCodeIndex) ? null : statement.getText(orgCountryCodeIndex);
                        String orgCityName = statement.isNull(orgCityNameIndex) ? null : statement.getText(orgCityNameIndex);
                        String orgCountryName = statement.isNull(orgCountryNameIndex) ? null : statement.getText(orgCountryNameIndex);
                        String orgAirportName = statement.isNull(orgAirportNameIndex) ? null : statement.getText(orgAirportNameIndex);
                        // A NULL column gives a null Integer and so a null Boolean, which keeps
                        // "unknown" apart from false. A stored 0 gives FALSE and a stored 1 gives
                        // TRUE.
                        Integer orgIsCityValue = statement.isNull(orgIsCityIndex) ? null : Integer.valueOf((int) statement.getLong(orgIsCityIndex));
                        if (orgIsCityValue == null) {
                            orgIsCity = null;
                        } else {
                            orgIsCity = Boolean.valueOf(orgIsCityValue.intValue() != 0);
                        }
                        String orgSlug = statement.isNull(orgSlugIndex) ? null : statement.getText(orgSlugIndex);
                        String orgCitySlug = statement.isNull(orgCitySlugIndex) ? null : statement.getText(orgCitySlugIndex);
                        String orgAlternativeLabel = statement.isNull(orgAlternativeLabelIndex) ? null : statement.getText(orgAlternativeLabelIndex);
                        String orgType = statement.isNull(orgTypeIndex) ? null : statement.getText(orgTypeIndex);
                        String orgLatitude = statement.isNull(orgLatitudeIndex) ? null : statement.getText(orgLatitudeIndex);
                        String orgLongitude = statement.isNull(orgLongitudeIndex) ? null : statement.getText(orgLongitudeIndex);
                        String orgTimeZone = statement.isNull(orgTimeZoneIndex) ? null : statement.getText(orgTimeZoneIndex);
                        Integer orgIsCountryValue = statement.isNull(orgIsCountryIndex) ? null : Integer.valueOf((int) statement.getLong(orgIsCountryIndex));
                        if (orgIsCountryValue == null) {
                            orgIsCountry = null;
                        } else {
                            orgIsCountry = Boolean.valueOf(orgIsCountryValue.intValue() != 0);
                        }
                        // The arguments follow the SearchedAirport constructor's parameter order,
                        // which matches the org_ column order used by bind. A swap here would
                        // silently put, for example, a city name into the country code.
                        SearchedAirport origin = new SearchedAirport(orgLabel, orgId, orgCountryCode, orgCityName, orgCountryName, orgAirportName, orgIsCity, orgSlug, orgCitySlug, orgAlternativeLabel, orgType, orgLatitude, orgLongitude, orgTimeZone, orgIsCountry);
                        String dstLabel = statement.isNull(dstLabelIndex) ? null : statement.getText(dstLabelIndex);
                        String dstId = statement.isNull(dstIdIndex) ? null : statement.getText(dstIdIndex);
                        String dstCountryCode = statement.isNull(dstCountryCodeIndex) ? null : statement.getText(dstCountryCodeIndex);
                        String dstCityName = statement.isNull(dstCityNameIndex) ? null : statement.getText(dstCityNameIndex);
                        String dstCountryName = statement.isNull(dstCountryNameIndex) ? null : statement.getText(dstCountryNameIndex);
                        String dstAirportName = statement.isNull(dstAirportNameIndex) ? null : statement.getText(dstAirportNameIndex);
                        // Same three-state decoding as the origin flags, for the destination's
                        // is_city column.
                        Integer dstIsCityValue = statement.isNull(dstIsCityIndex) ? null : Integer.valueOf((int) statement.getLong(dstIsCityIndex));
                        if (dstIsCityValue == null) {
                            dstIsCity = null;
                        } else {
                            dstIsCity = Boolean.valueOf(dstIsCityValue.intValue() != 0);
                        }
                        String dstSlug = statement.isNull(dstSlugIndex) ? null : statement.getText(dstSlugIndex);
                        String dstCitySlug = statement.isNull(dstCitySlugIndex) ? null : statement.getText(dstCitySlugIndex);
                        String dstAlternativeLabel = statement.isNull(dstAlternativeLabelIndex) ? null : statement.getText(dstAlternativeLabelIndex);
                        String dstType = statement.isNull(dstTypeIndex) ? null : statement.getText(dstTypeIndex);
                        String dstLatitude = statement.isNull(dstLatitudeIndex) ? null : statement.getText(dstLatitudeIndex);
                        String dstLongitude = statement.isNull(dstLongitudeIndex) ? null : statement.getText(dstLongitudeIndex);
                        String dstTimeZone = statement.isNull(dstTimeZoneIndex) ? null : statement.getText(dstTimeZoneIndex);
                        Integer dstIsCountryValue = statement.isNull(dstIsCountryIndex) ? null : Integer.valueOf((int) statement.getLong(dstIsCountryIndex));
                        if (dstIsCountryValue == null) {
                            dstIsCountry = null;
                        } else {
                            dstIsCountry = Boolean.valueOf(dstIsCountryValue.intValue() != 0);
                        }
                        // The entity constructor takes origin and destination right after airlines
                        // and before departureDate. This differs from the table's column order, so
                        // arguments here must follow the constructor and not the column list.
                        list.add(new FavoriteFlightEntity(id, numberOfTransfer, baggageInfo, departureTime, arrivalTime, airportRoutes, airlines, origin, new SearchedAirport(dstLabel, dstId, dstCountryCode, dstCityName, dstCountryName, dstAirportName, dstIsCity, dstSlug, dstCitySlug, dstAlternativeLabel, dstType, dstLatitude, dstLongitude, dstTimeZone, dstIsCountry), departureDate, landingDate, adult, child, infant, senior, student, flightClass, isDirect, createdDate, isOneWay, isSync));
                    }
                    // The list is returned from the lambda, and performBlocking passes it back as
                    // getAll's result.
                    return list;
                } finally {
                    // The statement closes even if a column lookup or a row read throws partway
                    // through.
                    statement.close();
                }
            }
        });
    }
}
