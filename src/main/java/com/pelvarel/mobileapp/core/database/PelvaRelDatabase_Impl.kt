/*
 * Implements the database by creating each DAO lazily, listing the single auto migration, and
 * giving Room an open delegate. Room calls the delegate to create all five tables and stamp the
 * identity hash on a new database, and to run hooks before and after upgrades. It also uses the
 * delegate to check that every table matches its expected column layout and to start invalidation
 * tracking when a connection opens. Table names recur in clearAllTables, the invalidation tracker,
 * createAllTables, dropAllTables and validation, so adding or renaming a table means updating each
 * of these lists.
 */
package com.pelvarel.mobileapp.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.pelvarel.mobileapp.core.database.dao.AccountInfoDao
import com.pelvarel.mobileapp.core.database.dao.AccountInfoDao_Impl
import com.pelvarel.mobileapp.core.database.dao.PreferredStoreDao
import com.pelvarel.mobileapp.core.database.dao.PreferredStoreDao_Impl
import com.pelvarel.mobileapp.core.database.dao.RecentSearchDao
import com.pelvarel.mobileapp.core.database.dao.RecentSearchDao_Impl
import com.pelvarel.mobileapp.core.database.dao.RecentlyViewedProductsDao
import com.pelvarel.mobileapp.core.database.dao.RecentlyViewedProductsDao_Impl
import com.pelvarel.mobileapp.core.database.dao.UpdateBagDao
import com.pelvarel.mobileapp.core.database.dao.UpdateBagDao_Impl
import kotlin.reflect.KClass

@Suppress("CheckResult")
internal class PelvaRelDatabase_Impl : PelvaRelDatabase() {
    /**
     * Returns the same PreferredStoreDao on every access; the instance is built on first read
     * through the lazy below.
     */
    override val preferredStoreDao: PreferredStoreDao get() {
        return this._preferredStoreDao.value
    }
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still create only one DAO
     * bound to this database.
     */
    private val _preferredStoreDao: Lazy<PreferredStoreDao> = lazy { PreferredStoreDao_Impl(this) }


    private val _recentSearchDao: Lazy<RecentSearchDao> = lazy { RecentSearchDao_Impl(this) }

    /**
     * Uses the same create-once pattern as the store DAO; the instance is built with this database
     * as its argument.
     */
    override val recentSearchDao: RecentSearchDao get() {
        return this._recentSearchDao.value
    }


   /**
    * Created on first access and reused after that, like the other DAO properties.
    */
   private val _recentlyViewedProductsDao: Lazy<RecentlyViewedProductsDao> = lazy { RecentlyViewedProductsDao_Impl(this) }

    override val recentlyViewedProductsDao: RecentlyViewedProductsDao get() {
        return this._recentlyViewedProductsDao.value
    }


    /**
     * AccountInfoDao, like the other four DAOs, is not built until its property is first read.
     */
    private val _accountInfoDao: Lazy<AccountInfoDao> = lazy { AccountInfoDao_Impl(this) }

    override val accountInfoDao: AccountInfoDao get() {
        return this._accountInfoDao.value
    }

    /**
     * Because creation is lazy, a DAO that is never read during a session is never constructed.
     */
    private val _updateBagDao: Lazy<UpdateBagDao> = lazy { UpdateBagDao_Impl(this) }

    override val updateBagDao: UpdateBagDao get() {
        return this._updateBagDao.value
    }


    /**
     * Ignores the supplied spec map and returns exactly one migration, 1 to 2. That migration
     * builds its own MigrationSpec, which is why the required spec set below is empty.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val migrations: ArrayList<Migration> = ArrayList<Migration>()
        // Created fresh on each call; the instance holds its own MigrationSpec.
        migrations.add(PelvaRelDatabase_AutoMigration_1_2_Impl())
        return migrations
    }

    /**
     * Empties all five tables. The false flag says there are no foreign keys to handle, which
     * matches the empty foreign-key sets in the schema check.
     */
    public override fun clearAllTables() {
        super.performClear(false, "RecentSearchData", "RecentlyViewedProductData", "AccountInfoData", "Store", "OrderSummaryUIData")
    }

