/*
 * Holds a fixed catalogue of chat robots and one process-wide LiveUser, and provides lookups and
 * device and time helpers around them. The grouped robot lists are built lazily on first access,
 * and allRobots joins them once. findRobotById searches that joined list, except that ids above
 * 1000 go to the chat robot DAO. updateUser fetches a user through HttpRepository.virtualLogin and
 * stores it in the shared LiveUser, which isLoggedIn and isVip2 read back. getDeviceId and
 * getServerTimeSeconds combine ProfileStore values with platform data: the first caches a
 * 32-character id zero-padded by padId, and the second offsets the device clock by a stored
 * difference.
 */
package almeZo

import android.annotation.SuppressLint
import android.provider.Settings
import android.text.TextUtils
import app.navigation.AppContextHolder
import kotlinx.coroutines.coroutineScope
import com.dornenor.aichat.R
import com.dornenor.aichat.data.LiveUser
import com.dornenor.aichat.data.Robot
import com.dornenor.aichat.data.RobotType
import qualeTia.ChatDatabaseHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.http.repository.HttpRepository

object RobotRepository {

    /**
     * Replaces the shared user with the result of virtualLogin. block is called after the login in
     * the same launched coroutine, and it runs even if it is left at its empty default.
     */
    fun updateUser(
        scope: CoroutineScope,
        block: () -> Unit = {}
    ) {
        // The work runs asynchronously in scope, so updateUser returns before the login finishes,
        // and cancelling scope cancels both the login and block.
        scope.launch {
            // coroutineScope suspends until the login and the assignment inside it complete, so
            // block only runs after the shared user has been replaced. If virtualLogin throws, the
            // exception leaves this block, block is skipped, and the failure is handled as scope
            // handles a failed launched job.
            coroutineScope {
                val data = HttpRepository.virtualLogin()
                // Writes through getLiveUser, the same instance that isLoggedIn and isVip2 read,
                // so those calls see the new user only once this line has run.
                getLiveUser().value = data
            }
            block()
        }
    }

