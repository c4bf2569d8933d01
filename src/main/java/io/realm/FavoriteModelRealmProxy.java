/*
 * Maps the FavoriteModel object onto a storage table of eight string columns, and moves values
 * between plain FavoriteModel objects, JSON input and that table. FavoriteModelColumnInfo records
 * where each column sits. A proxy instance reads and writes its row through those indexes, guarded
 * by the ProxyState that realm$injectObjectContext fills in from BaseRealm.objectContext. Static
 * helpers build the expected schema, create rows from a JSONObject or a streamed JsonReader, copy
 * unmanaged objects into a realm, bulk-insert through native table setters keyed by an identity
 * cache, and make detached copies. Identity in hashCode and equals comes from the realm path,
 * table name and row index, never from field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.telmezo.mmagic2_0.model.FavoriteModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of FavoriteModel: every realmGet$ and realmSet$ accessor goes to the backing Row
 * instead of inherited state. An instance can therefore be used only after
 * realm$injectObjectContext has set proxyState and columnInfo.
 */
@SuppressWarnings("all")
public class FavoriteModelRealmProxy extends FavoriteModel
    implements RealmObjectProxy, FavoriteModelRealmProxyInterface {

    /**
     * Holds the column index of each of the eight properties in the FavoriteModel table. Every
     * accessor reads these longs. An index left unset stays 0 and would point at the first column,
     * so both constructors and copy must assign all eight.
     */
    static final class FavoriteModelColumnInfo extends ColumnInfo {
        long audio_idIndex;
        long audio_titleIndex;
        long audio_descIndex;
        long audio_urlIndex;
        long audio_thumbIndex;
        long audio_dateIndex;
        long audio_orderIndex;
        long level_idIndex;

        /**
         * Resolves each property by name in the FavoriteModel object schema. The 8 passed to super
         * equals the number of addColumnDetails calls below, so adding a property means raising
         * both together.
         */
        FavoriteModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FavoriteModel");
            this.audio_idIndex = addColumnDetails("audio_id", objectSchemaInfo);
            this.audio_titleIndex = addColumnDetails("audio_title", objectSchemaInfo);
            this.audio_descIndex = addColumnDetails("audio_desc", objectSchemaInfo);
            this.audio_urlIndex = addColumnDetails("audio_url", objectSchemaInfo);
            this.audio_thumbIndex = addColumnDetails("audio_thumb", objectSchemaInfo);
            this.audio_dateIndex = addColumnDetails("audio_date", objectSchemaInfo);
            this.audio_orderIndex = addColumnDetails("audio_order", objectSchemaInfo);
            this.level_idIndex = addColumnDetails("level_id", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor takes the mutable flag, then copy(src, this)
         * transfers the eight indexes.
         */
        FavoriteModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FavoriteModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FavoriteModelColumnInfo src = (FavoriteModelColumnInfo) rawSrc;
            final FavoriteModelColumnInfo dst = (FavoriteModelColumnInfo) rawDst;
            dst.audio_idIndex = src.audio_idIndex;
            dst.audio_titleIndex = src.audio_titleIndex;
            dst.audio_descIndex = src.audio_descIndex;
            dst.audio_urlIndex = src.audio_urlIndex;
            dst.audio_thumbIndex = src.audio_thumbIndex;
            dst.audio_dateIndex = src.audio_dateIndex;
            dst.audio_orderIndex = src.audio_orderIndex;
            dst.level_idIndex = src.level_idIndex;
        }
    }

    /**
     * Built once at class load by createExpectedObjectSchemaInfo and handed out by
     * getExpectedObjectSchemaInfo, so all callers share this one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column positions for this proxy's table, taken from the object context in
     * realm$injectObjectContext. It is null until then, and every accessor dereferences it.
     */
    private FavoriteModelColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm and row. It is null until realm$injectObjectContext runs;
     * accessors, toString, hashCode and equals all read it.
     */
    private ProxyState<FavoriteModel> proxyState;
    /**
     * Property names in the same order as the schema builder and the column info. The list is
     * wrapped unmodifiable, so callers of getFieldNames cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("audio_id");
        fieldNames.add("audio_title");
        fieldNames.add("audio_desc");
        fieldNames.add("audio_url");
        fieldNames.add("audio_thumb");
        fieldNames.add("audio_date");
        fieldNames.add("audio_order");
        fieldNames.add("level_id");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is dereferenced here, so it must already be non-null when this body runs. Marking
     * construction finished is what the setters test through isUnderConstruction to choose between
     * their two write paths.
     */
    FavoriteModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for the FavoriteModel table; any other
        // ColumnInfo subtype throws ClassCastException here.
        this.columnInfo = (FavoriteModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FavoriteModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$audio_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.audio_idIndex);
    }

    /**
     * Has two write paths. While the object is still under construction it writes through the
     * Table, and only if the context accepts default values. After construction it checks the
     * realm and writes through the Row. In both paths a null value becomes setNull and anything
     * else becomes setString.
     */
    public void realmSet$audio_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, a value assigned during construction is
            // dropped and the column keeps what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Table-level setters address a cell by column and row, so the row position is
            // taken from the Row first.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.audio_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.audio_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the realm is checked before the write, the same guard the getter
        // uses before a read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.audio_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.audio_idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$audio_title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.audio_titleIndex);
    }

    /**
     * Writes audio_title by the construction-time Table path or the later Row path. A null value
     * clears the column rather than writing an empty string.
     */
    public void realmSet$audio_title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.audio_titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.audio_titleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.audio_titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.audio_titleIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$audio_desc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.audio_descIndex);
    }

    /**
     * Writes audio_desc by the same two paths. Assignments during construction are ignored unless
     * default values are accepted.
     */
    public void realmSet$audio_desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.audio_descIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.audio_descIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.audio_descIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.audio_descIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$audio_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.audio_urlIndex);
    }

    /**
     * Writes audio_url unchanged. The text is stored as given, with only null turned into setNull.
     */
    public void realmSet$audio_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.audio_urlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.audio_urlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.audio_urlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.audio_urlIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$audio_thumb() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.audio_thumbIndex);
    }

    /**
     * Writes audio_thumb by the construction-time or Row path. A null value is stored as null.
     */
    public void realmSet$audio_thumb(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.audio_thumbIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.audio_thumbIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.audio_thumbIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.audio_thumbIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$audio_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.audio_dateIndex);
    }

    /**
     * Stores audio_date as text. Any format is accepted, since only null versus non-null is
     * distinguished.
     */
    public void realmSet$audio_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.audio_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.audio_dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.audio_dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.audio_dateIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$audio_order() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.audio_orderIndex);
    }

    /**
     * Writes audio_order as text. A numeric caller must convert it before passing it in.
     */
    public void realmSet$audio_order(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.audio_orderIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.audio_orderIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.audio_orderIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.audio_orderIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$level_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.level_idIndex);
    }

    /**
     * Writes level_id by the same two paths as every other setter in this class.
     */
    public void realmSet$level_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.level_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.level_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.level_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.level_idIndex, value);
        }
    }

    /**
     * Declares the FavoriteModel table with eight persisted STRING properties, in the same order
     * as FIELD_NAMES and the column info. The 8 given to the Builder equals the number of
     * addPersistedProperty calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FavoriteModel", 8, 0);
        builder.addPersistedProperty("audio_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("audio_title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("audio_desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("audio_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("audio_thumb", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("audio_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("audio_order", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("level_id", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Takes the column positions from the supplied OsSchemaInfo, so the indexes follow that schema
     * rather than FIELD_NAMES order.
     */
    public static FavoriteModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FavoriteModelColumnInfo(schemaInfo);
    }

    /**
     * The table name used by the schema builder and the column lookup; it must stay identical to
     * the "FavoriteModel" strings used there.
     */
    public static String getSimpleClassName() {
        return "FavoriteModel";
    }

    /**
     * Returns the shared unmodifiable list, the same instance on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed row first, then applies only the keys present in json. A missing key
     * leaves the column as the new row holds it, while an explicit JSON null writes null. For
     * {"audio_id":"7"} only realmSet$audio_id runs, with "7".
     */
    @SuppressWarnings("cast")
    public static FavoriteModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Passing true here makes the new object accept default values, so its setters below can
        // write while it is under construction.
        FavoriteModel obj = realm.createObjectInternal(FavoriteModel.class, true, excludeFields);
        final FavoriteModelRealmProxyInterface objProxy = (FavoriteModelRealmProxyInterface) obj;
        // has() separates an absent key from a present one, and isNull then separates an explicit
        // null from a real value.
        if (json.has("audio_id")) {
            if (json.isNull("audio_id")) {
                objProxy.realmSet$audio_id(null);
            } else {
                objProxy.realmSet$audio_id((String) json.getString("audio_id"));
            }
        }
        if (json.has("audio_title")) {
            if (json.isNull("audio_title")) {
                objProxy.realmSet$audio_title(null);
            } else {
                objProxy.realmSet$audio_title((String) json.getString("audio_title"));
            }
        }
        if (json.has("audio_desc")) {
            if (json.isNull("audio_desc")) {
                objProxy.realmSet$audio_desc(null);
            } else {
                objProxy.realmSet$audio_desc((String) json.getString("audio_desc"));
            }
        }
        if (json.has("audio_url")) {
            if (json.isNull("audio_url")) {
                objProxy.realmSet$audio_url(null);
            } else {
                objProxy.realmSet$audio_url((String) json.getString("audio_url"));
            }
        }
        if (json.has("audio_thumb")) {
            if (json.isNull("audio_thumb")) {
                objProxy.realmSet$audio_thumb(null);
            } else {
                objProxy.realmSet$audio_thumb((String) json.getString("audio_thumb"));
            }
        }
        if (json.has("audio_date")) {
            if (json.isNull("audio_date")) {
                objProxy.realmSet$audio_date(null);
            } else {
                objProxy.realmSet$audio_date((String) json.getString("audio_date"));
            }
        }
        if (json.has("audio_order")) {
            if (json.isNull("audio_order")) {
                objProxy.realmSet$audio_order(null);
            } else {
                objProxy.realmSet$audio_order((String) json.getString("audio_order"));
            }
        }
        if (json.has("level_id")) {
            if (json.isNull("level_id")) {
                objProxy.realmSet$level_id(null);
            } else {
                objProxy.realmSet$level_id((String) json.getString("level_id"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into an unmanaged FavoriteModel and copies it into the realm only at
     * the end. If reading throws part-way, nothing reaches the realm. Unknown names are skipped,
     * and a repeated name keeps its last value.
     */
    @SuppressWarnings("cast")
    public static FavoriteModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain object, not yet managed. The cast below throws unless FavoriteModel implements
        // FavoriteModelRealmProxyInterface.
        final FavoriteModel obj = new FavoriteModel();
        final FavoriteModelRealmProxyInterface objProxy = (FavoriteModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("audio_id")) {
                // A JSON null token must be consumed with skipValue before the setter runs.
                // Otherwise the next nextName call would meet the pending null instead of a name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$audio_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$audio_id(null);
                }
            } else if (name.equals("audio_title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$audio_title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$audio_title(null);
                }
            } else if (name.equals("audio_desc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$audio_desc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$audio_desc(null);
                }
            } else if (name.equals("audio_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$audio_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$audio_url(null);
                }
            } else if (name.equals("audio_thumb")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$audio_thumb((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$audio_thumb(null);
                }
            } else if (name.equals("audio_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$audio_date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$audio_date(null);
                }
            } else if (name.equals("audio_order")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$audio_order((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$audio_order(null);
                }
            } else if (name.equals("level_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$level_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$level_id(null);
                }
            } else {
                // A value under an unrecognised name is skipped whole, including a nested object
                // or array.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace. The managed copy returned by copyToRealm is what
        // the caller gets, while the local obj stays unmanaged.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already managed by a realm at the same path. An object
     * from a realm on another thread is refused with IllegalArgumentException. Otherwise the
     * cache, keyed by source object, maps a source met twice in one operation to a single managed
     * object, and a miss goes to copy.
     */
    public static FavoriteModel copyOrUpdate(Realm realm, FavoriteModel object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no realm is treated like a plain object and falls through to the cache
            // lookup and copy.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same realm path means the object already lives where it is being copied to,
                // so the input is returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FavoriteModel) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row, registers it in cache before reading any field, then copies all eight strings
     * from source to copy. Registering first means a later lookup of the same source during this
     * operation finds this row instead of creating a second one.
     */
    public static FavoriteModel copy(Realm realm, FavoriteModel newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FavoriteModel) cachedRealmObject;
        }

        // The new row is created without accepting default values.
        FavoriteModel realmObject = realm.createObjectInternal(FavoriteModel.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        final FavoriteModelRealmProxyInterface realmObjectSource = (FavoriteModelRealmProxyInterface) newObject;
        final FavoriteModelRealmProxyInterface realmObjectCopy = (FavoriteModelRealmProxyInterface) realmObject;

        // Each value is read through the source's getter and written through the new object's
        // setter, property by property in schema order.
        realmObjectCopy.realmSet$audio_id(realmObjectSource.realmGet$audio_id());
        realmObjectCopy.realmSet$audio_title(realmObjectSource.realmGet$audio_title());
        realmObjectCopy.realmSet$audio_desc(realmObjectSource.realmGet$audio_desc());
        realmObjectCopy.realmSet$audio_url(realmObjectSource.realmGet$audio_url());
        realmObjectCopy.realmSet$audio_thumb(realmObjectSource.realmGet$audio_thumb());
        realmObjectCopy.realmSet$audio_date(realmObjectSource.realmGet$audio_date());
        realmObjectCopy.realmSet$audio_order(realmObjectSource.realmGet$audio_order());
        realmObjectCopy.realmSet$level_id(realmObjectSource.realmGet$level_id());
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native setters, without creating a proxy,
     * and returns its row index. An object already managed by a realm at the same path gets its
     * existing row index back. Null fields are skipped, so those columns keep whatever the new row
     * starts with.
     */
    public static long insert(Realm realm, FavoriteModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FavoriteModel.class);
        // The native table pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        FavoriteModelColumnInfo columnInfo = (FavoriteModelColumnInfo) realm.getSchema().getColumnInfo(FavoriteModel.class);
        // The row is created before cache.put so that the new index can be recorded against the
        // source object.
        long rowIndex = OsObject.createRow(table);
        // Maps the source object to its row index, letting callers resolve it later without
        // inserting it again.
        cache.put(object, rowIndex);
        String realmGet$audio_id = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_id();
        // Only a non-null value is written; a null value leaves the fresh row's cell untouched.
        if (realmGet$audio_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audio_idIndex, rowIndex, realmGet$audio_id, false);
        }
        String realmGet$audio_title = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_title();
        if (realmGet$audio_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audio_titleIndex, rowIndex, realmGet$audio_title, false);
        }
        String realmGet$audio_desc = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_desc();
        if (realmGet$audio_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audio_descIndex, rowIndex, realmGet$audio_desc, false);
        }
        String realmGet$audio_url = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_url();
        if (realmGet$audio_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audio_urlIndex, rowIndex, realmGet$audio_url, false);
        }
        String realmGet$audio_thumb = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_thumb();
        if (realmGet$audio_thumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audio_thumbIndex, rowIndex, realmGet$audio_thumb, false);
        }
        String realmGet$audio_date = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_date();
        if (realmGet$audio_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audio_dateIndex, rowIndex, realmGet$audio_date, false);
        }
        String realmGet$audio_order = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_order();
        if (realmGet$audio_order != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audio_orderIndex, rowIndex, realmGet$audio_order, false);
        }
        String realmGet$level_id = ((FavoriteModelRealmProxyInterface) object).realmGet$level_id();
        if (realmGet$level_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.level_idIndex, rowIndex, realmGet$level_id, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once, then
     * each object not yet in cache is handled. If it is already managed at this realm path, its
     * own row index is recorded; otherwise a new row is created and its non-null fields are
     * written. An object appearing twice in the iterator is written once, because the second
     * occurrence is already in cache. Every element must be a FavoriteModel or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FavoriteModel.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteModelColumnInfo columnInfo = (FavoriteModelColumnInfo) realm.getSchema().getColumnInfo(FavoriteModel.class);
        FavoriteModel object = null;
        while (objects.hasNext()) {
            object = (FavoriteModel) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object is cached with its existing row index and no new row is made
                // for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // The same row creation and non-null writes as the single-object insert, inlined
                // in the loop so the lookups above are reused.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$audio_id = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_id();
                if (realmGet$audio_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audio_idIndex, rowIndex, realmGet$audio_id, false);
                }
                String realmGet$audio_title = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_title();
                if (realmGet$audio_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audio_titleIndex, rowIndex, realmGet$audio_title, false);
                }
                String realmGet$audio_desc = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_desc();
                if (realmGet$audio_desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audio_descIndex, rowIndex, realmGet$audio_desc, false);
                }
                String realmGet$audio_url = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_url();
                if (realmGet$audio_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audio_urlIndex, rowIndex, realmGet$audio_url, false);
                }
                String realmGet$audio_thumb = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_thumb();
                if (realmGet$audio_thumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audio_thumbIndex, rowIndex, realmGet$audio_thumb, false);
                }
                String realmGet$audio_date = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_date();
                if (realmGet$audio_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audio_dateIndex, rowIndex, realmGet$audio_date, false);
                }
                String realmGet$audio_order = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_order();
                if (realmGet$audio_order != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audio_orderIndex, rowIndex, realmGet$audio_order, false);
                }
                String realmGet$level_id = ((FavoriteModelRealmProxyInterface) object).realmGet$level_id();
                if (realmGet$level_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.level_idIndex, rowIndex, realmGet$level_id, false);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that a null field is written as an explicit
     * null instead of being skipped. As a result, all eight columns of the new row are set.
     */
    public static long insertOrUpdate(Realm realm, FavoriteModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FavoriteModel.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteModelColumnInfo columnInfo = (FavoriteModelColumnInfo) realm.getSchema().getColumnInfo(FavoriteModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$audio_id = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_id();
        if (realmGet$audio_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audio_idIndex, rowIndex, realmGet$audio_id, false);
        } else {
            // nativeSetNull stores the null that insert would leave to the row's initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.audio_idIndex, rowIndex, false);
        }
        String realmGet$audio_title = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_title();
        if (realmGet$audio_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audio_titleIndex, rowIndex, realmGet$audio_title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audio_titleIndex, rowIndex, false);
        }
        String realmGet$audio_desc = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_desc();
        if (realmGet$audio_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audio_descIndex, rowIndex, realmGet$audio_desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audio_descIndex, rowIndex, false);
        }
        String realmGet$audio_url = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_url();
        if (realmGet$audio_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audio_urlIndex, rowIndex, realmGet$audio_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audio_urlIndex, rowIndex, false);
        }
        String realmGet$audio_thumb = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_thumb();
        if (realmGet$audio_thumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audio_thumbIndex, rowIndex, realmGet$audio_thumb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audio_thumbIndex, rowIndex, false);
        }
        String realmGet$audio_date = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_date();
        if (realmGet$audio_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audio_dateIndex, rowIndex, realmGet$audio_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audio_dateIndex, rowIndex, false);
        }
        String realmGet$audio_order = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_order();
        if (realmGet$audio_order != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audio_orderIndex, rowIndex, realmGet$audio_order, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audio_orderIndex, rowIndex, false);
        }
        String realmGet$level_id = ((FavoriteModelRealmProxyInterface) object).realmGet$level_id();
        if (realmGet$level_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.level_idIndex, rowIndex, realmGet$level_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.level_idIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It has the same cache check and same-realm handling as the
     * batch insert, and writes explicit nulls for absent values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FavoriteModel.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteModelColumnInfo columnInfo = (FavoriteModelColumnInfo) realm.getSchema().getColumnInfo(FavoriteModel.class);
        FavoriteModel object = null;
        while (objects.hasNext()) {
            object = (FavoriteModel) objects.next();
            // Objects already in cache, including duplicates earlier in this iterator, are skipped
            // entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$audio_id = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_id();
                if (realmGet$audio_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audio_idIndex, rowIndex, realmGet$audio_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.audio_idIndex, rowIndex, false);
                }
                String realmGet$audio_title = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_title();
                if (realmGet$audio_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audio_titleIndex, rowIndex, realmGet$audio_title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.audio_titleIndex, rowIndex, false);
                }
                String realmGet$audio_desc = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_desc();
                if (realmGet$audio_desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audio_descIndex, rowIndex, realmGet$audio_desc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.audio_descIndex, rowIndex, false);
                }
                String realmGet$audio_url = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_url();
                if (realmGet$audio_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audio_urlIndex, rowIndex, realmGet$audio_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.audio_urlIndex, rowIndex, false);
                }
                String realmGet$audio_thumb = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_thumb();
                if (realmGet$audio_thumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audio_thumbIndex, rowIndex, realmGet$audio_thumb, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.audio_thumbIndex, rowIndex, false);
                }
                String realmGet$audio_date = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_date();
                if (realmGet$audio_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audio_dateIndex, rowIndex, realmGet$audio_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.audio_dateIndex, rowIndex, false);
                }
                String realmGet$audio_order = ((FavoriteModelRealmProxyInterface) object).realmGet$audio_order();
                if (realmGet$audio_order != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audio_orderIndex, rowIndex, realmGet$audio_order, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.audio_orderIndex, rowIndex, false);
                }
                String realmGet$level_id = ((FavoriteModelRealmProxyInterface) object).realmGet$level_id();
                if (realmGet$level_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.level_idIndex, rowIndex, realmGet$level_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.level_idIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged FavoriteModel holding the source's values at call time. It returns null
     * for a null source or past maxDepth. The cache records each source's copy and the smallest
     * depth it was reached at. For example, a source first seen at depth 2 and then at depth 1 has
     * its copy refilled and minDepth set to 1; a later visit at depth 3 returns that copy as is.
     */
    public static FavoriteModel createDetachedCopy(FavoriteModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, depth 0 is still copied; only depth 1 and deeper return null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FavoriteModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FavoriteModel();
            // A new entry is cached at currentDepth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reaching a source at the same or a greater depth than before adds nothing, so
                // the earlier copy is returned unchanged.
                return (FavoriteModel)cachedObject.object;
            }
            unmanagedObject = (FavoriteModel)cachedObject.object;
            // Lowering minDepth records the shallower visit so that later, deeper visits return
            // early.
            cachedObject.minDepth = currentDepth;
        }
        final FavoriteModelRealmProxyInterface unmanagedCopy = (FavoriteModelRealmProxyInterface) unmanagedObject;
        final FavoriteModelRealmProxyInterface realmSource = (FavoriteModelRealmProxyInterface) realmObject;

        // All eight values are copied getter to setter, overwriting any values a refilled copy
        // held before.
        unmanagedCopy.realmSet$audio_id(realmSource.realmGet$audio_id());
        unmanagedCopy.realmSet$audio_title(realmSource.realmGet$audio_title());
        unmanagedCopy.realmSet$audio_desc(realmSource.realmGet$audio_desc());
        unmanagedCopy.realmSet$audio_url(realmSource.realmGet$audio_url());
        unmanagedCopy.realmSet$audio_thumb(realmSource.realmGet$audio_thumb());
        unmanagedCopy.realmSet$audio_date(realmSource.realmGet$audio_date());
        unmanagedCopy.realmSet$audio_order(realmSource.realmGet$audio_order());
        unmanagedCopy.realmSet$level_id(realmSource.realmGet$level_id());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FavoriteModel = proxy[");
        stringBuilder.append("{audio_id:");
        // Each getter runs twice, once for the null test and once for the value, so each field is
        // read from the row twice.
        stringBuilder.append(realmGet$audio_id() != null ? realmGet$audio_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audio_title:");
        stringBuilder.append(realmGet$audio_title() != null ? realmGet$audio_title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audio_desc:");
        stringBuilder.append(realmGet$audio_desc() != null ? realmGet$audio_desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audio_url:");
        stringBuilder.append(realmGet$audio_url() != null ? realmGet$audio_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audio_thumb:");
        stringBuilder.append(realmGet$audio_thumb() != null ? realmGet$audio_thumb() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audio_date:");
        stringBuilder.append(realmGet$audio_date() != null ? realmGet$audio_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audio_order:");
        stringBuilder.append(realmGet$audio_order() != null ? realmGet$audio_order() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level_id:");
        stringBuilder.append(realmGet$level_id() != null ? realmGet$level_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain FavoriteModel is never equal to a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        FavoriteModelRealmProxy aFavoriteModel = (FavoriteModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFavoriteModel.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFavoriteModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last. Two proxies with the same path and table but different
        // rows are not equal.
        if (proxyState.getRow$realm().getIndex() != aFavoriteModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
