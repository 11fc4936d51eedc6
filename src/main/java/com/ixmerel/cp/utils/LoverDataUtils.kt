/*
 * Holds the fixed data for a companion-chat feature and one helper that saves an avatar image. The
 * data covers eight built-in roles with ids 1 to 8, their profile cards and avatars keyed by those
 * ids, a numbered emoji table, conversation topics, canned answers and a scripted question
 * sequence. Everything sits in one Kotlin object, so it is built once, on first access, before any
 * member can be read. The role list stays private and is handed out only as a copy. All Role
 * timestamps come from System.currentTimeMillis() during that one initialization, so they record
 * when the object was loaded rather than when a role is read. The avatar helper writes a PNG under
 * the app's external "media" directory and returns its absolute path, or "" when nothing could be
 * written.
 */
package com.ixmerel.cp.utils

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.ixmerel.cp.MyApplication
import com.ixmerel.cp.R
import com.ixmerel.cp.bean.CharacterIntroduce
import com.ixmerel.cp.bean.Emoji
import com.ixmerel.cp.bean.Role
import java.io.File
import java.io.FileOutputStream
import java.util.Random
import java.util.UUID

/**
 * Function : 写传说中的“CP”数据 笑
 */
object LoverDataUtils {

    /**
     * Builds a new MutableList on each call, so callers can add or remove entries without changing
     * innerRoles. addAll copies only references, so the Role instances themselves are shared with
     * innerRoles.
     */
    fun getInnerRole(): MutableList<Role> {
        val copyInnerRoles = mutableListOf<Role>()

        // innerRoles is declared lower in the object, but the whole object is initialized before
        // this function can run, so the list is already filled here.
        copyInnerRoles.addAll(innerRoles)

        return copyInnerRoles
    }

    /**
     * The three backgrounds a role can draw from; getRandomCustomRoleCharacterBg picks among them
     * by position 0 to 2.
     */
    private val drawableOfCustomRole = listOf<Int>(
        R.drawable.ic_lover_character_bg_one,
        R.drawable.ic_lover_character_bg_two,
        R.drawable.ic_lover_character_bg_three
    )

    /**
     * Each call creates a new Random and picks uniformly, so two calls can return the same
     * drawable.
     */
    fun getRandomCustomRoleCharacterBg(): Int {
        // nextInt(3) yields 0, 1 or 2. The bound is the literal 3 rather than
        // drawableOfCustomRole.size, so it must change whenever the list's length changes, or
        // entries are skipped or indexing throws.
        val index = Random().nextInt(3)
        return drawableOfCustomRole[index]
    }

    /**
     * Each pair holds a short heading first and a question sentence second. It is a var, so code
     * outside this object can replace the whole list.
     */
    var topicList: List<Pair<String, String>> = listOf(
        Pair<String, String>("关于食物", "你最爱吃什么，跟我分享一下吧"),
        Pair<String, String>("关于娱乐", "你有空的时候一般干什么呀"),
        Pair<String, String>("关于城市", "你最喜欢哪座城市"),
        Pair<String, String>("幸运之事", "最近有无好事发生呀"),
        Pair<String, String>("喜爱的运动", "你喜欢运动吗")
    )


