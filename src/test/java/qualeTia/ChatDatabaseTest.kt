/*
 * Runs one Robolectric test whose steps depend on the state left by earlier ones, so their order
 * matters. Messages for robots 401 and 106 are written, read back in both sort orders, collected
 * and partly deleted, and then a custom robot is stored. The holder's database is then closed and
 * a second one is opened through AppDatabaseFactory, so the final checks can only pass on what was
 * actually persisted.
 */
package qualeTia

import com.dornenor.aichat.data.ArtParamExtra
import com.dornenor.aichat.data.ChatMessage
import com.dornenor.aichat.data.CustomRobot
import com.dornenor.aichat.data.RobotType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** chat.db through the app's own ChatDatabaseHolder: rows, JSON columns, collecting, clearing, robots, reopening. */
@RunWith(RobolectricTestRunner::class)
class ChatDatabaseTest {

    @Test
    fun messagesAndRobotsAreStoredPerRobotAndSurviveReopening() = runBlocking {
        val dao = ChatDatabaseHolder.instance.chatMessageDao
        val extra = ArtParamExtra().apply { prompt = "a fox"; count = 2 }
        val art = ChatMessage(content = "art", role = "ArtWrite", robotId = 401, robotType = RobotType.values().last(),
            createTime = 2, drawResult = mutableListOf("a.png", "b.png"), artParamExtra = extra)
        val first = ChatMessage(content = "hi", role = "user", robotId = 401, createTime = 1)
        val other = ChatMessage(content = "other", role = "user", robotId = 106, createTime = 3)
        ChatMessageDaoHelp.insertOrUpdate(art, first, other)
        // Ids are expected to be written back onto the passed objects, because the collect step
        // below finds first by its id.
        assertTrue(art.id > 0 && first.id > 0)

        val history = dao.getLatestMessages(401)!!
        // Art was inserted first yet comes back second, which fits ordering by createTime (1
        // before 2). Robot 106's row is left out.
        assertEquals(listOf("hi", "art"), history.map { it.content })
        assertEquals(listOf("a.png", "b.png"), history[1].drawResult)
        assertEquals("a fox", history[1].artParamExtra.prompt)
        assertEquals(2, history[1].artParamExtra.count)
        assertEquals(art.robotType, history[1].robotType)
        // sortBy 1 is newest first, 2 oldest first
        assertEquals(listOf("art", "hi"), dao.getMessagesByRange(401, 1)!!.map { it.content })
        assertEquals(listOf("hi", "art"), dao.getMessagesByRange(401, 2)!!.map { it.content })

        first.isCollect = true
        // Writing first again with its id already set is expected to update that row rather than
        // add a second one.
        dao.insertMessage(first)
        assertEquals(listOf(first.id), dao.queryCollectChatMessage(10, true)!!.map { it.id })

        dao.deleteMessagesByRobotId(401)
        assertTrue(dao.getLatestMessages(401)!!.isEmpty())
        assertEquals(listOf("other"), dao.getLatestMessages(106)!!.map { it.content })

        val robots = ChatDatabaseHolder.instance.chatRobotDao
        val robot = CustomRobot("Mia", "female", 1, 24, "kind", "Hello!", avatarReferImage = "ref.png")
        val id = robots.insertRobot(robot)!!
        // Matching a copy that differs only in id means every constructor field, avatarReferImage
        // included, is stored and read back unchanged.
        assertEquals(robot.copy(id = id), robots.getRobotById(id))
        assertEquals(listOf(id), robots.getAllRobots()!!.map { it.id })

        ChatDatabaseHolder.instance.database.close()
        val reopened = AppDatabaseFactory.INSTANCE.invoke()
        assertEquals("Mia", reopened.customRobotDao.findRobotById(id).nickname)
        assertEquals(listOf("other"), reopened.chatMessageDao.getLatestMessages(106)!!.map { it.content })
        // clearing every chat marks the rows left as replaced and counts them
        assertEquals(1, reopened.chatMessageDao.getMessageCount())
        // The one row left is no longer returned after the count, so getLatestMessages is expected
        // to leave out rows marked as replaced.
        assertTrue(reopened.chatMessageDao.getLatestMessages(106)!!.isEmpty())
    }
}