    /**
     * Created on first use by getLiveUser. Kotlin's default lazy mode is synchronized, so every
     * caller on any thread gets this one instance.
     */
    private val sharedLiveUser: LiveUser by lazy { LiveUser() }
    /**
     * Built once on first access by copying the current contents of the four lists and
     * translateHomeRobot, 12 + 14 + 8 + 28 + 1 = 63 entries. It is a separate ArrayList, so
     * changes made to homeRobots or the other lists after that first access do not show up here.
     * The order of the add calls is the order that findRobotById searches in.
     */
    val allRobots: ArrayList<Robot> by lazy {
        arrayListOf<Robot>().apply {
            // Reading homeRobots here runs its own lazy initializer, so the lists can be declared
            // below allRobots and still be fully built when they are copied.
            addAll(homeRobots)
            addAll(expertRobots)
            addAll(exploreRobots)
            addAll(friendRobots)
            // Added as a single element because it belongs to none of the four lists, and this is
            // the only way findRobotById(666) can find it.
            add(translateHomeRobot)
        }
    }
    /**
     * Twelve entries given by position: id, a first_content string, title, list image,
     * description, header image, an hdName label and a system string. The order is not by id (106,
     * 104, 101, 401, ...). Entries in the 100s pass no RobotType, so they keep Robot's default
     * type.
     */
    val homeRobots: ArrayList<Robot> by lazy {
        // The two entries in the 400s pass a RobotType as a ninth argument and robot_title_empty
        // in the system-string slot. Entry 402 also uses the same mipmap for both the list image
        // and the header image.
        arrayListOf(
                Robot(
                    106,
                    R.string.robot_first_content_6,
                    R.string.robot_title_6,
                    R.mipmap.robot_106,
                    R.string.robot_des_6,
                    R.mipmap.robot_header_106,
                    "首页-翻译大师",
                    R.string.robot_system_6
                ),
                Robot(
                    104,
                    R.string.robot_first_content_4,
                    R.string.robot_title_4,
                    R.mipmap.robot_writing,
                    R.string.robot_des_4,
                    R.mipmap.robot_header_writing,
                    "首页-写作大师",
                    R.string.robot_system_4
                ),
                Robot(
                    101,
                    R.string.robot_first_content_1,
                    R.string.robot_title_1,
                    R.mipmap.robot_teacher,
                    R.string.robot_des_1,
                    R.mipmap.robot_header_teacher,
                    "首页-心灵导师",
                    R.string.robot_system_1
                ),
                Robot(
                    401,
                    R.string.robot_first_content_401,
                    R.string.robot_title_401,
                    R.mipmap.robot_401,
                    R.string.robot_des_401,
                    R.mipmap.robot_header_401,
                    "首页-艺术家",
                    R.string.robot_title_empty,
                    RobotType.RobotText2Image
                ),
                Robot(
                    102,
                    R.string.robot_first_content_2,
                    R.string.robot_title_2,
                    R.mipmap.robot_loving,
                    R.string.robot_des_2,
                    R.mipmap.robot_header_loving,
                    "首页-恋爱导师",
                    R.string.robot_system_2
                ),
                Robot(
                    402,
                    R.string.robot_first_content_402,
                    R.string.robot_title_402,
                    R.mipmap.robot_402,
                    R.string.robot_des_402,
                    R.mipmap.robot_402,
                    "首页-头像设计师",
                    R.string.robot_title_empty,
                    RobotType.RobotImage2Image
                ),
                Robot(
                    103,
                    R.string.robot_first_content_3,
                    R.string.robot_title_3,
                    R.mipmap.robot_fitness,
                    R.string.robot_des_3,
                    R.mipmap.robot_header_fitness,
                    "首页-健身达人",
                    R.string.robot_system_3
                ),

                Robot(
                    105,
                    R.string.robot_first_content_5,
                    R.string.robot_title_5,
                    R.mipmap.robot_pet,
                    R.string.robot_des_5,
                    R.mipmap.robot_header_pet,
                    "首页-可爱宠物",
                    R.string.robot_system_5
                ),
                Robot(
                    107,
                    R.string.robot_first_content_7,
                    R.string.robot_title_7,
                    R.mipmap.robot_107,
                    R.string.robot_des_7,
                    R.mipmap.robot_header_107,
                    "首页-私人医生",
                    R.string.robot_system_7
                ),
                Robot(
                    108,
                    R.string.robot_first_content_8,
                    R.string.robot_title_8,
                    R.mipmap.robot_108,
                    R.string.robot_des_8,
                    R.mipmap.robot_header_108,
                    "首页-程序员",
                    R.string.robot_system_8
                ),
                Robot(
                    109,
                    R.string.robot_first_content_9,
                    R.string.robot_title_9,
                    R.mipmap.robot_109,
                    R.string.robot_des_9,
                    R.mipmap.robot_header_109,
                    "首页-五星级厨师",
                    R.string.robot_system_9
                ),
                Robot(
                    110,
                    R.string.robot_first_content_10,
                    R.string.robot_title_10,
                    R.mipmap.robot_110,
                    R.string.robot_des_10,
                    R.mipmap.robot_header_110,
                    "首页-面试官",
                    R.string.robot_system_10
                ),
        )
    }

