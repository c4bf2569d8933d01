/*
 * Maps the SingleEbook model onto a Realm table with nine nullable string columns.
 * SingleEbookColumnInfo resolves each column's index once per schema. realm$injectObjectContext
 * binds each proxy to its Realm, Row and column info. The realmGet$ and realmSet$ accessors then
 * read and write that row directly instead of Java fields. Static helpers build managed objects
 * from JSON (a parsed object or a stream), copy unmanaged objects into a Realm, write objects in
 * bulk through native table calls, and make detached copies; equals and hashCode identify a proxy
 * by Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.telmezo.mmagic2_0.model.SingleEbook;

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
 * Subclass of the model that sends every field access to a database row. An instance is usable
 * only after realm$injectObjectContext has filled proxyState and columnInfo, because every
 * accessor dereferences both.
 */
public class SingleEbookRealmProxy extends SingleEbook
        implements RealmObjectProxy, SingleEbookRealmProxyInterface {
    /**
     * Holds one column index per property, looked up by name in the "SingleEbook" object schema,
     * so accessors pass a long rather than a name on every read and write.
     */
    static final class SingleEbookColumnInfo extends ColumnInfo {
        /**
         * These zeros are only initial values; the schema constructor or copy replaces each of
         * them with the real index.
         */
        long ebook_idIndex = 0;
        long ebook_titleIndex = 0;
        long ebook_descIndex = 0;
        long ebook_url_pdfIndex = 0;
        long ebook_url_epubIndex = 0;
        long ebook_thumbIndex = 0;
        long ebook_dateIndex = 0;
        long ebook_orderIndex = 0;
        long level_idIndex = 0;

        /**
         * Resolves every index from the live schema. The 9 given to super equals the number of
         * addColumnDetails calls below, so adding a property means changing both, along with the
         * copy method.
         */
        SingleEbookColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SingleEbook");
            this.ebook_idIndex = addColumnDetails("ebook_id", objectSchemaInfo);
            this.ebook_titleIndex = addColumnDetails("ebook_title", objectSchemaInfo);
            this.ebook_descIndex = addColumnDetails("ebook_desc", objectSchemaInfo);
            this.ebook_url_pdfIndex = addColumnDetails("ebook_url_pdf", objectSchemaInfo);
            this.ebook_url_epubIndex = addColumnDetails("ebook_url_epub", objectSchemaInfo);
            this.ebook_thumbIndex = addColumnDetails("ebook_thumb", objectSchemaInfo);
            this.ebook_dateIndex = addColumnDetails("ebook_date", objectSchemaInfo);
            this.ebook_orderIndex = addColumnDetails("ebook_order", objectSchemaInfo);
            this.level_idIndex = addColumnDetails("level_id", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean): super records the mutability flag, then
         * copy(src, this) transfers the nine indices from src.
         */
        SingleEbookColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same indices and the requested mutability flag.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SingleEbookColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments to this subclass, so any other ColumnInfo type throws
         * ClassCastException. A field left out of this list would keep its initial 0 in the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SingleEbookColumnInfo src = (SingleEbookColumnInfo) rawSrc;
            final SingleEbookColumnInfo dst = (SingleEbookColumnInfo) rawDst;
            dst.ebook_idIndex = src.ebook_idIndex;
            dst.ebook_titleIndex = src.ebook_titleIndex;
            dst.ebook_descIndex = src.ebook_descIndex;
            dst.ebook_url_pdfIndex = src.ebook_url_pdfIndex;
            dst.ebook_url_epubIndex = src.ebook_url_epubIndex;
            dst.ebook_thumbIndex = src.ebook_thumbIndex;
            dst.ebook_dateIndex = src.ebook_dateIndex;
            dst.ebook_orderIndex = src.ebook_orderIndex;
            dst.level_idIndex = src.level_idIndex;
        }
    }

    /**
     * Schema this class expects the stored table to have; it is built once when the class loads
     * and every caller shares it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares the "SingleEbook" class with nine STRING properties. Per the flag comment below,
     * all three flags are false for every property, so none is a primary key, indexed or required.
     * Every column therefore accepts null, which the setters' null branches and the insertOrUpdate
     * null writes depend on.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SingleEbook", 9, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty("ebook_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ebook_title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ebook_desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ebook_url_pdf", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ebook_url_epub", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ebook_thumb", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ebook_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ebook_order", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("level_id", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Hands out the shared instance built at class load; no new schema is built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Per-instance column indices, set from the context in realm$injectObjectContext and read by
     * every accessor.
     */
    private SingleEbookColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and Row. It stays null until realm$injectObjectContext runs,
     * and that method uses its non-null state to return early on later calls.
     */
    private ProxyState<SingleEbook> proxyState;
    /**
     * Property names in schema order, wrapped read-only so callers of getFieldNames cannot change
     * the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The order here matches the schema builder and the column-info lookups; a new property
        // has to be added to all three.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("ebook_id");
        fieldNames.add("ebook_title");
        fieldNames.add("ebook_desc");
        fieldNames.add("ebook_url_pdf");
        fieldNames.add("ebook_url_epub");
        fieldNames.add("ebook_thumb");
        fieldNames.add("ebook_date");
        fieldNames.add("ebook_order");
        fieldNames.add("level_id");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState must already be non-null when this body runs, or this line throws
     * NullPointerException; within this class, only realm$injectObjectContext assigns it. After
     * construction is marked finished, setters leave their construction branch and take the
     * checked-write branch.
     */
    SingleEbookRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, Row, column info, default-value flag and excluded fields from the context
     * held by BaseRealm.objectContext, once per instance.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returning early stops a second call from replacing state that is already bound to a row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for this model; a ColumnInfo of any other
        // subclass throws ClassCastException here.
        this.columnInfo = (SingleEbookColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SingleEbook>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs first, then the value is read straight from the row, so each call sees the
     * current database value rather than a cached Java field.
     */
    public String realmGet$ebook_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ebook_idIndex);
    }

    /**
     * Has two paths. While the object is still under construction, the value goes through the
     * row's Table with the row index and a trailing true flag, or is dropped when the context does
     * not accept default values. After construction, the Realm is validated and the Row setters
     * are used. A null value stores a null cell, which the non-required column allows.
     */
    public void realmSet$ebook_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here leaves the column untouched, so an assignment made during
            // construction has no effect when default values are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ebook_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ebook_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction, validity is checked before any write, so a write on an unusable
        // Realm throws from checkIfValid and changes nothing.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ebook_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ebook_idIndex, value);
        }
    }

    /**
     * Same read path as realmGet$ebook_id, using ebook_titleIndex.
     */
    public String realmGet$ebook_title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ebook_titleIndex);
    }

    /**
     * Same construction and checked-write branches as realmSet$ebook_id, applied to the title
     * column.
     */
    public void realmSet$ebook_title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ebook_titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ebook_titleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ebook_titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ebook_titleIndex, value);
        }
    }

    /**
     * Reads the description column after the validity check.
     */
    public String realmGet$ebook_desc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ebook_descIndex);
    }

    /**
     * Same two branches as realmSet$ebook_id; null clears the description cell.
     */
    public void realmSet$ebook_desc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ebook_descIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ebook_descIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ebook_descIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ebook_descIndex, value);
        }
    }

    /**
     * Reads the ebook_url_pdf column after the validity check.
     */
    public String realmGet$ebook_url_pdf() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ebook_url_pdfIndex);
    }

    /**
     * Same two branches as realmSet$ebook_id, applied to the ebook_url_pdf column.
     */
    public void realmSet$ebook_url_pdf(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ebook_url_pdfIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ebook_url_pdfIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ebook_url_pdfIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ebook_url_pdfIndex, value);
        }
    }

    /**
     * Reads the ebook_url_epub column after the validity check.
     */
    public String realmGet$ebook_url_epub() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ebook_url_epubIndex);
    }

    /**
     * Same two branches as realmSet$ebook_id, applied to the ebook_url_epub column.
     */
    public void realmSet$ebook_url_epub(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ebook_url_epubIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ebook_url_epubIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ebook_url_epubIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ebook_url_epubIndex, value);
        }
    }

    /**
     * Reads the thumbnail column after the validity check.
     */
    public String realmGet$ebook_thumb() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ebook_thumbIndex);
    }

    /**
     * Same two branches as realmSet$ebook_id, applied to the thumbnail column.
     */
    public void realmSet$ebook_thumb(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ebook_thumbIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ebook_thumbIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ebook_thumbIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ebook_thumbIndex, value);
        }
    }

    /**
     * Reads ebook_date as stored text; no date parsing happens here.
     */
    public String realmGet$ebook_date() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ebook_dateIndex);
    }

    /**
     * Stores ebook_date as plain text through the same two branches as realmSet$ebook_id, with no
     * format check.
     */
    public void realmSet$ebook_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ebook_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ebook_dateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ebook_dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ebook_dateIndex, value);
        }
    }

    /**
     * Reads ebook_order as a string, so values compare as text, not as numbers.
     */
    public String realmGet$ebook_order() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ebook_orderIndex);
    }

    /**
     * Same two branches as realmSet$ebook_id; ebook_order is stored as a string column.
     */
    public void realmSet$ebook_order(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ebook_orderIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ebook_orderIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ebook_orderIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ebook_orderIndex, value);
        }
    }

    /**
     * Reads level_id as a string after the validity check.
     */
    public String realmGet$level_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.level_idIndex);
    }

    /**
     * Same two branches as realmSet$ebook_id, applied to the level_id column.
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
     * Resolves indices against the given schema each time it is called; the result is not cached
     * here.
     */
    public static SingleEbookColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SingleEbookColumnInfo(schemaInfo);
    }

    /**
     * Same class name used by the schema builder and the column-info lookup, so the three must
     * change together.
     */
    public static String getSimpleClassName() {
        return "SingleEbook";
    }

    /**
     * Returns the shared read-only list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates the managed object first, then applies only the keys present in json. A missing key
     * leaves its column as the new row holds it, and an explicit JSON null stores null. For
     * example, {"ebook_id":"7","ebook_title":null} sets ebook_id to "7" and ebook_title to null,
     * and leaves the other seven columns as created. No existing row is looked up, so each call
     * adds a new row.
     */
    public static SingleEbook createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The row is created before any key is read, so fields set before a later step throws stay
        // in the row.
        SingleEbook obj = realm.createObjectInternal(SingleEbook.class, true, excludeFields);
        final SingleEbookRealmProxyInterface objProxy = (SingleEbookRealmProxyInterface) obj;
        // has tests whether the key is present, and isNull separates an explicit null from a real
        // value; both checks are needed to tell "leave alone" apart from "set to null".
        if (json.has("ebook_id")) {
            if (json.isNull("ebook_id")) {
                objProxy.realmSet$ebook_id(null);
            } else {
                objProxy.realmSet$ebook_id(json.getString("ebook_id"));
            }
        }
        if (json.has("ebook_title")) {
            if (json.isNull("ebook_title")) {
                objProxy.realmSet$ebook_title(null);
            } else {
                objProxy.realmSet$ebook_title(json.getString("ebook_title"));
            }
        }
        if (json.has("ebook_desc")) {
            if (json.isNull("ebook_desc")) {
                objProxy.realmSet$ebook_desc(null);
            } else {
                objProxy.realmSet$ebook_desc(json.getString("ebook_desc"));
            }
        }
        if (json.has("ebook_url_pdf")) {
            if (json.isNull("ebook_url_pdf")) {
                objProxy.realmSet$ebook_url_pdf(null);
            } else {
                objProxy.realmSet$ebook_url_pdf(json.getString("ebook_url_pdf"));
            }
        }
        if (json.has("ebook_url_epub")) {
            if (json.isNull("ebook_url_epub")) {
                objProxy.realmSet$ebook_url_epub(null);
            } else {
                objProxy.realmSet$ebook_url_epub(json.getString("ebook_url_epub"));
            }
        }
        if (json.has("ebook_thumb")) {
            if (json.isNull("ebook_thumb")) {
                objProxy.realmSet$ebook_thumb(null);
            } else {
                objProxy.realmSet$ebook_thumb(json.getString("ebook_thumb"));
            }
        }
        if (json.has("ebook_date")) {
            if (json.isNull("ebook_date")) {
                objProxy.realmSet$ebook_date(null);
            } else {
                objProxy.realmSet$ebook_date(json.getString("ebook_date"));
            }
        }
        if (json.has("ebook_order")) {
            if (json.isNull("ebook_order")) {
                objProxy.realmSet$ebook_order(null);
            } else {
                objProxy.realmSet$ebook_order(json.getString("ebook_order"));
            }
        }
        if (json.has("level_id")) {
            if (json.isNull("level_id")) {
                objProxy.realmSet$level_id(null);
            } else {
                objProxy.realmSet$level_id(json.getString("level_id"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged SingleEbook from the stream, then copies it into the Realm, so no row
     * exists until the whole object has been read. If a name repeats in the stream, the later
     * value overwrites the earlier one. For example, {"ebook_id":"3","ebook_id":"4"} ends with
     * ebook_id "4".
     */
    public static SingleEbook createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final SingleEbook obj = new SingleEbook();
        final SingleEbookRealmProxyInterface objProxy = (SingleEbookRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject throws otherwise,
        // and endObject below requires the whole object to have been consumed.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ebook_id")) {
                // A null token has to be consumed with skipValue, because nextString does not
                // accept a null token; the field is then set to null explicitly.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ebook_id(null);
                } else {
                    objProxy.realmSet$ebook_id(reader.nextString());
                }
            } else if (name.equals("ebook_title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ebook_title(null);
                } else {
                    objProxy.realmSet$ebook_title(reader.nextString());
                }
            } else if (name.equals("ebook_desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ebook_desc(null);
                } else {
                    objProxy.realmSet$ebook_desc(reader.nextString());
                }
            } else if (name.equals("ebook_url_pdf")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ebook_url_pdf(null);
                } else {
                    objProxy.realmSet$ebook_url_pdf(reader.nextString());
                }
            } else if (name.equals("ebook_url_epub")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ebook_url_epub(null);
                } else {
                    objProxy.realmSet$ebook_url_epub(reader.nextString());
                }
            } else if (name.equals("ebook_thumb")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ebook_thumb(null);
                } else {
                    objProxy.realmSet$ebook_thumb(reader.nextString());
                }
            } else if (name.equals("ebook_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ebook_date(null);
                } else {
                    objProxy.realmSet$ebook_date(reader.nextString());
                }
            } else if (name.equals("ebook_order")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ebook_order(null);
                } else {
                    objProxy.realmSet$ebook_order(reader.nextString());
                }
            } else if (name.equals("level_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$level_id(null);
                } else {
                    objProxy.realmSet$level_id(reader.nextString());
                }
            } else {
                // Values under names that are not among the nine properties are skipped whole,
                // including nested objects or arrays, so unknown keys do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy returned by copyToRealm is the result; the unmanaged obj built above is
        // not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the argument unchanged when a Realm at the same path already manages it. It throws
     * when the object belongs to a Realm on another thread. Otherwise it reuses a copy already
     * made during this operation, or makes a new one through copy.
     */
    public static SingleEbook copyOrUpdate(Realm realm, SingleEbook object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // throws even when its Realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm, so no copy is made; a
                // different path falls through to copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed copy for one copy operation, so a source
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SingleEbook) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates an empty managed row, records it in cache, and then copies all nine values through
     * the interface getters and setters. This works whether the source is an unmanaged object or a
     * proxy from another Realm.
     */
    public static SingleEbook copy(Realm realm, SingleEbook newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SingleEbook) cachedRealmObject;
        } else {
            SingleEbook realmObject = realm.createObjectInternal(SingleEbook.class, false, Collections.<String>emptyList());
            // The cache entry is made before the fields are copied, so a repeat lookup of the same
            // source during this operation returns this row instead of creating a second one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final SingleEbookRealmProxyInterface realmObjectSource = (SingleEbookRealmProxyInterface) newObject;
            final SingleEbookRealmProxyInterface realmObjectCopy = (SingleEbookRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$ebook_id(realmObjectSource.realmGet$ebook_id());
            realmObjectCopy.realmSet$ebook_title(realmObjectSource.realmGet$ebook_title());
            realmObjectCopy.realmSet$ebook_desc(realmObjectSource.realmGet$ebook_desc());
            realmObjectCopy.realmSet$ebook_url_pdf(realmObjectSource.realmGet$ebook_url_pdf());
            realmObjectCopy.realmSet$ebook_url_epub(realmObjectSource.realmGet$ebook_url_epub());
            realmObjectCopy.realmSet$ebook_thumb(realmObjectSource.realmGet$ebook_thumb());
            realmObjectCopy.realmSet$ebook_date(realmObjectSource.realmGet$ebook_date());
            realmObjectCopy.realmSet$ebook_order(realmObjectSource.realmGet$ebook_order());
            realmObjectCopy.realmSet$level_id(realmObjectSource.realmGet$level_id());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table with native calls, without building a proxy, and
     * returns its row index. An object already managed at this Realm's path is not written again;
     * its existing index is returned. Null fields are skipped, so those columns keep whatever the
     * freshly created row holds.
     */
    public static long insert(Realm realm, SingleEbook object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SingleEbook.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the Realm's schema rather than from a proxy, since a plain
        // object carries none.
        SingleEbookColumnInfo columnInfo = (SingleEbookColumnInfo) realm.getSchema().getColumnInfo(SingleEbook.class);
        long rowIndex = OsObject.createRow(table);
        // Records source to row index; the batch form uses the same map to skip objects it has
        // already handled.
        cache.put(object, rowIndex);
        String realmGet$ebook_id = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_id();
        if (realmGet$ebook_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ebook_idIndex, rowIndex, realmGet$ebook_id, false);
        }
        String realmGet$ebook_title = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_title();
        if (realmGet$ebook_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ebook_titleIndex, rowIndex, realmGet$ebook_title, false);
        }
        String realmGet$ebook_desc = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_desc();
        if (realmGet$ebook_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ebook_descIndex, rowIndex, realmGet$ebook_desc, false);
        }
        String realmGet$ebook_url_pdf = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_url_pdf();
        if (realmGet$ebook_url_pdf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ebook_url_pdfIndex, rowIndex, realmGet$ebook_url_pdf, false);
        }
        String realmGet$ebook_url_epub = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_url_epub();
        if (realmGet$ebook_url_epub != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ebook_url_epubIndex, rowIndex, realmGet$ebook_url_epub, false);
        }
        String realmGet$ebook_thumb = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_thumb();
        if (realmGet$ebook_thumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ebook_thumbIndex, rowIndex, realmGet$ebook_thumb, false);
        }
        String realmGet$ebook_date = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_date();
        if (realmGet$ebook_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ebook_dateIndex, rowIndex, realmGet$ebook_date, false);
        }
        String realmGet$ebook_order = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_order();
        if (realmGet$ebook_order != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ebook_orderIndex, rowIndex, realmGet$ebook_order, false);
        }
        String realmGet$level_id = ((SingleEbookRealmProxyInterface) object).realmGet$level_id();
        if (realmGet$level_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.level_idIndex, rowIndex, realmGet$level_id, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. It resolves the table, native pointer and column info once. Then, for
     * each object not already in cache, it either records the index of an existing managed row or
     * creates and fills a new row. For example, iterating [a, b, a] with an empty cache writes two
     * rows and leaves a and b in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SingleEbook.class);
        long tableNativePtr = table.getNativePtr();
        SingleEbookColumnInfo columnInfo = (SingleEbookColumnInfo) realm.getSchema().getColumnInfo(SingleEbook.class);
        SingleEbook object = null;
        while (objects.hasNext()) {
            object = (SingleEbook) objects.next();
            // Objects already in cache, whether from earlier in this iteration or from a caller's
            // earlier call with the same map, are skipped without writing.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already in this Realm is only recorded, and continue skips
                        // writing its fields.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // A new row is created only after both skip checks, so every cache entry maps to
                // exactly one row.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$ebook_id = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_id();
                if (realmGet$ebook_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ebook_idIndex, rowIndex, realmGet$ebook_id, false);
                }
                String realmGet$ebook_title = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_title();
                if (realmGet$ebook_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ebook_titleIndex, rowIndex, realmGet$ebook_title, false);
                }
                String realmGet$ebook_desc = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_desc();
                if (realmGet$ebook_desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ebook_descIndex, rowIndex, realmGet$ebook_desc, false);
                }
                String realmGet$ebook_url_pdf = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_url_pdf();
                if (realmGet$ebook_url_pdf != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ebook_url_pdfIndex, rowIndex, realmGet$ebook_url_pdf, false);
                }
                String realmGet$ebook_url_epub = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_url_epub();
                if (realmGet$ebook_url_epub != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ebook_url_epubIndex, rowIndex, realmGet$ebook_url_epub, false);
                }
                String realmGet$ebook_thumb = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_thumb();
                if (realmGet$ebook_thumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ebook_thumbIndex, rowIndex, realmGet$ebook_thumb, false);
                }
                String realmGet$ebook_date = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_date();
                if (realmGet$ebook_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ebook_dateIndex, rowIndex, realmGet$ebook_date, false);
                }
                String realmGet$ebook_order = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_order();
                if (realmGet$ebook_order != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ebook_orderIndex, rowIndex, realmGet$ebook_order, false);
                }
                String realmGet$level_id = ((SingleEbookRealmProxyInterface) object).realmGet$level_id();
                if (realmGet$level_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.level_idIndex, rowIndex, realmGet$level_id, false);
                }
            }
        }
    }

    /**
     * Follows the single insert flow, but writes every column on both branches: a non-null value
     * with nativeSetString and a null with nativeSetNull. No existing row is looked up, so each
     * object that is not already managed here gets a new row.
     */
    public static long insertOrUpdate(Realm realm, SingleEbook object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SingleEbook.class);
        long tableNativePtr = table.getNativePtr();
        SingleEbookColumnInfo columnInfo = (SingleEbookColumnInfo) realm.getSchema().getColumnInfo(SingleEbook.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$ebook_id = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_id();
        if (realmGet$ebook_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ebook_idIndex, rowIndex, realmGet$ebook_id, false);
        } else {
            // The explicit null write is what separates this method from insert, which leaves null
            // fields unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.ebook_idIndex, rowIndex, false);
        }
        String realmGet$ebook_title = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_title();
        if (realmGet$ebook_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ebook_titleIndex, rowIndex, realmGet$ebook_title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ebook_titleIndex, rowIndex, false);
        }
        String realmGet$ebook_desc = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_desc();
        if (realmGet$ebook_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ebook_descIndex, rowIndex, realmGet$ebook_desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ebook_descIndex, rowIndex, false);
        }
        String realmGet$ebook_url_pdf = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_url_pdf();
        if (realmGet$ebook_url_pdf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ebook_url_pdfIndex, rowIndex, realmGet$ebook_url_pdf, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ebook_url_pdfIndex, rowIndex, false);
        }
        String realmGet$ebook_url_epub = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_url_epub();
        if (realmGet$ebook_url_epub != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ebook_url_epubIndex, rowIndex, realmGet$ebook_url_epub, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ebook_url_epubIndex, rowIndex, false);
        }
        String realmGet$ebook_thumb = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_thumb();
        if (realmGet$ebook_thumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ebook_thumbIndex, rowIndex, realmGet$ebook_thumb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ebook_thumbIndex, rowIndex, false);
        }
        String realmGet$ebook_date = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_date();
        if (realmGet$ebook_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ebook_dateIndex, rowIndex, realmGet$ebook_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ebook_dateIndex, rowIndex, false);
        }
        String realmGet$ebook_order = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_order();
        if (realmGet$ebook_order != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ebook_orderIndex, rowIndex, realmGet$ebook_order, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ebook_orderIndex, rowIndex, false);
        }
        String realmGet$level_id = ((SingleEbookRealmProxyInterface) object).realmGet$level_id();
        if (realmGet$level_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.level_idIndex, rowIndex, realmGet$level_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.level_idIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache rule as batch insert. Cached objects are
     * skipped, objects already in this Realm are recorded without writing, and every other object
     * gets a new row with all nine columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SingleEbook.class);
        long tableNativePtr = table.getNativePtr();
        SingleEbookColumnInfo columnInfo = (SingleEbookColumnInfo) realm.getSchema().getColumnInfo(SingleEbook.class);
        SingleEbook object = null;
        while (objects.hasNext()) {
            object = (SingleEbook) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing index lets later lookups in the same map find
                        // this object without touching its row.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$ebook_id = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_id();
                if (realmGet$ebook_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ebook_idIndex, rowIndex, realmGet$ebook_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ebook_idIndex, rowIndex, false);
                }
                String realmGet$ebook_title = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_title();
                if (realmGet$ebook_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ebook_titleIndex, rowIndex, realmGet$ebook_title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ebook_titleIndex, rowIndex, false);
                }
                String realmGet$ebook_desc = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_desc();
                if (realmGet$ebook_desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ebook_descIndex, rowIndex, realmGet$ebook_desc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ebook_descIndex, rowIndex, false);
                }
                String realmGet$ebook_url_pdf = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_url_pdf();
                if (realmGet$ebook_url_pdf != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ebook_url_pdfIndex, rowIndex, realmGet$ebook_url_pdf, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ebook_url_pdfIndex, rowIndex, false);
                }
                String realmGet$ebook_url_epub = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_url_epub();
                if (realmGet$ebook_url_epub != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ebook_url_epubIndex, rowIndex, realmGet$ebook_url_epub, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ebook_url_epubIndex, rowIndex, false);
                }
                String realmGet$ebook_thumb = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_thumb();
                if (realmGet$ebook_thumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ebook_thumbIndex, rowIndex, realmGet$ebook_thumb, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ebook_thumbIndex, rowIndex, false);
                }
                String realmGet$ebook_date = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_date();
                if (realmGet$ebook_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ebook_dateIndex, rowIndex, realmGet$ebook_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ebook_dateIndex, rowIndex, false);
                }
                String realmGet$ebook_order = ((SingleEbookRealmProxyInterface) object).realmGet$ebook_order();
                if (realmGet$ebook_order != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ebook_orderIndex, rowIndex, realmGet$ebook_order, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ebook_orderIndex, rowIndex, false);
                }
                String realmGet$level_id = ((SingleEbookRealmProxyInterface) object).realmGet$level_id();
                if (realmGet$level_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.level_idIndex, rowIndex, realmGet$level_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.level_idIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy whose fields are read from realmObject. Returns null when
     * realmObject is null or currentDepth exceeds maxDepth, for example depth 2 with maxDepth 1.
     * The cache keeps one copy per source object and tracks the shallowest depth at which each was
     * reached. This model has only string fields, so only the top object is copied.
     */
    public static SingleEbook createDetachedCopy(SingleEbook realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SingleEbook unmanagedObject;
        // First visit: create the copy and record the depth at which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new SingleEbook();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SingleEbook)cachedObject.object;
            }
            // For example, a copy cached at minDepth 1 and reached again at depth 2 is returned as
            // is; reached at depth 0, the test 0 >= 1 fails, so the same object is refilled below
            // and minDepth becomes 0.
            unmanagedObject = (SingleEbook)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final SingleEbookRealmProxyInterface unmanagedCopy = (SingleEbookRealmProxyInterface) unmanagedObject;
        final SingleEbookRealmProxyInterface realmSource = (SingleEbookRealmProxyInterface) realmObject;
        // The getters read from the source row and the setters write plain fields on the unmanaged
        // copy, so later database changes do not reach the copy.
        unmanagedCopy.realmSet$ebook_id(realmSource.realmGet$ebook_id());
        unmanagedCopy.realmSet$ebook_title(realmSource.realmGet$ebook_title());
        unmanagedCopy.realmSet$ebook_desc(realmSource.realmGet$ebook_desc());
        unmanagedCopy.realmSet$ebook_url_pdf(realmSource.realmGet$ebook_url_pdf());
        unmanagedCopy.realmSet$ebook_url_epub(realmSource.realmGet$ebook_url_epub());
        unmanagedCopy.realmSet$ebook_thumb(realmSource.realmGet$ebook_thumb());
        unmanagedCopy.realmSet$ebook_date(realmSource.realmGet$ebook_date());
        unmanagedCopy.realmSet$ebook_order(realmSource.realmGet$ebook_order());
        unmanagedCopy.realmSet$level_id(realmSource.realmGet$level_id());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise it lists all nine fields in schema
     * order as {name:value} pairs inside "SingleEbook = proxy[...]", writing the text null for
     * null fields. Each getter is called twice per field, so each value is read from the row
     * twice. For example, ebook_id "7" with all else null gives "SingleEbook =
     * proxy[{ebook_id:7},{ebook_title:null},...]".
     */
    @Override
    public String toString() {
        // Checking validity first means the getters below, which run checkIfValid, are never
        // reached on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SingleEbook = proxy[");
        stringBuilder.append("{ebook_id:");
        stringBuilder.append(realmGet$ebook_id() != null ? realmGet$ebook_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ebook_title:");
        stringBuilder.append(realmGet$ebook_title() != null ? realmGet$ebook_title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ebook_desc:");
        stringBuilder.append(realmGet$ebook_desc() != null ? realmGet$ebook_desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ebook_url_pdf:");
        stringBuilder.append(realmGet$ebook_url_pdf() != null ? realmGet$ebook_url_pdf() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ebook_url_epub:");
        stringBuilder.append(realmGet$ebook_url_epub() != null ? realmGet$ebook_url_epub() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ebook_thumb:");
        stringBuilder.append(realmGet$ebook_thumb() != null ? realmGet$ebook_thumb() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ebook_date:");
        stringBuilder.append(realmGet$ebook_date() != null ? realmGet$ebook_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ebook_order:");
        stringBuilder.append(realmGet$ebook_order() != null ? realmGet$ebook_order() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level_id:");
        stringBuilder.append(realmGet$level_id() != null ? realmGet$level_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm internals and the static helpers above access to this proxy's Realm and Row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and row index in the 17/31 style, matching the three things
     * equals compares; a null string counts as 0. The long index is folded into an int by XOR of
     * its high and low halves; for example, index 5 contributes 5. Field values play no part, so
     * changing a field does not change the hash, but the result follows the row index.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same runtime class, Realm path, table name and
     * row index. Field contents are not compared, so two distinct rows with identical values are
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the runtime classes must match, an unmanaged SingleEbook is never equal to a
        // proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        SingleEbookRealmProxy aSingleEbook = (SingleEbookRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aSingleEbook.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, but one null and one non-null do
        // not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSingleEbook.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last; only the same row in the same table and file passes.
        if (proxyState.getRow$realm().getIndex() != aSingleEbook.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