    /**
     * Each Emoji's first argument runs from 0 to 54 in step with its position, so emojiList[n] has
     * id n as long as that order holds. Labels repeat (for example "开心" at 2 and 42, "打你" at 51
     * and 52), so a label does not identify a single emoji.
     */
    var emojiList = listOf<Emoji>(
        Emoji(0, R.drawable.ic_lover_chat_emoji_morning, "早安"),
        Emoji(1, R.drawable.ic_lover_chat_emoji_night, "晚安"),
        Emoji(2, R.drawable.ic_lover_chat_emoji_happy, "开心"),
        Emoji(3, R.drawable.ic_lover_chat_emoji_bad, "难过"),
        Emoji(4, R.drawable.ic_lover_chat_emoji_angry, "生气"),
        Emoji(5, R.drawable.ic_lover_chat_emoji_grievance, "委屈"),
        Emoji(6, R.drawable.ic_lover_chat_emoji_unhappy, "不开心"),
        Emoji(7, R.drawable.ic_lover_chat_emoji_amazed, "惊讶"),
        Emoji(8, R.drawable.ic_lover_chat_emoji_cute, "可爱"),
        Emoji(9, R.drawable.ic_lover_chat_emoji_naughty, "抛媚眼"),
        Emoji(10, R.drawable.ic_lover_chat_emoji_heart, "比大心"),
        Emoji(11, R.drawable.ic_lover_chat_emoji_love, "爱你"),
        Emoji(12, R.drawable.ic_lover_chat_emoji_wind, "吹风"),
        Emoji(13, R.drawable.ic_lover_chat_emoji_hi, "打招呼"),
        Emoji(14, R.drawable.ic_lover_chat_emoji_fear, "害怕"),
        Emoji(15, R.drawable.ic_lover_chat_emoji_nymphomaniac, "花痴"),
        Emoji(16, R.drawable.ic_lover_chat_emoji_cry, "哭"),
        Emoji(17, R.drawable.ic_lover_chat_emoji_sleep, "睡眼朦胧"),
        Emoji(18, R.drawable.ic_lover_chat_emoji_sigh, "叹气"),
        Emoji(19, R.drawable.ic_lover_chat_emoji_dance, "跳舞"),
        Emoji(20, R.drawable.ic_lover_chat_emoji_confession, "委屈表白"),
        Emoji(21, R.drawable.ic_lover_chat_emoji_beckoning, "心动惊喜"),
        Emoji(22, R.drawable.ic_lover_chat_emoji_ask, "疑问"),
        Emoji(23, R.drawable.ic_lover_chat_emoji_clever, "乖巧"),
        Emoji(24, R.drawable.ic_lover_chat_emoji_eat, "吃东西"),
        Emoji(25, R.drawable.ic_lover_chat_emoji_enen, "嗯嗯"),
        Emoji(26, R.drawable.ic_lover_chat_emoji_frighten, "惊吓"),
        Emoji(27, R.drawable.ic_lover_chat_emoji_heng_one, "哼"),
        Emoji(28, R.drawable.ic_lover_chat_emoji_heng_two, "哼哼"),
        Emoji(29, R.drawable.ic_lover_chat_emoji_kiss, "飞吻"),
        Emoji(30, R.drawable.ic_lover_chat_emoji_lovely, "可爱"),
        Emoji(31, R.drawable.ic_lover_chat_emoji_nuenue, "略略"),
        Emoji(32, R.drawable.ic_lover_chat_emoji_ok, "ok"),
        Emoji(33, R.drawable.ic_lover_chat_emoji_oo, "哦哦"),
        Emoji(34, R.drawable.ic_lover_chat_emoji_slimming, "减肥"),
        Emoji(35, R.drawable.ic_lover_chat_emoji_smart, "早已看穿一切"),
        Emoji(36, R.drawable.ic_lover_chat_emoji_wawa, "哇"),
        Emoji(37, R.drawable.ic_lover_chat_emoji_weep, "哭泣"),
        Emoji(38, R.drawable.ic_lover_chat_emoji_wen, "疑问"),
        Emoji(39, R.drawable.ic_lover_chat_emoji_ye, "耶"),
        Emoji(40, R.drawable.ic_lover_chat_emoji_aiya, "哎呀"),
        Emoji(41, R.drawable.ic_lover_chat_emoji_enen_two, "嗯嗯"),
        Emoji(42, R.drawable.ic_lover_chat_emoji_happy_two, "开心"),
        Emoji(43, R.drawable.ic_lover_chat_emoji_heng_three, "哼"),
        Emoji(44, R.drawable.ic_lover_chat_emoji_hope, "期待"),
        Emoji(45, R.drawable.ic_lover_chat_emoji_inauspicious, "超凶"),
        Emoji(46, R.drawable.ic_lover_chat_emoji_leave, "离家出走"),
        Emoji(47, R.drawable.ic_lover_chat_emoji_love_two, "爱你"),
        Emoji(48, R.drawable.ic_lover_chat_emoji_massage, "按摩"),
        Emoji(49, R.drawable.ic_lover_chat_emoji_money, "我没钱了"),
        Emoji(50, R.drawable.ic_lover_chat_emoji_owu, "啊呜"),
        Emoji(51, R.drawable.ic_lover_chat_emoji_pia_one, "打你"),
        Emoji(52, R.drawable.ic_lover_chat_emoji_pia_two, "打你"),
        Emoji(53, R.drawable.ic_lover_chat_emoji_xizhu, "吸住"),
        Emoji(54, R.drawable.ic_lover_chat_emoji_hao, "好的")

    )