    /**
     * Fourteen entries in the same positional layout as homeRobots. Ids in the 200s use
     * robot_explore_* resources, while 451 and 452 use robot_* resources. Because allRobots places
     * homeRobots first, an id here is returned by findRobotById only if no home robot has the same
     * id.
     */
    val expertRobots: ArrayList<Robot> by lazy {
        // 451 and 452 follow the same pattern as 401 and 402: an explicit RobotType,
        // robot_title_empty in the system slot, and, for 452, one mipmap for both images.
        arrayListOf(
                Robot(
                    201,
                    R.string.robot_explore_first_content_1,
                    R.string.robot_explore_title_1,
                    R.mipmap.robot_translation,
                    R.string.robot_explore_des_1,
                    R.mipmap.robot_header_translation,
                    "专家-翻译专家",
                    R.string.robot_explore_system_1
                ),
                Robot(
                    201,
                    R.string.robot_explore_first_content_1,
                    R.string.robot_explore_title_1,
                    R.mipmap.robot_translation,
                    R.string.robot_explore_des_1,
                    R.mipmap.robot_header_translation,
                    "专家-翻译专家",
                    R.string.robot_explore_system_1
                ),
                Robot(
                    451,
                    R.string.robot_first_content_451,
                    R.string.robot_title_451,
                    R.mipmap.robot_451,
                    R.string.robot_des_451,
                    R.mipmap.robot_header_451,
                    "专家-画家",
                    R.string.robot_title_empty,
                    RobotType.RobotText2Image
                ),
                Robot(
                    452,
                    R.string.robot_first_content_452,
                    R.string.robot_title_452,
                    R.mipmap.robot_452,
                    R.string.robot_des_452,
                    R.mipmap.robot_452,
                    "专家-头像设计师",
                    R.string.robot_title_empty,
                    RobotType.RobotImage2Image
                ),

                Robot(
                    202,
                    R.string.robot_explore_first_content_2,
                    R.string.robot_explore_title_2,
                    R.mipmap.robot_career,
                    R.string.robot_explore_des_2,
                    R.mipmap.robot_header_career,
                    "专家-职业规划师",
                    R.string.robot_explore_system_2
                ),
                Robot(
                    203,
                    R.string.robot_explore_first_content_3,
                    R.string.robot_explore_title_3,
                    R.mipmap.robot_travel,
                    R.string.robot_explore_des_3,
                    R.mipmap.robot_header_travel,
                    "专家-旅游顾问",
                    R.string.robot_explore_system_3
                ),
                Robot(
                    204,
                    R.string.robot_explore_first_content_4,
                    R.string.robot_explore_title_4,
                    R.mipmap.robot_fitness_coach,
                    R.string.robot_explore_des_4,
                    R.mipmap.robot_header_fitness_coach,
                    "专家-健身教练",
                    R.string.robot_explore_system_4
                ),
                Robot(
                    205,
                    R.string.robot_explore_first_content_5,
                    R.string.robot_explore_title_5,
                    R.mipmap.robot_interviewer,
                    R.string.robot_explore_des_5,
                    R.mipmap.robot_header_interviewer,
                    "专家-面试官",
                    R.string.robot_explore_system_5
                ),
                Robot(
                    206,
                    R.string.robot_explore_first_content_6,
                    R.string.robot_explore_title_6,
                    R.mipmap.robot_friendship,
                    R.string.robot_explore_des_6,
                    R.mipmap.robot_header_friendship,
                    "专家-亲情教练",
                    R.string.robot_explore_system_6
                ),
                Robot(
                    207,
                    R.string.robot_explore_first_content_7,
                    R.string.robot_explore_title_7,
                    R.mipmap.robot_207,
                    R.string.robot_explore_des_7,
                    R.mipmap.robot_header_207,
                    "专家-哲学家",
                    R.string.robot_explore_system_7
                ),
                Robot(
                    208,
                    R.string.robot_explore_first_content_8,
                    R.string.robot_explore_title_8,
                    R.mipmap.robot_208,
                    R.string.robot_explore_des_8,
                    R.mipmap.robot_header_208,
                    "专家-占星师",
                    R.string.robot_explore_system_8
                ),
                Robot(
                    209,
                    R.string.robot_explore_first_content_9,
                    R.string.robot_explore_title_9,
                    R.mipmap.robot_209,
                    R.string.robot_explore_des_9,
                    R.mipmap.robot_header_209,
                    "专家-诗人",
                    R.string.robot_explore_system_9
                ),
                Robot(
                    210,
                    R.string.robot_explore_first_content_10,
                    R.string.robot_explore_title_10,
                    R.mipmap.robot_210,
                    R.string.robot_explore_des_10,
                    R.mipmap.robot_header_210,
                    "专家-程序员",
                    R.string.robot_explore_system_10
                ),
                Robot(
                    211,
                    R.string.robot_explore_first_content_11,
                    R.string.robot_explore_title_11,
                    R.mipmap.robot_211,
                    R.string.robot_explore_des_11,
                    R.mipmap.robot_header_211,
                    "专家-产品经理",
                    R.string.robot_explore_system_11
                ),
        )
    }

    /**
     * A single robot outside every list, created lazily and appended last to allRobots. Its title,
     * list image and description slots are 0 rather than resource ids, and its displayed title
     * text is set through titleStr instead.
     */
    val translateHomeRobot: Robot by lazy {
        // hdName repeats the label used by home robot 106, so code that keys on hdName alone
        // cannot tell the two apart. Only the id 666 separates them.
        Robot(
            666,
            R.string.robot_first_content_666,
            0,
            0,
            0,
            R.mipmap.icon_home_robot_image,
            "首页-翻译大师",
            R.string.robot_system_666,
            titleStr = "TalkMasterAI"
        )

    }