    /**
     * Builds the tracker that notifies observers when any of the five tables changes; the name
     * list must cover every table a DAO may observe.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        val tableNames: MutableMap<String, String> = LinkedHashMap<String, String>()
        // No database views are declared, so the view-to-table map stays empty.
        val viewNames: MutableMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
        // The five observed names must match the created table names exactly; their order follows
        // the entity list in @Database.
        return InvalidationTracker(
            this,
            tableNames,
            viewNames,
            "RecentSearchData",
            "RecentlyViewedProductData",
            "AccountInfoData",
            "Store",
            "OrderSummaryUIData"
        )
    }

    protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
        val _openDelegate: RoomOpenDelegate = object :
            RoomOpenDelegate(2, "1ed71ad0be178fdb05e409063a32e118", "94145a9f56c5a77e6f74a0a053f4f614") {
            // Creates the full version-2 schema in one pass: every entity table with NOT NULL
            // columns and a single-column primary key, then the master table holding the identity
            // hash. IF NOT EXISTS leaves an existing table untouched.
            public override fun createAllTables(connection: SQLiteConnection) {
                // searchTerms is the primary key, so there is one row per distinct term, and a
                // second plain INSERT of the same term violates it.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `RecentSearchData` (`searchTerms` TEXT NOT NULL, `queriedTime` INTEGER NOT NULL, PRIMARY KEY(`searchTerms`))"
                )
                // This layout must stay identical to the replacement table the 1-to-2 migration
                // creates, or fresh and upgraded databases would diverge and validation would
                // reject the upgraded one.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `RecentlyViewedProductData` (`recentlyViewedProduct` TEXT NOT NULL, `queriedTime` INTEGER NOT NULL, PRIMARY KEY(`recentlyViewedProduct`))"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `AccountInfoData` (`id` INTEGER NOT NULL, `userInfo` TEXT NOT NULL, PRIMARY KEY(`id`))"
                )
                // Store's 12 columns here must agree one for one with the twelve Column entries in
                // onValidateSchema.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Store` (`storeId` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `distanceFromUser` TEXT NOT NULL, `availability` TEXT NOT NULL, `eligibleForBopis` INTEGER NOT NULL, `productAvailable` INTEGER NOT NULL, `deliveryModeCode` TEXT NOT NULL, `deliveryModeName` TEXT NOT NULL, PRIMARY KEY(`storeId`))"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `OrderSummaryUIData` (`id` INTEGER NOT NULL, `orderTotalValue` TEXT NOT NULL, `appliedPromoCode` TEXT NOT NULL, PRIMARY KEY(`id`))"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                )
                // INSERT OR REPLACE keeps a single row under the fixed id, so running creation
                // again overwrites the hash instead of adding a second row.
                connection.execSQL(
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1ed71ad0be178fdb05e409063a32e118')"
                )
            }

            // Drops the five entity tables but not room_master_table; IF EXISTS makes each drop a
            // no-op when the table is absent.
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `RecentSearchData`")
                connection.execSQL("DROP TABLE IF EXISTS `RecentlyViewedProductData`")
                connection.execSQL("DROP TABLE IF EXISTS `AccountInfoData`")
                connection.execSQL("DROP TABLE IF EXISTS `Store`")
                connection.execSQL("DROP TABLE IF EXISTS `OrderSummaryUIData`")
            }

            // No seed data is written, so a new database starts with empty tables.
            public override fun onCreate(connection: SQLiteConnection) {
            }

            // Starts invalidation tracking on each opened connection; without it, observers of the
            // tables would not see changes.
            public override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            // Runs before migrations and removes any FTS content-sync triggers.
            public override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Checks each table in turn by building the expected TableInfo and comparing it with
            // what TableInfo.read finds on the connection. The first mismatch returns false with
            // an Expected/Found message, and true is returned only when all five match. Room
            // treats a false result as a failed schema and does not proceed with the database.
            public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                // Keyed by column name, with one entry per table column; an extra or missing
                // column makes the map, and so the whole comparison, differ.
                val _columnsRecentSearchData: MutableMap<String, Column> = LinkedHashMap<String, Column>()
                // primaryKeyPosition 1 marks searchTerms as the first and only key column; the 0
                // below means queriedTime is not part of the key.
                _columnsRecentSearchData.put(
                    "searchTerms",
                    Column(
                        name = "searchTerms",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    )
                )
                // queriedTime is INTEGER NOT NULL with no default, so every insert must supply it.
                _columnsRecentSearchData.put(
                    "queriedTime",
                    Column(
                        name = "queriedTime",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    )
                )
                // Both sets stay empty because none of these tables declares a foreign key or an
                // index.
                val _foreignKeysRecentSearchData: MutableSet<ForeignKey> = LinkedHashSet<ForeignKey>()
                val _indicesRecentSearchData: MutableSet<Index> = LinkedHashSet<Index>()
                // TableInfo groups the name, columns, foreign keys and indices, and equals
                // compares these against the table read from the connection.
                val _infoRecentSearchData: TableInfo = TableInfo(
                    "RecentSearchData",
                    _columnsRecentSearchData,
                    _foreignKeysRecentSearchData,
                    _indicesRecentSearchData
                )
                // Reads the live table's columns, keys and indices from the connection for
                // comparison.
                val _existingRecentSearchData: TableInfo = TableInfo.read(connection, "RecentSearchData")
                if (!_infoRecentSearchData.equals(_existingRecentSearchData)) {
                    // The message names both the table and the entity class, followed by the
                    // expected and found descriptions.
                    return ValidationResult(
                        false,
                        "RecentSearchData(com.pelvarel.mobileapp.core.database.entity.RecentSearchData).\n Expected:\n" +
                            _infoRecentSearchData +
                            "\n Found:\n" +
                            _existingRecentSearchData
                    )
                }
                val _columnsRecentlyViewedProductData: MutableMap<String, Column> =
                    LinkedHashMap<String, Column>()
                // This is the expected key column after the 1-to-2 rename, and it must match the
                // migration's replacement table.
                _columnsRecentlyViewedProductData.put(
                    "recentlyViewedProduct",
                    Column(
                        name = "recentlyViewedProduct",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    )
                )
                _columnsRecentlyViewedProductData.put(
                    "queriedTime",
                    Column(
                        name = "queriedTime",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    )
                )
                val _foreignKeysRecentlyViewedProductData: MutableSet<ForeignKey> =
                    LinkedHashSet<ForeignKey>()
                val _indicesRecentlyViewedProductData: MutableSet<Index> = LinkedHashSet<Index>()
                val _infoRecentlyViewedProductData: TableInfo = TableInfo(
                    "RecentlyViewedProductData",
                    _columnsRecentlyViewedProductData,
                    _foreignKeysRecentlyViewedProductData,
                    _indicesRecentlyViewedProductData
                )
                val _existingRecentlyViewedProductData: TableInfo =
                    TableInfo.read(connection, "RecentlyViewedProductData")
                // If a version-1 table had kept sku, Found would list sku while Expected lists
                // recentlyViewedProduct, and this branch would return the failure.
                if (!_infoRecentlyViewedProductData.equals(_existingRecentlyViewedProductData)) {
                    return ValidationResult(
                        false,
                        "RecentlyViewedProductData(com.pelvarel.mobileapp.core.database.entity.RecentlyViewedProductData).\n Expected:\n" +
                            _infoRecentlyViewedProductData +
                            "\n Found:\n" +
                            _existingRecentlyViewedProductData
                    )
                }
                val _columnsAccountInfoData: MutableMap<String, Column> =
                    LinkedHashMap<String, Column>()
                // AccountInfoData is keyed by an INTEGER id, with userInfo as a NOT NULL TEXT
                // column; a nullability change in the entity would fail this check.
                _columnsAccountInfoData.put(
                    "id",
                    Column(
                        name = "id",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    )
                )
                _columnsAccountInfoData.put(
                    "userInfo",
                    Column(
                        name = "userInfo",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    )
                )
                val _foreignKeysAccountInfoData: MutableSet<ForeignKey> = LinkedHashSet<ForeignKey>()
                val _indicesAccountInfoData: MutableSet<Index> = LinkedHashSet<Index>()
                val _infoAccountInfoData: TableInfo = TableInfo(
                    "AccountInfoData",
                    _columnsAccountInfoData,
                    _foreignKeysAccountInfoData,
                    _indicesAccountInfoData
                )
                val _existingAccountInfoData: TableInfo = TableInfo.read(connection, "AccountInfoData")
                if (!_infoAccountInfoData.equals(_existingAccountInfoData)) {
                    return ValidationResult(
                        false,
                        "AccountInfoData(com.pelvarel.mobileapp.core.database.entity.AccountInfoData).\n Expected:\n" +
                            _infoAccountInfoData +
                            "\n Found:\n" +
                            _existingAccountInfoData
                    )
                }
                // Store has 12 expected columns: only storeId is in the key at position 1, and the
                // other 11 are at position 0.
                val _columnsStore: MutableMap<String, Column> = LinkedHashMap<String, Column>()
                _columnsStore.put(
                    "storeId",
                    Column(
                        name = "storeId",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    )
                )
                // latitude and longitude are the only REAL columns in the whole schema.
                _columnsStore.put(
                    "latitude",
                    Column(
                        name = "latitude",
                        type = "REAL",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    )
                )
                _columnsStore.put(
                    "longitude",
                    Column(
                        name = "longitude",
                        type = "REAL",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    )
                )
                _columnsStore.put(
                    "name",
                    Column(
                        name = "name",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    )
                )
                _columnsStore.put(
                    "address",
                    Column(
                        name = "address",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    )
                )
                _columnsStore.put(
                    "phoneNumber",
                    Column(
                        name = "phoneNumber",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    )
                )
                // distanceFromUser is stored as TEXT, not as a number, so the expected type here
                // is TEXT.
                _columnsStore.put(
                    "distanceFromUser",
                    Column(
                        name = "distanceFromUser",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    )
                )
                _columnsStore.put(
                    "availability",
                    Column(
                        name = "availability",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    )
                )
                _columnsStore.put(
                    "eligibleForBopis",
                    Column(
                        name = "eligibleForBopis",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    )
                )
                _columnsStore.put(
                    "productAvailable",
                    Column(
                        name = "productAvailable",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    )
                )
                _columnsStore.put(
                    "deliveryModeCode",
                    Column(
                        name = "deliveryModeCode",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    )
                )
                // deliveryModeName ends the Store column list; a thirteenth entity field would
                // need its own entry here and in the CREATE statement.
                _columnsStore.put(
                    "deliveryModeName",
                    Column(
                        name = "deliveryModeName",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    )
                )
                val _foreignKeysStore: MutableSet<ForeignKey> = LinkedHashSet<ForeignKey>()
                val _indicesStore: MutableSet<Index> = LinkedHashSet<Index>()
                val _infoStore: TableInfo =
                    TableInfo("Store", _columnsStore, _foreignKeysStore, _indicesStore)
                // Any difference in name, type, nullability or key position in any of the 12
                // columns makes the two TableInfo values unequal.
                val _existingStore: TableInfo = TableInfo.read(connection, "Store")
                // The comparison is by value, so a column present in only one of the two
                // descriptions is enough to fail it.
                if (!_infoStore.equals(_existingStore)) {
                    return ValidationResult(
                        false,
                        "Store(com.pelvarel.mobileapp.core.database.entity.Store).\n Expected:\n" +
                            _infoStore +
                            "\n Found:\n" +
                            _existingStore
                    )
                }
                val _columnsOrderSummaryUIData: MutableMap<String, Column> =
                    LinkedHashMap<String, Column>()
                // OrderSummaryUIData has an INTEGER id key at position 1 plus two NOT NULL TEXT
                // columns, orderTotalValue and appliedPromoCode.
                _columnsOrderSummaryUIData.put(
                    "id",
                    Column(
                        name = "id",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    )
                )
                _columnsOrderSummaryUIData.put(
                    "orderTotalValue",
                    Column(
                        name = "orderTotalValue",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    )
                )
                _columnsOrderSummaryUIData.put(
                    "appliedPromoCode",
                    Column(
                        name = "appliedPromoCode",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    )
                )
                val _foreignKeysOrderSummaryUIData: MutableSet<ForeignKey> = LinkedHashSet<ForeignKey>()
                val _indicesOrderSummaryUIData: MutableSet<Index> = LinkedHashSet<Index>()
                val _infoOrderSummaryUIData: TableInfo = TableInfo(
                    "OrderSummaryUIData",
                    _columnsOrderSummaryUIData,
                    _foreignKeysOrderSummaryUIData,
                    _indicesOrderSummaryUIData
                )
                // This is the last table checked; getting past the block below means all five
                // tables matched.
                val _existingOrderSummaryUIData: TableInfo = TableInfo.read(connection, "OrderSummaryUIData")
                if (!_infoOrderSummaryUIData.equals(_existingOrderSummaryUIData)) {
                    return ValidationResult(
                        false,
                        "OrderSummaryUIData(com.pelvarel.mobileapp.core.database.entity.OrderSummaryUIData).\n Expected:\n" +
                            _infoOrderSummaryUIData +
                            "\n Found:\n" +
                            _existingOrderSummaryUIData
                    )
                }
                // Reached only when all five comparisons succeed; the null message means there is
                // nothing to report.
                return ValidationResult(true, null)
            }
        }

        return _openDelegate
    }

    /**
     * Empty because the only auto migration creates MigrationSpec itself, so no spec instance has
     * to be passed to the builder.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet<KClass<out AutoMigrationSpec>>()
    }

    /**
     * Maps each of the five DAO interfaces to the type converters it needs; every list is empty,
     * so none of them requires a registered converter.
     */
    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _daoClassMap: MutableMap<KClass<*>, List<KClass<*>>> =
            LinkedHashMap<KClass<*>, List<KClass<*>>>()
        _daoClassMap.put(RecentSearchDao::class, emptyList())
        _daoClassMap.put(PreferredStoreDao::class, emptyList())
        _daoClassMap.put(RecentlyViewedProductsDao::class, emptyList())
        _daoClassMap.put(AccountInfoDao::class, emptyList())
        _daoClassMap.put(UpdateBagDao::class, emptyList())
        return _daoClassMap
    }
}