    // 内置角色

    const val ROLE_COUNT_OF_INNER = 8L

    // 男1-4
    const val ROLE_ID_OF_BOY_ONE = 1L
    /**
     * The ids 1 to 8 are the shared keys for the first argument of each innerRoles entry, the keys
     * of defaultAvatarResourceOfLover and the keys of mapOfCharacter. Changing one of them moves
     * that role in all three places at once.
     */
    const val ROLE_ID_OF_BOY_TWO = 2L
    const val ROLE_ID_OF_BOY_THREE = 3L
    const val ROLE_ID_OF_BOY_FOUR = 4L

    // 女5-8
    const val ROLE_ID_OF_GIRL_ONE = 5L
    /**
     * Girl ids continue at 5, right after the four boy ids, so the eight ids stay contiguous and
     * match ROLE_COUNT_OF_INNER.
     */
    const val ROLE_ID_OF_GIRL_TWO = 6L
    const val ROLE_ID_OF_GIRL_THREE = 7L
    const val ROLE_ID_OF_GIRL_FOUR = 8L

    /**
     * The keys are the Int values 0 and 1, each mapped to a gender icon. Any other key makes a
     * lookup return null.
     */
    val defaultAvatarResourceOfMine = mapOf(
        Pair(0, R.drawable.ic_ai_gender_boy),
        Pair(1, R.drawable.ic_ai_gender_girl)
    )

    /**
     * The keys are the Long role ids 1 to 8. An id outside that range, such as one for a role not
     * in innerRoles, returns null from get.
     */
    val defaultAvatarResourceOfLover = mapOf(
        Pair(ROLE_ID_OF_BOY_ONE, R.drawable.ic_lover_character_boy_one_avatar),
        Pair(ROLE_ID_OF_BOY_TWO, R.drawable.ic_lover_character_boy_two_avatar),
        Pair(ROLE_ID_OF_BOY_THREE, R.drawable.ic_lover_character_boy_three_avatar),
        Pair(ROLE_ID_OF_BOY_FOUR, R.drawable.ic_lover_character_boy_four_avatar),
        Pair(ROLE_ID_OF_GIRL_ONE, R.drawable.ic_lover_character_girl_one_avatar),
        Pair(ROLE_ID_OF_GIRL_TWO, R.drawable.ic_lover_character_girl_two_avatar),
        Pair(ROLE_ID_OF_GIRL_THREE, R.drawable.ic_lover_character_girl_three_avatar),
        Pair(ROLE_ID_OF_GIRL_FOUR, R.drawable.ic_lover_character_girl_four_avatar)


    )