    /**
     * Uses named arguments, so each entry sets only the id, title, image, description and hdName, and
     * every other field keeps Robot's default. Ids run from 301 to 308.
     */
    val exploreRobots: ArrayList<Robot> by lazy {
        arrayListOf(
                Robot(
                    301,
                    title = R.string.explore_novel_title,
                    robotImage = R.mipmap.robot_301,
                    des = R.string.explore_novel_content,
                    hdName = "探索-小说"
                ),
                Robot(
                    302,
                    title = R.string.explore_thesis_title,
                    robotImage = R.mipmap.robot_302,
                    des = R.string.explore_thesis_content,
                    hdName = "探索-论文"
                ),
                Robot(
                    303,
                    title = R.string.explore_study_plan_title,
                    robotImage = R.mipmap.robot_303,
                    des = R.string.explore_study_plan_content,
                    hdName = "探索-学习计划"
                ),
                Robot(
                    304,
                    title = R.string.explore_work_summary_title,
                    robotImage = R.mipmap.robot_304,
                    des = R.string.explore_work_summary_content,
                    hdName = "探索-工作总结"
                ),
                Robot(
                    305,
                    title = R.string.explore_daily_report_title,
                    robotImage = R.mipmap.robot_305,
                    des = R.string.explore_daily_report_content,
                    hdName = "探索-日报"
                ),
                Robot(
                    306,
                    title = R.string.explore_weekly_report_title,
                    robotImage = R.mipmap.robot_306,
                    des = R.string.explore_weekly_report_content,
                    hdName = "探索-周报"
                ),
                Robot(
                    307,
                    title = R.string.explore_travel_guide_title,
                    robotImage = R.mipmap.robot_307,
                    des = R.string.explore_travel_guide_content,
                    hdName = "探索-旅游攻略"
                ),
                Robot(
                    308,
                    title = R.string.explore_festival_blessings_title,
                    robotImage = R.mipmap.robot_308,
                    des = R.string.explore_festival_blessings_content,
                    hdName = "探索-节日祝福"
                ),
        )
    }

    /**
     * These are plain vals, not const. None of the three numbers is the id of a robot in
     * allRobots, so passing one to findRobotById returns a default Robot().
     */
    val translateCode: Int = 596
    val exploreRobotId: Int = 597
    val translateRobotId: Int = 297


