package qualeTia;

import CKWIzNZ.MaNGqjz_2;
import CKWIzNZ.bkslhMDPE_2;
import CKWIzNZ.dbP_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.dornenor.aichat.data.CustomRobot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ShbmQBd.tDgmK_2;
import coroutine.context.qNNADn_2;
import wrS.HNKuwJdDu_2;

/**
 * 自定义机器人表操作
 */
public final class RobotDaoImpl implements ChatRobotDao {
	public final bkslhMDPE_2 database;
	/**
	 * Binds a CustomRobot to the insert statement. The column order in the SQL fixes the bind
	 * indices 1 to 11, with id last.
	 */
	public final dbP_2<CustomRobot> insertionAdapter;

	// Table<CustomRobot> ==> t_chat_robot
	public RobotDaoImpl(final bkslhMDPE_2 database) {
		this.database = database;
		this.insertionAdapter = new dbP_2<CustomRobot>(database) {
			@Override
			public String ZWE() {
				// INSERT OR REPLACE overwrites a row with the same key instead of failing. nullif
				// turns an id of 0 into NULL so the database generates the id.
				return "INSERT OR REPLACE INTO `t_chat_robot` (`nickname`,`gender`,`genderIndex`,`age`,`character`,`openWords`,`image`,`avatarBasic`,`avatarDetail`,`avatarReferImage`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
			}

			@Override
			public void qvnLgJs(HNKuwJdDu_2 statement, CustomRobot customRobot) {
				if (customRobot.getNickname() == null) {
					statement.daOdgR(1);
				} else {
					statement.jQAIotFe(1, customRobot.getNickname());
				}

				if (customRobot.getGender() == null) {
					statement.daOdgR(2);
				} else {
					statement.jQAIotFe(2, customRobot.getGender());
				}

				statement.EQMnFbDv(3, customRobot.getGenderIndex());
				statement.EQMnFbDv(4, customRobot.getAge());
				if (customRobot.getCharacter() == null) {
					statement.daOdgR(5);
				} else {
					statement.jQAIotFe(5, customRobot.getCharacter());
				}

				if (customRobot.getOpenWords() == null) {
					statement.daOdgR(6);
				} else {
					statement.jQAIotFe(6, customRobot.getOpenWords());
				}

				if (customRobot.getImage() == null) {
					statement.daOdgR(7);
				} else {
					statement.jQAIotFe(7, customRobot.getImage());
				}

				if (customRobot.getAvatarBasic() == null) {
					statement.daOdgR(8);
				} else {
					statement.jQAIotFe(8, customRobot.getAvatarBasic());
				}

				if (customRobot.getAvatarDetail() == null) {
					statement.daOdgR(9);
				} else {
					statement.jQAIotFe(9, customRobot.getAvatarDetail());
				}

				if (customRobot.getAvatarReferImage() == null) {
					statement.daOdgR(10);
				} else {
					statement.jQAIotFe(10, customRobot.getAvatarReferImage());
				}

				statement.EQMnFbDv(11, customRobot.getId());
			}
		};
	}

	@Override
	public Object insertRobot(CustomRobot customRobot, qNNADn_2<? super Long> completion) {
		return CKWIzNZ.orpvix_2.XBLtLhuy(this.database, true, new Callable<Long>() {
			@Override
			public Long call() throws Exception {
				// The step after the insert runs only when the insert does not throw. The step in
				// finally runs either way.
				RobotDaoImpl.this.database.ZWE();

				long rowId;
				try {
					rowId = RobotDaoImpl.this.insertionAdapter.HNKuwJdDu(customRobot);
					RobotDaoImpl.this.database.DBMOcfWy();
				} finally {
					RobotDaoImpl.this.database.qvnLgJs();
				}

				return rowId;
			}
		}, completion);
	}

	@Override
	public CustomRobot findRobotById(long id) {
		final MaNGqjz_2 statement = MaNGqjz_2.UuknI("SELECT * FROM t_chat_robot where id = ?", 1);
		statement.EQMnFbDv(1, id);
		this.database.qNNADn();
		CustomRobot result = null;
		Cursor cursor = ShbmQBd.XBLtLhuy_2.UuknI(this.database, statement, false, (CancellationSignal)null);

		try {
			// Columns are located by name, so the column order returned by SELECT * does not
			// matter.
			int nicknameColumn = tDgmK_2.ZWE(cursor, "nickname");
			int genderColumn = tDgmK_2.ZWE(cursor, "gender");
			int genderIndexColumn = tDgmK_2.ZWE(cursor, "genderIndex");
			int ageColumn = tDgmK_2.ZWE(cursor, "age");
			int characterColumn = tDgmK_2.ZWE(cursor, "character");
			int openWordsColumn = tDgmK_2.ZWE(cursor, "openWords");
			int imageColumn = tDgmK_2.ZWE(cursor, "image");
			int avatarBasicColumn = tDgmK_2.ZWE(cursor, "avatarBasic");
			int avatarDetailColumn = tDgmK_2.ZWE(cursor, "avatarDetail");
			int avatarReferImageColumn = tDgmK_2.ZWE(cursor, "avatarReferImage");
			int idColumn = tDgmK_2.ZWE(cursor, "id");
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

			return result;
		} finally {
			// Cursor and statement are released even when mapping throws.
			cursor.close();
			statement.svGg();
		}
	}