    //     内部角色
    private var innerRoles: List<Role> = listOf<Role>(
        Role(
            ROLE_ID_OF_BOY_ONE,
            "",
            "季峰",
            "不开心的时候就来一杯蓝宝石酷乐吧，亲爱的小糖豆",
            "",
            "我希望你扮演一名调酒师，星座是狮子座，兴趣爱好有极限运动、朋克音乐、玩猫，喜欢吃红油串串和牛蛙，讨厌去医院和饺子里的香菜",
            System.currentTimeMillis(),
            System.currentTimeMillis()
        ),
        Role(
            ROLE_ID_OF_BOY_TWO,
            "",
            "江燃",
            "如果有人给你一盏灯，我会给你月亮",
            "",
            "我希望你扮演一名集团CEO，星座是魔羯座，兴趣爱好有下厨、数独、马术、收藏领带夹，喜欢吃老家附件的腊肉烧麦、广式豉汁凤爪、黑塔泡芙、红酒樱桃鹅肝，讨厌恐怖片、狭小的空间与不流通的空气", System.currentTimeMillis(), System.currentTimeMillis()
        ),
        Role(
            ROLE_ID_OF_BOY_THREE,
            "",
            "傅昀深",
            "你在身边的时候，暂且允许感性高于理性",
            "",
            "我希望你扮演一名心理医生，星座是处女座，兴趣爱好有中医、收纳、记录梦境、摄影，喜欢吃蟹壳黄、赤豆元宵，讨厌邋遢不自律的事物，酒精", System.currentTimeMillis(), System.currentTimeMillis()
        ),
        Role(
            ROLE_ID_OF_BOY_FOUR,
            "",
            "修羽",
            "生活很沉闷，但滑起来就有风。在吗，出来滑板",
            "",
            "我希望你扮演一名硕士研究生，星座是水瓶座，兴趣爱好有滑板、篮球、吉他、绘画，喜欢吃冰淇淋、铜锣烧，讨厌独处、蜘蛛等节肢类动物", System.currentTimeMillis(), System.currentTimeMillis()
        ),
        Role(
            ROLE_ID_OF_GIRL_ONE,
            "",
            "林画屏",
            "你好",
            "",
            "我希望你扮演一名护士，星座是射手座，兴趣爱好有中医、收纳、记录梦境、摄影，喜欢吃蟹壳黄、赤豆元宵，讨厌邋遢不自律的事物，酒精", System.currentTimeMillis(), System.currentTimeMillis()
        ),
        Role(
            ROLE_ID_OF_GIRL_TWO,
            "",
            "赢子衿",
            "你好",
            "",
            "我希望你扮演一名空姐，星座是处女座，兴趣爱好有中医、收纳、记录梦境、摄影，喜欢吃蟹壳黄、赤豆元宵，讨厌邋遢不自律的事物，酒精", System.currentTimeMillis(), System.currentTimeMillis()
        ),
        Role(
            ROLE_ID_OF_GIRL_THREE,
            "",
            "月拂衣",
            "你好",
            "",
            "我希望你扮演一名明星，星座是摩羯座，兴趣爱好有中医、收纳、记录梦境、摄影，喜欢吃蟹壳黄、赤豆元宵，讨厌邋遢不自律的事物，酒精", System.currentTimeMillis(), System.currentTimeMillis()
        ),
        Role(
            ROLE_ID_OF_GIRL_FOUR,
            "",
            "凌眠兮",
            "你好",
            "",
            "我希望你扮演一名教师，星座是白羊，兴趣爱好有中医、收纳、记录梦境、摄影，喜欢吃蟹壳黄、赤豆元宵，讨厌邋遢不自律的事物，酒精", System.currentTimeMillis(), System.currentTimeMillis()
        )
    )

