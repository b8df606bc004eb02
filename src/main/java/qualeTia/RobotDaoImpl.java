/*
 * Reads and writes CustomRobot rows in the t_chat_robot table through Room. One insertion adapter,
 * built in the constructor, binds the eleven fields into an INSERT OR REPLACE statement.
 * insertRobot runs that statement inside an explicit transaction on Room's coroutine executor.
 * findRobotById is a blocking read, while getAllRobots and getRobotById do the same column-by-name
 * mapping inside suspending callables. Each read acquires a pooled RoomSQLiteQuery and releases
 * it, together with its cursor, in a finally block.
 */
package qualeTia;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.dornenor.aichat.data.CustomRobot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * 自定义机器人表操作
 */
public final class RobotDaoImpl implements ChatRobotDao {
	/**
	 * Database shared by the insert transaction and all three reads.
	 */
	public final RoomDatabase database;
	/**
	 * Compiled insert statement holder, created once and reused for every insertRobot call.
	 */
	public final EntityInsertionAdapter<CustomRobot> insertionAdapter;

	// Table<CustomRobot> ==> t_chat_robot
	public RobotDaoImpl(final RoomDatabase database) {
		this.database = database;
		this.insertionAdapter = new EntityInsertionAdapter<CustomRobot>(database) {
			@Override
			public String createQuery() {
				// nullif(?, 0) turns an id of 0 into NULL, so a robot with id 0 is written with a
				// NULL id while id 7 is written as 7. OR REPLACE makes a row that breaks a unique
				// or primary key constraint replace the existing row instead of failing.
				return "INSERT OR REPLACE INTO `t_chat_robot` (`nickname`,`gender`,`genderIndex`,`age`,`character`,`openWords`,`image`,`avatarBasic`,`avatarDetail`,`avatarReferImage`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, CustomRobot customRobot) {
				// A null getter result is bound with bindNull instead of being passed to
				// bindString, and the same pattern repeats for each nullable text column.
				if (customRobot.getNickname() == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, customRobot.getNickname());
				}

				if (customRobot.getGender() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, customRobot.getGender());
				}

				// genderIndex and age are primitive values, so they are always bound as numbers
				// and never as NULL.
				statement.bindLong(3, customRobot.getGenderIndex());
				statement.bindLong(4, customRobot.getAge());
				if (customRobot.getCharacter() == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, customRobot.getCharacter());
				}