    /**
     * Twenty-eight friends with ids 501 to 528, listed as 517–528, then 507–516, then 501–506.
     * Each passes 0 in the description slot and uses one friend_* mipmap for both the list image
     * and the header image.
     */
    val friendRobots: ArrayList<Robot> by lazy {
        // This literal order is kept in allRobots, where these entries follow the explore robots
        // and precede translateHomeRobot.
        arrayListOf(
                Robot(
                    517,
                    R.string.robot_first_content_517,
                    R.string.robot_title_517,
                    R.mipmap.friend_17,
                    0,
                    R.mipmap.friend_17,
                    "朋友-Allen",
                    R.string.robot_system_517
                ),
                Robot(
                    518,
                    R.string.robot_first_content_518,
                    R.string.robot_title_518,
                    R.mipmap.friend_18,
                    0,
                    R.mipmap.friend_18,
                    "朋友-Lily",
                    R.string.robot_system_518
                ),
                Robot(
                    519,
                    R.string.robot_first_content_519,
                    R.string.robot_title_519,
                    R.mipmap.friend_19,
                    0,
                    R.mipmap.friend_19,
                    "朋友-Fair",
                    R.string.robot_system_519
                ),
                Robot(
                    520,
                    R.string.robot_first_content_520,
                    R.string.robot_title_520,
                    R.mipmap.friend_20,
                    0,
                    R.mipmap.friend_20,
                    "朋友-Carl",
                    R.string.robot_system_520
                ),
                Robot(
                    521,
                    R.string.robot_first_content_521,
                    R.string.robot_title_521,
                    R.mipmap.friend_21,
                    0,
                    R.mipmap.friend_21,
                    "朋友-Ethan",
                    R.string.robot_system_521
                ),
                Robot(
                    522,
                    R.string.robot_first_content_522,
                    R.string.robot_title_522,
                    R.mipmap.friend_22,
                    0,
                    R.mipmap.friend_22,
                    "朋友-Megan",
                    R.string.robot_system_522
                ),
                Robot(
                    523,
                    R.string.robot_first_content_523,
                    R.string.robot_title_523,
                    R.mipmap.friend_23,
                    0,
                    R.mipmap.friend_23,
                    "朋友-Lucy",
                    R.string.robot_system_523
                ),
                Robot(
                    524,
                    R.string.robot_first_content_524,
                    R.string.robot_title_524,
                    R.mipmap.friend_24,
                    0,
                    R.mipmap.friend_24,
                    "朋友-Frank",
                    R.string.robot_system_524
                ),
                Robot(
                    525,
                    R.string.robot_first_content_525,
                    R.string.robot_title_525,
                    R.mipmap.friend_25,
                    0,
                    R.mipmap.friend_25,
                    "朋友-Jason",
                    R.string.robot_system_525
                ),
                Robot(
                    526,
                    R.string.robot_first_content_526,
                    R.string.robot_title_526,
                    R.mipmap.friend_26,
                    0,
                    R.mipmap.friend_26,
                    "朋友-Crystal",
                    R.string.robot_system_526
                ),
                Robot(
                    527,
                    R.string.robot_first_content_527,
                    R.string.robot_title_527,
                    R.mipmap.friend_27,
                    0,
                    R.mipmap.friend_27,
                    "朋友-Kale",
                    R.string.robot_system_527
                ),
                Robot(
                    528,
                    R.string.robot_first_content_528,
                    R.string.robot_title_528,
                    R.mipmap.friend_28,
                    0,
                    R.mipmap.friend_28,
                    "朋友-Gina",
                    R.string.robot_system_528
                ),
                Robot(
                    507,
                    R.string.robot_first_content_507,
                    R.string.robot_title_507,
                    R.mipmap.friend_7,
                    0,
                    R.mipmap.friend_7,
                    "朋友-Daniel",
                    R.string.robot_system_507
                ),
                Robot(
                    508,
                    R.string.robot_first_content_508,
                    R.string.robot_title_508,
                    R.mipmap.friend_8,
                    0,
                    R.mipmap.friend_8,
                    "朋友-Anna",
                    R.string.robot_system_508
                ),
                Robot(
                    509,
                    R.string.robot_first_content_509,
                    R.string.robot_title_509,
                    R.mipmap.friend_9,
                    0,
                    R.mipmap.friend_9,
                    "朋友-Ava",
                    R.string.robot_system_509
                ),
                Robot(
                    510,
                    R.string.robot_first_content_510,
                    R.string.robot_title_510,
                    R.mipmap.friend_10,
                    0,
                    R.mipmap.friend_10,
                    "朋友-James",
                    R.string.robot_system_510
                ),
                Robot(
                    511,
                    R.string.robot_first_content_511,
                    R.string.robot_title_511,
                    R.mipmap.friend_11,
                    0,
                    R.mipmap.friend_11,
                    "朋友-Michael",
                    R.string.robot_system_511
                ),
                Robot(
                    512,
                    R.string.robot_first_content_512,
                    R.string.robot_title_512,
                    R.mipmap.friend_12,
                    0,
                    R.mipmap.friend_12,
                    "朋友-Ariel",
                    R.string.robot_system_512
                ),
                Robot(
                    513,
                    R.string.robot_first_content_513,
                    R.string.robot_title_513,
                    R.mipmap.friend_13,
                    0,
                    R.mipmap.friend_13,
                    "朋友-Emily",
                    R.string.robot_system_513
                ),
                Robot(
                    514,
                    R.string.robot_first_content_514,
                    R.string.robot_title_514,
                    R.mipmap.friend_14,
                    0,
                    R.mipmap.friend_14,
                    "朋友-Lucas",
                    R.string.robot_system_514
                ),
                Robot(
                    515,
                    R.string.robot_first_content_515,
                    R.string.robot_title_515,
                    R.mipmap.friend_15,
                    0,
                    R.mipmap.friend_15,
                    "朋友-Oliver",
                    R.string.robot_system_515
                ),
                Robot(
                    516,
                    R.string.robot_first_content_516,
                    R.string.robot_title_516,
                    R.mipmap.friend_16,
                    0,
                    R.mipmap.friend_16,
                    "朋友-Miya",
                    R.string.robot_system_516
                ),
                Robot(
                    501,
                    R.string.robot_first_content_501,
                    R.string.robot_title_501,
                    R.mipmap.friend_1,
                    0,
                    R.mipmap.friend_1,
                    "朋友-Lisa",
                    R.string.robot_system_501
                ),
                Robot(
                    502,
                    R.string.robot_first_content_502,
                    R.string.robot_title_502,
                    R.mipmap.friend_2,
                    0,
                    R.mipmap.friend_2,
                    "朋友-Albert Einstein",
                    R.string.robot_system_502
                ),
                Robot(
                    503,
                    R.string.robot_first_content_503,
                    R.string.robot_title_503,
                    R.mipmap.friend_3,
                    0,
                    R.mipmap.friend_3,
                    "朋友-Bill Gate",
                    R.string.robot_system_503
                ),
                Robot(
                    504,
                    R.string.robot_first_content_504,
                    R.string.robot_title_504,
                    R.mipmap.friend_4,
                    0,
                    R.mipmap.friend_4,
                    "朋友-Marilyn Monroe",
                    R.string.robot_system_504

                ),
                Robot(
                    505,
                    R.string.robot_first_content_505,
                    R.string.robot_title_505,
                    R.mipmap.friend_5,
                    0,
                    R.mipmap.friend_5,
                    "朋友-Juice",
                    R.string.robot_system_505
                ),
                Robot(
                    506,
                    R.string.robot_first_content_506,
                    R.string.robot_title_506,
                    R.mipmap.friend_6,
                    0,
                    R.mipmap.friend_6,
                    "朋友-Samuel",
                    R.string.robot_system_506
                ),
        )
    }