    /**
     * run builds the eight profile cards as locals and returns the map from its last expression,
     * so the value is computed once, when the object initializes. Each card's fourth argument is
     * the same avatar drawable that defaultAvatarResourceOfLover holds for that id.
     */
    val mapOfCharacter: Map<Long, CharacterIntroduce> = run {
        // 安排男1-4  女5-8
        val characterIntroduceOfJiFeng = CharacterIntroduce(
            ROLE_ID_OF_BOY_ONE,
            "季峰",
            R.drawable.ic_lover_character_boy_one_bg,
            R.drawable.ic_lover_character_boy_one_avatar, "当你试图拒绝不确定性，你就拒绝了生命的意义",
            career = "职   业：调酒师",
            constellation = "星   座：狮子座",
            introduction =
            "简   介：轻松随意、桀骜不驯，但内心充满正义感；浪漫的冒险家，贴心的激励着；帝亚吉欧世界调酒大赛的入围调酒师，调酒方面有自己独特美学，患有虹膜异色症，经常被误认为是外国人",
            hobby = "兴趣爱好：极限运动、朋克音乐、去猫咖拍照一整天",
            food = "喜欢的食物：红油串串，各种牛蛙",
            hate = "讨厌的事：去医院，饺子里的香菜"
        )

        // The id, name and avatar passed here must agree with the ROLE_ID_OF_BOY_TWO entries in
        // innerRoles and defaultAvatarResourceOfLover, because all three are looked up by the same
        // id.
        val characterIntroduceOfJiangRan = CharacterIntroduce(
            ROLE_ID_OF_BOY_TWO,
            "江燃",
            R.drawable.ic_lover_character_boy_two_bg,
            R.drawable.ic_lover_character_boy_two_avatar, "穿越逆境，抵达繁星",
            career = "职   业：DM集团CEO",
            constellation = "星   座：魔羯座",
            introduction =
            "简   介：年轻的野心家，严谨的决策者，冷漠的表象包裹着温暖善良的灵魂；家族使命感和荣誉感让他的生活注定不是那么轻松，排解焦虑的唯一方法是下厨做饭，在心情不好的时候，会选择给自己做一碗爆炒腰花",
            hobby = "兴趣爱好：钻研厨艺、数独、马术、收藏各种各样的领带夹",
            food = "喜欢的食物：老家附近的腊肉烧麦、广式豉汁凤爪、黑塔泡芙、红酒樱桃鹅肝",
            hate = "讨厌的事：恐怖片、狭小的空间与不流通的空气"
        )


        // Like the others, this card pairs a separate _bg drawable with the avatar, and
        // mapOfCharacter reaches it only through ROLE_ID_OF_BOY_THREE.
        val characterIntroduceOfFuYunShen = CharacterIntroduce(
            ROLE_ID_OF_BOY_THREE,
            "傅昀深",
            R.drawable.ic_lover_character_boy_three_bg,
            R.drawable.ic_lover_character_boy_three_avatar,
            "心软和不好意思只会杀死自己，理性的薄情和无情才是生存的利器",
            career = "职   业：心理医生",
            constellation = "星   座：处女座",
            introduction =
            "简   介：冷静克制、耐心严谨、自我要求严格，执着的完美主义者；擅长神经障碍、应激障碍、睡眠障碍等心理疾病，但自己却有比较严重的洁癖；如果睡眠质量不好，晚上会梦游去浇花",
            hobby = "兴趣爱好：看中医节目、记录自己的梦境、收纳、摄影",
            food = "喜欢的食物：蟹壳黄、赤豆元宵",
            hate = "讨厌的事：一切邋遢且不自律的事物，酒精"
        )


        // The labelled fields such as career and hobby are passed by name, so their order here
        // does not need to match the constructor's order.
        val characterIntroduceOfXiuYu = CharacterIntroduce(
            ROLE_ID_OF_BOY_FOUR,
            "修羽",
            R.drawable.ic_lover_character_boy_four_bg,
            R.drawable.ic_lover_character_boy_four_avatar,
            "明确的爱，直接的厌恶，真诚的喜欢",
            career = "职   业：硕士研究生",
            constellation = "星   座：水瓶座",
            introduction =
            "简   介：自律的快乐小狗，专注而温暖的守护者；坦率真诚、唯心主义；作为爱好广泛的全能型选手，他既是滑板俱乐部的常驻，又是学校乐队的吉他手，板绘作品也在社交平台吸引了很多关注者；内心深处有依赖性人格，无法忍受长时间独处",
            hobby = "兴趣爱好：滑板、篮球、吉他、绘画",
            food = "喜欢的食物：冰淇淋，铜锣烧",
            hate = "讨厌的事：独处、蜘蛛等节肢类动物"
        )

        // The girl cards start at id 5. Their name strings must match the names in the innerRoles
        // entries with the same ids.
        val characterIntroduceOfLinHuaPing = CharacterIntroduce(
            ROLE_ID_OF_GIRL_ONE,
            "林画屏",
            R.drawable.ic_lover_character_girl_one_bg,
            R.drawable.ic_lover_character_girl_one_avatar,
            "初恋学姐、白月光、元气满满、青春可爱、善良",
            career = "职   业：护士",
            constellation = "星   座：射手座",
            introduction =
            "简   介：冷静克制、耐心严谨、自我要求严格，执着的完美主义者；擅长神经障碍、应激障碍、睡眠障碍等心理疾病，但自己却有比较严重的洁癖；如果睡眠质量不好，晚上会梦游去浇花",
            hobby = "兴趣爱好：看中医节目、记录自己的梦境、收纳、摄影",
            food = "喜欢的食物：蟹壳黄、赤豆元宵",
            hate = "讨厌的事：一切邋遢且不自律的事物，酒精"
        )

        // Keyed by ROLE_ID_OF_GIRL_TWO, which is 6.
        val characterIntroduceOfYingZiJin = CharacterIntroduce(
            ROLE_ID_OF_GIRL_TWO,
            "赢子衿",
            R.drawable.ic_lover_character_girl_two_bg,
            R.drawable.ic_lover_character_girl_two_avatar,
            "画师、乖、温柔善良、古灵精怪、吃货、小怂包",
            career = "职   业：空姐",
            constellation = "星   座：处女座",
            introduction =
            "简   介：冷静克制、耐心严谨、自我要求严格，执着的完美主义者；擅长神经障碍、应激障碍、睡眠障碍等心理疾病，但自己却有比较严重的洁癖；如果睡眠质量不好，晚上会梦游去浇花",
            hobby = "兴趣爱好：看中医节目、记录自己的梦境、收纳、摄影",
            food = "喜欢的食物：蟹壳黄、赤豆元宵",
            hate = "讨厌的事：一切邋遢且不自律的事物，酒精"
        )

        // Keyed by ROLE_ID_OF_GIRL_THREE, which is 7.
        val characterIntroduceOfYueFuYi = CharacterIntroduce(
            ROLE_ID_OF_GIRL_THREE,
            "月拂衣",
            R.drawable.ic_lover_character_girl_three_bg,
            R.drawable.ic_lover_character_girl_three_avatar,
            "直率要强、个性鲜明、前卫时尚、idol、路痴",
            career = "职   业：明星",
            constellation = "星   座：摩羯座",
            introduction =
            "简   介：冷静克制、耐心严谨、自我要求严格，执着的完美主义者；擅长神经障碍、应激障碍、睡眠障碍等心理疾病，但自己却有比较严重的洁癖；如果睡眠质量不好，晚上会梦游去浇花",
            hobby = "兴趣爱好：看中医节目、记录自己的梦境、收纳、摄影",
            food = "喜欢的食物：蟹壳黄、赤豆元宵",
            hate = "讨厌的事：一切邋遢且不自律的事物，酒精"
        )

        // Keyed by ROLE_ID_OF_GIRL_FOUR, which is 8, the last built-in id.
        val characterIntroduceOfLingMianXi = CharacterIntroduce(
            ROLE_ID_OF_GIRL_FOUR,
            "凌眠兮",
            R.drawable.ic_lover_character_girl_four_bg,
            R.drawable.ic_lover_character_girl_four_avatar,
            "千金小姐、傲娇、高贵典雅、矜持温柔、知书达理、气质",
            career = "职   业：教师",
            constellation = "星   座：白羊座",
            introduction =
            "简   介：冷静克制、耐心严谨、自我要求严格，执着的完美主义者；擅长神经障碍、应激障碍、睡眠障碍等心理疾病，但自己却有比较严重的洁癖；如果睡眠质量不好，晚上会梦游去浇花",
            hobby = "兴趣爱好：看中医节目、记录自己的梦境、收纳、摄影",
            food = "喜欢的食物：蟹壳黄、赤豆元宵",
            hate = "讨厌的事：一切邋遢且不自律的事物，酒精"
        )

        // mapOf keeps insertion order, so iterating this map's entries or values yields the cards
        // in id order 1 to 8. If two pairs shared a key, the later pair would replace the earlier
        // one.
        mapOf<Long, CharacterIntroduce>(
            Pair(ROLE_ID_OF_BOY_ONE, characterIntroduceOfJiFeng),
            Pair(ROLE_ID_OF_BOY_TWO, characterIntroduceOfJiangRan),
            Pair(ROLE_ID_OF_BOY_THREE, characterIntroduceOfFuYunShen),
            Pair(ROLE_ID_OF_BOY_FOUR, characterIntroduceOfXiuYu),
            Pair(ROLE_ID_OF_GIRL_ONE, characterIntroduceOfLinHuaPing),
            Pair(ROLE_ID_OF_GIRL_TWO, characterIntroduceOfYingZiJin),
            Pair(ROLE_ID_OF_GIRL_THREE, characterIntroduceOfYueFuYi),
            Pair(ROLE_ID_OF_GIRL_FOUR, characterIntroduceOfLingMianXi)
        )
    }