				if (customRobot.getOpenWords() == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, customRobot.getOpenWords());
				}

				if (customRobot.getImage() == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, customRobot.getImage());
				}

				if (customRobot.getAvatarBasic() == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, customRobot.getAvatarBasic());
				}

				if (customRobot.getAvatarDetail() == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, customRobot.getAvatarDetail());
				}

				if (customRobot.getAvatarReferImage() == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, customRobot.getAvatarReferImage());
				}

				// The id goes last because it fills the placeholder wrapped in nullif.
				statement.bindLong(11, customRobot.getId());
			}
		};
	}

	@Override
	public Object insertRobot(CustomRobot customRobot, Continuation<? super Long> completion) {
		// The true flag tells Room to run the callable in a transaction context. The Object return
		// follows the Kotlin suspend convention, so the caller receives either the row id or a
		// suspension marker.
		return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
			@Override
			public Long call() throws Exception {
				// endTransaction in the finally block commits only if setTransactionSuccessful was
				// reached, so an exception from the insert rolls the write back.
				RobotDaoImpl.this.database.beginTransaction();

				long rowId;
				try {
					// Returns the SQLite row id of the written row.
					rowId = RobotDaoImpl.this.insertionAdapter.insertAndReturnId(customRobot);
					RobotDaoImpl.this.database.setTransactionSuccessful();
				} finally {
					RobotDaoImpl.this.database.endTransaction();
				}

				return rowId;
			}
		}, completion);
	}

	@Override
	public CustomRobot findRobotById(long id) {
		// Pooled query that takes one bound argument; it must be released after use, which happens
		// in the finally block below.
		final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM t_chat_robot where id = ?", 1);
		statement.bindLong(1, id);
		// Room guard against issuing this blocking read while a suspending transaction is active.
		this.database.assertNotSuspendingTransaction();
		CustomRobot result = null;
		// Passing false skips copying the cursor into memory, and no cancellation signal is used
		// for this blocking call.
		Cursor cursor = DBUtil.query(this.database, statement, false, (CancellationSignal)null);

		try {
			// Columns are looked up by name, so the column order of SELECT * does not matter. A
			// missing column throws before any row is read.
			int nicknameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
			int genderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
			int genderIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "genderIndex");
			int ageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "age");
			int characterColumn = CursorUtil.getColumnIndexOrThrow(cursor, "character");
			int openWordsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "openWords");
			int imageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "image");
			int avatarBasicColumn = CursorUtil.getColumnIndexOrThrow(cursor, "avatarBasic");
			int avatarDetailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "avatarDetail");
			int avatarReferImageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "avatarReferImage");
			int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			// When no row matches, moveToFirst is false and the method returns null. When several
			// rows match, only the first is mapped.
			if (cursor.moveToFirst()) {
				String nickname;
				if (cursor.isNull(nicknameColumn)) {
					nickname = null;
				} else {
					nickname = cursor.getString(nicknameColumn);
				}

				String gender;
				if (cursor.isNull(genderColumn)) {
					gender = null;
				} else {
					gender = cursor.getString(genderColumn);
				}

				int genderIndex = cursor.getInt(genderIndexColumn);
				int age = cursor.getInt(ageColumn);
				String character;
				if (cursor.isNull(characterColumn)) {
					character = null;
				} else {
					character = cursor.getString(characterColumn);
				}

				String openWords;
				if (cursor.isNull(openWordsColumn)) {
					openWords = null;
				} else {
					openWords = cursor.getString(openWordsColumn);
				}

				String image;
				if (cursor.isNull(imageColumn)) {
					image = null;
				} else {
					image = cursor.getString(imageColumn);
				}

				String avatarBasic;
				if (cursor.isNull(avatarBasicColumn)) {
					avatarBasic = null;
				} else {
					avatarBasic = cursor.getString(avatarBasicColumn);
				}

				String avatarDetail;
				if (cursor.isNull(avatarDetailColumn)) {
					avatarDetail = null;
				} else {
					avatarDetail = cursor.getString(avatarDetailColumn);
				}

				String avatarReferImage;
				if (cursor.isNull(avatarReferImageColumn)) {
					avatarReferImage = null;
				} else {
					avatarReferImage = cursor.getString(avatarReferImageColumn);
				}

				long robotId = cursor.getLong(idColumn);
				// Argument order must match the CustomRobot constructor: the ten columns as bound
				// on insert, then the id.
				result = new CustomRobot(nickname, gender, genderIndex, age, character, openWords, image, avatarBasic, avatarDetail, avatarReferImage, robotId);
			}

			return result;
		} finally {
			// Closing the cursor and releasing the query run on both success and exception, which
			// returns the statement to Room's pool.
			cursor.close();
			statement.release();
		}
	}

	@Override
	public Object getAllRobots(Continuation<? super List<CustomRobot>> completion) {
		// Acquired here but released inside the callable's finally, after the rows are read.
		final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM t_chat_robot ORDER BY id DESC", 0);
		// Room cancels this signal when the calling coroutine is cancelled; false means the read
		// runs outside a transaction.
		CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
		return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<CustomRobot>>() {
			@Override
			public List<CustomRobot> call() throws Exception {
				Cursor cursor = DBUtil.query(RobotDaoImpl.this.database, statement, false, (CancellationSignal)null);

				List<CustomRobot> robots;
				try {
					int nicknameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
					int genderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
					int genderIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "genderIndex");
					int ageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "age");
					int characterColumn = CursorUtil.getColumnIndexOrThrow(cursor, "character");
					int openWordsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "openWords");
					int imageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "image");
					int avatarBasicColumn = CursorUtil.getColumnIndexOrThrow(cursor, "avatarBasic");
					int avatarDetailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "avatarDetail");
					int avatarReferImageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "avatarReferImage");
					int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
					// Sized to the row count so the list does not grow while it is being filled.
					List<CustomRobot> list = new ArrayList<>(cursor.getCount());

					// The cursor starts before the first row, so moveToNext visits each row once.
					// An empty table yields an empty list, not null. Because of ORDER BY id DESC,
					// stored ids 3, 1 and 2 come out as 3, 2, 1.
					while(cursor.moveToNext()) {
						String nickname;
						if (cursor.isNull(nicknameColumn)) {
							nickname = null;
						} else {
							nickname = cursor.getString(nicknameColumn);
						}

						String gender;
						if (cursor.isNull(genderColumn)) {
							gender = null;
						} else {
							gender = cursor.getString(genderColumn);
						}

						int genderIndex = cursor.getInt(genderIndexColumn);
						int age = cursor.getInt(ageColumn);
						String character;
						if (cursor.isNull(characterColumn)) {
							character = null;
						} else {
							character = cursor.getString(characterColumn);
						}

						String openWords;
						if (cursor.isNull(openWordsColumn)) {
							openWords = null;
						} else {
							openWords = cursor.getString(openWordsColumn);
						}

						String image;
						if (cursor.isNull(imageColumn)) {
							image = null;
						} else {
							image = cursor.getString(imageColumn);
						}

						String avatarBasic;
						if (cursor.isNull(avatarBasicColumn)) {
							avatarBasic = null;
						} else {
							avatarBasic = cursor.getString(avatarBasicColumn);
						}

						String avatarDetail;
						if (cursor.isNull(avatarDetailColumn)) {
							avatarDetail = null;
						} else {
							avatarDetail = cursor.getString(avatarDetailColumn);
						}

						String avatarReferImage;
						if (cursor.isNull(avatarReferImageColumn)) {
							avatarReferImage = null;
						} else {
							avatarReferImage = cursor.getString(avatarReferImageColumn);
						}

						long robotId = cursor.getLong(idColumn);
						list.add(new CustomRobot(nickname, gender, genderIndex, age, character, openWords, image, avatarBasic, avatarDetail, avatarReferImage, robotId));
					}

					robots = list;
				} finally {
					cursor.close();
					statement.release();
				}

				return robots;
			}
		}, completion);
	}

	@Override
	public Object getRobotById(long id, Continuation<? super CustomRobot> completion) {
		// Same lookup as findRobotById, but run as a suspending call; the result is null when the
		// id is absent.
		final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM t_chat_robot where id = ?", 1);
		statement.bindLong(1, id);
		CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
		return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<CustomRobot>() {
			@Override
			public CustomRobot call() throws Exception {
				Cursor cursor = DBUtil.query(RobotDaoImpl.this.database, statement, false, (CancellationSignal)null);

				CustomRobot robot;
				try {
					int nicknameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
					int genderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
					int genderIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "genderIndex");
					int ageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "age");
					int characterColumn = CursorUtil.getColumnIndexOrThrow(cursor, "character");
					int openWordsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "openWords");
					int imageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "image");
					int avatarBasicColumn = CursorUtil.getColumnIndexOrThrow(cursor, "avatarBasic");
					int avatarDetailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "avatarDetail");
					int avatarReferImageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "avatarReferImage");
					int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
					CustomRobot result = null;
					if (cursor.moveToFirst()) {
						String nickname;
						if (cursor.isNull(nicknameColumn)) {
							nickname = null;
						} else {
							nickname = cursor.getString(nicknameColumn);
						}

						String gender;
						if (cursor.isNull(genderColumn)) {
							gender = null;
						} else {
							gender = cursor.getString(genderColumn);
						}

						int genderIndex = cursor.getInt(genderIndexColumn);
						int age = cursor.getInt(ageColumn);
						String character;
						if (cursor.isNull(characterColumn)) {
							character = null;
						} else {
							character = cursor.getString(characterColumn);
						}

						String openWords;
						if (cursor.isNull(openWordsColumn)) {
							openWords = null;
						} else {
							openWords = cursor.getString(openWordsColumn);
						}

						String image;
						if (cursor.isNull(imageColumn)) {
							image = null;
						} else {
							image = cursor.getString(imageColumn);
						}

						String avatarBasic;
						if (cursor.isNull(avatarBasicColumn)) {
							avatarBasic = null;
						} else {
							avatarBasic = cursor.getString(avatarBasicColumn);
						}

						String avatarDetail;
						if (cursor.isNull(avatarDetailColumn)) {
							avatarDetail = null;
						} else {
							avatarDetail = cursor.getString(avatarDetailColumn);
						}

						String avatarReferImage;
						if (cursor.isNull(avatarReferImageColumn)) {
							avatarReferImage = null;
						} else {
							avatarReferImage = cursor.getString(avatarReferImageColumn);
						}

						long robotId = cursor.getLong(idColumn);
						result = new CustomRobot(nickname, gender, genderIndex, age, character, openWords, image, avatarBasic, avatarDetail, avatarReferImage, robotId);
					}

					robot = result;
				} finally {
					cursor.close();
					statement.release();
				}

				return robot;
			}
		}, completion);
	}

	/**
	 * Static accessor to the shared database field.
	 */
	public static RoomDatabase getDatabase(RobotDaoImpl dao) {
		return dao.database;
	}

	public static EntityInsertionAdapter getInsertionAdapter(RobotDaoImpl dao) {
		return dao.insertionAdapter;
	}

	/**
	 * No type converters are needed because every column maps to a string or a number.
	 */
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}
