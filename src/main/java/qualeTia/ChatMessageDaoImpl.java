/*
 * Reads and writes chat messages in the t_chat_message table, each public call made suspending
 * through CoroutinesRoom.execute. Writes go through the insertion adapter or the two shared
 * statements built in the constructor, inside a transaction that commits only if the statement
 * completes, and each shared statement is acquired per call and released in finally. Reads build a
 * RoomSQLiteQuery per call and pass it to queryList or getMessageById, which both map rows with
 * readRows, the one place that closes the cursor and releases the query. ChatTypeConverters turns
 * the robot type, draw results and art parameters into column values and back.
 */
package qualeTia;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornenor.aichat.data.ChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * 聊天消息表操作
 */
public final class ChatMessageDaoImpl implements ChatMessageDao {
	public final RoomDatabase database;
	/**
	 * One converter instance serves both binding rows and reading them.
	 */
	public final ChatTypeConverters converters = new ChatTypeConverters();
	/**
	 * Binds a ChatMessage to the insert statement in the column order of the SQL, with id last.
	 */
	public final EntityInsertionAdapter<ChatMessage> insertionAdapter;
	/**
	 * Shared statements are compiled once and handed out by acquire(); each caller must release()
	 * it afterwards so the next call can reuse it.
	 */
	public final SharedSQLiteStatement deleteByRobotId;
	public final SharedSQLiteStatement replaceAll;