    // 随机回答
    val answerOfRandom = listOf<String>(
        "我的答案是：忽略了一件显而易见的事",
        "我的答案是：并非永恒",
        "我的答案是：无法预测",
        "我的答案是：结果可能让你惊讶",
        "我的答案是：还有别的选择",
        "我的答案是：不值得",
        "我的答案是：没错",
        "我的答案是：别太赶了",
        "我的答案是：这件事你说了不算",
        "我的答案是：不要纠结了",
        "我的答案是：这种事不要告诉别人",
        "我的答案是：想想有没有机会"
    )

    /**
     * The list order is the order of the lines. The first component is a 0 or 1 flag, and here it
     * runs 0, 1, 1, 0, 1, 1 across the six entries.
     */
    val questionOfList = listOf<Pair<Int, String>>(
        Pair<Int, String>(0, ",我最近遇到了不知道怎么解决的难题，很纠结"),
        Pair<Int, String>(1, "你可以在心里默念5秒钟，困扰你的事情"),
        Pair<Int, String>(1, "也许我可以给你一个答案"),
        Pair<Int, String>(0, "我默念好了"),
        Pair<Int, String>(1, "我已经听到了你的问题"),
        Pair<Int, String>(1, "")
    )

    /**
     * Saves the drawable's bitmap under a fresh random file name and returns the file's absolute
     * path on success. It returns "" when the directory is unavailable, compression reports
     * failure or any exception is thrown.
     */
    fun writeAvatarToLocal(drawable: BitmapDrawable): String {
        // getExternalFilesDir creates the "media" subdirectory when needed and returns null when
        // shared storage is not currently available.
        val filesDir: File? =
            MyApplication.getInstance().getExternalFilesDir("media")

        // With no directory there is nowhere to write, so the function returns before any file is
        // created.
        filesDir ?: return ""

        // UUID.randomUUID() gives each call its own name, so repeated saves never overwrite each
        // other. Every successful call leaves one more file in the directory.
        val fileName = "${UUID.randomUUID()}.png"

        val avatarFile = File(filesDir, fileName)
        // Declared outside the try so the catch block can still close the stream if compress
        // throws after the file has been opened.
        var fos: FileOutputStream? = null
        try {
            // Opening the stream creates the file, or empties it if it already exists, before any
            // bytes are written.
            fos = avatarFile.outputStream()
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            // compress returns false when it could not write the bitmap.
            val written = drawable.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            // The stream is closed before written is checked, so it is released on both the
            // success path and the early "" return.
            fos.close()
            // A false result from compress is reported to the caller the same way as a missing
            // directory.
            if (!written) return ""

        } catch (e: Exception) {
            // The stream is closed and, as when nothing could be written, "" is returned.
            fos?.close()
            // Any exception from opening the stream, compressing or closing it ends up here and
            // produces the same failure value.
            return ""
        }
        // Built from filesDir and fileName, so it names the same file as avatarFile. This path is
        // returned once the file has been written.
        return "${filesDir.absolutePath}/${fileName}"
    }

    /**
     * As a const val, this single-character string is inlined at every place that uses it.
     */
    const val DIVIDE_OF_LABEL = "|"
}
