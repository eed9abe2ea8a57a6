/*
 * Keeps account data in a Room database and reads it back as entity objects. Two insertion
 * adapters write rows into the accounts and account_list tables, and two shared DELETE statements
 * empty those tables. Five queries wrap their reads in RxJava Singles, and each read runs inside a
 * transaction when the Single is subscribed. Every read except the account_list one joins accounts
 * with addresses and contacts, and reads that build AccountData make two passes over the cursor.
 * The first pass gathers account keys, the relation helper fills each key's subscription list with
 * IN queries, and the second pass builds the results and attaches those lists. Enum columns in
 * accounts are stored as integers through the shared DataBaseConverters instance, while
 * account_list keeps enum constant names as text through the private helpers at the end of the
 * class.
 */
package rogers.platform.service.db.account;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import rogers.platform.service.api.base.account.response.model.Account;
import rogers.platform.service.api.base.account.response.model.AccountsList;
import rogers.platform.service.api.base.account.response.model.Subscription;
import rogers.platform.service.db.DataBaseConverters;
import rogers.platform.service.db.account.accountlist.AccountItemEntity;
import rogers.platform.service.db.account.data.AccountData;
import rogers.platform.service.db.account.data.AccountListData;
import rogers.platform.service.db.account.data.SubscriptionAccountData;
import rogers.platform.service.db.address.AddressEntity;
import rogers.platform.service.db.contact.ContactEntity;
import rogers.platform.service.db.subscription.SubscriptionEntity;

/**
 * Holds one RoomDatabase and the reusable statements built in the constructor. Each write method
 * runs synchronously on the caller's thread. Each select method returns a Single whose Callable
 * captures __db and runs only when subscribed.
 */
public final class AccountDao_Impl implements AccountDao {
  /**
   * Database that every statement, cursor and transaction in this class runs against. The write
   * methods use it at once; the select Callables use it later, when their Single is subscribed, so
   * the DAO must not outlive the database it was built with.
   */
  public final RoomDatabase __db;

  /**
   * Built here with new and not supplied from outside, which is why getRequiredConverters returns
   * an empty list. The same instance encodes enums on write and decodes them on read, so any
   * change to a mapping affects both directions at once.
   */
  public final DataBaseConverters converters = new DataBaseConverters();

  /**
   * Writes AccountEntity rows with INSERT OR REPLACE. Its SQL column list and its bind order are
   * fixed in the constructor and must stay aligned placeholder by placeholder.
   */
  public final EntityInsertionAdapter<AccountEntity> accountInsertionAdapter;

  /**
   * Writes AccountItemEntity rows into account_list with INSERT OR REPLACE. Like the other
   * adapter, its bind order must match its column list.
   */
  public final EntityInsertionAdapter<AccountItemEntity> accountItemInsertionAdapter;

  /**
   * DELETE for the accounts table, compiled once and handed out by acquire. Every acquire must be
   * paired with a release, or later callers cannot reuse the statement.
   */
  public final SharedSQLiteStatement clearAllStatement;

  /**
   * DELETE for the account_list table, with the same acquire and release pairing rule as
   * clearAllStatement.
   */
  public final SharedSQLiteStatement clearAccountListStatement;

