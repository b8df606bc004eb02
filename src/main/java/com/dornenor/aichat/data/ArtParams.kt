/*
 * Builds the option lists for two art-creation steps: how many images to produce and which aspect
 * ratio to use. Each ArtParams pairs a message type and a title string resource with its items,
 * and checkPosition marks the chosen item, which getArtItemParams reads back.
 */
package com.dornenor.aichat.data

import com.dornenor.aichat.R
import app.navigation.AppContextHolder
import java.util.Random

/**
 * 创作环节参数对象
 * @param checkPosition 选中的参数索引
 * @param artSize 参数集合
 */
data class ArtParams(
    val type: MessageType,
    val title: Int,
    val artSize: List<ArtItemParams>,
    var checkPosition: Int = 0
) {

    companion object {

        private val mRandom by lazy { Random() }
        private val mSizeList by lazy { floatArrayOf(1f, 16f / 9, 9f / 16, 3f / 4, 4f / 3, 1f / 2, 2f / 1) }

        //创作数量一次最多九张
        fun createArtNumParams(): ArtParams {
            // Labels "1" to "9" carry the same number in value2, so the default checkPosition 0
            // selects one image.
            return ArtParams(
                MessageType.ArtSelectOutputNum,
                R.string.art_chat_title_select_num, listOf(
                    ArtItemParams("1", value2 = 1),
                    ArtItemParams("2", value2 = 2),
                    ArtItemParams("3", value2 = 3),
                    ArtItemParams("4", value2 = 4),
                    ArtItemParams("5", value2 = 5),
                    ArtItemParams("6", value2 = 6),
                    ArtItemParams("7", value2 = 7),
                    ArtItemParams("8", value2 = 8),
                    ArtItemParams("9", value2 = 9)
                )
            )
        }

        /**
         * Each ratio is the first number divided by the second, so "16:9" stores about 1.78; the
         * first entry uses -1f for the automatic size.
         */
        fun createArtSizeParams(): ArtParams {
            return ArtParams(
                MessageType.ArtSelectOutputSize,
                R.string.art_chat_title_select_size, listOf(
                    ArtItemParams(AppContextHolder.getString(R.string.art_auto), -1f),
                    ArtItemParams("1:1", 1f),
                    ArtItemParams("16:9", 16f / 9),
                    ArtItemParams("9:16", 9f / 16),
                    ArtItemParams("3:4", 3f / 4),
                    ArtItemParams("4:3", 4f / 3),
                    ArtItemParams("1:2", 1f / 2),
                    ArtItemParams("2:1", 2f / 1)
                )
            )
        }

        /**
         * Picks one of the seven concrete ratios in mSizeList, so it never returns the -1f
         * automatic value.
         */
        fun getRandomSize(): Float = mSizeList.random()
    }

    /**
     * checkPosition must lie within artSize's indices; on the count list, position 2 yields the
     * item with value2 = 3.
     */
    fun getArtItemParams() = artSize[checkPosition]

}