    /**
     * Returns a non-null Robot on both paths. A miss in the built-in lists falls back to Robot(),
     * and ids above 1000 depend on the DAO's result being converted with toRobot.
     */
    fun findRobotById(id: Int): Robot {
        // The comparison is strict, so 1000 itself is searched among the built-in robots. Example:
        // 1005 looks up database id 5L, while 1000 and 105 both search allRobots.
        return if (id > 1000) {//自定义的
            // The offset is removed as a Long before calling the DAO, so a robot id of 1003 maps
            // to database id 3L. This is a direct, non-suspending call and runs on the caller's
            // thread.
            ChatDatabaseHolder.getChatRobotDaoValue().findRobotById(id - 1000L)
                .toRobot()
        } else {
            // find returns the first match in allRobots order (home, expert, explore, friend, then
            // translateHomeRobot), so if an id appears more than once, the earliest entry wins.
            allRobots.find {
                it.id == id
            } ?: Robot()
        }
    }

    /**
     * Reads the shared user's current value at call time. Right after updateUser is launched, this
     * still reflects the old user until the login assignment has run.
     */
    fun isLoggedIn() = getLiveUser().value.isLogin()
    /**
     * Like isLoggedIn, this reads whatever user the shared LiveUser holds at the moment of the
     * call.
     */
    fun isVip2() = getLiveUser().value.isVip()


    /**
     * Left-pads with '0' to 32 characters by recursing once per missing character. Example: "abc"
     * has length 3, so 29 calls each prepend a zero, giving 29 zeros followed by abc. A string of
     * 32 or more characters is returned unchanged, and null is handled as empty input.
     */
    fun padId(str: String?): String {
        var src = str ?: ""
        if (src.length < 32) {
            // Each recursive call adds exactly one character, so the recursion depth is 32 minus
            // the input length, at most 32.
            src = padId("0$src")
        }
        return src
    }

    /**
     * 信任服务器时间
     */
    fun getServerTimeSeconds(): Long {
        // diffTime is added to the millisecond clock before the integer division, which drops the
        // fractional second. Example: a diffTime of 1500 and a clock reading of 1,000,000 ms give
        // 1,001,500 / 1000 = 1001 seconds.
        return (ProfileStore.diffTime + System.currentTimeMillis()) / 1000
    }

    /**
     * Always returns the same lazily created instance. Callers read and write its value rather
     * than replacing the LiveUser itself.
     */
    fun getLiveUser() = sharedLiveUser

    /**
     * Suppresses the lint warning raised for reading the hardware-tied ANDROID_ID setting.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String {
        // A value saved by an earlier call takes precedence, so the platform setting is read only
        // when nothing usable is stored.
        val ssAid = ProfileStore.androidId
        // Settings.Secure.getString may return null. TextUtils.isEmpty treats null and empty
        // alike, so in both cases padId receives empty input.
        var androidId = if (TextUtils.isEmpty(ssAid)) Settings.Secure.getString(
            AppContextHolder.context.applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID
        ) else ssAid
        // Padding makes the result exactly 32 characters whenever the source is shorter; for
        // example, a 16-character ANDROID_ID gains 16 leading zeros. Because padId leaves
        // 32-character strings unchanged, re-padding the stored value on later calls yields the
        // same id.
        androidId = RobotRepository.padId(if (TextUtils.isEmpty(androidId)) "" else androidId)
        // Writes back on every call, including when the stored value was used, so the first
        // computed id stays fixed for all later calls.
        ProfileStore.androidId = androidId
        return androidId
    }

}