  /**
   * Creates both insertion adapters and both shared DELETE statements up front. Each keeps a
   * reference to __db and supplies its SQL through createQuery, so the write methods only acquire
   * and run them.
   */
  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The SQL below names 23 columns in a fixed order, and bind fills placeholders 1 to 23 in that
    // same order. Adding, removing or reordering a column means changing both the list and every
    // index after it.
    this.accountInsertionAdapter = new EntityInsertionAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL. An entity that was never saved, whose id is still
        // 0, is therefore not stored under key 0 and the key is left to the database. Any other id
        // is written as given, and OR REPLACE overwrites a row that already holds that key.
        return "INSERT OR REPLACE INTO `accounts` (`account_ref_id`,`account_holder`,`account_id`,`account_id_hash`,`account_number`,`account_number_hash`,`account_status`,`account_sub_type`,`account_type`,`brand`,`consolidated`,`service_type`,`line_of_business`,`application_group`,`ecidHash`,`reward_elig_ind`,`contact_ref`,`address_ref`,`cbpidAlias`,`msdCode`,`isRpp`,`rppExpiryDate`,`sharingGroupState`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEntity value) {
        // The id is a primitive long, so it is always bound. The value 0 is the case nullif in the
        // SQL turns into NULL.
        stmt.bindLong(1, value.getId());
        final Integer _tmp;
        // A nullable Boolean becomes 1 for true, 0 for false, and null for null, so that the
        // branch below can bind SQL NULL. For example, Boolean.FALSE is stored as 0, not as NULL,
        // and reads back as false.
        _tmp = value.getAccountHolder() == null ? null : (value.getAccountHolder() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // Nullable strings bind as text, or as NULL when absent. The same check-then-bind pattern
        // repeats for every nullable string column in this method.
        if (value.getAccountId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountId());
        }
        if (value.getAccountIdHash() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccountIdHash());
        }
        if (value.getAccountNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccountNumber());
        }
        if (value.getAccountNumberHash() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccountNumberHash());
        }
        final Integer _tmp_1;
        // Enum columns in accounts are stored as the integers the converter returns. A null from
        // the converter binds NULL, and the matching FromInt call in each read must turn that int
        // back into the same constant.
        _tmp_1 = converters.accountStatusToInt(value.getAccountStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2;
        // Sub-type goes to placeholder 8 through its own converter. Swapping it with account_type
        // at placeholder 9 would store each value in the other column without any error.
        _tmp_2 = converters.accountSubTypeToInt(value.getAccountSubType());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final Integer _tmp_3;
        // Account type fills placeholder 9 through accountTypeToInt.
        _tmp_3 = converters.accountTypeToInt(value.getAccountType());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        if (value.getBrand() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrand());
        }
        final Integer _tmp_4;
        // Uses the same three-state Boolean encoding as account_holder, here at placeholder 11.
        _tmp_4 = value.getConsolidated() == null ? null : (value.getConsolidated() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        final Integer _tmp_5;
        // Service type is converted to an int for placeholder 12; the reads decode it with
        // accountServiceTypeFromInt.
        _tmp_5 = converters.accountServiceTypeToInt(value.getServiceType());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_5);
        }
        final Integer _tmp_6;
        // Line of business is stored through lobToInt at placeholder 13 and read back through
        // lobFromInt.
        _tmp_6 = converters.lobToInt(value.getLineOfBusiness());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_6);
        }
        final Integer _tmp_7;
        // Application group is stored through applicationGroupToInt at placeholder 14.
        _tmp_7 = converters.applicationGroupToInt(value.getApplicationGroup());
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_7);
        }
        if (value.getEcidHash() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEcidHash());
        }
        if (value.getRewardEligInd() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRewardEligInd());
        }
        // contactRef and addressRef are primitive longs, so they are always bound as numbers and
        // never as NULL. The reads join on these values against contact_ref_id and address_ref_id.
        stmt.bindLong(17, value.getContactRef());
        stmt.bindLong(18, value.getAddressRef());
        if (value.getCbpidAlias() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCbpidAlias());
        }
        if (value.getMsdCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMsdCode());
        }
        final Integer _tmp_8;
        // isRpp uses the same 1, 0 or NULL encoding, at placeholder 21.
        _tmp_8 = value.isRpp() == null ? null : (value.isRpp() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_8);
        }
        // rppExpiryDate is stored exactly as the entity holds it, as a string with no date
        // conversion. This differs from effective_date in subscriptions, which the reads decode
        // with longToDate.
        if (value.getRppExpiryDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRppExpiryDate());
        }
        // The last placeholder, 23, matches sharingGroupState, the final column in the INSERT
        // list.
        if (value.getSharingGroupState() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSharingGroupState());
        }
      }
    };
    // Eight columns in the SQL against eight placeholders in bind. Unlike accounts, this table
    // keeps its enum columns as text.
    this.accountItemInsertionAdapter = new EntityInsertionAdapter<AccountItemEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) applies here the same rule as for accounts: an id of 0 is sent as NULL, so
        // the key is left to the database.
        return "INSERT OR REPLACE INTO `account_list` (`account_ref_id`,`account_number`,`account_alias`,`account_status`,`autopay_promo_elig_ind`,`account_number_type`,`account_href`,`is_subscriber`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountItemEntity value) {
        // The id is always bound; only the value 0 becomes NULL in the SQL.
        stmt.bindLong(1, value.getId());
        if (value.getAccountNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountNumber());
        }
        if (value.getAccountAlias() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountAlias());
        }
        // account_status is stored as the enum constant's name, so ACTIVE is written as the text
        // ACTIVE. This differs from the integer encoding used in the accounts table. A constant
        // missing from the helper's switch throws IllegalArgumentException and aborts the insert.
        if (value.getAccountStatus() == null) {
          stmt.bindNull(4);
        } else {
          final String _tmp;
          _tmp = __AccountStatus_enumToString(value.getAccountStatus());
          stmt.bindString(4, _tmp);
        }
        if (value.getAutoPayPromoEligInd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAutoPayPromoEligInd());
        }
        // The getter is getAccountTypeNumber but the column is account_number_type. The stored
        // text is the constant's name, such as WIRELESS_PREPAID.
        if (value.getAccountTypeNumber() == null) {
          stmt.bindNull(6);
        } else {
          final String _tmp_1;
          _tmp_1 = __AccountTypeNumber_enumToString(value.getAccountTypeNumber());
          stmt.bindString(6, _tmp_1);
        }
        if (value.getAccountHref() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccountHref());
        }
        final Integer _tmp_2;
        // is_subscriber uses the 1, 0 or NULL encoding, at placeholder 8.
        _tmp_2 = value.isSubscriber() == null ? null : (value.isSubscriber() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
      }
    };
    // The DELETE has no WHERE clause, so it removes every row of accounts in one statement.
    this.clearAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM accounts";
        return _query;
      }
    };
    // This DELETE also has no WHERE clause and removes every row of account_list.
    this.clearAccountListStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM account_list";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AccountEntity accountEntity) {
    // Room's check that this blocking call is not being made from inside a suspending transaction;
    // it throws in that case before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row. When OR REPLACE displaced an existing row with the
      // same key, the id returned is the one now stored for that key.
      long _result = accountInsertionAdapter.insertAndReturnId(accountEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, and commits only if the transaction was marked
      // successful above.
      __db.endTransaction();
    }
  }

  @Override
  public long insertAccountList(final AccountItemEntity accountListItemEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity with id 0 gets its key from the database through nullif; any other id replaces
      // an existing row with that key.
      long _result = accountItemInsertionAdapter.insertAndReturnId(accountListItemEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, so the shared
    // statement is not handed to another caller while this delete is running.
    final SupportSQLiteStatement _stmt = clearAllStatement.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the count is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in the finally block so the statement returns to the pool even when the
      // delete throws.
      clearAllStatement.release(_stmt);
    }
  }

  @Override
  public void clearAccountListAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearAccountListStatement.acquire();
    __db.beginTransaction();
    try {
      // Deletes every account_list row; as in clearAll, the row count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction keeps the pairing with the acquire above it.
      clearAccountListStatement.release(_stmt);
    }
  }

  @Override
  public Single<List<AccountData>> selectAll() {
    // Left joins keep accounts whose address_ref or contact_ref match nothing. Such rows carry
    // NULL in every address and contact column.
    final String _sql = "select * from accounts left join addresses on address_ref = address_ref_id left join contacts on contact_ref = contact_ref_id";
    // A pooled query object with zero bind arguments. It is kept until the Callable is finalized,
    // not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing touches the database until the Single is subscribed. Each subscription calls call()
    // again with the same _statement, so resubscribing reads the current data again.
    return RxRoom.createSingle(new Callable<List<AccountData>>() {
      @Override
      public List<AccountData> call() throws Exception {
        // A read transaction that spans both the main query and the subscription query issued by
        // the relation helper, so both see the same database state.
        __db.beginTransaction();
        try {
          // The true flag lets DBUtil return a copied cursor if it needs to. This cursor is walked
          // twice, first for keys and then for rows.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name once per call. getColumnIndexOrThrow fails
            // the Single if a column is absent, for example after a rename in the schema.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_ref_id");
            final int _cursorIndexOfAccountHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "account_holder");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfAccountIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id_hash");
            final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
            final int _cursorIndexOfAccountNumberHash = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number_hash");
            final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
            final int _cursorIndexOfAccountSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_sub_type");
            final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfConsolidated = CursorUtil.getColumnIndexOrThrow(_cursor, "consolidated");
            final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type");
            final int _cursorIndexOfLineOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "line_of_business");
            final int _cursorIndexOfApplicationGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "application_group");
            final int _cursorIndexOfEcidHash = CursorUtil.getColumnIndexOrThrow(_cursor, "ecidHash");
            final int _cursorIndexOfRewardEligInd = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_elig_ind");
            final int _cursorIndexOfContactRef = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_ref");
            final int _cursorIndexOfAddressRef = CursorUtil.getColumnIndexOrThrow(_cursor, "address_ref");
            final int _cursorIndexOfCbpidAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "cbpidAlias");
            final int _cursorIndexOfMsdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "msdCode");
            final int _cursorIndexOfIsRpp = CursorUtil.getColumnIndexOrThrow(_cursor, "isRpp");
            final int _cursorIndexOfRppExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rppExpiryDate");
            final int _cursorIndexOfSharingGroupState = CursorUtil.getColumnIndexOrThrow(_cursor, "sharingGroupState");
            // From here on, the indexes point at the joined addresses columns, and from
            // contact_ref_id on at the contacts columns.
            final int _cursorIndexOfAddressRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_ref_id");
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
            final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_info");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfCompassDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "compass_direction");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
            final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
            final int _cursorIndexOfRawProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_province");
            final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "street_name");
            final int _cursorIndexOfStreetNameSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "street_name_suffix");
            final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
            final int _cursorIndexOfStreetType = CursorUtil.getColumnIndexOrThrow(_cursor, "street_type");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfSamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "samKey");
            final int _cursorIndexOfContactRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_ref_id");
            final int _cursorIndexOfContactFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_first_name");
            final int _cursorIndexOfContactLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_last_name");
            final int _cursorIndexOfContactMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_middle_name");
            final int _cursorIndexOfContactNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_nickname");
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
            final int _cursorIndexOfContactIdAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id_alias");
            final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_email");
            final int _cursorIndexOfContactHomePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_home_phone");
            final int _cursorIndexOfContactMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_mobile_phone");
            final int _cursorIndexOfContactBusinessPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_business_phone");
            final int _cursorIndexOfContactBusinessExt = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_business_ext");
            final int _cursorIndexOfContactLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_language");
            final int _cursorIndexOfContactRole = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_role");
            // Maps each account key to the list that will receive that account's subscriptions.
            final LongSparseArray<ArrayList<SubscriptionEntity>> _collectionSubscriptionEntities = new LongSparseArray<ArrayList<SubscriptionEntity>>();
            // First pass: it only records keys and reads no other column.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // A key already seen reuses its existing list, so an account that appears on two
              // rows still gets one list and one entry in the IN query.
              ArrayList<SubscriptionEntity> _tmpSubscriptionEntitiesCollection = _collectionSubscriptionEntities.get(_tmpKey);
              if (_tmpSubscriptionEntitiesCollection == null) {
                _tmpSubscriptionEntitiesCollection = new ArrayList<SubscriptionEntity>();
                _collectionSubscriptionEntities.put(_tmpKey, _tmpSubscriptionEntitiesCollection);
              }
            }
            // Rewinds to before the first row so that the second moveToNext loop starts at row
            // one. Without it, the second loop would see no rows, because the first pass left the
            // cursor past the end.
            _cursor.moveToPosition(-1);
            // Fills every list in the map in place, using one IN query per chunk of keys rather
            // than one query per account.
            __fetchRelationshipsubscriptionsAsrogersPlatformServiceDbSubscriptionSubscriptionEntity(_collectionSubscriptionEntities);
            // Sized to the number of rows; zero rows simply produce an empty list.
            final List<AccountData> _result = new ArrayList<AccountData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AccountData _item;
              final AccountEntity _tmpAccountEntity;
              final long _tmpId;
              // account_ref_id is both the AccountEntity id and the key used for the subscription
              // lookup further down.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Boolean _tmpAccountHolder;
              final Integer _tmp;
              // isNull is checked first so that a NULL column stays null instead of being read as
              // 0 and turned into false. Any non-zero int reads back as true; for example, 2 gives
              // true.
              if (_cursor.isNull(_cursorIndexOfAccountHolder)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfAccountHolder);
              }
              _tmpAccountHolder = _tmp == null ? null : _tmp != 0;
              final String _tmpAccountId;
              if (_cursor.isNull(_cursorIndexOfAccountId)) {
                _tmpAccountId = null;
              } else {
                _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
              }
              final String _tmpAccountIdHash;
              if (_cursor.isNull(_cursorIndexOfAccountIdHash)) {
                _tmpAccountIdHash = null;
              } else {
                _tmpAccountIdHash = _cursor.getString(_cursorIndexOfAccountIdHash);
              }
              final String _tmpAccountNumber;
              if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
                _tmpAccountNumber = null;
              } else {
                _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
              }
              final String _tmpAccountNumberHash;
              if (_cursor.isNull(_cursorIndexOfAccountNumberHash)) {
                _tmpAccountNumberHash = null;
              } else {
                _tmpAccountNumberHash = _cursor.getString(_cursorIndexOfAccountNumberHash);
              }
              final Account.AccountStatus _tmpAccountStatus;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfAccountStatus);
              }
              // The nullable int is passed to the converter, which decides what NULL or an unknown
              // number becomes. This mirrors accountStatusToInt on the write side.
              _tmpAccountStatus = converters.accountStatusFromInt(_tmp_1);
              final Account.AccountSubType _tmpAccountSubType;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAccountSubType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfAccountSubType);
              }
              // Sub-type is decoded with its own converter, the inverse of accountSubTypeToInt.
              _tmpAccountSubType = converters.accountSubTypeFromInt(_tmp_2);
              final Account.AccountType _tmpAccountType;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAccountType)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfAccountType);
              }
              // Account type is decoded through accountTypeFromInt.
              _tmpAccountType = converters.accountTypeFromInt(_tmp_3);
              final String _tmpBrand;
              if (_cursor.isNull(_cursorIndexOfBrand)) {
                _tmpBrand = null;
              } else {
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
              }
              final Boolean _tmpConsolidated;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfConsolidated)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfConsolidated);
              }
              // Consolidated follows the same NULL-aware Boolean decoding as account_holder.
              _tmpConsolidated = _tmp_4 == null ? null : _tmp_4 != 0;
              final Account.ServiceType _tmpServiceType;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfServiceType)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfServiceType);
              }
              // Service type is decoded through accountServiceTypeFromInt.
              _tmpServiceType = converters.accountServiceTypeFromInt(_tmp_5);
              final Account.LineOfBusiness _tmpLineOfBusiness;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLineOfBusiness)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfLineOfBusiness);
              }
              // Line of business is decoded through lobFromInt.
              _tmpLineOfBusiness = converters.lobFromInt(_tmp_6);
              final Account.ApplicationGroup _tmpApplicationGroup;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfApplicationGroup)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfApplicationGroup);
              }
              // Application group is decoded through applicationGroupFromInt.
              _tmpApplicationGroup = converters.applicationGroupFromInt(_tmp_7);
              final String _tmpEcidHash;
              if (_cursor.isNull(_cursorIndexOfEcidHash)) {
                _tmpEcidHash = null;
              } else {
                _tmpEcidHash = _cursor.getString(_cursorIndexOfEcidHash);
              }
              final String _tmpRewardEligInd;
              if (_cursor.isNull(_cursorIndexOfRewardEligInd)) {
                _tmpRewardEligInd = null;
              } else {
                _tmpRewardEligInd = _cursor.getString(_cursorIndexOfRewardEligInd);
              }
              final long _tmpContactRef;
              // contact_ref and address_ref are read with getLong and no isNull check, matching
              // their primitive long fields.
              _tmpContactRef = _cursor.getLong(_cursorIndexOfContactRef);
              final long _tmpAddressRef;
              _tmpAddressRef = _cursor.getLong(_cursorIndexOfAddressRef);
              final String _tmpCbpidAlias;
              if (_cursor.isNull(_cursorIndexOfCbpidAlias)) {
                _tmpCbpidAlias = null;
              } else {
                _tmpCbpidAlias = _cursor.getString(_cursorIndexOfCbpidAlias);
              }
              final String _tmpMsdCode;
              if (_cursor.isNull(_cursorIndexOfMsdCode)) {
                _tmpMsdCode = null;
              } else {
                _tmpMsdCode = _cursor.getString(_cursorIndexOfMsdCode);
              }
              final Boolean _tmpIsRpp;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfIsRpp)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsRpp);
              }
              // isRpp is decoded 1, 0 or NULL into true, false or null.
              _tmpIsRpp = _tmp_8 == null ? null : _tmp_8 != 0;
              final String _tmpRppExpiryDate;
              if (_cursor.isNull(_cursorIndexOfRppExpiryDate)) {
                _tmpRppExpiryDate = null;
              } else {
                _tmpRppExpiryDate = _cursor.getString(_cursorIndexOfRppExpiryDate);
              }
              final String _tmpSharingGroupState;
              if (_cursor.isNull(_cursorIndexOfSharingGroupState)) {
                _tmpSharingGroupState = null;
              } else {
                _tmpSharingGroupState = _cursor.getString(_cursorIndexOfSharingGroupState);
              }
              // Arguments are positional and must follow the AccountEntity constructor's order.
              // Two swapped String arguments would compile and silently store the wrong fields.
              _tmpAccountEntity = new AccountEntity(_tmpId,_tmpAccountHolder,_tmpAccountId,_tmpAccountIdHash,_tmpAccountNumber,_tmpAccountNumberHash,_tmpAccountStatus,_tmpAccountSubType,_tmpAccountType,_tmpBrand,_tmpConsolidated,_tmpServiceType,_tmpLineOfBusiness,_tmpApplicationGroup,_tmpEcidHash,_tmpRewardEligInd,_tmpContactRef,_tmpAddressRef,_tmpCbpidAlias,_tmpMsdCode,_tmpIsRpp,_tmpRppExpiryDate,_tmpSharingGroupState);
              final AddressEntity _tmpAddressEntity;
              final long _tmpId_1;
              // The address id is read with getLong and no isNull check, unlike the address string
              // columns that follow.
              _tmpId_1 = _cursor.getLong(_cursorIndexOfAddressRefId);
              final String _tmpAddressId;
              if (_cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpAddressId = null;
              } else {
                _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
              }
              final String _tmpAdditionalInfo;
              if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
                _tmpAdditionalInfo = null;
              } else {
                _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpCompassDirection;
              if (_cursor.isNull(_cursorIndexOfCompassDirection)) {
                _tmpCompassDirection = null;
              } else {
                _tmpCompassDirection = _cursor.getString(_cursorIndexOfCompassDirection);
              }
              final String _tmpPostalCode;
              if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                _tmpPostalCode = null;
              } else {
                _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              }
              final String _tmpProvince;
              if (_cursor.isNull(_cursorIndexOfProvince)) {
                _tmpProvince = null;
              } else {
                _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
              }
              final String _tmpRawProvince;
              if (_cursor.isNull(_cursorIndexOfRawProvince)) {
                _tmpRawProvince = null;
              } else {
                _tmpRawProvince = _cursor.getString(_cursorIndexOfRawProvince);
              }
              final String _tmpStreetName;
              if (_cursor.isNull(_cursorIndexOfStreetName)) {
                _tmpStreetName = null;
              } else {
                _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
              }
              final String _tmpStreetNameSuffix;
              if (_cursor.isNull(_cursorIndexOfStreetNameSuffix)) {
                _tmpStreetNameSuffix = null;
              } else {
                _tmpStreetNameSuffix = _cursor.getString(_cursorIndexOfStreetNameSuffix);
              }
              final String _tmpStreetNumber;
              if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                _tmpStreetNumber = null;
              } else {
                _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
              }
              final String _tmpStreetType;
              if (_cursor.isNull(_cursorIndexOfStreetType)) {
                _tmpStreetType = null;
              } else {
                _tmpStreetType = _cursor.getString(_cursorIndexOfStreetType);
              }
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final String _tmpSamKey;
              if (_cursor.isNull(_cursorIndexOfSamKey)) {
                _tmpSamKey = null;
              } else {
                _tmpSamKey = _cursor.getString(_cursorIndexOfSamKey);
              }
              // An AddressEntity is built for every row, even when the left join matched no
              // address; in that case all its string fields are null.
              _tmpAddressEntity = new AddressEntity(_tmpId_1,_tmpAddressId,_tmpAdditionalInfo,_tmpCity,_tmpCompassDirection,_tmpPostalCode,_tmpProvince,_tmpRawProvince,_tmpStreetName,_tmpStreetNameSuffix,_tmpStreetNumber,_tmpStreetType,_tmpUnit,_tmpSamKey);
              final ContactEntity _tmpContactEntity;
              final long _tmpId_2;
              // The contact key is read with getLong, as the address key was, before the nullable
              // contact strings.
              _tmpId_2 = _cursor.getLong(_cursorIndexOfContactRefId);
              final String _tmpContactFirstName;
              if (_cursor.isNull(_cursorIndexOfContactFirstName)) {
                _tmpContactFirstName = null;
              } else {
                _tmpContactFirstName = _cursor.getString(_cursorIndexOfContactFirstName);
              }
              final String _tmpContactLastName;
              if (_cursor.isNull(_cursorIndexOfContactLastName)) {
                _tmpContactLastName = null;
              } else {
                _tmpContactLastName = _cursor.getString(_cursorIndexOfContactLastName);
              }
              final String _tmpContactMiddleName;
              if (_cursor.isNull(_cursorIndexOfContactMiddleName)) {
                _tmpContactMiddleName = null;
              } else {
                _tmpContactMiddleName = _cursor.getString(_cursorIndexOfContactMiddleName);
              }
              final String _tmpContactNickname;
              if (_cursor.isNull(_cursorIndexOfContactNickname)) {
                _tmpContactNickname = null;
              } else {
                _tmpContactNickname = _cursor.getString(_cursorIndexOfContactNickname);
              }
              final String _tmpContactId;
              if (_cursor.isNull(_cursorIndexOfContactId)) {
                _tmpContactId = null;
              } else {
                _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
              }
              final String _tmpContactIdAlias;
              if (_cursor.isNull(_cursorIndexOfContactIdAlias)) {
                _tmpContactIdAlias = null;
              } else {
                _tmpContactIdAlias = _cursor.getString(_cursorIndexOfContactIdAlias);
              }
              final String _tmpContactEmail;
              if (_cursor.isNull(_cursorIndexOfContactEmail)) {
                _tmpContactEmail = null;
              } else {
                _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
              }
              final String _tmpContactHomePhone;
              if (_cursor.isNull(_cursorIndexOfContactHomePhone)) {
                _tmpContactHomePhone = null;
              } else {
                _tmpContactHomePhone = _cursor.getString(_cursorIndexOfContactHomePhone);
              }
              final String _tmpContactMobilePhone;
              if (_cursor.isNull(_cursorIndexOfContactMobilePhone)) {
                _tmpContactMobilePhone = null;
              } else {
                _tmpContactMobilePhone = _cursor.getString(_cursorIndexOfContactMobilePhone);
              }
              final String _tmpContactBusinessPhone;
              if (_cursor.isNull(_cursorIndexOfContactBusinessPhone)) {
                _tmpContactBusinessPhone = null;
              } else {
                _tmpContactBusinessPhone = _cursor.getString(_cursorIndexOfContactBusinessPhone);
              }
              final String _tmpContactBusinessExt;
              if (_cursor.isNull(_cursorIndexOfContactBusinessExt)) {
                _tmpContactBusinessExt = null;
              } else {
                _tmpContactBusinessExt = _cursor.getString(_cursorIndexOfContactBusinessExt);
              }
              final String _tmpContactLanguage;
              if (_cursor.isNull(_cursorIndexOfContactLanguage)) {
                _tmpContactLanguage = null;
              } else {
                _tmpContactLanguage = _cursor.getString(_cursorIndexOfContactLanguage);
              }
              final String _tmpContactRole;
              if (_cursor.isNull(_cursorIndexOfContactRole)) {
                _tmpContactRole = null;
              } else {
                _tmpContactRole = _cursor.getString(_cursorIndexOfContactRole);
              }
              // A ContactEntity is built for every row, including rows where the left join found
              // no contact.
              _tmpContactEntity = new ContactEntity(_tmpId_2,_tmpContactFirstName,_tmpContactLastName,_tmpContactMiddleName,_tmpContactNickname,_tmpContactId,_tmpContactIdAlias,_tmpContactEmail,_tmpContactHomePhone,_tmpContactMobilePhone,_tmpContactBusinessPhone,_tmpContactBusinessExt,_tmpContactLanguage,_tmpContactRole);
              final ArrayList<SubscriptionEntity> _tmpDCol;
              final long _tmpKey_1;
              // Looks the key up again in the map the relation helper filled. The first pass
              // registered every row's key, so the lookup finds a list; the fallback only keeps
              // subscriptionList non-null.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpDCol = _collectionSubscriptionEntities.get(_tmpKey_1);
              final ArrayList<SubscriptionEntity> _innerT = _tmpDCol != null ? _tmpDCol : new ArrayList<SubscriptionEntity>();
              // AccountData takes the account, contact and address in this order, and the contact
              // comes before the address.
              _item = new AccountData(_tmpAccountEntity,_tmpContactEntity,_tmpAddressEntity);
              // subscriptionList is set as a field after construction, not through the
              // constructor.
              _item.subscriptionList = _innerT;
              _result.add(_item);
            }
            // Marked successful only after every row was mapped. A converter or column error skips
            // this, and the Single fails.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The inner finally closes the cursor before the outer finally ends the transaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public final void finalize() {
        // Returns the pooled query to Room when the Callable is garbage collected, not after one
        // run. This is what allows call() to run for more than one subscription.
        _statement.release();
      }
    });
  }

  @Override
  public Single<AccountData> selectByAccountNumber(final String accountNumberHash) {
    // Same join as selectAll, with one bound parameter for the hash.
    final String _sql = "select * from accounts left join addresses on address_ref = address_ref_id left join contacts on contact_ref = contact_ref_id where account_number_hash = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hash binds SQL NULL. Because a comparison with NULL is never true in SQL, such a call
    // always ends in EmptyResultSetException.
    if (accountNumberHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountNumberHash);
    }
    // As in selectAll, the query runs only when the Single is subscribed, and each subscription
    // runs it again.
    return RxRoom.createSingle(new Callable<AccountData>() {
      @Override
      public AccountData call() throws Exception {
        // The transaction keeps the main query and the subscription query consistent with each
        // other.
        __db.beginTransaction();
        try {
          // true for maybeCopy because this cursor is also rewound and read again.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_ref_id");
            final int _cursorIndexOfAccountHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "account_holder");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfAccountIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id_hash");
            final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
            final int _cursorIndexOfAccountNumberHash = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number_hash");
            final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
            final int _cursorIndexOfAccountSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_sub_type");
            final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfConsolidated = CursorUtil.getColumnIndexOrThrow(_cursor, "consolidated");
            final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type");
            final int _cursorIndexOfLineOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "line_of_business");
            final int _cursorIndexOfApplicationGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "application_group");
            final int _cursorIndexOfEcidHash = CursorUtil.getColumnIndexOrThrow(_cursor, "ecidHash");
            final int _cursorIndexOfRewardEligInd = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_elig_ind");
            final int _cursorIndexOfContactRef = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_ref");
            final int _cursorIndexOfAddressRef = CursorUtil.getColumnIndexOrThrow(_cursor, "address_ref");
            final int _cursorIndexOfCbpidAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "cbpidAlias");
            final int _cursorIndexOfMsdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "msdCode");
            final int _cursorIndexOfIsRpp = CursorUtil.getColumnIndexOrThrow(_cursor, "isRpp");
            final int _cursorIndexOfRppExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rppExpiryDate");
            final int _cursorIndexOfSharingGroupState = CursorUtil.getColumnIndexOrThrow(_cursor, "sharingGroupState");
            final int _cursorIndexOfAddressRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_ref_id");
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
            final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_info");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfCompassDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "compass_direction");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
            final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
            final int _cursorIndexOfRawProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_province");
            final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "street_name");
            final int _cursorIndexOfStreetNameSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "street_name_suffix");
            final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
            final int _cursorIndexOfStreetType = CursorUtil.getColumnIndexOrThrow(_cursor, "street_type");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfSamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "samKey");
            final int _cursorIndexOfContactRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_ref_id");
            final int _cursorIndexOfContactFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_first_name");
            final int _cursorIndexOfContactLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_last_name");
            final int _cursorIndexOfContactMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_middle_name");
            final int _cursorIndexOfContactNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_nickname");
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
            final int _cursorIndexOfContactIdAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id_alias");
            final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_email");
            final int _cursorIndexOfContactHomePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_home_phone");
            final int _cursorIndexOfContactMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_mobile_phone");
            final int _cursorIndexOfContactBusinessPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_business_phone");
            final int _cursorIndexOfContactBusinessExt = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_business_ext");
            final int _cursorIndexOfContactLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_language");
            final int _cursorIndexOfContactRole = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_role");
            // The first pass covers every matching row even though only the first becomes the
            // result. If two accounts shared a hash, subscriptions would be loaded for both.
            final LongSparseArray<ArrayList<SubscriptionEntity>> _collectionSubscriptionEntities = new LongSparseArray<ArrayList<SubscriptionEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<SubscriptionEntity> _tmpSubscriptionEntitiesCollection = _collectionSubscriptionEntities.get(_tmpKey);
              if (_tmpSubscriptionEntitiesCollection == null) {
                _tmpSubscriptionEntitiesCollection = new ArrayList<SubscriptionEntity>();
                _collectionSubscriptionEntities.put(_tmpKey, _tmpSubscriptionEntitiesCollection);
              }
            }
            // Rewinding is needed even here, because moveToFirst below follows a loop that ended
            // past the last row.
            _cursor.moveToPosition(-1);
            // Loads the subscriptions for every key collected above before any entity is built.
            __fetchRelationshipsubscriptionsAsrogersPlatformServiceDbSubscriptionSubscriptionEntity(_collectionSubscriptionEntities);
            final AccountData _result;
            // moveToFirst picks the first row only, and other rows with the same hash are ignored.
            // The SQL has no ORDER BY, so which row comes first is left to SQLite.
            if(_cursor.moveToFirst()) {
              final AccountEntity _tmpAccountEntity;
              final long _tmpId;
              // The account key from this row is also the key for the subscription map lookup at
              // the end of this block.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Boolean _tmpAccountHolder;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfAccountHolder)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfAccountHolder);
              }
              // Same NULL-aware Boolean decoding as in selectAll.
              _tmpAccountHolder = _tmp == null ? null : _tmp != 0;
              final String _tmpAccountId;
              if (_cursor.isNull(_cursorIndexOfAccountId)) {
                _tmpAccountId = null;
              } else {
                _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
              }
              final String _tmpAccountIdHash;
              if (_cursor.isNull(_cursorIndexOfAccountIdHash)) {
                _tmpAccountIdHash = null;
              } else {
                _tmpAccountIdHash = _cursor.getString(_cursorIndexOfAccountIdHash);
              }
              final String _tmpAccountNumber;
              if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
                _tmpAccountNumber = null;
              } else {
                _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
              }
              final String _tmpAccountNumberHash;
              if (_cursor.isNull(_cursorIndexOfAccountNumberHash)) {
                _tmpAccountNumberHash = null;
              } else {
                _tmpAccountNumberHash = _cursor.getString(_cursorIndexOfAccountNumberHash);
              }
              final Account.AccountStatus _tmpAccountStatus;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfAccountStatus);
              }
              // Enum columns are decoded through the same converters as in selectAll, so both
              // reads agree on every stored int.
              _tmpAccountStatus = converters.accountStatusFromInt(_tmp_1);
              final Account.AccountSubType _tmpAccountSubType;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAccountSubType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfAccountSubType);
              }
              _tmpAccountSubType = converters.accountSubTypeFromInt(_tmp_2);
              final Account.AccountType _tmpAccountType;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAccountType)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfAccountType);
              }
              _tmpAccountType = converters.accountTypeFromInt(_tmp_3);
              final String _tmpBrand;
              if (_cursor.isNull(_cursorIndexOfBrand)) {
                _tmpBrand = null;
              } else {
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
              }
              final Boolean _tmpConsolidated;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfConsolidated)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfConsolidated);
              }
              _tmpConsolidated = _tmp_4 == null ? null : _tmp_4 != 0;
              final Account.ServiceType _tmpServiceType;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfServiceType)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfServiceType);
              }
              _tmpServiceType = converters.accountServiceTypeFromInt(_tmp_5);
              final Account.LineOfBusiness _tmpLineOfBusiness;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLineOfBusiness)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfLineOfBusiness);
              }
              _tmpLineOfBusiness = converters.lobFromInt(_tmp_6);
              final Account.ApplicationGroup _tmpApplicationGroup;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfApplicationGroup)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfApplicationGroup);
              }
              _tmpApplicationGroup = converters.applicationGroupFromInt(_tmp_7);
              final String _tmpEcidHash;
              if (_cursor.isNull(_cursorIndexOfEcidHash)) {
                _tmpEcidHash = null;
              } else {
                _tmpEcidHash = _cursor.getString(_cursorIndexOfEcidHash);
              }
              final String _tmpRewardEligInd;
              if (_cursor.isNull(_cursorIndexOfRewardEligInd)) {
                _tmpRewardEligInd = null;
              } else {
                _tmpRewardEligInd = _cursor.getString(_cursorIndexOfRewardEligInd);
              }
              final long _tmpContactRef;
              _tmpContactRef = _cursor.getLong(_cursorIndexOfContactRef);
              final long _tmpAddressRef;
              _tmpAddressRef = _cursor.getLong(_cursorIndexOfAddressRef);
              final String _tmpCbpidAlias;
              if (_cursor.isNull(_cursorIndexOfCbpidAlias)) {
                _tmpCbpidAlias = null;
              } else {
                _tmpCbpidAlias = _cursor.getString(_cursorIndexOfCbpidAlias);
              }
              final String _tmpMsdCode;
              if (_cursor.isNull(_cursorIndexOfMsdCode)) {
                _tmpMsdCode = null;
              } else {
                _tmpMsdCode = _cursor.getString(_cursorIndexOfMsdCode);
              }
              final Boolean _tmpIsRpp;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfIsRpp)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsRpp);
              }
              _tmpIsRpp = _tmp_8 == null ? null : _tmp_8 != 0;
              final String _tmpRppExpiryDate;
              if (_cursor.isNull(_cursorIndexOfRppExpiryDate)) {
                _tmpRppExpiryDate = null;
              } else {
                _tmpRppExpiryDate = _cursor.getString(_cursorIndexOfRppExpiryDate);
              }
              final String _tmpSharingGroupState;
              if (_cursor.isNull(_cursorIndexOfSharingGroupState)) {
                _tmpSharingGroupState = null;
              } else {
                _tmpSharingGroupState = _cursor.getString(_cursorIndexOfSharingGroupState);
              }
              // The constructor argument order is the same as in selectAll.
              _tmpAccountEntity = new AccountEntity(_tmpId,_tmpAccountHolder,_tmpAccountId,_tmpAccountIdHash,_tmpAccountNumber,_tmpAccountNumberHash,_tmpAccountStatus,_tmpAccountSubType,_tmpAccountType,_tmpBrand,_tmpConsolidated,_tmpServiceType,_tmpLineOfBusiness,_tmpApplicationGroup,_tmpEcidHash,_tmpRewardEligInd,_tmpContactRef,_tmpAddressRef,_tmpCbpidAlias,_tmpMsdCode,_tmpIsRpp,_tmpRppExpiryDate,_tmpSharingGroupState);
              final AddressEntity _tmpAddressEntity;
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfAddressRefId);
              final String _tmpAddressId;
              if (_cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpAddressId = null;
              } else {
                _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
              }
              final String _tmpAdditionalInfo;
              if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
                _tmpAdditionalInfo = null;
              } else {
                _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpCompassDirection;
              if (_cursor.isNull(_cursorIndexOfCompassDirection)) {
                _tmpCompassDirection = null;
              } else {
                _tmpCompassDirection = _cursor.getString(_cursorIndexOfCompassDirection);
              }
              final String _tmpPostalCode;
              if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                _tmpPostalCode = null;
              } else {
                _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              }
              final String _tmpProvince;
              if (_cursor.isNull(_cursorIndexOfProvince)) {
                _tmpProvince = null;
              } else {
                _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
              }
              final String _tmpRawProvince;
              if (_cursor.isNull(_cursorIndexOfRawProvince)) {
                _tmpRawProvince = null;
              } else {
                _tmpRawProvince = _cursor.getString(_cursorIndexOfRawProvince);
              }
              final String _tmpStreetName;
              if (_cursor.isNull(_cursorIndexOfStreetName)) {
                _tmpStreetName = null;
              } else {
                _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
              }
              final String _tmpStreetNameSuffix;
              if (_cursor.isNull(_cursorIndexOfStreetNameSuffix)) {
                _tmpStreetNameSuffix = null;
              } else {
                _tmpStreetNameSuffix = _cursor.getString(_cursorIndexOfStreetNameSuffix);
              }
              final String _tmpStreetNumber;
              if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                _tmpStreetNumber = null;
              } else {
                _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
              }
              final String _tmpStreetType;
              if (_cursor.isNull(_cursorIndexOfStreetType)) {
                _tmpStreetType = null;
              } else {
                _tmpStreetType = _cursor.getString(_cursorIndexOfStreetType);
              }
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final String _tmpSamKey;
              if (_cursor.isNull(_cursorIndexOfSamKey)) {
                _tmpSamKey = null;
              } else {
                _tmpSamKey = _cursor.getString(_cursorIndexOfSamKey);
              }
              // Built even when no address matched, with null strings in that case.
              _tmpAddressEntity = new AddressEntity(_tmpId_1,_tmpAddressId,_tmpAdditionalInfo,_tmpCity,_tmpCompassDirection,_tmpPostalCode,_tmpProvince,_tmpRawProvince,_tmpStreetName,_tmpStreetNameSuffix,_tmpStreetNumber,_tmpStreetType,_tmpUnit,_tmpSamKey);
              final ContactEntity _tmpContactEntity;
              final long _tmpId_2;
              _tmpId_2 = _cursor.getLong(_cursorIndexOfContactRefId);
              final String _tmpContactFirstName;
              if (_cursor.isNull(_cursorIndexOfContactFirstName)) {
                _tmpContactFirstName = null;
              } else {
                _tmpContactFirstName = _cursor.getString(_cursorIndexOfContactFirstName);
              }
              final String _tmpContactLastName;
              if (_cursor.isNull(_cursorIndexOfContactLastName)) {
                _tmpContactLastName = null;
              } else {
                _tmpContactLastName = _cursor.getString(_cursorIndexOfContactLastName);
              }
              final String _tmpContactMiddleName;
              if (_cursor.isNull(_cursorIndexOfContactMiddleName)) {
                _tmpContactMiddleName = null;
              } else {
                _tmpContactMiddleName = _cursor.getString(_cursorIndexOfContactMiddleName);
              }
              final String _tmpContactNickname;
              if (_cursor.isNull(_cursorIndexOfContactNickname)) {
                _tmpContactNickname = null;
              } else {
                _tmpContactNickname = _cursor.getString(_cursorIndexOfContactNickname);
              }
              final String _tmpContactId;
              if (_cursor.isNull(_cursorIndexOfContactId)) {
                _tmpContactId = null;
              } else {
                _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
              }
              final String _tmpContactIdAlias;
              if (_cursor.isNull(_cursorIndexOfContactIdAlias)) {
                _tmpContactIdAlias = null;
              } else {
                _tmpContactIdAlias = _cursor.getString(_cursorIndexOfContactIdAlias);
              }
              final String _tmpContactEmail;
              if (_cursor.isNull(_cursorIndexOfContactEmail)) {
                _tmpContactEmail = null;
              } else {
                _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
              }
              final String _tmpContactHomePhone;
              if (_cursor.isNull(_cursorIndexOfContactHomePhone)) {
                _tmpContactHomePhone = null;
              } else {
                _tmpContactHomePhone = _cursor.getString(_cursorIndexOfContactHomePhone);
              }
              final String _tmpContactMobilePhone;
              if (_cursor.isNull(_cursorIndexOfContactMobilePhone)) {
                _tmpContactMobilePhone = null;
              } else {
                _tmpContactMobilePhone = _cursor.getString(_cursorIndexOfContactMobilePhone);
              }
              final String _tmpContactBusinessPhone;
              if (_cursor.isNull(_cursorIndexOfContactBusinessPhone)) {
                _tmpContactBusinessPhone = null;
              } else {
                _tmpContactBusinessPhone = _cursor.getString(_cursorIndexOfContactBusinessPhone);
              }
              final String _tmpContactBusinessExt;
              if (_cursor.isNull(_cursorIndexOfContactBusinessExt)) {
                _tmpContactBusinessExt = null;
              } else {
                _tmpContactBusinessExt = _cursor.getString(_cursorIndexOfContactBusinessExt);
              }
              final String _tmpContactLanguage;
              if (_cursor.isNull(_cursorIndexOfContactLanguage)) {
                _tmpContactLanguage = null;
              } else {
                _tmpContactLanguage = _cursor.getString(_cursorIndexOfContactLanguage);
              }
              final String _tmpContactRole;
              if (_cursor.isNull(_cursorIndexOfContactRole)) {
                _tmpContactRole = null;
              } else {
                _tmpContactRole = _cursor.getString(_cursorIndexOfContactRole);
              }
              // Built even when no contact matched.
              _tmpContactEntity = new ContactEntity(_tmpId_2,_tmpContactFirstName,_tmpContactLastName,_tmpContactMiddleName,_tmpContactNickname,_tmpContactId,_tmpContactIdAlias,_tmpContactEmail,_tmpContactHomePhone,_tmpContactMobilePhone,_tmpContactBusinessPhone,_tmpContactBusinessExt,_tmpContactLanguage,_tmpContactRole);
              final ArrayList<SubscriptionEntity> _tmpDCol;
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // Because the first pass registered this row's key, the lookup finds the filled
              // list; the empty-list fallback only guards the null case.
              _tmpDCol = _collectionSubscriptionEntities.get(_tmpKey);
              final ArrayList<SubscriptionEntity> _innerT = _tmpDCol != null ? _tmpDCol : new ArrayList<SubscriptionEntity>();
              // The result is assigned here, and the else branch sets null, so the check below
              // covers both outcomes.
              _result = new AccountData(_tmpAccountEntity,_tmpContactEntity,_tmpAddressEntity);
              _result.subscriptionList = _innerT;
            } else {
              _result = null;
            }
            // RxJava Singles cannot emit null, so an empty result is reported as
            // EmptyResultSetException through onError. The message carries the SQL text with its ?
            // placeholder, not the bound hash.
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            // Reached only when a row was found, so an empty result never marks the transaction
            // successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public final void finalize() {
        // Keeps the pooled query alive for as long as the Single can still be subscribed.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<AccountListData>> selectAccountListAll() {
    // Reads the whole table with no filter and no ORDER BY, so row order is left to SQLite.
    final String _sql = "select * from account_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AccountListData>>() {
      @Override
      public List<AccountListData> call() throws Exception {
        // The transaction brackets a single query here, keeping the read the same shape as the
        // other selects.
        __db.beginTransaction();
        try {
          // false for maybeCopy because this cursor is read once from front to back, with no
          // rewind.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_ref_id");
            final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
            final int _cursorIndexOfAccountAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "account_alias");
            final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
            final int _cursorIndexOfAutoPayPromoEligInd = CursorUtil.getColumnIndexOrThrow(_cursor, "autopay_promo_elig_ind");
            final int _cursorIndexOfAccountNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number_type");
            final int _cursorIndexOfAccountHref = CursorUtil.getColumnIndexOrThrow(_cursor, "account_href");
            final int _cursorIndexOfIsSubscriber = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscriber");
            // Empty table gives an empty list.
            final List<AccountListData> _result = new ArrayList<AccountListData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AccountListData _item;
              final AccountItemEntity _tmpAccountListItemEntity;
              final long _tmpId;
              // The id is read with getLong; it is the same value nullif assigned on insert when
              // the entity had id 0.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpAccountNumber;
              if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
                _tmpAccountNumber = null;
              } else {
                _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
              }
              final String _tmpAccountAlias;
              if (_cursor.isNull(_cursorIndexOfAccountAlias)) {
                _tmpAccountAlias = null;
              } else {
                _tmpAccountAlias = _cursor.getString(_cursorIndexOfAccountAlias);
              }
              final AccountsList.AccountStatus _tmpAccountStatus;
              final String _tmp;
              // account_status is read as text and mapped by name. Text that matches none of the
              // helper's cases throws IllegalArgumentException, which fails the whole Single
              // rather than skipping the row.
              _tmp = _cursor.getString(_cursorIndexOfAccountStatus);
              _tmpAccountStatus = __AccountStatus_stringToEnum(_tmp);
              final String _tmpAutoPayPromoEligInd;
              if (_cursor.isNull(_cursorIndexOfAutoPayPromoEligInd)) {
                _tmpAutoPayPromoEligInd = null;
              } else {
                _tmpAutoPayPromoEligInd = _cursor.getString(_cursorIndexOfAutoPayPromoEligInd);
              }
              final AccountsList.AccountTypeNumber _tmpAccountTypeNumber;
              final String _tmp_1;
              // account_number_type is mapped by name through the type-number helper; unknown text
              // fails the read the same way.
              _tmp_1 = _cursor.getString(_cursorIndexOfAccountNumberType);
              _tmpAccountTypeNumber = __AccountTypeNumber_stringToEnum(_tmp_1);
              final String _tmpAccountHref;
              if (_cursor.isNull(_cursorIndexOfAccountHref)) {
                _tmpAccountHref = null;
              } else {
                _tmpAccountHref = _cursor.getString(_cursorIndexOfAccountHref);
              }
              final Boolean _tmpIsSubscriber;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsSubscriber)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSubscriber);
              }
              // is_subscriber decodes 1, 0 or NULL into true, false or null.
              _tmpIsSubscriber = _tmp_2 == null ? null : _tmp_2 != 0;
              // Arguments follow the AccountItemEntity constructor's order, with the type-number
              // value in sixth place.
              _tmpAccountListItemEntity = new AccountItemEntity(_tmpId,_tmpAccountNumber,_tmpAccountAlias,_tmpAccountStatus,_tmpAutoPayPromoEligInd,_tmpAccountTypeNumber,_tmpAccountHref,_tmpIsSubscriber);
              // Each row is wrapped on its own; there is no relation step.
              _item = new AccountListData(_tmpAccountListItemEntity);
              _result.add(_item);
            }
            // Committed only after every row mapped without an exception.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public final void finalize() {
        // Releases the pooled query when the Callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<SubscriptionAccountData> selectBySubscriptionId(final String subscriptionIdHash) {
    // The query starts from subscriptions and left joins outward, so a subscription with no
    // matching account still produces a row, with NULL in the account, address and contact
    // columns.
    final String _sql = "select * from subscriptions left join accounts on account_ref = account_ref_id left join addresses on address_ref = address_ref_id left join contacts on contact_ref = contact_ref_id where subscription_id_hash = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hash binds NULL, which matches no row, so the Single fails with
    // EmptyResultSetException.
    if (subscriptionIdHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionIdHash);
    }
    return RxRoom.createSingle(new Callable<SubscriptionAccountData>() {
      @Override
      public SubscriptionAccountData call() throws Exception {
        __db.beginTransaction();
        try {
          // true for maybeCopy because the cursor is walked twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // subscription_ref_id is the subscription's own key; account_ref on the next line is
            // its link to accounts and fills SubscriptionEntity's accountId.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_ref_id");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_ref");
            final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
            final int _cursorIndexOfSubscriptionIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id_hash");
            final int _cursorIndexOfSubscriptionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_number");
            final int _cursorIndexOfSubscriptionNumberHash = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_number_hash");
            final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_status");
            final int _cursorIndexOfSubscriptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_type");
            final int _cursorIndexOfSubscriberSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriber_sub_type");
            final int _cursorIndexOfEffectiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "effective_date");
            final int _cursorIndexOfServiceAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "service_account_number");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfShareEverything = CursorUtil.getColumnIndexOrThrow(_cursor, "share_everything");
            final int _cursorIndexOfPrimaryCtn = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_ctn");
            final int _cursorIndexOfSharingData = CursorUtil.getColumnIndexOrThrow(_cursor, "sharing_data");
            final int _cursorIndexOfSubscriptionAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_address");
            final int _cursorIndexOfStmTypeInd = CursorUtil.getColumnIndexOrThrow(_cursor, "stm_type_ind");
            final int _cursorIndexOfCompatibleDeviceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "compatible_device_types");
            final int _cursorIndexOfIsPpcOfferTime = CursorUtil.getColumnIndexOrThrow(_cursor, "is_future_ppc");
            // account_ref_id comes from the joined accounts row. It is the AccountEntity id and
            // the subscription map key, kept apart from account_ref by the _1 suffix.
            final int _cursorIndexOfAccountId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "account_ref_id");
            final int _cursorIndexOfAccountHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "account_holder");
            // account_id is the account's string id column; the _2 suffix separates its index from
            // the two numeric account keys above.
            final int _cursorIndexOfAccountId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfAccountIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id_hash");
            final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
            final int _cursorIndexOfAccountNumberHash = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number_hash");
            final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
            final int _cursorIndexOfAccountSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_sub_type");
            final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfConsolidated = CursorUtil.getColumnIndexOrThrow(_cursor, "consolidated");
            final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type");
            final int _cursorIndexOfLineOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "line_of_business");
            final int _cursorIndexOfApplicationGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "application_group");
            final int _cursorIndexOfEcidHash = CursorUtil.getColumnIndexOrThrow(_cursor, "ecidHash");
            final int _cursorIndexOfRewardEligInd = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_elig_ind");
            final int _cursorIndexOfContactRef = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_ref");
            final int _cursorIndexOfAddressRef = CursorUtil.getColumnIndexOrThrow(_cursor, "address_ref");
            final int _cursorIndexOfCbpidAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "cbpidAlias");
            final int _cursorIndexOfMsdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "msdCode");
            final int _cursorIndexOfIsRpp = CursorUtil.getColumnIndexOrThrow(_cursor, "isRpp");
            final int _cursorIndexOfRppExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rppExpiryDate");
            final int _cursorIndexOfSharingGroupState = CursorUtil.getColumnIndexOrThrow(_cursor, "sharingGroupState");
            final int _cursorIndexOfAddressRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_ref_id");
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
            final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_info");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfCompassDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "compass_direction");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
            final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
            final int _cursorIndexOfRawProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_province");
            final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "street_name");
            final int _cursorIndexOfStreetNameSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "street_name_suffix");
            final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
            final int _cursorIndexOfStreetType = CursorUtil.getColumnIndexOrThrow(_cursor, "street_type");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfSamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "samKey");
            final int _cursorIndexOfContactRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_ref_id");
            final int _cursorIndexOfContactFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_first_name");
            final int _cursorIndexOfContactLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_last_name");
            final int _cursorIndexOfContactMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_middle_name");
            final int _cursorIndexOfContactNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_nickname");
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
            final int _cursorIndexOfContactIdAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id_alias");
            final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_email");
            final int _cursorIndexOfContactHomePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_home_phone");
            final int _cursorIndexOfContactMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_mobile_phone");
            final int _cursorIndexOfContactBusinessPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_business_phone");
            final int _cursorIndexOfContactBusinessExt = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_business_ext");
            final int _cursorIndexOfContactLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_language");
            final int _cursorIndexOfContactRole = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_role");
            final LongSparseArray<ArrayList<SubscriptionEntity>> _collectionSubscriptionEntities = new LongSparseArray<ArrayList<SubscriptionEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              // Keys come from account_ref_id of the joined account, not from the subscription's
              // own key, because the lists hold the account's subscriptions.
              _tmpKey = _cursor.getLong(_cursorIndexOfAccountId_1);
              ArrayList<SubscriptionEntity> _tmpSubscriptionEntitiesCollection = _collectionSubscriptionEntities.get(_tmpKey);
              if (_tmpSubscriptionEntitiesCollection == null) {
                _tmpSubscriptionEntitiesCollection = new ArrayList<SubscriptionEntity>();
                _collectionSubscriptionEntities.put(_tmpKey, _tmpSubscriptionEntitiesCollection);
              }
            }
            // Rewinds after the key pass so moveToFirst reads a fresh first row.
            _cursor.moveToPosition(-1);
            // Loads the account's whole subscription list. Since the join requires account_ref to
            // equal account_ref_id, that list includes the matched subscription alongside its
            // siblings.
            __fetchRelationshipsubscriptionsAsrogersPlatformServiceDbSubscriptionSubscriptionEntity(_collectionSubscriptionEntities);
            final SubscriptionAccountData _result;
            // Only the first matching row is used; no ORDER BY decides which one that is.
            if(_cursor.moveToFirst()) {
              final SubscriptionEntity _tmpSubscriptionEntity;
              final long _tmpId;
              // The subscription's own key, read from subscription_ref_id.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpAccountId;
              // account_ref read with getLong; the join condition makes it equal to account_ref_id
              // whenever an account matched.
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
              final String _tmpSubscriptionId;
              if (_cursor.isNull(_cursorIndexOfSubscriptionId)) {
                _tmpSubscriptionId = null;
              } else {
                _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
              }
              final String _tmpSubscriptionIdHash;
              if (_cursor.isNull(_cursorIndexOfSubscriptionIdHash)) {
                _tmpSubscriptionIdHash = null;
              } else {
                _tmpSubscriptionIdHash = _cursor.getString(_cursorIndexOfSubscriptionIdHash);
              }
              final String _tmpSubscriptionNumber;
              if (_cursor.isNull(_cursorIndexOfSubscriptionNumber)) {
                _tmpSubscriptionNumber = null;
              } else {
                _tmpSubscriptionNumber = _cursor.getString(_cursorIndexOfSubscriptionNumber);
              }
              final String _tmpSubscriptionNumberHash;
              if (_cursor.isNull(_cursorIndexOfSubscriptionNumberHash)) {
                _tmpSubscriptionNumberHash = null;
              } else {
                _tmpSubscriptionNumberHash = _cursor.getString(_cursorIndexOfSubscriptionNumberHash);
              }
              final Subscription.SubscriptionStatus _tmpSubscriptionStatus;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfSubscriptionStatus)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfSubscriptionStatus);
              }
              // Subscription enums are stored as ints and decoded by the converters, just as the
              // account enums are.
              _tmpSubscriptionStatus = converters.subscriptionStatusFromInt(_tmp);
              final Subscription.SubscriptionType _tmpSubscriptionType;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSubscriptionType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfSubscriptionType);
              }
              _tmpSubscriptionType = converters.subscriptionTypeFromInt(_tmp_1);
              final Subscription.SubscriberSubType _tmpSubscriberSubType;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSubscriberSubType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfSubscriberSubType);
              }
              _tmpSubscriberSubType = converters.subscriberSubTypeFromInt(_tmp_2);
              final Date _tmpEffectiveDate;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfEffectiveDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfEffectiveDate);
              }
              // effective_date is stored as a long and turned into a Date by longToDate. The
              // nullable Long lets the converter decide what a NULL becomes.
              _tmpEffectiveDate = converters.longToDate(_tmp_3);
              final String _tmpServiceAccountNumber;
              if (_cursor.isNull(_cursorIndexOfServiceAccountNumber)) {
                _tmpServiceAccountNumber = null;
              } else {
                _tmpServiceAccountNumber = _cursor.getString(_cursorIndexOfServiceAccountNumber);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final Boolean _tmpShareEverything;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfShareEverything)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfShareEverything);
              }
              // share_everything decodes 1, 0 or NULL into true, false or null.
              _tmpShareEverything = _tmp_4 == null ? null : _tmp_4 != 0;
              final Boolean _tmpPrimaryCtn;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfPrimaryCtn)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfPrimaryCtn);
              }
              _tmpPrimaryCtn = _tmp_5 == null ? null : _tmp_5 != 0;
              final Boolean _tmpSharingData;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfSharingData)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfSharingData);
              }
              _tmpSharingData = _tmp_6 == null ? null : _tmp_6 != 0;
              final String _tmpSubscriptionAddress;
              if (_cursor.isNull(_cursorIndexOfSubscriptionAddress)) {
                _tmpSubscriptionAddress = null;
              } else {
                _tmpSubscriptionAddress = _cursor.getString(_cursorIndexOfSubscriptionAddress);
              }
              final String _tmpStmTypeInd;
              if (_cursor.isNull(_cursorIndexOfStmTypeInd)) {
                _tmpStmTypeInd = null;
              } else {
                _tmpStmTypeInd = _cursor.getString(_cursorIndexOfStmTypeInd);
              }
              final List<Subscription.CompatibleDeviceTypes> _tmpCompatibleDeviceTypes;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfCompatibleDeviceTypes)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfCompatibleDeviceTypes);
              }
              // compatible_device_types is stored in one text column, and toEnumList turns it into
              // the list of constants.
              _tmpCompatibleDeviceTypes = converters.toEnumList(_tmp_7);
              final Boolean _tmpIsPpcOfferTime;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfIsPpcOfferTime)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsPpcOfferTime);
              }
              // The is_future_ppc column fills the field the code calls IsPpcOfferTime.
              _tmpIsPpcOfferTime = _tmp_8 == null ? null : _tmp_8 != 0;
              // Arguments follow the SubscriptionEntity constructor's order, which the relation
              // helper also uses.
              _tmpSubscriptionEntity = new SubscriptionEntity(_tmpId,_tmpAccountId,_tmpSubscriptionId,_tmpSubscriptionIdHash,_tmpSubscriptionNumber,_tmpSubscriptionNumberHash,_tmpSubscriptionStatus,_tmpSubscriptionType,_tmpSubscriberSubType,_tmpEffectiveDate,_tmpServiceAccountNumber,_tmpFirstName,_tmpLastName,_tmpShareEverything,_tmpPrimaryCtn,_tmpSharingData,_tmpSubscriptionAddress,_tmpStmTypeInd,_tmpCompatibleDeviceTypes,_tmpIsPpcOfferTime);
              final AccountData _tmpAccountData;
              final AccountEntity _tmpAccountEntity;
              final long _tmpId_1;
              // The account key from the joined row, indexed by _cursorIndexOfAccountId_1 and not
              // by the subscription's account_ref index.
              _tmpId_1 = _cursor.getLong(_cursorIndexOfAccountId_1);
              final Boolean _tmpAccountHolder;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAccountHolder)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfAccountHolder);
              }
              _tmpAccountHolder = _tmp_9 == null ? null : _tmp_9 != 0;
              final String _tmpAccountId_1;
              if (_cursor.isNull(_cursorIndexOfAccountId_2)) {
                _tmpAccountId_1 = null;
              } else {
                _tmpAccountId_1 = _cursor.getString(_cursorIndexOfAccountId_2);
              }
              final String _tmpAccountIdHash;
              if (_cursor.isNull(_cursorIndexOfAccountIdHash)) {
                _tmpAccountIdHash = null;
              } else {
                _tmpAccountIdHash = _cursor.getString(_cursorIndexOfAccountIdHash);
              }
              final String _tmpAccountNumber;
              if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
                _tmpAccountNumber = null;
              } else {
                _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
              }
              final String _tmpAccountNumberHash;
              if (_cursor.isNull(_cursorIndexOfAccountNumberHash)) {
                _tmpAccountNumberHash = null;
              } else {
                _tmpAccountNumberHash = _cursor.getString(_cursorIndexOfAccountNumberHash);
              }
              final Account.AccountStatus _tmpAccountStatus;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfAccountStatus);
              }
              _tmpAccountStatus = converters.accountStatusFromInt(_tmp_10);
              final Account.AccountSubType _tmpAccountSubType;
              final Integer _tmp_11;
              if (_cursor.isNull(_cursorIndexOfAccountSubType)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(_cursorIndexOfAccountSubType);
              }
              _tmpAccountSubType = converters.accountSubTypeFromInt(_tmp_11);
              final Account.AccountType _tmpAccountType;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfAccountType)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfAccountType);
              }
              _tmpAccountType = converters.accountTypeFromInt(_tmp_12);
              final String _tmpBrand;
              if (_cursor.isNull(_cursorIndexOfBrand)) {
                _tmpBrand = null;
              } else {
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
              }
              final Boolean _tmpConsolidated;
              final Integer _tmp_13;
              if (_cursor.isNull(_cursorIndexOfConsolidated)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getInt(_cursorIndexOfConsolidated);
              }
              _tmpConsolidated = _tmp_13 == null ? null : _tmp_13 != 0;
              final Account.ServiceType _tmpServiceType;
              final Integer _tmp_14;
              if (_cursor.isNull(_cursorIndexOfServiceType)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getInt(_cursorIndexOfServiceType);
              }
              _tmpServiceType = converters.accountServiceTypeFromInt(_tmp_14);
              final Account.LineOfBusiness _tmpLineOfBusiness;
              final Integer _tmp_15;
              if (_cursor.isNull(_cursorIndexOfLineOfBusiness)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getInt(_cursorIndexOfLineOfBusiness);
              }
              _tmpLineOfBusiness = converters.lobFromInt(_tmp_15);
              final Account.ApplicationGroup _tmpApplicationGroup;
              final Integer _tmp_16;
              if (_cursor.isNull(_cursorIndexOfApplicationGroup)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getInt(_cursorIndexOfApplicationGroup);
              }
              _tmpApplicationGroup = converters.applicationGroupFromInt(_tmp_16);
              final String _tmpEcidHash;
              if (_cursor.isNull(_cursorIndexOfEcidHash)) {
                _tmpEcidHash = null;
              } else {
                _tmpEcidHash = _cursor.getString(_cursorIndexOfEcidHash);
              }
              final String _tmpRewardEligInd;
              if (_cursor.isNull(_cursorIndexOfRewardEligInd)) {
                _tmpRewardEligInd = null;
              } else {
                _tmpRewardEligInd = _cursor.getString(_cursorIndexOfRewardEligInd);
              }
              final long _tmpContactRef;
              _tmpContactRef = _cursor.getLong(_cursorIndexOfContactRef);
              final long _tmpAddressRef;
              _tmpAddressRef = _cursor.getLong(_cursorIndexOfAddressRef);
              final String _tmpCbpidAlias;
              if (_cursor.isNull(_cursorIndexOfCbpidAlias)) {
                _tmpCbpidAlias = null;
              } else {
                _tmpCbpidAlias = _cursor.getString(_cursorIndexOfCbpidAlias);
              }
              final String _tmpMsdCode;
              if (_cursor.isNull(_cursorIndexOfMsdCode)) {
                _tmpMsdCode = null;
              } else {
                _tmpMsdCode = _cursor.getString(_cursorIndexOfMsdCode);
              }
              final Boolean _tmpIsRpp;
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfIsRpp)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfIsRpp);
              }
              _tmpIsRpp = _tmp_17 == null ? null : _tmp_17 != 0;
              final String _tmpRppExpiryDate;
              if (_cursor.isNull(_cursorIndexOfRppExpiryDate)) {
                _tmpRppExpiryDate = null;
              } else {
                _tmpRppExpiryDate = _cursor.getString(_cursorIndexOfRppExpiryDate);
              }
              final String _tmpSharingGroupState;
              if (_cursor.isNull(_cursorIndexOfSharingGroupState)) {
                _tmpSharingGroupState = null;
              } else {
                _tmpSharingGroupState = _cursor.getString(_cursorIndexOfSharingGroupState);
              }
              // The AccountEntity is built from the accounts columns of the same row, in the same
              // argument order as in the other reads.
              _tmpAccountEntity = new AccountEntity(_tmpId_1,_tmpAccountHolder,_tmpAccountId_1,_tmpAccountIdHash,_tmpAccountNumber,_tmpAccountNumberHash,_tmpAccountStatus,_tmpAccountSubType,_tmpAccountType,_tmpBrand,_tmpConsolidated,_tmpServiceType,_tmpLineOfBusiness,_tmpApplicationGroup,_tmpEcidHash,_tmpRewardEligInd,_tmpContactRef,_tmpAddressRef,_tmpCbpidAlias,_tmpMsdCode,_tmpIsRpp,_tmpRppExpiryDate,_tmpSharingGroupState);
              final AddressEntity _tmpAddressEntity;
              final long _tmpId_2;
              _tmpId_2 = _cursor.getLong(_cursorIndexOfAddressRefId);
              final String _tmpAddressId;
              if (_cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpAddressId = null;
              } else {
                _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
              }
              final String _tmpAdditionalInfo;
              if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
                _tmpAdditionalInfo = null;
              } else {
                _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpCompassDirection;
              if (_cursor.isNull(_cursorIndexOfCompassDirection)) {
                _tmpCompassDirection = null;
              } else {
                _tmpCompassDirection = _cursor.getString(_cursorIndexOfCompassDirection);
              }
              final String _tmpPostalCode;
              if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                _tmpPostalCode = null;
              } else {
                _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              }
              final String _tmpProvince;
              if (_cursor.isNull(_cursorIndexOfProvince)) {
                _tmpProvince = null;
              } else {
                _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
              }
              final String _tmpRawProvince;
              if (_cursor.isNull(_cursorIndexOfRawProvince)) {
                _tmpRawProvince = null;
              } else {
                _tmpRawProvince = _cursor.getString(_cursorIndexOfRawProvince);
              }
              final String _tmpStreetName;
              if (_cursor.isNull(_cursorIndexOfStreetName)) {
                _tmpStreetName = null;
              } else {
                _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
              }
              final String _tmpStreetNameSuffix;
              if (_cursor.isNull(_cursorIndexOfStreetNameSuffix)) {
                _tmpStreetNameSuffix = null;
              } else {
                _tmpStreetNameSuffix = _cursor.getString(_cursorIndexOfStreetNameSuffix);
              }
              final String _tmpStreetNumber;
              if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                _tmpStreetNumber = null;
              } else {
                _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
              }
              final String _tmpStreetType;
              if (_cursor.isNull(_cursorIndexOfStreetType)) {
                _tmpStreetType = null;
              } else {
                _tmpStreetType = _cursor.getString(_cursorIndexOfStreetType);
              }
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final String _tmpSamKey;
              if (_cursor.isNull(_cursorIndexOfSamKey)) {
                _tmpSamKey = null;
              } else {
                _tmpSamKey = _cursor.getString(_cursorIndexOfSamKey);
              }
              // Address columns come from the second join.
              _tmpAddressEntity = new AddressEntity(_tmpId_2,_tmpAddressId,_tmpAdditionalInfo,_tmpCity,_tmpCompassDirection,_tmpPostalCode,_tmpProvince,_tmpRawProvince,_tmpStreetName,_tmpStreetNameSuffix,_tmpStreetNumber,_tmpStreetType,_tmpUnit,_tmpSamKey);
              final ContactEntity _tmpContactEntity;
              final long _tmpId_3;
              _tmpId_3 = _cursor.getLong(_cursorIndexOfContactRefId);
              final String _tmpContactFirstName;
              if (_cursor.isNull(_cursorIndexOfContactFirstName)) {
                _tmpContactFirstName = null;
              } else {
                _tmpContactFirstName = _cursor.getString(_cursorIndexOfContactFirstName);
              }
              final String _tmpContactLastName;
              if (_cursor.isNull(_cursorIndexOfContactLastName)) {
                _tmpContactLastName = null;
              } else {
                _tmpContactLastName = _cursor.getString(_cursorIndexOfContactLastName);
              }
              final String _tmpContactMiddleName;
              if (_cursor.isNull(_cursorIndexOfContactMiddleName)) {
                _tmpContactMiddleName = null;
              } else {
                _tmpContactMiddleName = _cursor.getString(_cursorIndexOfContactMiddleName);
              }
              final String _tmpContactNickname;
              if (_cursor.isNull(_cursorIndexOfContactNickname)) {
                _tmpContactNickname = null;
              } else {
                _tmpContactNickname = _cursor.getString(_cursorIndexOfContactNickname);
              }
              final String _tmpContactId;
              if (_cursor.isNull(_cursorIndexOfContactId)) {
                _tmpContactId = null;
              } else {
                _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
              }
              final String _tmpContactIdAlias;
              if (_cursor.isNull(_cursorIndexOfContactIdAlias)) {
                _tmpContactIdAlias = null;
              } else {
                _tmpContactIdAlias = _cursor.getString(_cursorIndexOfContactIdAlias);
              }
              final String _tmpContactEmail;
              if (_cursor.isNull(_cursorIndexOfContactEmail)) {
                _tmpContactEmail = null;
              } else {
                _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
              }
              final String _tmpContactHomePhone;
              if (_cursor.isNull(_cursorIndexOfContactHomePhone)) {
                _tmpContactHomePhone = null;
              } else {
                _tmpContactHomePhone = _cursor.getString(_cursorIndexOfContactHomePhone);
              }
              final String _tmpContactMobilePhone;
              if (_cursor.isNull(_cursorIndexOfContactMobilePhone)) {
                _tmpContactMobilePhone = null;
              } else {
                _tmpContactMobilePhone = _cursor.getString(_cursorIndexOfContactMobilePhone);
              }
              final String _tmpContactBusinessPhone;
              if (_cursor.isNull(_cursorIndexOfContactBusinessPhone)) {
                _tmpContactBusinessPhone = null;
              } else {
                _tmpContactBusinessPhone = _cursor.getString(_cursorIndexOfContactBusinessPhone);
              }
              final String _tmpContactBusinessExt;
              if (_cursor.isNull(_cursorIndexOfContactBusinessExt)) {
                _tmpContactBusinessExt = null;
              } else {
                _tmpContactBusinessExt = _cursor.getString(_cursorIndexOfContactBusinessExt);
              }
              final String _tmpContactLanguage;
              if (_cursor.isNull(_cursorIndexOfContactLanguage)) {
                _tmpContactLanguage = null;
              } else {
                _tmpContactLanguage = _cursor.getString(_cursorIndexOfContactLanguage);
              }
              final String _tmpContactRole;
              if (_cursor.isNull(_cursorIndexOfContactRole)) {
                _tmpContactRole = null;
              } else {
                _tmpContactRole = _cursor.getString(_cursorIndexOfContactRole);
              }
              // Contact columns come from the third join.
              _tmpContactEntity = new ContactEntity(_tmpId_3,_tmpContactFirstName,_tmpContactLastName,_tmpContactMiddleName,_tmpContactNickname,_tmpContactId,_tmpContactIdAlias,_tmpContactEmail,_tmpContactHomePhone,_tmpContactMobilePhone,_tmpContactBusinessPhone,_tmpContactBusinessExt,_tmpContactLanguage,_tmpContactRole);
              final ArrayList<SubscriptionEntity> _tmpDCol;
              final long _tmpKey_1;
              // Looks up the list filled by the relation helper, using the same account_ref_id key
              // collected in the first pass.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfAccountId_1);
              _tmpDCol = _collectionSubscriptionEntities.get(_tmpKey_1);
              final ArrayList<SubscriptionEntity> _innerT = _tmpDCol != null ? _tmpDCol : new ArrayList<SubscriptionEntity>();
              _tmpAccountData = new AccountData(_tmpAccountEntity,_tmpContactEntity,_tmpAddressEntity);
              // The account gets its full subscription list before being paired with the matched
              // subscription.
              _tmpAccountData.subscriptionList = _innerT;
              // Pairs the matched subscription with its account. The same subscription also
              // appears, as a separate object, inside the account's subscriptionList.
              _result = new SubscriptionAccountData(_tmpSubscriptionEntity,_tmpAccountData);
            } else {
              _result = null;
            }
            // No match becomes EmptyResultSetException, because the Single cannot carry null.
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            // Committed only when a result exists.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public final void finalize() {
        // Releases the pooled query once the Callable is unreachable.
        _statement.release();
      }
    });
  }

  @Override
  public Single<SubscriptionAccountData> selectBySubscriptionNumber(final String subscriptionNumberHash) {
    // The join chain is identical to selectBySubscriptionId, so a change to one query's column set
    // needs the same change in the other.
    final String _sql = "select * from subscriptions left join accounts on account_ref = account_ref_id left join addresses on address_ref = address_ref_id left join contacts on contact_ref = contact_ref_id where subscription_number_hash = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null number hash binds NULL and therefore matches nothing, ending in
    // EmptyResultSetException.
    if (subscriptionNumberHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionNumberHash);
    }
    // The work runs on subscription, and each subscription runs it again.
    return RxRoom.createSingle(new Callable<SubscriptionAccountData>() {
      @Override
      public SubscriptionAccountData call() throws Exception {
        __db.beginTransaction();
        try {
          // true for maybeCopy, needed because of the two passes over this cursor.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Index lookups match those in selectBySubscriptionId, including the _1 and _2
            // suffixes that keep the account key and the account_id string apart.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_ref_id");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_ref");
            final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
            final int _cursorIndexOfSubscriptionIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id_hash");
            final int _cursorIndexOfSubscriptionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_number");
            final int _cursorIndexOfSubscriptionNumberHash = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_number_hash");
            final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_status");
            final int _cursorIndexOfSubscriptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_type");
            final int _cursorIndexOfSubscriberSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriber_sub_type");
            final int _cursorIndexOfEffectiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "effective_date");
            final int _cursorIndexOfServiceAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "service_account_number");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfShareEverything = CursorUtil.getColumnIndexOrThrow(_cursor, "share_everything");
            final int _cursorIndexOfPrimaryCtn = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_ctn");
            final int _cursorIndexOfSharingData = CursorUtil.getColumnIndexOrThrow(_cursor, "sharing_data");
            final int _cursorIndexOfSubscriptionAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_address");
            final int _cursorIndexOfStmTypeInd = CursorUtil.getColumnIndexOrThrow(_cursor, "stm_type_ind");
            final int _cursorIndexOfCompatibleDeviceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "compatible_device_types");
            final int _cursorIndexOfIsPpcOfferTime = CursorUtil.getColumnIndexOrThrow(_cursor, "is_future_ppc");
            // This account_ref_id index drives both the key pass and the AccountEntity id.
            final int _cursorIndexOfAccountId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "account_ref_id");
            final int _cursorIndexOfAccountHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "account_holder");
            final int _cursorIndexOfAccountId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfAccountIdHash = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id_hash");
            final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
            final int _cursorIndexOfAccountNumberHash = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number_hash");
            final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
            final int _cursorIndexOfAccountSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_sub_type");
            final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
            final int _cursorIndexOfConsolidated = CursorUtil.getColumnIndexOrThrow(_cursor, "consolidated");
            final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type");
            final int _cursorIndexOfLineOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "line_of_business");
            final int _cursorIndexOfApplicationGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "application_group");
            final int _cursorIndexOfEcidHash = CursorUtil.getColumnIndexOrThrow(_cursor, "ecidHash");
            final int _cursorIndexOfRewardEligInd = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_elig_ind");
            final int _cursorIndexOfContactRef = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_ref");
            final int _cursorIndexOfAddressRef = CursorUtil.getColumnIndexOrThrow(_cursor, "address_ref");
            final int _cursorIndexOfCbpidAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "cbpidAlias");
            final int _cursorIndexOfMsdCode = CursorUtil.getColumnIndexOrThrow(_cursor, "msdCode");
            final int _cursorIndexOfIsRpp = CursorUtil.getColumnIndexOrThrow(_cursor, "isRpp");
            final int _cursorIndexOfRppExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rppExpiryDate");
            final int _cursorIndexOfSharingGroupState = CursorUtil.getColumnIndexOrThrow(_cursor, "sharingGroupState");
            final int _cursorIndexOfAddressRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_ref_id");
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
            final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_info");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfCompassDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "compass_direction");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
            final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
            final int _cursorIndexOfRawProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_province");
            final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "street_name");
            final int _cursorIndexOfStreetNameSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "street_name_suffix");
            final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
            final int _cursorIndexOfStreetType = CursorUtil.getColumnIndexOrThrow(_cursor, "street_type");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
            final int _cursorIndexOfSamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "samKey");
            final int _cursorIndexOfContactRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_ref_id");
            final int _cursorIndexOfContactFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_first_name");
            final int _cursorIndexOfContactLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_last_name");
            final int _cursorIndexOfContactMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_middle_name");
            final int _cursorIndexOfContactNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_nickname");
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
            final int _cursorIndexOfContactIdAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id_alias");
            final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_email");
            final int _cursorIndexOfContactHomePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_home_phone");
            final int _cursorIndexOfContactMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_mobile_phone");
            final int _cursorIndexOfContactBusinessPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_business_phone");
            final int _cursorIndexOfContactBusinessExt = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_business_ext");
            final int _cursorIndexOfContactLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_language");
            final int _cursorIndexOfContactRole = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_role");
            final LongSparseArray<ArrayList<SubscriptionEntity>> _collectionSubscriptionEntities = new LongSparseArray<ArrayList<SubscriptionEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              // The map is keyed by the joined account's key, so the subscriptions loaded belong
              // to that account.
              _tmpKey = _cursor.getLong(_cursorIndexOfAccountId_1);
              ArrayList<SubscriptionEntity> _tmpSubscriptionEntitiesCollection = _collectionSubscriptionEntities.get(_tmpKey);
              if (_tmpSubscriptionEntitiesCollection == null) {
                _tmpSubscriptionEntitiesCollection = new ArrayList<SubscriptionEntity>();
                _collectionSubscriptionEntities.put(_tmpKey, _tmpSubscriptionEntitiesCollection);
              }
            }
            // Rewind before the result pass; without it moveToFirst would still work, but this
            // keeps the cursor state consistent.
            _cursor.moveToPosition(-1);
            // Fills the subscription lists before any entity is built, so the lists are complete
            // when attached.
            __fetchRelationshipsubscriptionsAsrogersPlatformServiceDbSubscriptionSubscriptionEntity(_collectionSubscriptionEntities);
            final SubscriptionAccountData _result;
            // Uses the first matching row; any further rows with the same number hash are ignored.
            if(_cursor.moveToFirst()) {
              final SubscriptionEntity _tmpSubscriptionEntity;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpAccountId;
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
              final String _tmpSubscriptionId;
              if (_cursor.isNull(_cursorIndexOfSubscriptionId)) {
                _tmpSubscriptionId = null;
              } else {
                _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
              }
              final String _tmpSubscriptionIdHash;
              if (_cursor.isNull(_cursorIndexOfSubscriptionIdHash)) {
                _tmpSubscriptionIdHash = null;
              } else {
                _tmpSubscriptionIdHash = _cursor.getString(_cursorIndexOfSubscriptionIdHash);
              }
              final String _tmpSubscriptionNumber;
              if (_cursor.isNull(_cursorIndexOfSubscriptionNumber)) {
                _tmpSubscriptionNumber = null;
              } else {
                _tmpSubscriptionNumber = _cursor.getString(_cursorIndexOfSubscriptionNumber);
              }
              final String _tmpSubscriptionNumberHash;
              if (_cursor.isNull(_cursorIndexOfSubscriptionNumberHash)) {
                _tmpSubscriptionNumberHash = null;
              } else {
                _tmpSubscriptionNumberHash = _cursor.getString(_cursorIndexOfSubscriptionNumberHash);
              }
              final Subscription.SubscriptionStatus _tmpSubscriptionStatus;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfSubscriptionStatus)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfSubscriptionStatus);
              }
              // Subscription status is decoded through subscriptionStatusFromInt.
              _tmpSubscriptionStatus = converters.subscriptionStatusFromInt(_tmp);
              final Subscription.SubscriptionType _tmpSubscriptionType;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSubscriptionType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfSubscriptionType);
              }
              _tmpSubscriptionType = converters.subscriptionTypeFromInt(_tmp_1);
              final Subscription.SubscriberSubType _tmpSubscriberSubType;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSubscriberSubType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfSubscriberSubType);
              }
              _tmpSubscriberSubType = converters.subscriberSubTypeFromInt(_tmp_2);
              final Date _tmpEffectiveDate;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfEffectiveDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfEffectiveDate);
              }
              // The effective date goes from stored long to Date through the converter.
              _tmpEffectiveDate = converters.longToDate(_tmp_3);
              final String _tmpServiceAccountNumber;
              if (_cursor.isNull(_cursorIndexOfServiceAccountNumber)) {
                _tmpServiceAccountNumber = null;
              } else {
                _tmpServiceAccountNumber = _cursor.getString(_cursorIndexOfServiceAccountNumber);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final Boolean _tmpShareEverything;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfShareEverything)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfShareEverything);
              }
              _tmpShareEverything = _tmp_4 == null ? null : _tmp_4 != 0;
              final Boolean _tmpPrimaryCtn;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfPrimaryCtn)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfPrimaryCtn);
              }
              _tmpPrimaryCtn = _tmp_5 == null ? null : _tmp_5 != 0;
              final Boolean _tmpSharingData;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfSharingData)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfSharingData);
              }
              _tmpSharingData = _tmp_6 == null ? null : _tmp_6 != 0;
              final String _tmpSubscriptionAddress;
              if (_cursor.isNull(_cursorIndexOfSubscriptionAddress)) {
                _tmpSubscriptionAddress = null;
              } else {
                _tmpSubscriptionAddress = _cursor.getString(_cursorIndexOfSubscriptionAddress);
              }
              final String _tmpStmTypeInd;
              if (_cursor.isNull(_cursorIndexOfStmTypeInd)) {
                _tmpStmTypeInd = null;
              } else {
                _tmpStmTypeInd = _cursor.getString(_cursorIndexOfStmTypeInd);
              }
              final List<Subscription.CompatibleDeviceTypes> _tmpCompatibleDeviceTypes;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfCompatibleDeviceTypes)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfCompatibleDeviceTypes);
              }
              // The device-type text becomes a list through toEnumList.
              _tmpCompatibleDeviceTypes = converters.toEnumList(_tmp_7);
              final Boolean _tmpIsPpcOfferTime;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfIsPpcOfferTime)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsPpcOfferTime);
              }
              // Same column-to-field pairing as elsewhere: is_future_ppc into IsPpcOfferTime.
              _tmpIsPpcOfferTime = _tmp_8 == null ? null : _tmp_8 != 0;
              // The subscription entity is complete before the account part is read.
              _tmpSubscriptionEntity = new SubscriptionEntity(_tmpId,_tmpAccountId,_tmpSubscriptionId,_tmpSubscriptionIdHash,_tmpSubscriptionNumber,_tmpSubscriptionNumberHash,_tmpSubscriptionStatus,_tmpSubscriptionType,_tmpSubscriberSubType,_tmpEffectiveDate,_tmpServiceAccountNumber,_tmpFirstName,_tmpLastName,_tmpShareEverything,_tmpPrimaryCtn,_tmpSharingData,_tmpSubscriptionAddress,_tmpStmTypeInd,_tmpCompatibleDeviceTypes,_tmpIsPpcOfferTime);
              final AccountData _tmpAccountData;
              final AccountEntity _tmpAccountEntity;
              final long _tmpId_1;
              // The account id from the joined accounts row.
              _tmpId_1 = _cursor.getLong(_cursorIndexOfAccountId_1);
              final Boolean _tmpAccountHolder;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfAccountHolder)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfAccountHolder);
              }
              _tmpAccountHolder = _tmp_9 == null ? null : _tmp_9 != 0;
              final String _tmpAccountId_1;
              if (_cursor.isNull(_cursorIndexOfAccountId_2)) {
                _tmpAccountId_1 = null;
              } else {
                _tmpAccountId_1 = _cursor.getString(_cursorIndexOfAccountId_2);
              }
              final String _tmpAccountIdHash;
              if (_cursor.isNull(_cursorIndexOfAccountIdHash)) {
                _tmpAccountIdHash = null;
              } else {
                _tmpAccountIdHash = _cursor.getString(_cursorIndexOfAccountIdHash);
              }
              final String _tmpAccountNumber;
              if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
                _tmpAccountNumber = null;
              } else {
                _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
              }
              final String _tmpAccountNumberHash;
              if (_cursor.isNull(_cursorIndexOfAccountNumberHash)) {
                _tmpAccountNumberHash = null;
              } else {
                _tmpAccountNumberHash = _cursor.getString(_cursorIndexOfAccountNumberHash);
              }
              final Account.AccountStatus _tmpAccountStatus;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfAccountStatus);
              }
              _tmpAccountStatus = converters.accountStatusFromInt(_tmp_10);
              final Account.AccountSubType _tmpAccountSubType;
              final Integer _tmp_11;
              if (_cursor.isNull(_cursorIndexOfAccountSubType)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(_cursorIndexOfAccountSubType);
              }
              _tmpAccountSubType = converters.accountSubTypeFromInt(_tmp_11);
              final Account.AccountType _tmpAccountType;
              final Integer _tmp_12;
              if (_cursor.isNull(_cursorIndexOfAccountType)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfAccountType);
              }
              _tmpAccountType = converters.accountTypeFromInt(_tmp_12);
              final String _tmpBrand;
              if (_cursor.isNull(_cursorIndexOfBrand)) {
                _tmpBrand = null;
              } else {
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
              }
              final Boolean _tmpConsolidated;
              final Integer _tmp_13;
              if (_cursor.isNull(_cursorIndexOfConsolidated)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getInt(_cursorIndexOfConsolidated);
              }
              _tmpConsolidated = _tmp_13 == null ? null : _tmp_13 != 0;
              final Account.ServiceType _tmpServiceType;
              final Integer _tmp_14;
              if (_cursor.isNull(_cursorIndexOfServiceType)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getInt(_cursorIndexOfServiceType);
              }
              _tmpServiceType = converters.accountServiceTypeFromInt(_tmp_14);
              final Account.LineOfBusiness _tmpLineOfBusiness;
              final Integer _tmp_15;
              if (_cursor.isNull(_cursorIndexOfLineOfBusiness)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getInt(_cursorIndexOfLineOfBusiness);
              }
              _tmpLineOfBusiness = converters.lobFromInt(_tmp_15);
              final Account.ApplicationGroup _tmpApplicationGroup;
              final Integer _tmp_16;
              if (_cursor.isNull(_cursorIndexOfApplicationGroup)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getInt(_cursorIndexOfApplicationGroup);
              }
              _tmpApplicationGroup = converters.applicationGroupFromInt(_tmp_16);
              final String _tmpEcidHash;
              if (_cursor.isNull(_cursorIndexOfEcidHash)) {
                _tmpEcidHash = null;
              } else {
                _tmpEcidHash = _cursor.getString(_cursorIndexOfEcidHash);
              }
              final String _tmpRewardEligInd;
              if (_cursor.isNull(_cursorIndexOfRewardEligInd)) {
                _tmpRewardEligInd = null;
              } else {
                _tmpRewardEligInd = _cursor.getString(_cursorIndexOfRewardEligInd);
              }
              final long _tmpContactRef;
              _tmpContactRef = _cursor.getLong(_cursorIndexOfContactRef);
              final long _tmpAddressRef;
              _tmpAddressRef = _cursor.getLong(_cursorIndexOfAddressRef);
              final String _tmpCbpidAlias;
              if (_cursor.isNull(_cursorIndexOfCbpidAlias)) {
                _tmpCbpidAlias = null;
              } else {
                _tmpCbpidAlias = _cursor.getString(_cursorIndexOfCbpidAlias);
              }
              final String _tmpMsdCode;
              if (_cursor.isNull(_cursorIndexOfMsdCode)) {
                _tmpMsdCode = null;
              } else {
                _tmpMsdCode = _cursor.getString(_cursorIndexOfMsdCode);
              }
              final Boolean _tmpIsRpp;
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfIsRpp)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfIsRpp);
              }
              _tmpIsRpp = _tmp_17 == null ? null : _tmp_17 != 0;
              final String _tmpRppExpiryDate;
              if (_cursor.isNull(_cursorIndexOfRppExpiryDate)) {
                _tmpRppExpiryDate = null;
              } else {
                _tmpRppExpiryDate = _cursor.getString(_cursorIndexOfRppExpiryDate);
              }
              final String _tmpSharingGroupState;
              if (_cursor.isNull(_cursorIndexOfSharingGroupState)) {
                _tmpSharingGroupState = null;
              } else {
                _tmpSharingGroupState = _cursor.getString(_cursorIndexOfSharingGroupState);
              }
              // Built in the same order as in every other read.
              _tmpAccountEntity = new AccountEntity(_tmpId_1,_tmpAccountHolder,_tmpAccountId_1,_tmpAccountIdHash,_tmpAccountNumber,_tmpAccountNumberHash,_tmpAccountStatus,_tmpAccountSubType,_tmpAccountType,_tmpBrand,_tmpConsolidated,_tmpServiceType,_tmpLineOfBusiness,_tmpApplicationGroup,_tmpEcidHash,_tmpRewardEligInd,_tmpContactRef,_tmpAddressRef,_tmpCbpidAlias,_tmpMsdCode,_tmpIsRpp,_tmpRppExpiryDate,_tmpSharingGroupState);
              final AddressEntity _tmpAddressEntity;
              final long _tmpId_2;
              _tmpId_2 = _cursor.getLong(_cursorIndexOfAddressRefId);
              final String _tmpAddressId;
              if (_cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpAddressId = null;
              } else {
                _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
              }
              final String _tmpAdditionalInfo;
              if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
                _tmpAdditionalInfo = null;
              } else {
                _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpCompassDirection;
              if (_cursor.isNull(_cursorIndexOfCompassDirection)) {
                _tmpCompassDirection = null;
              } else {
                _tmpCompassDirection = _cursor.getString(_cursorIndexOfCompassDirection);
              }
              final String _tmpPostalCode;
              if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                _tmpPostalCode = null;
              } else {
                _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              }
              final String _tmpProvince;
              if (_cursor.isNull(_cursorIndexOfProvince)) {
                _tmpProvince = null;
              } else {
                _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
              }
              final String _tmpRawProvince;
              if (_cursor.isNull(_cursorIndexOfRawProvince)) {
                _tmpRawProvince = null;
              } else {
                _tmpRawProvince = _cursor.getString(_cursorIndexOfRawProvince);
              }
              final String _tmpStreetName;
              if (_cursor.isNull(_cursorIndexOfStreetName)) {
                _tmpStreetName = null;
              } else {
                _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
              }
              final String _tmpStreetNameSuffix;
              if (_cursor.isNull(_cursorIndexOfStreetNameSuffix)) {
                _tmpStreetNameSuffix = null;
              } else {
                _tmpStreetNameSuffix = _cursor.getString(_cursorIndexOfStreetNameSuffix);
              }
              final String _tmpStreetNumber;
              if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                _tmpStreetNumber = null;
              } else {
                _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
              }
              final String _tmpStreetType;
              if (_cursor.isNull(_cursorIndexOfStreetType)) {
                _tmpStreetType = null;
              } else {
                _tmpStreetType = _cursor.getString(_cursorIndexOfStreetType);
              }
              final String _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              }
              final String _tmpSamKey;
              if (_cursor.isNull(_cursorIndexOfSamKey)) {
                _tmpSamKey = null;
              } else {
                _tmpSamKey = _cursor.getString(_cursorIndexOfSamKey);
              }
              // The address part of the joined row.
              _tmpAddressEntity = new AddressEntity(_tmpId_2,_tmpAddressId,_tmpAdditionalInfo,_tmpCity,_tmpCompassDirection,_tmpPostalCode,_tmpProvince,_tmpRawProvince,_tmpStreetName,_tmpStreetNameSuffix,_tmpStreetNumber,_tmpStreetType,_tmpUnit,_tmpSamKey);
              final ContactEntity _tmpContactEntity;
              final long _tmpId_3;
              _tmpId_3 = _cursor.getLong(_cursorIndexOfContactRefId);
              final String _tmpContactFirstName;
              if (_cursor.isNull(_cursorIndexOfContactFirstName)) {
                _tmpContactFirstName = null;
              } else {
                _tmpContactFirstName = _cursor.getString(_cursorIndexOfContactFirstName);
              }
              final String _tmpContactLastName;
              if (_cursor.isNull(_cursorIndexOfContactLastName)) {
                _tmpContactLastName = null;
              } else {
                _tmpContactLastName = _cursor.getString(_cursorIndexOfContactLastName);
              }
              final String _tmpContactMiddleName;
              if (_cursor.isNull(_cursorIndexOfContactMiddleName)) {
                _tmpContactMiddleName = null;
              } else {
                _tmpContactMiddleName = _cursor.getString(_cursorIndexOfContactMiddleName);
              }
              final String _tmpContactNickname;
              if (_cursor.isNull(_cursorIndexOfContactNickname)) {
                _tmpContactNickname = null;
              } else {
                _tmpContactNickname = _cursor.getString(_cursorIndexOfContactNickname);
              }
              final String _tmpContactId;
              if (_cursor.isNull(_cursorIndexOfContactId)) {
                _tmpContactId = null;
              } else {
                _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
              }
              final String _tmpContactIdAlias;
              if (_cursor.isNull(_cursorIndexOfContactIdAlias)) {
                _tmpContactIdAlias = null;
              } else {
                _tmpContactIdAlias = _cursor.getString(_cursorIndexOfContactIdAlias);
              }
              final String _tmpContactEmail;
              if (_cursor.isNull(_cursorIndexOfContactEmail)) {
                _tmpContactEmail = null;
              } else {
                _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
              }
              final String _tmpContactHomePhone;
              if (_cursor.isNull(_cursorIndexOfContactHomePhone)) {
                _tmpContactHomePhone = null;
              } else {
                _tmpContactHomePhone = _cursor.getString(_cursorIndexOfContactHomePhone);
              }
              final String _tmpContactMobilePhone;
              if (_cursor.isNull(_cursorIndexOfContactMobilePhone)) {
                _tmpContactMobilePhone = null;
              } else {
                _tmpContactMobilePhone = _cursor.getString(_cursorIndexOfContactMobilePhone);
              }
              final String _tmpContactBusinessPhone;
              if (_cursor.isNull(_cursorIndexOfContactBusinessPhone)) {
                _tmpContactBusinessPhone = null;
              } else {
                _tmpContactBusinessPhone = _cursor.getString(_cursorIndexOfContactBusinessPhone);
              }
              final String _tmpContactBusinessExt;
              if (_cursor.isNull(_cursorIndexOfContactBusinessExt)) {
                _tmpContactBusinessExt = null;
              } else {
                _tmpContactBusinessExt = _cursor.getString(_cursorIndexOfContactBusinessExt);
              }
              final String _tmpContactLanguage;
              if (_cursor.isNull(_cursorIndexOfContactLanguage)) {
                _tmpContactLanguage = null;
              } else {
                _tmpContactLanguage = _cursor.getString(_cursorIndexOfContactLanguage);
              }
              final String _tmpContactRole;
              if (_cursor.isNull(_cursorIndexOfContactRole)) {
                _tmpContactRole = null;
              } else {
                _tmpContactRole = _cursor.getString(_cursorIndexOfContactRole);
              }
              // The contact part of the joined row.
              _tmpContactEntity = new ContactEntity(_tmpId_3,_tmpContactFirstName,_tmpContactLastName,_tmpContactMiddleName,_tmpContactNickname,_tmpContactId,_tmpContactIdAlias,_tmpContactEmail,_tmpContactHomePhone,_tmpContactMobilePhone,_tmpContactBusinessPhone,_tmpContactBusinessExt,_tmpContactLanguage,_tmpContactRole);
              final ArrayList<SubscriptionEntity> _tmpDCol;
              final long _tmpKey_1;
              // The same key the first pass used, so the filled list is found.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfAccountId_1);
              _tmpDCol = _collectionSubscriptionEntities.get(_tmpKey_1);
              final ArrayList<SubscriptionEntity> _innerT = _tmpDCol != null ? _tmpDCol : new ArrayList<SubscriptionEntity>();
              _tmpAccountData = new AccountData(_tmpAccountEntity,_tmpContactEntity,_tmpAddressEntity);
              _tmpAccountData.subscriptionList = _innerT;
              // Combines the subscription and its account into the single result.
              _result = new SubscriptionAccountData(_tmpSubscriptionEntity,_tmpAccountData);
            } else {
              _result = null;
            }
            // Empty result is reported as an error, not as null.
            if (_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            }
            // Committed after the result was fully built.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public final void finalize() {
        // Returns the pooled query when the Callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Fills, in place, every list stored in the given map with the subscriptions whose account_ref
   * equals that list's key. It returns nothing; callers read the filled lists back out of their
   * own map.
   */
  public final void __fetchRelationshipsubscriptionsAsrogersPlatformServiceDbSubscriptionSubscriptionEntity(
      final LongSparseArray<ArrayList<SubscriptionEntity>> _collectionSubscriptionEntities) {
    // An empty map returns at once, so no query is ever built with an empty IN list.
    if (_collectionSubscriptionEntities.isEmpty()) {
      return;
    }
    // Too many keys for one query: load them in chunks of the bind parameter limit.
    if (_collectionSubscriptionEntities.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk map holds the caller's own ArrayList objects, not copies, so subscriptions
      // added while a chunk is processed land in the caller's lists.
      LongSparseArray<ArrayList<SubscriptionEntity>> _tmpInnerCollectionSubscriptionEntities = new LongSparseArray<ArrayList<SubscriptionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      final int _limit = _collectionSubscriptionEntities.size();
      int _tmpIndex2 = 0;
      // For example, if the limit were 999 and the map held 2,100 keys, the loop would recurse
      // with 999 keys twice and then leave 102 for the final call below.
      while (_tmpIndex < _limit) {
        _tmpInnerCollectionSubscriptionEntities.put(_collectionSubscriptionEntities.keyAt(_tmpIndex), _collectionSubscriptionEntities.valueAt(_tmpIndex));
        _tmpIndex++;
        _tmpIndex2++;
        // When a chunk reaches the limit, it is sent through the recursive call, which takes the
        // single-query path below, and a fresh chunk is started.
        if (_tmpIndex2 == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsubscriptionsAsrogersPlatformServiceDbSubscriptionSubscriptionEntity(_tmpInnerCollectionSubscriptionEntities);
          _tmpInnerCollectionSubscriptionEntities = new LongSparseArray<ArrayList<SubscriptionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex2 = 0;
        }
      }
      // Sends the partial last chunk, if any; an exact multiple of the limit leaves nothing here.
      if (_tmpIndex2 > 0) {
        __fetchRelationshipsubscriptionsAsrogersPlatformServiceDbSubscriptionSubscriptionEntity(_tmpInnerCollectionSubscriptionEntities);
      }
      // Returns so that the oversized map itself is never turned into one query over the limit.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT list fixes the column positions 0 to 19 that are used below.
    _stringBuilder.append("SELECT `subscription_ref_id`,`account_ref`,`subscription_id`,`subscription_id_hash`,`subscription_number`,`subscription_number_hash`,`subscription_status`,`subscription_type`,`subscriber_sub_type`,`effective_date`,`service_account_number`,`first_name`,`last_name`,`share_everything`,`primary_ctn`,`sharing_data`,`subscription_address`,`stm_type_ind`,`compatible_device_types`,`is_future_ppc` FROM `subscriptions` WHERE `account_ref` IN (");
    final int _inputSize = _collectionSubscriptionEntities.size();
    // Adds one placeholder per key, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are bound; there are no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the keys in the map's ascending order. Bind positions start at 1 because SQLite
    // numbers its parameters from 1.
    for (int i = 0; i < _collectionSubscriptionEntities.size(); i++) {
      long _item = _collectionSubscriptionEntities.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Opens no transaction of its own. When called from the select methods in this class, it runs
    // inside their open transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looks up the key column by name; if the column were absent, the method returns and leaves
      // every list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "account_ref");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes that mirror the order of the SELECT list above. Reordering that list without
      // changing these would read the wrong columns.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAccountId = 1;
      final int _cursorIndexOfSubscriptionId = 2;
      final int _cursorIndexOfSubscriptionIdHash = 3;
      final int _cursorIndexOfSubscriptionNumber = 4;
      final int _cursorIndexOfSubscriptionNumberHash = 5;
      final int _cursorIndexOfSubscriptionStatus = 6;
      final int _cursorIndexOfSubscriptionType = 7;
      final int _cursorIndexOfSubscriberSubType = 8;
      final int _cursorIndexOfEffectiveDate = 9;
      final int _cursorIndexOfServiceAccountNumber = 10;
      final int _cursorIndexOfFirstName = 11;
      final int _cursorIndexOfLastName = 12;
      final int _cursorIndexOfShareEverything = 13;
      final int _cursorIndexOfPrimaryCtn = 14;
      final int _cursorIndexOfSharingData = 15;
      final int _cursorIndexOfSubscriptionAddress = 16;
      final int _cursorIndexOfStmTypeInd = 17;
      final int _cursorIndexOfCompatibleDeviceTypes = 18;
      final int _cursorIndexOfIsPpcOfferTime = 19;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose account_ref has no list in this map are skipped. With the IN filter, every
        // row returned matches a key that was bound.
        final ArrayList<SubscriptionEntity> _tmpRelation = _collectionSubscriptionEntities.get(_tmpKey);
        if (_tmpRelation != null) {
          final SubscriptionEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpAccountId;
          _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
          final String _tmpSubscriptionId;
          if (_cursor.isNull(_cursorIndexOfSubscriptionId)) {
            _tmpSubscriptionId = null;
          } else {
            _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
          }
          final String _tmpSubscriptionIdHash;
          if (_cursor.isNull(_cursorIndexOfSubscriptionIdHash)) {
            _tmpSubscriptionIdHash = null;
          } else {
            _tmpSubscriptionIdHash = _cursor.getString(_cursorIndexOfSubscriptionIdHash);
          }
          final String _tmpSubscriptionNumber;
          if (_cursor.isNull(_cursorIndexOfSubscriptionNumber)) {
            _tmpSubscriptionNumber = null;
          } else {
            _tmpSubscriptionNumber = _cursor.getString(_cursorIndexOfSubscriptionNumber);
          }
          final String _tmpSubscriptionNumberHash;
          if (_cursor.isNull(_cursorIndexOfSubscriptionNumberHash)) {
            _tmpSubscriptionNumberHash = null;
          } else {
            _tmpSubscriptionNumberHash = _cursor.getString(_cursorIndexOfSubscriptionNumberHash);
          }
          final Subscription.SubscriptionStatus _tmpSubscriptionStatus;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfSubscriptionStatus)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfSubscriptionStatus);
          }
          // The same converters as the top-level reads, so a subscription decodes the same way
          // whether it is loaded here or by the join.
          _tmpSubscriptionStatus = converters.subscriptionStatusFromInt(_tmp);
          final Subscription.SubscriptionType _tmpSubscriptionType;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSubscriptionType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfSubscriptionType);
          }
          _tmpSubscriptionType = converters.subscriptionTypeFromInt(_tmp_1);
          final Subscription.SubscriberSubType _tmpSubscriberSubType;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSubscriberSubType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfSubscriberSubType);
          }
          _tmpSubscriberSubType = converters.subscriberSubTypeFromInt(_tmp_2);
          final Date _tmpEffectiveDate;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfEffectiveDate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfEffectiveDate);
          }
          // The effective date is converted from the stored long, exactly as in the subscription
          // reads.
          _tmpEffectiveDate = converters.longToDate(_tmp_3);
          final String _tmpServiceAccountNumber;
          if (_cursor.isNull(_cursorIndexOfServiceAccountNumber)) {
            _tmpServiceAccountNumber = null;
          } else {
            _tmpServiceAccountNumber = _cursor.getString(_cursorIndexOfServiceAccountNumber);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final Boolean _tmpShareEverything;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfShareEverything)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfShareEverything);
          }
          _tmpShareEverything = _tmp_4 == null ? null : _tmp_4 != 0;
          final Boolean _tmpPrimaryCtn;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfPrimaryCtn)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfPrimaryCtn);
          }
          _tmpPrimaryCtn = _tmp_5 == null ? null : _tmp_5 != 0;
          final Boolean _tmpSharingData;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfSharingData)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfSharingData);
          }
          _tmpSharingData = _tmp_6 == null ? null : _tmp_6 != 0;
          final String _tmpSubscriptionAddress;
          if (_cursor.isNull(_cursorIndexOfSubscriptionAddress)) {
            _tmpSubscriptionAddress = null;
          } else {
            _tmpSubscriptionAddress = _cursor.getString(_cursorIndexOfSubscriptionAddress);
          }
          final String _tmpStmTypeInd;
          if (_cursor.isNull(_cursorIndexOfStmTypeInd)) {
            _tmpStmTypeInd = null;
          } else {
            _tmpStmTypeInd = _cursor.getString(_cursorIndexOfStmTypeInd);
          }
          final List<Subscription.CompatibleDeviceTypes> _tmpCompatibleDeviceTypes;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfCompatibleDeviceTypes)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfCompatibleDeviceTypes);
          }
          // Device types are parsed from one text column into a list.
          _tmpCompatibleDeviceTypes = converters.toEnumList(_tmp_7);
          final Boolean _tmpIsPpcOfferTime;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfIsPpcOfferTime)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsPpcOfferTime);
          }
          _tmpIsPpcOfferTime = _tmp_8 == null ? null : _tmp_8 != 0;
          // Arguments follow the SubscriptionEntity constructor order used by both subscription
          // reads.
          _item_1 = new SubscriptionEntity(_tmpId,_tmpAccountId,_tmpSubscriptionId,_tmpSubscriptionIdHash,_tmpSubscriptionNumber,_tmpSubscriptionNumberHash,_tmpSubscriptionStatus,_tmpSubscriptionType,_tmpSubscriberSubType,_tmpEffectiveDate,_tmpServiceAccountNumber,_tmpFirstName,_tmpLastName,_tmpShareEverything,_tmpPrimaryCtn,_tmpSharingData,_tmpSubscriptionAddress,_tmpStmTypeInd,_tmpCompatibleDeviceTypes,_tmpIsPpcOfferTime);
          // Appends to the shared list object, which is the one the select methods later attach to
          // AccountData.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even if mapping throws; the caller's transaction handles the
      // rollback.
      _cursor.close();
    }
  }

  /**
   * Reports no externally supplied converter classes, because this class constructs its own
   * DataBaseConverters instance in a field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Turns an account_list status constant into the text stored in the account_status column. A
   * null input returns null, which the adapter never passes because it binds NULL first.
   */
  private String __AccountStatus_enumToString(AccountsList.AccountStatus _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case UNKNOWN: return "UNKNOWN";
      case OPEN: return "OPEN";
      case ACTIVE: return "ACTIVE";
      case PENDING_CONNECTION: return "PENDING_CONNECTION";
      case PENDING_DISCONNECT: return "PENDING_DISCONNECT";
      case PENDING_NON_PAY_DISCONNECT: return "PENDING_NON_PAY_DISCONNECT";
      case DISCONNECTED: return "DISCONNECTED";
      case TRANSFER_IN: return "TRANSFER_IN";
      case TRANSFER_OUT: return "TRANSFER_OUT";
      case CANCELLED: return "CANCELLED";
      case SUSPENDED: return "SUSPENDED";
      // A constant not listed in this switch throws instead of storing some default text, so the
      // insert aborts.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Turns the stored account_status text back into a constant; null in gives null out. This is the
   * inverse of the private helper above, and the two must list the same names.
   */
  public AccountsList.AccountStatus __AccountStatus_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    }
    // The match is exact and case-sensitive, so stored text such as active in lower case throws
    // instead of mapping to ACTIVE.
    switch (_value) {
      case "UNKNOWN": return AccountsList.AccountStatus.UNKNOWN;
      case "OPEN": return AccountsList.AccountStatus.OPEN;
      case "ACTIVE": return AccountsList.AccountStatus.ACTIVE;
      case "PENDING_CONNECTION": return AccountsList.AccountStatus.PENDING_CONNECTION;
      case "PENDING_DISCONNECT": return AccountsList.AccountStatus.PENDING_DISCONNECT;
      case "PENDING_NON_PAY_DISCONNECT": return AccountsList.AccountStatus.PENDING_NON_PAY_DISCONNECT;
      case "DISCONNECTED": return AccountsList.AccountStatus.DISCONNECTED;
      case "TRANSFER_IN": return AccountsList.AccountStatus.TRANSFER_IN;
      case "TRANSFER_OUT": return AccountsList.AccountStatus.TRANSFER_OUT;
      case "CANCELLED": return AccountsList.AccountStatus.CANCELLED;
      case "SUSPENDED": return AccountsList.AccountStatus.SUSPENDED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Turns a type-number constant into the text stored in account_number_type; null gives null.
   */
  private String __AccountTypeNumber_enumToString(AccountsList.AccountTypeNumber _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case WIRELESS_POSTPAID: return "WIRELESS_POSTPAID";
      case INTERNET_CABLE: return "INTERNET_CABLE";
      case WIRELESS_PREPAID: return "WIRELESS_PREPAID";
      case UNKNOWN: return "UNKNOWN";
      // A constant not listed in the switch throws, which aborts the insert of that account_list
      // row.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Maps stored account_number_type text back to a constant and is the inverse of the private
   * helper above.
   */
  public AccountsList.AccountTypeNumber __AccountTypeNumber_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    }
    // Case-sensitive exact match; any other text throws IllegalArgumentException, which fails
    // selectAccountListAll.
    switch (_value) {
      case "WIRELESS_POSTPAID": return AccountsList.AccountTypeNumber.WIRELESS_POSTPAID;
      case "INTERNET_CABLE": return AccountsList.AccountTypeNumber.INTERNET_CABLE;
      case "WIRELESS_PREPAID": return AccountsList.AccountTypeNumber.WIRELESS_PREPAID;
      case "UNKNOWN": return AccountsList.AccountTypeNumber.UNKNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
