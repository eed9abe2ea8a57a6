/*
 * Defines the Room database for five tables (accounts, addresses, contacts, subscriptions,
 * account_list) and hands out one DAO instance per table family. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, opens and validates the schema, so every open goes
 * through onOpen and every create or migration goes through onValidateSchema.
 * createInvalidationTracker lists the same five tables so observers are told of writes.
 * clearAllTables empties all five tables in one transaction, then compacts the file. The four DAO
 * accessors share this object's monitor and lazily build their instances the first time they are
 * called.
 */
package rogers.platform.service.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rogers.platform.service.db.account.AccountDao;
import rogers.platform.service.db.account.AccountDao_Impl;
import rogers.platform.service.db.address.AddressDao;
import rogers.platform.service.db.address.AddressDao_Impl;
import rogers.platform.service.db.contact.ContactDao;
import rogers.platform.service.db.contact.ContactDao_Impl;
import rogers.platform.service.db.subscription.SubscriptionDao;
import rogers.platform.service.db.subscription.SubscriptionDao_Impl;

/**
 * The class is final, so callers can't override the schema or lifecycle hooks; schema changes go
 * through the entity classes named in the validation messages below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field is volatile so that a thread reading it outside the lock in the accessor below
  // sees a fully built instance; it stays null until its accessor is first called.
  public volatile AccountDao_Impl accountDaoImpl;

  public volatile AddressDao_Impl addressDaoImpl;

  public volatile ContactDao_Impl contactDaoImpl;

  public volatile SubscriptionDao_Impl subscriptionDaoImpl;

  // Builds the platform open helper whose callback is a RoomOpenHelper; the trailing two strings
  // passed to that RoomOpenHelper are the identity hash, which must match the value written into
  // room_master_table, and a legacy hash used for older stored identities.
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 17 passed to the Delegate is the schema version; Room compares it to the version stored
    // in the file to choose between create, migrate or plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      // Runs only for a fresh file; each statement uses IF NOT EXISTS, so re-running it over
      // tables that already exist leaves them untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // contact_ref and address_ref are NOT NULL but carry no FOREIGN KEY clause, so deleting an
        // account never touches rows in contacts or addresses, and SQLite doesn't check that those
        // ids exist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`account_ref_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_holder` INTEGER, `account_id` TEXT, `account_id_hash` TEXT, `account_number` TEXT, `account_number_hash` TEXT, `account_status` INTEGER, `account_sub_type` INTEGER, `account_type` INTEGER, `brand` TEXT, `consolidated` INTEGER, `service_type` INTEGER, `line_of_business` INTEGER, `application_group` INTEGER, `ecidHash` TEXT, `reward_elig_ind` TEXT, `contact_ref` INTEGER NOT NULL, `address_ref` INTEGER NOT NULL, `cbpidAlias` TEXT, `msdCode` TEXT, `isRpp` INTEGER, `rppExpiryDate` TEXT, `sharingGroupState` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `addresses` (`address_ref_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address_id` TEXT, `additional_info` TEXT, `city` TEXT, `compass_direction` TEXT, `postal_code` TEXT, `province` TEXT, `raw_province` TEXT, `street_name` TEXT, `street_name_suffix` TEXT, `street_number` TEXT, `street_type` TEXT, `unit` TEXT, `samKey` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`contact_ref_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contact_first_name` TEXT, `contact_last_name` TEXT, `contact_middle_name` TEXT, `contact_nickname` TEXT, `contact_id` TEXT, `contact_id_alias` TEXT, `contact_email` TEXT, `contact_home_phone` TEXT, `contact_mobile_phone` TEXT, `contact_business_phone` TEXT, `contact_business_ext` TEXT, `contact_language` TEXT, `contact_role` TEXT)");
        // ON DELETE CASCADE means deleting an accounts row also deletes every subscriptions row
        // whose account_ref equals its account_ref_id, but only on connections where foreign keys
        // are switched on, as onOpen does.
        db.execSQL("CREATE TABLE IF NOT EXISTS `subscriptions` (`subscription_ref_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_ref` INTEGER NOT NULL, `subscription_id` TEXT, `subscription_id_hash` TEXT, `subscription_number` TEXT, `subscription_number_hash` TEXT, `subscription_status` INTEGER, `subscription_type` INTEGER, `subscriber_sub_type` INTEGER, `effective_date` INTEGER, `service_account_number` TEXT, `first_name` TEXT, `last_name` TEXT, `share_everything` INTEGER, `primary_ctn` INTEGER, `sharing_data` INTEGER, `subscription_address` TEXT, `stm_type_ind` TEXT, `compatible_device_types` TEXT, `is_future_ppc` INTEGER, FOREIGN KEY(`account_ref`) REFERENCES `accounts`(`account_ref_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index on account_ref is what the validation below expects as
        // index_subscriptions_account_ref; dropping or renaming it here without changing both
        // places makes validation fail.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_subscriptions_account_ref` ON `subscriptions` (`account_ref`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `account_list` (`account_ref_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_number` TEXT, `account_alias` TEXT, `account_status` TEXT, `autopay_promo_elig_ind` TEXT, `account_number_type` TEXT, `account_href` TEXT, `is_subscriber` INTEGER)");
        // room_master_table holds one row with a fixed id that Room reads on open to compare the
        // stored identity hash with the one passed to RoomOpenHelper; INSERT OR REPLACE keeps it
        // at a single row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2c45ee75741fa9e6935214c18daf8cd9')");
      }

      // Used on a destructive migration: the five tables are dropped, and only after that are the
      // registered callbacks told through onDestructiveMigration, so they see an empty schema that
      // createAllTables then rebuilds.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `accounts`");
        db.execSQL("DROP TABLE IF EXISTS `addresses`");
        db.execSQL("DROP TABLE IF EXISTS `contacts`");
        db.execSQL("DROP TABLE IF EXISTS `subscriptions`");
        db.execSQL("DROP TABLE IF EXISTS `account_list`");
        // mCallbacks is null when no callback was added through the builder, so every loop over it
        // is guarded; index-based iteration avoids creating an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after the tables exist on a fresh file, so user callbacks can seed data against the
      // full schema.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, including after create or migration; the order matters because later
      // steps and callbacks use the stored database.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is assigned before anything else so that code reached from the invalidation
        // tracker and from user callbacks already sees the open database.
        mDatabase = db;
        // SQLite starts each connection with foreign key enforcement off, so this must run on
        // every open; without it the subscriptions cascade and checks would never fire.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up Room's change-tracking on this connection before callbacks run, so writes made
        // by an onOpen callback are already observed.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Clears FTS sync triggers before user migrations run so they don't fire during table
      // rewrites; this schema declares no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty because there are no FTS triggers to recreate after migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares each table's live structure with the structure the entities expect, one table at
      // a time in the order below, and stops at the first mismatch; Room treats an invalid result
      // as a failed create or migration and aborts the open with the returned message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Initial capacity 23 equals the column count; HashMap rounds it to 32 buckets with a
        // resize threshold of 24, so all 23 puts fit without rehashing.
        final HashMap<String, TableInfo.Column> _columnsAccounts = new HashMap<String, TableInfo.Column>(23);
        // The Column arguments are name, declared type, not-null flag, primary key position,
        // default value and origin; position 1 marks account_ref_id as the first and only primary
        // key column, while 0 on the others means they are not part of the key.
        _columnsAccounts.put("account_ref_id", new TableInfo.Column("account_ref_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("account_holder", new TableInfo.Column("account_holder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("account_id", new TableInfo.Column("account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("account_id_hash", new TableInfo.Column("account_id_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("account_number", new TableInfo.Column("account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("account_number_hash", new TableInfo.Column("account_number_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("account_status", new TableInfo.Column("account_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("account_sub_type", new TableInfo.Column("account_sub_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("account_type", new TableInfo.Column("account_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("consolidated", new TableInfo.Column("consolidated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("service_type", new TableInfo.Column("service_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("line_of_business", new TableInfo.Column("line_of_business", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("application_group", new TableInfo.Column("application_group", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("ecidHash", new TableInfo.Column("ecidHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("reward_elig_ind", new TableInfo.Column("reward_elig_ind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // contact_ref and address_ref are the only non-key columns here flagged not-null, matching
        // the NOT NULL in createAllTables; if the two disagree the check below fails.
        _columnsAccounts.put("contact_ref", new TableInfo.Column("contact_ref", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("address_ref", new TableInfo.Column("address_ref", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("cbpidAlias", new TableInfo.Column("cbpidAlias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("msdCode", new TableInfo.Column("msdCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("isRpp", new TableInfo.Column("isRpp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("rppExpiryDate", new TableInfo.Column("rppExpiryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("sharingGroupState", new TableInfo.Column("sharingGroupState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because accounts declares no foreign keys or indices; an existing
        // table that had gained either would no longer compare equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccounts = new TableInfo("accounts", _columnsAccounts, _foreignKeysAccounts, _indicesAccounts);
        // TableInfo.read reads the table's current columns, foreign keys and indices from the open
        // file; for a missing table it holds no columns and so never equals the expected info.
        final TableInfo _existingAccounts = TableInfo.read(db, "accounts");
        // Example: a file whose accounts table lacks sharingGroupState reads back 22 columns
        // against 23 expected, equals is false, and the message lists both the expected and the
        // found structure.
        if (! _infoAccounts.equals(_existingAccounts)) {
          return new RoomOpenHelper.ValidationResult(false, "accounts(rogers.platform.service.db.account.AccountEntity).\n"
                  + " Expected:\n" + _infoAccounts + "\n"
                  + " Found:\n" + _existingAccounts);
        }
        // Capacity 14 rounds to 16 buckets with a threshold of 12, so the thirteenth of the
        // fourteen puts triggers one resize; this only affects speed, not the result.
        final HashMap<String, TableInfo.Column> _columnsAddresses = new HashMap<String, TableInfo.Column>(14);
        _columnsAddresses.put("address_ref_id", new TableInfo.Column("address_ref_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("address_id", new TableInfo.Column("address_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("additional_info", new TableInfo.Column("additional_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("compass_direction", new TableInfo.Column("compass_direction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("raw_province", new TableInfo.Column("raw_province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("street_name", new TableInfo.Column("street_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("street_name_suffix", new TableInfo.Column("street_name_suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("street_number", new TableInfo.Column("street_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("street_type", new TableInfo.Column("street_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddresses.put("samKey", new TableInfo.Column("samKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddresses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddresses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddresses = new TableInfo("addresses", _columnsAddresses, _foreignKeysAddresses, _indicesAddresses);
        final TableInfo _existingAddresses = TableInfo.read(db, "addresses");
        if (! _infoAddresses.equals(_existingAddresses)) {
          return new RoomOpenHelper.ValidationResult(false, "addresses(rogers.platform.service.db.address.AddressEntity).\n"
                  + " Expected:\n" + _infoAddresses + "\n"
                  + " Found:\n" + _existingAddresses);
        }
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(14);
        _columnsContacts.put("contact_ref_id", new TableInfo.Column("contact_ref_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("contact_first_name", new TableInfo.Column("contact_first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("contact_last_name", new TableInfo.Column("contact_last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("contact_middle_name", new TableInfo.Column("contact_middle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("contact_nickname", new TableInfo.Column("contact_nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("contact_id", new TableInfo.Column("contact_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("contact_id_alias", new TableInfo.Column("contact_id_alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("contact_email", new TableInfo.Column("contact_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("contact_home_phone", new TableInfo.Column("contact_home_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("contact_mobile_phone", new TableInfo.Column("contact_mobile_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("contact_business_phone", new TableInfo.Column("contact_business_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("contact_business_ext", new TableInfo.Column("contact_business_ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("contact_language", new TableInfo.Column("contact_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("contact_role", new TableInfo.Column("contact_role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(db, "contacts");
        if (! _infoContacts.equals(_existingContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "contacts(rogers.platform.service.db.contact.ContactEntity).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        // subscriptions is the one table checked here with a foreign key and an index, so its
        // TableInfo differs from the others in having non-empty sets.
        final HashMap<String, TableInfo.Column> _columnsSubscriptions = new HashMap<String, TableInfo.Column>(20);
        _columnsSubscriptions.put("subscription_ref_id", new TableInfo.Column("subscription_ref_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // account_ref is not-null, so every subscription must name an account; with foreign keys
        // on, an insert whose account_ref has no matching account_ref_id fails.
        _columnsSubscriptions.put("account_ref", new TableInfo.Column("account_ref", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptions.put("subscription_id", new TableInfo.Column("subscription_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptions.put("subscription_id_hash", new TableInfo.Column("subscription_id_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptions.put("subscription_number", new TableInfo.Column("subscription_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptions.put("subscription_number_hash", new TableInfo.Column("subscription_number_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptions.put("subscription_status", new TableInfo.Column("subscription_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptions.put("subscription_type", new TableInfo.Column("subscription_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptions.put("subscriber_sub_type", new TableInfo.Column("subscriber_sub_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptions.put("effective_date", new TableInfo.Column("effective_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptions.put("service_account_number", new TableInfo.Column("service_account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptions.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptions.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptions.put("share_everything", new TableInfo.Column("share_everything", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptions.put("primary_ctn", new TableInfo.Column("primary_ctn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptions.put("sharing_data", new TableInfo.Column("sharing_data", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptions.put("subscription_address", new TableInfo.Column("subscription_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptions.put("stm_type_ind", new TableInfo.Column("stm_type_ind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptions.put("compatible_device_types", new TableInfo.Column("compatible_device_types", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptions.put("is_future_ppc", new TableInfo.Column("is_future_ppc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacity 1 fits the single foreign key this table declares.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptions = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the parent table, the on-delete action, the on-update
        // action, then the child and parent column lists, matching the clause in createAllTables.
        _foreignKeysSubscriptions.add(new TableInfo.ForeignKey("accounts", "CASCADE", "NO ACTION", Arrays.asList("account_ref"), Arrays.asList("account_ref_id")));
        final HashSet<TableInfo.Index> _indicesSubscriptions = new HashSet<TableInfo.Index>(1);
        // The Index arguments are name, unique flag, columns and sort orders; false and ASC match
        // the plain CREATE INDEX above.
        _indicesSubscriptions.add(new TableInfo.Index("index_subscriptions_account_ref", false, Arrays.asList("account_ref"), Arrays.asList("ASC")));
        final TableInfo _infoSubscriptions = new TableInfo("subscriptions", _columnsSubscriptions, _foreignKeysSubscriptions, _indicesSubscriptions);
        final TableInfo _existingSubscriptions = TableInfo.read(db, "subscriptions");
        if (! _infoSubscriptions.equals(_existingSubscriptions)) {
          return new RoomOpenHelper.ValidationResult(false, "subscriptions(rogers.platform.service.db.subscription.SubscriptionEntity).\n"
                  + " Expected:\n" + _infoSubscriptions + "\n"
                  + " Found:\n" + _existingSubscriptions);
        }
        // account_list reuses the names account_ref_id, account_number and account_status, but it
        // is a separate table with no key linking it to accounts, and its account_status is TEXT
        // where the accounts one is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsAccountList = new HashMap<String, TableInfo.Column>(8);
        _columnsAccountList.put("account_ref_id", new TableInfo.Column("account_ref_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountList.put("account_number", new TableInfo.Column("account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountList.put("account_alias", new TableInfo.Column("account_alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountList.put("account_status", new TableInfo.Column("account_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountList.put("autopay_promo_elig_ind", new TableInfo.Column("autopay_promo_elig_ind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountList.put("account_number_type", new TableInfo.Column("account_number_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountList.put("account_href", new TableInfo.Column("account_href", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountList.put("is_subscriber", new TableInfo.Column("is_subscriber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountList = new TableInfo("account_list", _columnsAccountList, _foreignKeysAccountList, _indicesAccountList);
        final TableInfo _existingAccountList = TableInfo.read(db, "account_list");
        if (! _infoAccountList.equals(_existingAccountList)) {
          return new RoomOpenHelper.ValidationResult(false, "account_list(rogers.platform.service.db.account.accountlist.AccountItemEntity).\n"
                  + " Expected:\n" + _infoAccountList + "\n"
                  + " Found:\n" + _existingAccountList);
        }
        // Reached only when all five tables matched; the null message goes with a valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2c45ee75741fa9e6935214c18daf8cd9", "825799b608a6b172b87f70b83dfb18fa");
    // The open helper is built from the caller's context and database name, with the
    // RoomOpenHelper above as its lifecycle callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the database configuration, so the SQLite implementation behind the
    // helper is chosen by whoever builds the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room uses this tracker to tell observers which tables changed after a write.
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views that depend on
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The five names must match the real tables; a table left off this list would never notify
    // observers when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "accounts","addresses","contacts","subscriptions","account_list");
  }

  // Deletes every row in all five tables inside one transaction, then checkpoints and vacuums so
  // the freed pages leave the file.
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the database's own beginTransaction keeps Room's invalidation state in step
      // with the write.
      super.beginTransaction();
      // Defers foreign key checks to commit, so the delete order can't fail a check partway
      // through; the check at commit passes because every table ends up empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Example: an account with account_ref_id 5 and two subscriptions whose account_ref is 5;
      // this delete removes the account and, through the cascade, both subscriptions, so the later
      // subscriptions delete finds only rows left by other paths.
      _db.execSQL("DELETE FROM `accounts`");
      _db.execSQL("DELETE FROM `addresses`");
      _db.execSQL("DELETE FROM `contacts`");
      _db.execSQL("DELETE FROM `subscriptions`");
      _db.execSQL("DELETE FROM `account_list`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even after a failed delete; the checkpoint copies the write-ahead log
      // back into the main file, and the cursor is closed at once because only the side effect is
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller had opened an
      // outer transaction that is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so Room can check
  // at build time that each required converter was supplied.
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, AddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscriptionDao.class, SubscriptionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty because this database declares no auto-migrations needing a spec.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so version changes rely on migrations added through the builder or on
  // destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation: the lock-free read serves the common case, and the second null
  // check inside the lock stops two racing threads from each building a DAO; after the first call
  // every caller gets the same instance.
  @Override
  public SubscriptionDao subscriptionDao() {
    if (subscriptionDaoImpl != null) {
      return subscriptionDaoImpl;
    } else {
      // The lock is this database object, so all four accessors wait on the same monitor, and so
      // does any other code that synchronizes on this object.
      synchronized(this) {
        if(subscriptionDaoImpl == null) {
          subscriptionDaoImpl = new SubscriptionDao_Impl(this);
        }
        return subscriptionDaoImpl;
      }
    }
  }

  // Same lazy single-instance pattern as subscriptionDao, guarded by the same monitor.
  @Override
  public AddressDao addressDao() {
    if (addressDaoImpl != null) {
      return addressDaoImpl;
    } else {
      synchronized(this) {
        if(addressDaoImpl == null) {
          addressDaoImpl = new AddressDao_Impl(this);
        }
        return addressDaoImpl;
      }
    }
  }

  // Same lazy single-instance pattern; the contact DAO is bound to this database instance and is
  // shared by all callers.
  @Override
  public ContactDao contactDao() {
    if (contactDaoImpl != null) {
      return contactDaoImpl;
    } else {
      synchronized(this) {
        if(contactDaoImpl == null) {
          contactDaoImpl = new ContactDao_Impl(this);
        }
        return contactDaoImpl;
      }
    }
  }

  // Same lazy single-instance pattern; once assigned, accountDaoImpl is never reset by this class.
  @Override
  public AccountDao accountDao() {
    if (accountDaoImpl != null) {
      return accountDaoImpl;
    } else {
      synchronized(this) {
        if(accountDaoImpl == null) {
          accountDaoImpl = new AccountDao_Impl(this);
        }
        return accountDaoImpl;
      }
    }
  }
}