	@Override
	public Object getAllRobots(qNNADn_2<? super List<CustomRobot>> completion) {
		final MaNGqjz_2 statement = MaNGqjz_2.UuknI("SELECT * FROM t_chat_robot ORDER BY id DESC", 0);
		CancellationSignal cancellationSignal = ShbmQBd.XBLtLhuy_2.tDgmK();
		return CKWIzNZ.orpvix_2.tDgmK(this.database, false, cancellationSignal, new Callable<List<CustomRobot>>() {
			@Override
			public List<CustomRobot> call() throws Exception {
				Cursor cursor = ShbmQBd.XBLtLhuy_2.UuknI(RobotDaoImpl.this.database, statement, false, (CancellationSignal)null);

				List<CustomRobot> robots;
				try {
					int nicknameColumn = tDgmK_2.ZWE(cursor, "nickname");
					int genderColumn = tDgmK_2.ZWE(cursor, "gender");
					int genderIndexColumn = tDgmK_2.ZWE(cursor, "genderIndex");
					int ageColumn = tDgmK_2.ZWE(cursor, "age");
					int characterColumn = tDgmK_2.ZWE(cursor, "character");
					int openWordsColumn = tDgmK_2.ZWE(cursor, "openWords");
					int imageColumn = tDgmK_2.ZWE(cursor, "image");
					int avatarBasicColumn = tDgmK_2.ZWE(cursor, "avatarBasic");
					int avatarDetailColumn = tDgmK_2.ZWE(cursor, "avatarDetail");
					int avatarReferImageColumn = tDgmK_2.ZWE(cursor, "avatarReferImage");
					int idColumn = tDgmK_2.ZWE(cursor, "id");
					// Presized to the row count.
					List<CustomRobot> list = new ArrayList<>(cursor.getCount());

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
					statement.svGg();
				}

				return robots;
			}
		}, completion);
	}

	@Override
	public Object getRobotById(long id, qNNADn_2<? super CustomRobot> completion) {
		final MaNGqjz_2 statement = MaNGqjz_2.UuknI("SELECT * FROM t_chat_robot where id = ?", 1);
		statement.EQMnFbDv(1, id);
		CancellationSignal cancellationSignal = ShbmQBd.XBLtLhuy_2.tDgmK();
		return CKWIzNZ.orpvix_2.tDgmK(this.database, false, cancellationSignal, new Callable<CustomRobot>() {
			@Override
			public CustomRobot call() throws Exception {
				Cursor cursor = ShbmQBd.XBLtLhuy_2.UuknI(RobotDaoImpl.this.database, statement, false, (CancellationSignal)null);

				CustomRobot robot;
				try {
					int nicknameColumn = tDgmK_2.ZWE(cursor, "nickname");
					int genderColumn = tDgmK_2.ZWE(cursor, "gender");
					int genderIndexColumn = tDgmK_2.ZWE(cursor, "genderIndex");
					int ageColumn = tDgmK_2.ZWE(cursor, "age");
					int characterColumn = tDgmK_2.ZWE(cursor, "character");
					int openWordsColumn = tDgmK_2.ZWE(cursor, "openWords");
					int imageColumn = tDgmK_2.ZWE(cursor, "image");
					int avatarBasicColumn = tDgmK_2.ZWE(cursor, "avatarBasic");
					int avatarDetailColumn = tDgmK_2.ZWE(cursor, "avatarDetail");
					int avatarReferImageColumn = tDgmK_2.ZWE(cursor, "avatarReferImage");
					int idColumn = tDgmK_2.ZWE(cursor, "id");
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
					statement.svGg();
				}

				return robot;
			}
		}, completion);
	}

	public static bkslhMDPE_2 getDatabase(RobotDaoImpl dao) {
		return dao.database;
	}

	public static dbP_2 getInsertionAdapter(RobotDaoImpl dao) {
		return dao.insertionAdapter;
	}

	/**
	 * No type converters are needed, since every column maps to a String, int or long.
	 */
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}
