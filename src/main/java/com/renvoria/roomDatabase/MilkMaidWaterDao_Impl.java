/*
 * Stores and reads tracked items and their dated entries in a SQLite database through the Room
 * library, implementing MilkMaidWaterDao. The constructor builds one insertion, deletion or update
 * adapter per write shape, plus a shared statement for renaming. Every write method wraps its call
 * in a transaction on the single RoomDatabase held in __db. Read methods acquire a pooled
 * RoomSQLiteQuery, bind parameters in the order of the SQL placeholders, walk a cursor and turn
 * rows into ItemTable or EntryTable objects, setting id separately because neither constructor
 * takes it. Three reads return LiveData that reruns its bound query whenever Room's invalidation
 * tracker sees the watched table change. Every read of entry filters by track_item and an
 * inclusive time_stamp range.
 */
package com.renvoria.roomDatabase;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and set once in the constructor, so an instance holds no per-call state;
 * each call takes its statements from Room's pools or from these adapters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MilkMaidWaterDao_Impl implements MilkMaidWaterDao {
  // The database that every adapter and query in this class runs against; a transaction begun on
  // it covers the adapter call placed inside it.
  private final RoomDatabase __db;

  // Writes item rows with INSERT OR REPLACE, so inserting an ItemTable whose key already exists
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter<ItemTable> __insertionAdapterOfItemTable;

  // Same replace-on-conflict insert, for entry rows.
  private final EntityInsertionAdapter<EntryTable> __insertionAdapterOfEntryTable;

  // Deletes entry rows matched only by id; the other fields of the passed EntryTable play no part.
  private final EntityDeletionOrUpdateAdapter<EntryTable> __deletionAdapterOfEntryTable;

  // Overwrites every item column on the row whose id matches the object's id.
  private final EntityDeletionOrUpdateAdapter<ItemTable> __updateAdapterOfItemTable;

  // Overwrites every entry column on the row whose id matches the object's id.
  private final EntityDeletionOrUpdateAdapter<EntryTable> __updateAdapterOfEntryTable;

  // Reusable statement that moves entries from one track_item name to another; each use must
  // acquire it and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfUpdateItemName;

  // Builds every adapter against the same database. Binding is positional, so the column list in
  // each createQuery must stay in the same order as the slots its bind method fills.
  public MilkMaidWaterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemTable = new EntityInsertionAdapter<ItemTable>(__db) {
      @Override
      public String createQuery() {
        // The last value goes through nullif(?, 0): an ItemTable whose id is 0 puts NULL into the
        // id column, so a fresh object does not claim id 0. Any other id is written as given and,
        // with OR REPLACE, replaces a row already holding that id.
        return "INSERT OR REPLACE INTO `item` (`item_index`,`item_status`,`item_name`,`track_day_status`,`track_quantity`,`track_quantity_status`,`track_amount`,`track_amount_status`,`choose_icon`,`defaultAmount`,`defaultQuantity`,`defaultTime`,`notification_status`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemTable value) {
        // Each nullable field is bound as SQL NULL when absent, and otherwise with the bind call
        // for its Java type: Integer as long, String as text, Double as double. Slots run from 1
        // to 14 in the column order of createQuery.
        if (value.getItemIndex() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getItemIndex());
        }
        if (value.getItemStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getItemStatus());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemName());
        }
        if (value.getTracDayStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTracDayStatus());
        }
        // The tracked quantity and amount values are bound as text here, unlike the numeric
        // defaults that are bound as doubles below.
        if (value.getTrackQty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTrackQty());
        }
        if (value.getTrackQtyStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTrackQtyStatus());
        }
        if (value.getTrackAmt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTrackAmt());
        }
        if (value.getTrackAmtStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTrackAmtStatus());
        }
        if (value.getChooseIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChooseIcon());
        }
        if (value.getDefaultAmount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getDefaultAmount());
        }
        if (value.getDefaultQuantity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getDefaultQuantity());
        }
        if (value.getDefaultTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDefaultTime());
        }
        if (value.getNotificationStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getNotificationStatus());
        }
        // id is a primitive, so it has no null check; it fills slot 14, the argument of nullif.
        // For example, id 0 inserts NULL and id 7 inserts 7.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__insertionAdapterOfEntryTable = new EntityInsertionAdapter<EntryTable>(__db) {
      @Override
      public String createQuery() {
        // Same nullif handling for the entry id: 0 becomes NULL, and any other value is kept and
        // replaces a row that has that id.
        return "INSERT OR REPLACE INTO `entry` (`time_stamp`,`track_item`,`quantity`,`amount`,`remarks`,`action_status`,`advance_amount`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntryTable value) {
        // Slots 1 to 8 follow the column list in createQuery. time_stamp is bound as a long here,
        // although the reads in this class take it back with getInt.
        if (value.getTimeStamp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTimeStamp());
        }
        if (value.getTrackItem() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTrackItem());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getQuantity());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getAmount());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemarks());
        }
        if (value.getActionStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getActionStatus());
        }
        if (value.getAdvanceAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getAdvanceAmount());
        }
        // The entry id fills the nullif slot, so an EntryTable built with id 0 is inserted with a
        // NULL id.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__deletionAdapterOfEntryTable = new EntityDeletionOrUpdateAdapter<EntryTable>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound. An id with no row deletes nothing, and deleteEntry still commits
        // normally.
        return "DELETE FROM `entry` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntryTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfItemTable = new EntityDeletionOrUpdateAdapter<ItemTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement; the exception reaches
        // updateItem and its transaction rolls back. The id column is both set and matched, and
        // both slots get the same value, so the row keeps its id.
        return "UPDATE OR ABORT `item` SET `item_index` = ?,`item_status` = ?,`item_name` = ?,`track_day_status` = ?,`track_quantity` = ?,`track_quantity_status` = ?,`track_amount` = ?,`track_amount_status` = ?,`choose_icon` = ?,`defaultAmount` = ?,`defaultQuantity` = ?,`defaultTime` = ?,`notification_status` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemTable value) {
        // Slots 1 to 13 mirror the insertion adapter's binding for the same columns.
        if (value.getItemIndex() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getItemIndex());
        }
        if (value.getItemStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getItemStatus());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemName());
        }
        if (value.getTracDayStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTracDayStatus());
        }
        if (value.getTrackQty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTrackQty());
        }
        if (value.getTrackQtyStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTrackQtyStatus());
        }
        if (value.getTrackAmt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTrackAmt());
        }
        if (value.getTrackAmtStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTrackAmtStatus());
        }
        if (value.getChooseIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChooseIcon());
        }
        if (value.getDefaultAmount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getDefaultAmount());
        }
        if (value.getDefaultQuantity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getDefaultQuantity());
        }
        if (value.getDefaultTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDefaultTime());
        }
        if (value.getNotificationStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getNotificationStatus());
        }
        // id is bound twice: slot 14 is the SET id = ? value and slot 15 is the WHERE id = ? key.
        // With id 5, the row with id 5 is updated and 5 is written back into it.
        stmt.bindLong(14, value.getId());
        stmt.bindLong(15, value.getId());
      }
    };
    this.__updateAdapterOfEntryTable = new EntityDeletionOrUpdateAdapter<EntryTable>(__db) {
      @Override
      public String createQuery() {
        // Same shape as the item update: every column, id included, is rewritten on the row
        // matched by id.
        return "UPDATE OR ABORT `entry` SET `time_stamp` = ?,`track_item` = ?,`quantity` = ?,`amount` = ?,`remarks` = ?,`action_status` = ?,`advance_amount` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntryTable value) {
        // Slots 1 to 7 repeat the insert binding order for the entry columns.
        if (value.getTimeStamp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTimeStamp());
        }
        if (value.getTrackItem() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTrackItem());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getQuantity());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getAmount());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemarks());
        }
        if (value.getActionStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getActionStatus());
        }
        if (value.getAdvanceAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getAdvanceAmount());
        }
        // Slot 8 sets id and slot 9 selects the row; both come from getId, so the entry's id does
        // not change.
        stmt.bindLong(8, value.getId());
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfUpdateItemName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new name and the second is the name to match, which is why
        // updateItemName binds its arguments in reverse of its parameter order.
        final String _query = "UPDATE entry SET track_item=? where track_item = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertItem(final ItemTable itemTable) {
    // Room's guard for blocking calls runs first, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back. Calling endTransaction in finally means the transaction is never left open.
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemTable.insert(itemTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEntry(final EntryTable entryTable) {
    // Same transaction pattern as insertItem. Because of replace-on-conflict, inserting an
    // existing entry id again overwrites that entry.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntryTable.insert(entryTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntry(final EntryTable entryTable) {
    // handle returns the number of rows deleted; this void method discards it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntryTable.handle(entryTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateItem(final ItemTable itemTable) {
    // _total starts at 0 and adds the row count from handle. It returns 0 when no item has the
    // given id and 1 when one row matched.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfItemTable.handle(itemTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int updateDetails(final EntryTable entryTable) {
    // Returns how many entry rows were updated, or 0 when the id is not in the table. A constraint
    // failure aborts the statement, and the transaction is rolled back.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfEntryTable.handle(entryTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int updateItemName(final String oldItemName, final String updatedItemName) {
    // The shared statement is acquired and bound before the transaction opens; only the execution
    // runs inside it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemName.acquire();
    // The new name fills slot 1 (SET) and the old name fills slot 2 (WHERE), matching the SQL
    // rather than the parameter order.
    if (updatedItemName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, updatedItemName);
    }
    // A null old name binds NULL, and track_item = NULL is never true in SQL, so the update then
    // changes zero rows.
    if (oldItemName == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, oldItemName);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of entries renamed; three entries under the old
      // name give 3.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement goes back to the shared slot only after the transaction has ended, whether
      // or not the update threw, so the next caller can use it again.
      __preparedStmtOfUpdateItemName.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ItemTable>> getItem() {
    final String _sql = "SELECT * FROM item";
    // Acquired with zero arguments because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The second argument, false, means the callable runs outside a transaction. The callable
    // reruns after each change to the item table while the LiveData is active. Every run reuses
    // the same _statement, so it cannot be released after a single query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"item"}, false, new Callable<List<ItemTable>>() {
      @Override
      public List<ItemTable> call() throws Exception {
        // Runs the query without copying the cursor into memory and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if a column is missing, so a schema that lacks one fails the read instead of
          // mapping the wrong data.
          final int _cursorIndexOfItemIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "item_index");
          final int _cursorIndexOfItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "item_status");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
          final int _cursorIndexOfTracDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "track_day_status");
          final int _cursorIndexOfTrackQty = CursorUtil.getColumnIndexOrThrow(_cursor, "track_quantity");
          final int _cursorIndexOfTrackQtyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "track_quantity_status");
          final int _cursorIndexOfTrackAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "track_amount");
          final int _cursorIndexOfTrackAmtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "track_amount_status");
          final int _cursorIndexOfChooseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "choose_icon");
          final int _cursorIndexOfDefaultAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAmount");
          final int _cursorIndexOfDefaultQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultQuantity");
          final int _cursorIndexOfDefaultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTime");
          final int _cursorIndexOfNotificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_status");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized by the cursor's row count; an empty table yields an empty list, not
          // null.
          final List<ItemTable> _result = new ArrayList<ItemTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemTable _item;
            final Integer _tmpItemIndex;
            // Each nullable column is tested with isNull first, so SQL NULL reaches the ItemTable
            // as a Java null instead of going through getInt, getString or getDouble.
            if (_cursor.isNull(_cursorIndexOfItemIndex)) {
              _tmpItemIndex = null;
            } else {
              _tmpItemIndex = _cursor.getInt(_cursorIndexOfItemIndex);
            }
            final Integer _tmpItemStatus;
            if (_cursor.isNull(_cursorIndexOfItemStatus)) {
              _tmpItemStatus = null;
            } else {
              _tmpItemStatus = _cursor.getInt(_cursorIndexOfItemStatus);
            }
            final String _tmpItemName;
            if (_cursor.isNull(_cursorIndexOfItemName)) {
              _tmpItemName = null;
            } else {
              _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
            }
            final Integer _tmpTracDayStatus;
            if (_cursor.isNull(_cursorIndexOfTracDayStatus)) {
              _tmpTracDayStatus = null;
            } else {
              _tmpTracDayStatus = _cursor.getInt(_cursorIndexOfTracDayStatus);
            }
            final String _tmpTrackQty;
            if (_cursor.isNull(_cursorIndexOfTrackQty)) {
              _tmpTrackQty = null;
            } else {
              _tmpTrackQty = _cursor.getString(_cursorIndexOfTrackQty);
            }
            final Integer _tmpTrackQtyStatus;
            if (_cursor.isNull(_cursorIndexOfTrackQtyStatus)) {
              _tmpTrackQtyStatus = null;
            } else {
              _tmpTrackQtyStatus = _cursor.getInt(_cursorIndexOfTrackQtyStatus);
            }
            final String _tmpTrackAmt;
            if (_cursor.isNull(_cursorIndexOfTrackAmt)) {
              _tmpTrackAmt = null;
            } else {
              _tmpTrackAmt = _cursor.getString(_cursorIndexOfTrackAmt);
            }
            final Integer _tmpTrackAmtStatus;
            if (_cursor.isNull(_cursorIndexOfTrackAmtStatus)) {
              _tmpTrackAmtStatus = null;
            } else {
              _tmpTrackAmtStatus = _cursor.getInt(_cursorIndexOfTrackAmtStatus);
            }
            final String _tmpChooseIcon;
            if (_cursor.isNull(_cursorIndexOfChooseIcon)) {
              _tmpChooseIcon = null;
            } else {
              _tmpChooseIcon = _cursor.getString(_cursorIndexOfChooseIcon);
            }
            final Double _tmpDefaultAmount;
            if (_cursor.isNull(_cursorIndexOfDefaultAmount)) {
              _tmpDefaultAmount = null;
            } else {
              _tmpDefaultAmount = _cursor.getDouble(_cursorIndexOfDefaultAmount);
            }
            final Double _tmpDefaultQuantity;
            if (_cursor.isNull(_cursorIndexOfDefaultQuantity)) {
              _tmpDefaultQuantity = null;
            } else {
              _tmpDefaultQuantity = _cursor.getDouble(_cursorIndexOfDefaultQuantity);
            }
            // defaultTime is read with getInt, so the stored value is taken as a 32-bit int.
            final Integer _tmpDefaultTime;
            if (_cursor.isNull(_cursorIndexOfDefaultTime)) {
              _tmpDefaultTime = null;
            } else {
              _tmpDefaultTime = _cursor.getInt(_cursorIndexOfDefaultTime);
            }
            final Integer _tmpNotificationStatus;
            if (_cursor.isNull(_cursorIndexOfNotificationStatus)) {
              _tmpNotificationStatus = null;
            } else {
              _tmpNotificationStatus = _cursor.getInt(_cursorIndexOfNotificationStatus);
            }
            // The constructor takes the 13 data columns in their declared order; id is not among
            // them and is set just after.
            _item = new ItemTable(_tmpItemIndex,_tmpItemStatus,_tmpItemName,_tmpTracDayStatus,_tmpTrackQty,_tmpTrackQtyStatus,_tmpTrackAmt,_tmpTrackAmtStatus,_tmpChooseIcon,_tmpDefaultAmount,_tmpDefaultQuantity,_tmpDefaultTime,_tmpNotificationStatus);
            // id is read with getInt and has no isNull check.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable itself is garbage-collected, because
      // the callable may run the query many times during the LiveData's life.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ItemTable getItem(final String itemName) {
    final String _sql = "SELECT * FROM item where item_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and item_name = NULL matches no row, so the method then returns
    // null.
    if (itemName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemName);
    }
    // Synchronous read: the query runs at once on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "item_index");
      final int _cursorIndexOfItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "item_status");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfTracDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "track_day_status");
      final int _cursorIndexOfTrackQty = CursorUtil.getColumnIndexOrThrow(_cursor, "track_quantity");
      final int _cursorIndexOfTrackQtyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "track_quantity_status");
      final int _cursorIndexOfTrackAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "track_amount");
      final int _cursorIndexOfTrackAmtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "track_amount_status");
      final int _cursorIndexOfChooseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "choose_icon");
      final int _cursorIndexOfDefaultAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAmount");
      final int _cursorIndexOfDefaultQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultQuantity");
      final int _cursorIndexOfDefaultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTime");
      final int _cursorIndexOfNotificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ItemTable _result;
      // Only the first cursor row becomes an ItemTable, and no row gives null. The query has no
      // ORDER BY, so when several items share a name, SQLite's row order decides which one is
      // returned.
      if(_cursor.moveToFirst()) {
        final Integer _tmpItemIndex;
        if (_cursor.isNull(_cursorIndexOfItemIndex)) {
          _tmpItemIndex = null;
        } else {
          _tmpItemIndex = _cursor.getInt(_cursorIndexOfItemIndex);
        }
        final Integer _tmpItemStatus;
        if (_cursor.isNull(_cursorIndexOfItemStatus)) {
          _tmpItemStatus = null;
        } else {
          _tmpItemStatus = _cursor.getInt(_cursorIndexOfItemStatus);
        }
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        final Integer _tmpTracDayStatus;
        if (_cursor.isNull(_cursorIndexOfTracDayStatus)) {
          _tmpTracDayStatus = null;
        } else {
          _tmpTracDayStatus = _cursor.getInt(_cursorIndexOfTracDayStatus);
        }
        final String _tmpTrackQty;
        if (_cursor.isNull(_cursorIndexOfTrackQty)) {
          _tmpTrackQty = null;
        } else {
          _tmpTrackQty = _cursor.getString(_cursorIndexOfTrackQty);
        }
        final Integer _tmpTrackQtyStatus;
        if (_cursor.isNull(_cursorIndexOfTrackQtyStatus)) {
          _tmpTrackQtyStatus = null;
        } else {
          _tmpTrackQtyStatus = _cursor.getInt(_cursorIndexOfTrackQtyStatus);
        }
        final String _tmpTrackAmt;
        if (_cursor.isNull(_cursorIndexOfTrackAmt)) {
          _tmpTrackAmt = null;
        } else {
          _tmpTrackAmt = _cursor.getString(_cursorIndexOfTrackAmt);
        }
        final Integer _tmpTrackAmtStatus;
        if (_cursor.isNull(_cursorIndexOfTrackAmtStatus)) {
          _tmpTrackAmtStatus = null;
        } else {
          _tmpTrackAmtStatus = _cursor.getInt(_cursorIndexOfTrackAmtStatus);
        }
        final String _tmpChooseIcon;
        if (_cursor.isNull(_cursorIndexOfChooseIcon)) {
          _tmpChooseIcon = null;
        } else {
          _tmpChooseIcon = _cursor.getString(_cursorIndexOfChooseIcon);
        }
        final Double _tmpDefaultAmount;
        if (_cursor.isNull(_cursorIndexOfDefaultAmount)) {
          _tmpDefaultAmount = null;
        } else {
          _tmpDefaultAmount = _cursor.getDouble(_cursorIndexOfDefaultAmount);
        }
        final Double _tmpDefaultQuantity;
        if (_cursor.isNull(_cursorIndexOfDefaultQuantity)) {
          _tmpDefaultQuantity = null;
        } else {
          _tmpDefaultQuantity = _cursor.getDouble(_cursorIndexOfDefaultQuantity);
        }
        final Integer _tmpDefaultTime;
        if (_cursor.isNull(_cursorIndexOfDefaultTime)) {
          _tmpDefaultTime = null;
        } else {
          _tmpDefaultTime = _cursor.getInt(_cursorIndexOfDefaultTime);
        }
        final Integer _tmpNotificationStatus;
        if (_cursor.isNull(_cursorIndexOfNotificationStatus)) {
          _tmpNotificationStatus = null;
        } else {
          _tmpNotificationStatus = _cursor.getInt(_cursorIndexOfNotificationStatus);
        }
        _result = new ItemTable(_tmpItemIndex,_tmpItemStatus,_tmpItemName,_tmpTracDayStatus,_tmpTrackQty,_tmpTrackQtyStatus,_tmpTrackAmt,_tmpTrackAmtStatus,_tmpChooseIcon,_tmpDefaultAmount,_tmpDefaultQuantity,_tmpDefaultTime,_tmpNotificationStatus);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and returning the query to Room's pool both happen in finally, so they
      // run even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ItemTable> getItems() {
    // Same SELECT as the LiveData getItem, but run once on the calling thread and returned as a
    // plain list.
    final String _sql = "SELECT * FROM item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "item_index");
      final int _cursorIndexOfItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "item_status");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfTracDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "track_day_status");
      final int _cursorIndexOfTrackQty = CursorUtil.getColumnIndexOrThrow(_cursor, "track_quantity");
      final int _cursorIndexOfTrackQtyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "track_quantity_status");
      final int _cursorIndexOfTrackAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "track_amount");
      final int _cursorIndexOfTrackAmtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "track_amount_status");
      final int _cursorIndexOfChooseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "choose_icon");
      final int _cursorIndexOfDefaultAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAmount");
      final int _cursorIndexOfDefaultQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultQuantity");
      final int _cursorIndexOfDefaultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTime");
      final int _cursorIndexOfNotificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Rows are mapped exactly as in getItem(): null-checked columns, then setId. No rows yield
      // an empty list.
      final List<ItemTable> _result = new ArrayList<ItemTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemTable _item;
        final Integer _tmpItemIndex;
        if (_cursor.isNull(_cursorIndexOfItemIndex)) {
          _tmpItemIndex = null;
        } else {
          _tmpItemIndex = _cursor.getInt(_cursorIndexOfItemIndex);
        }
        final Integer _tmpItemStatus;
        if (_cursor.isNull(_cursorIndexOfItemStatus)) {
          _tmpItemStatus = null;
        } else {
          _tmpItemStatus = _cursor.getInt(_cursorIndexOfItemStatus);
        }
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        final Integer _tmpTracDayStatus;
        if (_cursor.isNull(_cursorIndexOfTracDayStatus)) {
          _tmpTracDayStatus = null;
        } else {
          _tmpTracDayStatus = _cursor.getInt(_cursorIndexOfTracDayStatus);
        }
        final String _tmpTrackQty;
        if (_cursor.isNull(_cursorIndexOfTrackQty)) {
          _tmpTrackQty = null;
        } else {
          _tmpTrackQty = _cursor.getString(_cursorIndexOfTrackQty);
        }
        final Integer _tmpTrackQtyStatus;
        if (_cursor.isNull(_cursorIndexOfTrackQtyStatus)) {
          _tmpTrackQtyStatus = null;
        } else {
          _tmpTrackQtyStatus = _cursor.getInt(_cursorIndexOfTrackQtyStatus);
        }
        final String _tmpTrackAmt;
        if (_cursor.isNull(_cursorIndexOfTrackAmt)) {
          _tmpTrackAmt = null;
        } else {
          _tmpTrackAmt = _cursor.getString(_cursorIndexOfTrackAmt);
        }
        final Integer _tmpTrackAmtStatus;
        if (_cursor.isNull(_cursorIndexOfTrackAmtStatus)) {
          _tmpTrackAmtStatus = null;
        } else {
          _tmpTrackAmtStatus = _cursor.getInt(_cursorIndexOfTrackAmtStatus);
        }
        final String _tmpChooseIcon;
        if (_cursor.isNull(_cursorIndexOfChooseIcon)) {
          _tmpChooseIcon = null;
        } else {
          _tmpChooseIcon = _cursor.getString(_cursorIndexOfChooseIcon);
        }
        final Double _tmpDefaultAmount;
        if (_cursor.isNull(_cursorIndexOfDefaultAmount)) {
          _tmpDefaultAmount = null;
        } else {
          _tmpDefaultAmount = _cursor.getDouble(_cursorIndexOfDefaultAmount);
        }
        final Double _tmpDefaultQuantity;
        if (_cursor.isNull(_cursorIndexOfDefaultQuantity)) {
          _tmpDefaultQuantity = null;
        } else {
          _tmpDefaultQuantity = _cursor.getDouble(_cursorIndexOfDefaultQuantity);
        }
        final Integer _tmpDefaultTime;
        if (_cursor.isNull(_cursorIndexOfDefaultTime)) {
          _tmpDefaultTime = null;
        } else {
          _tmpDefaultTime = _cursor.getInt(_cursorIndexOfDefaultTime);
        }
        final Integer _tmpNotificationStatus;
        if (_cursor.isNull(_cursorIndexOfNotificationStatus)) {
          _tmpNotificationStatus = null;
        } else {
          _tmpNotificationStatus = _cursor.getInt(_cursorIndexOfNotificationStatus);
        }
        _item = new ItemTable(_tmpItemIndex,_tmpItemStatus,_tmpItemName,_tmpTracDayStatus,_tmpTrackQty,_tmpTrackQtyStatus,_tmpTrackAmt,_tmpTrackAmtStatus,_tmpChooseIcon,_tmpDefaultAmount,_tmpDefaultQuantity,_tmpDefaultTime,_tmpNotificationStatus);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getItemCount() {
    // count() yields one row holding the number of item rows; a table of four items gives 4.
    final String _sql = "SELECT count() FROM item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ItemTable getItemByIndex(final int index) {
    // Finds the item whose item_index equals the argument.
    final String _sql = "SELECT * FROM item where item_index = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int index is widened to long for binding; the parameter is a primitive, so there is no
    // null case.
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "item_index");
      final int _cursorIndexOfItemStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "item_status");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfTracDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "track_day_status");
      final int _cursorIndexOfTrackQty = CursorUtil.getColumnIndexOrThrow(_cursor, "track_quantity");
      final int _cursorIndexOfTrackQtyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "track_quantity_status");
      final int _cursorIndexOfTrackAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "track_amount");
      final int _cursorIndexOfTrackAmtStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "track_amount_status");
      final int _cursorIndexOfChooseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "choose_icon");
      final int _cursorIndexOfDefaultAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAmount");
      final int _cursorIndexOfDefaultQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultQuantity");
      final int _cursorIndexOfDefaultTime = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTime");
      final int _cursorIndexOfNotificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ItemTable _result;
      // Returns the first matching row only, or null when no item has that index. With duplicate
      // indices, SQLite's row order decides which item is returned.
      if(_cursor.moveToFirst()) {
        final Integer _tmpItemIndex;
        if (_cursor.isNull(_cursorIndexOfItemIndex)) {
          _tmpItemIndex = null;
        } else {
          _tmpItemIndex = _cursor.getInt(_cursorIndexOfItemIndex);
        }
        final Integer _tmpItemStatus;
        if (_cursor.isNull(_cursorIndexOfItemStatus)) {
          _tmpItemStatus = null;
        } else {
          _tmpItemStatus = _cursor.getInt(_cursorIndexOfItemStatus);
        }
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        final Integer _tmpTracDayStatus;
        if (_cursor.isNull(_cursorIndexOfTracDayStatus)) {
          _tmpTracDayStatus = null;
        } else {
          _tmpTracDayStatus = _cursor.getInt(_cursorIndexOfTracDayStatus);
        }
        final String _tmpTrackQty;
        if (_cursor.isNull(_cursorIndexOfTrackQty)) {
          _tmpTrackQty = null;
        } else {
          _tmpTrackQty = _cursor.getString(_cursorIndexOfTrackQty);
        }
        final Integer _tmpTrackQtyStatus;
        if (_cursor.isNull(_cursorIndexOfTrackQtyStatus)) {
          _tmpTrackQtyStatus = null;
        } else {
          _tmpTrackQtyStatus = _cursor.getInt(_cursorIndexOfTrackQtyStatus);
        }
        final String _tmpTrackAmt;
        if (_cursor.isNull(_cursorIndexOfTrackAmt)) {
          _tmpTrackAmt = null;
        } else {
          _tmpTrackAmt = _cursor.getString(_cursorIndexOfTrackAmt);
        }
        final Integer _tmpTrackAmtStatus;
        if (_cursor.isNull(_cursorIndexOfTrackAmtStatus)) {
          _tmpTrackAmtStatus = null;
        } else {
          _tmpTrackAmtStatus = _cursor.getInt(_cursorIndexOfTrackAmtStatus);
        }
        final String _tmpChooseIcon;
        if (_cursor.isNull(_cursorIndexOfChooseIcon)) {
          _tmpChooseIcon = null;
        } else {
          _tmpChooseIcon = _cursor.getString(_cursorIndexOfChooseIcon);
        }
        final Double _tmpDefaultAmount;
        if (_cursor.isNull(_cursorIndexOfDefaultAmount)) {
          _tmpDefaultAmount = null;
        } else {
          _tmpDefaultAmount = _cursor.getDouble(_cursorIndexOfDefaultAmount);
        }
        final Double _tmpDefaultQuantity;
        if (_cursor.isNull(_cursorIndexOfDefaultQuantity)) {
          _tmpDefaultQuantity = null;
        } else {
          _tmpDefaultQuantity = _cursor.getDouble(_cursorIndexOfDefaultQuantity);
        }
        final Integer _tmpDefaultTime;
        if (_cursor.isNull(_cursorIndexOfDefaultTime)) {
          _tmpDefaultTime = null;
        } else {
          _tmpDefaultTime = _cursor.getInt(_cursorIndexOfDefaultTime);
        }
        final Integer _tmpNotificationStatus;
        if (_cursor.isNull(_cursorIndexOfNotificationStatus)) {
          _tmpNotificationStatus = null;
        } else {
          _tmpNotificationStatus = _cursor.getInt(_cursorIndexOfNotificationStatus);
        }
        _result = new ItemTable(_tmpItemIndex,_tmpItemStatus,_tmpItemName,_tmpTracDayStatus,_tmpTrackQty,_tmpTrackQtyStatus,_tmpTrackAmt,_tmpTrackAmtStatus,_tmpChooseIcon,_tmpDefaultAmount,_tmpDefaultQuantity,_tmpDefaultTime,_tmpNotificationStatus);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<EntryTable>> getEntries(final int startDate, final int endDate,
      final String trackItem) {
    // between includes both ends: with startDate 100 and endDate 200, entries stamped 100 and 200
    // are returned and 201 is not. Rows come highest id first.
    final String _sql = "SELECT * FROM entry where track_item =? and time_stamp between ? and ? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Slots are filled in SQL order: track_item, then the lower and upper time_stamp bounds.
    int _argIndex = 1;
    if (trackItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackItem);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    // Only the entry table is watched, so the list is recomputed after any insert, update, delete
    // or rename of entries, including entries of other track items.
    return __db.getInvalidationTracker().createLiveData(new String[]{"entry"}, false, new Callable<List<EntryTable>>() {
      @Override
      public List<EntryTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfTrackItem = CursorUtil.getColumnIndexOrThrow(_cursor, "track_item");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfActionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "action_status");
          final int _cursorIndexOfAdvanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_amount");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Capacity comes from the row count; no matching entries give an empty list.
          final List<EntryTable> _result = new ArrayList<EntryTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntryTable _item;
            // time_stamp is read with getInt, so the stored value is taken as a 32-bit int.
            final Integer _tmpTimeStamp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _cursor.getInt(_cursorIndexOfTimeStamp);
            }
            final String _tmpTrackItem;
            if (_cursor.isNull(_cursorIndexOfTrackItem)) {
              _tmpTrackItem = null;
            } else {
              _tmpTrackItem = _cursor.getString(_cursorIndexOfTrackItem);
            }
            final Double _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            final Integer _tmpActionStatus;
            if (_cursor.isNull(_cursorIndexOfActionStatus)) {
              _tmpActionStatus = null;
            } else {
              _tmpActionStatus = _cursor.getInt(_cursorIndexOfActionStatus);
            }
            final Double _tmpAdvanceAmount;
            if (_cursor.isNull(_cursorIndexOfAdvanceAmount)) {
              _tmpAdvanceAmount = null;
            } else {
              _tmpAdvanceAmount = _cursor.getDouble(_cursorIndexOfAdvanceAmount);
            }
            // EntryTable takes the seven data columns in order; id is assigned afterwards from its
            // own column.
            _item = new EntryTable(_tmpTimeStamp,_tmpTrackItem,_tmpQuantity,_tmpAmount,_tmpRemarks,_tmpActionStatus,_tmpAdvanceAmount);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every run of the callable shares the bound statement, so it is released only when the
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getEntryCountDateRange(final int startDate, final int endDate,
      final String trackItem) {
    // Counts entries for the item whose action_status is 1 within the inclusive range; entries
    // with any other status, NULL included, are left out. Three entries in range with statuses 1,
    // 0 and 1 give 2.
    final String _sql = "SELECT count() FROM entry where track_item =? and action_status =1 and time_stamp between ? and ? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (trackItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackItem);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY produces one row, read here as an int; the 0 branch covers a
      // cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public double getTotalSumAmt(final int startDate, final int endDate, final String trackItem) {
    // Adds up amount over the item's entries with action_status 1 in the range. Amounts 12.5 and
    // 7.5, plus a third entry with status 0, give 20.0.
    final String _sql = "SELECT SUM(amount) FROM entry where track_item =? and action_status =1 and time_stamp between ? and ? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (trackItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackItem);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      // The sum is the first column of the single aggregate row; the 0.0 branch covers a cursor
      // with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public double getTotalQty(final int startDate, final int endDate, final String trackItem) {
    // Sums quantity instead of amount under the same filter; quantities 2.0 and 1.5 in range with
    // status 1 give 3.5.
    final String _sql = "SELECT SUM(quantity) FROM entry where track_item =? and action_status =1 and time_stamp between ? and ? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (trackItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackItem);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountOfEntry(final int startDate, final int endDate, final String trackItem) {
    // COUNT(id) counts matching rows whose id is not NULL, under the same action_status = 1 filter
    // as getEntryCountDateRange.
    final String _sql = "SELECT COUNT(id) FROM entry where track_item =? and action_status =1 and time_stamp between ? and ? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (trackItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackItem);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTotalCountOfEntry(final int startDate, final int endDate,
      final String trackItem) {
    // Same count without the action_status filter, so every entry for the item in the range
    // counts, whatever its status; statuses 1, 0 and 1 give 3.
    final String _sql = "SELECT COUNT(id) FROM entry where track_item =? and time_stamp between ? and ? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (trackItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackItem);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> isTodayEntry(final int startDate, final int endDate,
      final String trackItem) {
    // Same query as getTotalCountOfEntry, delivered as LiveData that recounts after every change
    // to the entry table; a positive value means at least one entry lies in the range.
    final String _sql = "SELECT COUNT(id) FROM entry where track_item =? and time_stamp between ? and ? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (trackItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackItem);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    // The callable runs outside a transaction and reuses the bound statement on every run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"entry"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A NULL column value or an empty cursor yields null rather than 0, so observers receive
          // a nullable Integer.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release waits until the callable is collected, because the query may run many times before
      // then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int isTodayEntryDone(final int startDate, final int endDate, final String trackItem) {
    // Synchronous form of isTodayEntry: the same count, returned at once as a primitive int, with
    // 0 when the cursor has no row.
    final String _sql = "SELECT COUNT(id) FROM entry where track_item =? and time_stamp between ? and ? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (trackItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackItem);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getItemsName() {
    // Returns item_name for items whose item_status is 1; in SQLite, == means the same as =. The
    // query has no ORDER BY, so the order of names follows SQLite's row order.
    final String _sql = "SELECT item_name FROM item where item_status == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A matching row with a NULL item_name adds a null element, so the list size equals the
      // number of matching items.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EntryTable getEntry(final int startDate, final int endDate, final String trackItem) {
    // Unlike the other entry queries, this one has no ORDER BY.
    final String _sql = "SELECT * FROM entry where track_item =? and time_stamp between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (trackItem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackItem);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfTrackItem = CursorUtil.getColumnIndexOrThrow(_cursor, "track_item");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfActionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "action_status");
      final int _cursorIndexOfAdvanceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "advance_amount");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final EntryTable _result;
      // Only the first matching entry is returned, or null if none matches. When several entries
      // fall in the range, SQLite's row order decides which one comes first.
      if(_cursor.moveToFirst()) {
        final Integer _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getInt(_cursorIndexOfTimeStamp);
        }
        final String _tmpTrackItem;
        if (_cursor.isNull(_cursorIndexOfTrackItem)) {
          _tmpTrackItem = null;
        } else {
          _tmpTrackItem = _cursor.getString(_cursorIndexOfTrackItem);
        }
        final Double _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        }
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        final Integer _tmpActionStatus;
        if (_cursor.isNull(_cursorIndexOfActionStatus)) {
          _tmpActionStatus = null;
        } else {
          _tmpActionStatus = _cursor.getInt(_cursorIndexOfActionStatus);
        }
        final Double _tmpAdvanceAmount;
        if (_cursor.isNull(_cursorIndexOfAdvanceAmount)) {
          _tmpAdvanceAmount = null;
        } else {
          _tmpAdvanceAmount = _cursor.getDouble(_cursorIndexOfAdvanceAmount);
        }
        _result = new EntryTable(_tmpTimeStamp,_tmpTrackItem,_tmpQuantity,_tmpAmount,_tmpRemarks,_tmpActionStatus,_tmpAdvanceAmount);
        // id is set from its own column after construction, because EntryTable's constructor does
        // not take it.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, naming no type converter classes for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