	// Table<ChatMessage> ==> t_chat_message
	public ChatMessageDaoImpl(final RoomDatabase database) {
		this.database = database;
		this.insertionAdapter = new EntityInsertionAdapter<ChatMessage>(database) {
			@Override
			public String createQuery() {
				// INSERT OR REPLACE writes a message with a known id back over its row; an id of 0
				// becomes NULL so the database generates the id.
				return "INSERT OR REPLACE INTO `t_chat_message` (`content`,`role`,`isAnim`,`isLoading`,`robotId`,`robotType`,`wordsCount`,`createTime`,`descFromUser`,`taskId`,`downloadUrl`,`drawResult`,`artParamExtra`,`imageUrl`,`updateAble`,`isCollect`,`userMessage`,`isReplace`,`uuid`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, ChatMessage message) {
				// Parameters are 1-based and follow the INSERT's column list; bindString rejects
				// null, so every String bound here must be non-null.
				statement.bindString(1, message.getContent());
				statement.bindString(2, message.getRole());
				// Booleans are stored as 1 or 0, and readRows turns any nonzero value back into
				// true.
				statement.bindLong(3, message.isAnim() ? 1 : 0);
				statement.bindLong(4, message.isLoading() ? 1 : 0);
				statement.bindLong(5, message.getRobotId());
				// robotType, drawResult and artParamExtra are stored as an int and JSON strings;
				// readRows reverses them with robotTypeFromInt, parseStringList and
				// parseArtParamExtra.
				statement.bindLong(6, converters.robotTypeToInt(message.getRobotType()));
				statement.bindLong(7, message.getWordsCount());
				statement.bindLong(8, message.getCreateTime());
				statement.bindString(9, message.getDescFromUser());
				statement.bindString(10, message.getTaskId());
				statement.bindString(11, message.getDownloadUrl());
				statement.bindString(12, converters.listToJson(message.getDrawResult()));
				statement.bindString(13, converters.artParamExtraToJson(message.getArtParamExtra()));
				statement.bindString(14, message.getImageUrl());
				statement.bindLong(15, message.getUpdateAble());
				statement.bindLong(16, message.isCollect() ? 1 : 0);
				statement.bindString(17, message.getUserMessage());
				statement.bindLong(18, message.isReplace() ? 1 : 0);
				statement.bindString(19, message.getUuid());
				// Parameter 20 is the one wrapped in nullif: id 0 lets the database assign an id,
				// while id 42 makes INSERT OR REPLACE delete any conflicting row with id 42 and
				// insert this one.
				statement.bindLong(20, message.getId());
			}
		};
		this.deleteByRobotId = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "DELETE FROM t_chat_message WHERE robotId = ?";
			}
		};
		this.replaceAll = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				// Both the new and the matched isReplace value are parameters; getMessageCount
				// binds them as 1 and 0.
				return "UPDATE t_chat_message SET isReplace = ? WHERE isReplace = ?";
			}
		};
	}

	@Override
	public Object insertMessage(ChatMessage message, Continuation<? super Long> completion) {
		// CoroutinesRoom.execute suspends the caller while the callable runs on Room's executor,
		// then resumes it with the result.
		return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
			@Override
			public Long call() throws Exception {
				ChatMessageDaoImpl.this.database.beginTransaction();
				try {
					// Returns the new row's rowid; setTransactionSuccessful is reached only if the
					// insert did not throw, so a failed insert is rolled back by endTransaction.
					long rowId = ChatMessageDaoImpl.this.insertionAdapter.insertAndReturnId(message);
					ChatMessageDaoImpl.this.database.setTransactionSuccessful();
					return rowId;
				} finally {
					ChatMessageDaoImpl.this.database.endTransaction();
				}
			}
		}, completion);
	}

	@Override
	public Object insertMessages(List<ChatMessage> messages, Continuation<? super List<Long>> completion) {
		return CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
			@Override
			public List<Long> call() throws Exception {
				ChatMessageDaoImpl.this.database.beginTransaction();
				try {
					// One rowid per message in input order, all committed together or not at all;
					// an empty list gives an empty result.
					List<Long> rowIds = ChatMessageDaoImpl.this.insertionAdapter.insertAndReturnIdsList(messages);
					ChatMessageDaoImpl.this.database.setTransactionSuccessful();
					return rowIds;
				} finally {
					ChatMessageDaoImpl.this.database.endTransaction();
				}
			}
		}, completion);
	}

	@Override
	public Object deleteMessagesByRobotId(int robotId, Continuation<? super Integer> completion) {
		return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
			@Override
			public Integer call() throws Exception {
				// Acquired before the transaction and released in finally after it ends, so the
				// shared statement is returned even when the delete throws.
				SupportSQLiteStatement statement = ChatMessageDaoImpl.this.deleteByRobotId.acquire();
				statement.bindLong(1, robotId);
				ChatMessageDaoImpl.this.database.beginTransaction();
				try {
					// Number of rows deleted; 0 when the robot has no messages.
					int rows = statement.executeUpdateDelete();
					ChatMessageDaoImpl.this.database.setTransactionSuccessful();
					return rows;
				} finally {
					ChatMessageDaoImpl.this.database.endTransaction();
					ChatMessageDaoImpl.this.deleteByRobotId.release(statement);
				}
			}
		}, completion);
	}

	@Override
	public Object getLatestMessages(int robotId, Continuation<? super List<ChatMessage>> completion) {
		// Every unreplaced message of the robot, oldest first, with id breaking ties; no row limit
		// applies.
		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM t_chat_message WHERE robotId = ? AND isReplace = 0 ORDER BY createTime ASC, id ASC", 1);
		statement.bindLong(1, robotId);
		return queryList(statement, completion);
	}

	@Override
	public Object getMessagesByRange(int robotId, int sortBy, Continuation<? super List<ChatMessage>> completion) {
		// Includes replaced rows. sortBy 2 orders by createTime ascending (oldest first); any
		// other value, e.g. 1, orders by -createTime (newest first); id ascending breaks ties
		// either way.
		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM t_chat_message WHERE robotId = ? ORDER BY CASE WHEN ? = 2 THEN createTime ELSE -createTime END ASC, id ASC", 2);
		statement.bindLong(1, robotId);
		statement.bindLong(2, sortBy);
		return queryList(statement, completion);
	}

	@Override
	public Object queryCollectChatMessage(int limit, boolean isCollect, Continuation<? super List<ChatMessage>> completion) {
		// Spans all robots, newest first; isCollect is bound as 1 or 0, and in SQLite a negative
		// limit means no limit.
		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM t_chat_message WHERE isCollect = ? ORDER BY createTime DESC LIMIT ?", 2);
		statement.bindLong(1, isCollect ? 1 : 0);
		statement.bindLong(2, limit);
		return queryList(statement, completion);
	}

	@Override
	public Object getMessageById(long id, Continuation<? super ChatMessage> completion) {
		RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM t_chat_message WHERE id = ?", 1);
		statement.bindLong(1, id);
		// The query is built before execute and released by readRows, so each call acquires its
		// own.
		return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<ChatMessage>() {
			@Override
			public ChatMessage call() throws Exception {
				List<ChatMessage> rows = readRows(statement);
				// The first row, or null when no message has this id.
				return rows.isEmpty() ? null : rows.get(0);
			}
		}, completion);
	}

	/**
	 * Clears every robot's history as a robot's own Clear history does: each saved message not yet
	 * replaced is marked replaced, so no chat loads it again. Returns the number of rows changed.
	 */
	@Override
	public Object getMessageCount(Continuation<? super Integer> completion) {
		return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
			@Override
			public Integer call() throws Exception {
				SupportSQLiteStatement statement = ChatMessageDaoImpl.this.replaceAll.acquire();
				// Parameter 1 is the value set and 2 the value matched: rows with isReplace 0
				// become 1 and rows already 1 are left alone, so an immediate second call returns
				// 0.
				statement.bindLong(1, 1);
				statement.bindLong(2, 0);
				ChatMessageDaoImpl.this.database.beginTransaction();
				try {
					int rows = statement.executeUpdateDelete();
					ChatMessageDaoImpl.this.database.setTransactionSuccessful();
					return rows;
				} finally {
					ChatMessageDaoImpl.this.database.endTransaction();
					ChatMessageDaoImpl.this.replaceAll.release(statement);
				}
			}
		}, completion);
	}

	/**
	 * Shared by the list queries: runs readRows as a non-transactional read.
	 */
	private Object queryList(RoomSQLiteQuery statement, Continuation<? super List<ChatMessage>> completion) {
		return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<ChatMessage>>() {
			@Override
			public List<ChatMessage> call() throws Exception {
				return readRows(statement);
			}
		}, completion);
	}

	/**
	 * Maps every row of the query to a ChatMessage, the JSON and enum columns through
	 * ChatTypeConverters, then releases the cursor and the statement.
	 */
	private List<ChatMessage> readRows(RoomSQLiteQuery statement) {
		Cursor cursor = DBUtil.query(this.database, statement, false, (CancellationSignal)null);
		try {
			// Columns are found by name, so the column order of SELECT * does not matter; a
			// missing column makes getColumnIndexOrThrow throw before any row is read.
			int contentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "content");
			int roleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "role");
			int isAnimColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isAnim");
			int isLoadingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isLoading");
			int robotIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "robotId");
			int robotTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "robotType");
			int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int wordsCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "wordsCount");
			int createTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
			int descFromUserColumn = CursorUtil.getColumnIndexOrThrow(cursor, "descFromUser");
			int taskIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
			int downloadUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "downloadUrl");
			int drawResultColumn = CursorUtil.getColumnIndexOrThrow(cursor, "drawResult");
			int artParamExtraColumn = CursorUtil.getColumnIndexOrThrow(cursor, "artParamExtra");
			int imageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
			int updateAbleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updateAble");
			int isCollectColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isCollect");
			int userMessageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userMessage");
			int isReplaceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isReplace");
			int uuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
			// Sized to the row count; an empty result gives an empty list.
			List<ChatMessage> list = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				// The constructor order differs from the INSERT's: id comes seventh, after
				// robotType, and the parsed draw results are copied into a new ArrayList.
				list.add(new ChatMessage(cursor.getString(contentColumn), cursor.getString(roleColumn),
						cursor.getInt(isAnimColumn) != 0, cursor.getInt(isLoadingColumn) != 0,
						cursor.getInt(robotIdColumn), converters.robotTypeFromInt(cursor.getInt(robotTypeColumn)),
						cursor.getLong(idColumn), cursor.getInt(wordsCountColumn), cursor.getLong(createTimeColumn),
						cursor.getString(descFromUserColumn), cursor.getString(taskIdColumn), cursor.getString(downloadUrlColumn),
						new ArrayList<>(converters.parseStringList(cursor.getString(drawResultColumn))),
						converters.parseArtParamExtra(cursor.getString(artParamExtraColumn)),
						cursor.getString(imageUrlColumn), cursor.getInt(updateAbleColumn), cursor.getInt(isCollectColumn) != 0,
						cursor.getString(userMessageColumn), cursor.getInt(isReplaceColumn) != 0, cursor.getString(uuidColumn)));
			}
			return list;
		} finally {
			// Closing the cursor and releasing the query happen in finally, so a mapping failure
			// still returns the query to Room's pool.
			cursor.close();
			statement.release();
		}
	}

	/**
	 * ChatTypeConverters is created here, so nothing has to be provided to the builder.
	 */
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}
