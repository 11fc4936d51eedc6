/*
 * Static helpers for four jobs. Exact decimal arithmetic on doubles goes through BigDecimal.
 * MediaStore queries turn JPEG/PNG images and device videos into MediaDetailsInfo lists, and a
 * sample list can be built too. A string-to-Boolean map kept on MyApplication can be added to or
 * removed from. A lazily built table of AI writing categories (TypeBean) holds each category's
 * form fields, filled-in examples and prompt singleton. getType and getTypeList build that table
 * before reading it. getTypeExample and getTypeIconId then take one of its entries and look up an
 * example string array and a drawable whose resource names are formed from the entry's id. isVip
 * combines two flags from the current user info.
 */
package com.ixmerel.cp.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.ixmerel.cp.MyApplication;
import com.ixmerel.cp.R;
import com.ixmerel.cp.bean.MediaDetailsInfo;
import com.ixmerel.cp.bean.TypeBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Every member is static, so callers use the class directly and never create an instance; the
 * category table and the inner map it touches are shared process-wide.
 */
public class DataUtils {
    /**
     * Number of decimal places kept by the two-argument div, so div(2, 3) returns 0.67.
     */
    private static final int DEF_DIV_SCALE = 2;
    /**
     * Location of a remote data file, kept as a public, non-final static so any class can read or
     * reassign it.
     */
    public static String dataUrl = "http://wallpaper.example/wallpaperDatas.txt";
    /**
     * Cache for the category table: null until initTypeList first runs, then the same array is
     * reused; each entry sits at the index equal to its id.
     */
    private static TypeBean[] typeList;

    /**
     * Converting through Double.toString turns each operand into its shortest decimal form before
     * adding, so add(0.1, 0.2) gives 0.3 rather than the plain double sum 0.30000000000000004.
     */
    public static double add(double v1, double v2) {
        // NaN or infinite inputs make the BigDecimal constructor throw NumberFormatException,
        // because Double.toString yields "NaN" or "Infinity", which it cannot parse; the same
        // holds for sub, mul and div.
        return (new BigDecimal(Double.toString(v1))).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * Removes one flag from the shared map on MyApplication; it does nothing when the map has not
     * been created yet or lacks the key.
     */
    public static void deleteInnerKey(String key) {
        // Reads the shared map once into a local so the null check and the lookup use the same
        // reference.
        HashMap hashMap = MyApplication.innerADMap;
        // The null check matters because the map is only created by flushInnerMap; before its
        // first call this method must not touch the map.
        if (hashMap != null && hashMap.containsKey(key)) {
            // Removes through the MyApplication field rather than the local copy; both name the
            // same map object at this point.
            MyApplication.innerADMap.remove(key);
        }
    }

    /**
     * Divides with the default scale of two decimal places and half-up rounding, e.g. div(10, 3)
     * returns 3.33; a zero divisor throws ArithmeticException from BigDecimal.divide.
     */
    public static double div(double v1, double v2) {
        // Delegates to the three-argument overload, which also carries out the scale check.
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * Stores or replaces a flag in the shared map, creating the map on first use so that
     * deleteInnerKey and other readers find it afterwards.
     */
    public static void flushInnerMap(String key, Boolean value) {
        // Lazy creation: the map stays null until the first flag is written.
        if (MyApplication.innerADMap == null) {
            // A fresh HashMap, which accepts a null Boolean as a value as well as a null key.
            MyApplication.innerADMap = new HashMap<>();
        }
        // Putting an existing key overwrites the previous Boolean, so only the latest value per
        // key is kept.
        MyApplication.innerADMap.put(key, value);
    }

    /**
     * Lists every JPEG and PNG image in external MediaStore storage, newest first; the context
     * must not be null because its content resolver is taken unconditionally.
     */
    public static ArrayList<MediaDetailsInfo> getAllPhotoInfo(Context context) {
        // External image collection, so only images indexed by MediaStore are found, not files the
        // scanner has not seen.
        Uri originalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Projection limits the cursor to these four columns; the loop reads its values by column
        // name.
        String[] projection = {MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.SIZE, MediaStore.Images.ImageColumns.DISPLAY_NAME};
        ContentResolver contentResolver = context.getContentResolver();
        // The two ? placeholders are filled in order from the selection arguments, matching a MIME
        // type of image/jpeg or image/png; sorting on DATE_MODIFIED desc puts the most recently
        // modified image first.
        Cursor query = contentResolver.query(originalUri, projection, MediaStore.Images.ImageColumns.MIME_TYPE + "=? or " + MediaStore.Images.ImageColumns.MIME_TYPE + "=?", new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        // Created before the null check so callers receive an empty list rather than null when the
        // provider returns no cursor.
        ArrayList<MediaDetailsInfo> originAllImages = new ArrayList<>();
        // ContentResolver.query can return null, for example when the provider is unavailable; in
        // that case the empty list is returned.
        if (query != null) {
            // moveToNext starts before the first row and returns false after the last, so each
            // matching row is visited exactly once and an empty cursor skips the loop.
            while (query.moveToNext()) {
                // DATA holds the file path of the image; it becomes the entry's image URL.
                String path = query.getString(query.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                int size = query.getInt(query.getColumnIndex(MediaStore.Images.ImageColumns.SIZE)) / 1024;
                // DISPLAY_NAME is the file name shown to the user, including its extension.
                String name = query.getString(query.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));

                // The no-argument constructor is used and only three fields are set, so the
                // remaining MediaDetailsInfo fields keep their defaults.
                MediaDetailsInfo info = new MediaDetailsInfo();
                info.setImgUrl(path);
                // Every entry from this method gets media type 1; getLocalVideo does not set a
                // type, so its entries keep the default.
                info.setMediaType(1);
                info.setName(name);

                // Appended in cursor order, so the list keeps the newest-first sort of the query.
                originAllImages.add(info);
            }

            // Closing releases the cursor's database resources once all rows are copied into the
            // list.
            query.close();
        }

        // Never null: an empty list stands for no matching images or a missing cursor.
        return originAllImages;
    }

    /**
     * Builds a fixed-size sample list of entries that all point at one remote video address; no
     * device or network query is made here.
     */
    public static ArrayList<MediaDetailsInfo> getData() {
        // New list on each call, so callers can modify it freely.
        ArrayList<MediaDetailsInfo> mediaInfoArrayList = new ArrayList<>();
        // One variable reused for both entries in each iteration; each add stores the object
        // created just before it.
        MediaDetailsInfo mediaInfo;
        // 40 iterations with two entries each give 80 entries, in pairs that share the name built
        // from the loop index and differ only in their type label.
        for (int i = 0; i < 40; i++) {
            // nextInt(10000) gives 0 to 9999; % 9001 maps 0..9000 to itself and 9001..9999 to
            // 0..998, and + 1000 shifts the result to 1000..10000, e.g. 9500 % 9001 = 499, giving
            // 1499.
            mediaInfo = new MediaDetailsInfo("http://video.example/source/df007a80-1292-4532-8d34-7cc6e78af280.mp4", "测试" + i, "类型1", new Random().nextInt(10000) % 9001 + 1000);
            // First entry of the pair, with the first type label.
            mediaInfoArrayList.add(mediaInfo);

            // Second entry has the same address and name but the second type label and its own
            // random number, drawn from a new Random.
            mediaInfo = new MediaDetailsInfo("http://video.example/source/df007a80-1292-4532-8d34-7cc6e78af280.mp4", "测试" + i, "类型2", new Random().nextInt(10000) % 9001 + 1000);
            // Added right after its twin, so entries alternate between the two labels.
            mediaInfoArrayList.add(mediaInfo);
        }

        // The 80 entries in creation order.
        return mediaInfoArrayList;
    }

    /**
     * Lists every video in external MediaStore storage with its title and file path; it returns
     * null when the context is null or no cursor comes back, and an empty list when the cursor has
     * no rows, so callers must handle both cases.
     */
    public static ArrayList<MediaDetailsInfo> getLocalVideo(Context context) {
        // A null context skips the query entirely and falls through to the null return.
        if (context != null) {
            ContentResolver contentResolver = context.getContentResolver();
            // A null projection asks for all columns, null selection arguments apply no filter,
            // and a null sort order leaves the row order to the provider.
            Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
            // A null cursor also leads to the null return, unlike getAllPhotoInfo, which returns
            // an empty list in that case.
            if (cursor != null) {
                // The list is created only once a cursor exists, which is why the two failure
                // cases above yield null rather than an empty list.
                ArrayList<MediaDetailsInfo> list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException if TITLE is absent,
                    // instead of the -1 index that getColumnIndex would return.
                    String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                    // DATA is the video's file path, stored below in the image URL field in the
                    // same way as photo paths.
                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));

                    // Only name and path are set, so media type and other fields keep their
                    // constructor defaults.
                    MediaDetailsInfo info = new MediaDetailsInfo();
                    info.setName(title);
                    info.setImgUrl(filePath);
                    // Rows are appended in the provider's order because the query gave no sort
                    // order.
                    list.add(info);
                }
                // Closed once every row has been copied into the list.
                cursor.close();

                // Returned only on the path where a cursor existed; it may be empty.
                return list;
            }
        }
        // Reached when the context is null or the query returned no cursor.
        return null;
    }

    /**
     * Returns the category whose id equals type, or null when type is outside the table; this
     * works because ids run from 0 to 42 in array order.
     */
    public static TypeBean getType(int type) {
        // Guarantees the table exists before indexing, so callers need no separate initialisation
        // call.
        initTypeList();
        // The valid range is 0 to 42 inclusive; -1 or 43 fail this check and yield null instead of
        // an ArrayIndexOutOfBoundsException.
        if (type >= 0 && type < typeList.length) {
            // Direct index lookup; because ids match positions, getType(5) returns the entry built
            // with id 5.
            return typeList[type];
        }

        // Null marks an unknown category id, and callers must check for it.
        return null;
    }

    /**
     * Returns the exampleIndex-th string of the string-array resource named after the category's
     * id, or null if that resource or index does not exist.
     */
    @Nullable
    public static String getTypeExample(TypeBean typeBean, int exampleIndex) {
        // The resource name is built from the id, e.g. id 5 looks up the array "ai_write_5";
        // getIdentifier returns 0 when no such array exists. This line is outside the try, so a
        // null typeBean throws NullPointerException to the caller.
        final int resId = MyApplication.getInstance().getResources().getIdentifier("ai_write_" + typeBean.id, "array", MyApplication.getInstance().getPackageName());
        // The try covers both the lookup by id and the array indexing, so each failure below
        // becomes a null result.
        try {
            // With resId 0, getStringArray throws Resources.NotFoundException; a negative index or
            // one past the array's end throws ArrayIndexOutOfBoundsException; both are caught
            // below.
            return MyApplication.getInstance().getResources().getStringArray(resId)[exampleIndex];
        } catch (Exception e) {
            // The warning records the type id, the requested index, the exception class name and
            // its message, so the failing resource can be traced from the log.
            Log.w("TAG_DataUtils", "获取AI创作示例结果失败(typeId: " + typeBean.id + ", exampleIndex: " + exampleIndex + ", " + e.getClass().getSimpleName() + "): " + e.getMessage());
            // Null return matches the @Nullable annotation; callers must treat it as no example
            // available.
            return null;
        }
    }

    /**
     * Returns the drawable resource for a category, falling back to a shared placeholder icon when
     * none exists for its id.
     */
    @DrawableRes
    public static int getTypeIconId(TypeBean typeBean) {
        // Name built from the id, e.g. id 7 looks up "ic_ai_write_7" in the drawable resources;
        // getIdentifier returns 0 when no drawable has that name.
        final int resId = MyApplication.getInstance().getResources().getIdentifier("ic_ai_write_" + typeBean.id, "drawable", MyApplication.getInstance().getPackageName());
        // 0 is never a valid resource id, so it signals a missing icon and the generic placeholder
        // drawable is returned instead.
        return resId == 0 ? R.drawable.ic_ai_write_unknow : resId;
    }

    /**
     * Exposes the full category table in id order, building it on first use.
     */
    public static TypeBean[] getTypeList() {
        // Builds the table if this is the first access; later calls skip the construction.
        initTypeList();

        // Returns the cached array itself, not a copy, so any change a caller makes to an element
        // is seen by every later getType and getTypeList call.
        return typeList;
    }

    // Attr type: 1 = selectable options, 2 = free text input, 3 = number of words/value
    private static void initTypeList() {
        // The null check makes construction run only on the first call; after that the cached
        // array is reused.
        if (typeList == null) {
            // Entries are listed with ids 0 to 42 in order, so each id equals its array index,
            // which getType relies on. Each TypeBean takes an id, a name, usage-count text, a
            // description, a category label, a flag, its form Attr array, an Example array and a
            // prompt singleton. Each Example gives a title and then one value per Attr in Attr
            // order; entry 4, for instance, has two attributes and an example with two values
            // after its title. Adding, removing or reordering an Attr therefore requires the
            // matching change to that entry's Example values.
            typeList = new TypeBean[]{
                    new TypeBean(0, "小说", "5.1w人使用", "为您续写精彩小说", "AI娱乐", true,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("想要的内容", true, 1, "请输入自定义类型（字数<=10）", new String[]{"灵感", "标题", "大纲", "正文", "自定义"}),
                                    new TypeBean.Attr("主题/关键词", true, 2, "请输入您想要的内容的主题或关键词，关键词用逗号隔开。内容写的越准确，出来的内容越好。", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                                    new TypeBean.Attr("小说类型", true, 1, "请输入自定义类型（字数<=10）", new String[]{"爱情", "悬疑/推理", "冒险", "科幻/奇幻", "历史/传记", "动作/战争", "幽默/喜剧", "青春/成长", "恐怖", "武侠", "军事", "耽美", "自定义"}),
                                    new TypeBean.Attr("风格", true, 1, "请输入自定义类型（字数<=10）", new String[]{"简洁明了", "叙事复杂", "浪漫主义", "现实主义", "诙谐幽默", "异想天开", "古典主义", "自定义"}),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“三体”小说", "正文", "科幻,脑洞,黑暗森林,外星人", "500", "科幻/奇幻", "异想天开"), new TypeBean.Example("写一篇“诛仙”小说", "正文", "仙侠,虐恋,张小凡", "500", "科幻/奇幻", "浪漫主义")}
                            , NovelStoryPrompt.INSTANCE),
                    new TypeBean(1, "短视频", "4.8w人使用", "生成短视频大纲、口播稿、灵感等各种制作视频的内容", "AI工作", true,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("想要的内容", true, 1, "请输入自定义类型（字数<=10）", new String[]{"脚本大纲", "带货口播稿", "内容灵感", "吸睛开头", "标题", "介绍", "口播稿", "自定义"}),
                                    new TypeBean.Attr("主题/关键词", true, 2, "请输入您想要的内容的主题或关键词，关键词用逗号隔开。比如：带货笔记本电脑的口播稿", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                                    new TypeBean.Attr("风格", true, 1, "请输入自定义类型（字数<=10）", new String[]{"正式", "专业", "幽默", "热情", "说服力", "自定义"}),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“笔记本”带货口播稿", "带货口播稿", "笔记本电脑,轻薄,续航长,屏幕好", "500", "专业"), new TypeBean.Example("写一篇“未来经济”介绍", "介绍", "2024,经济发展,趋势", "500", "说服力")}
                            , ShortVideoScriptPrompt.INSTANCE),
                    new TypeBean(2, "作文", "5.1w人使用", "为您查找高分作文", "AI学习", true,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("想要的内容", true, 1, "请输入自定义类型（字数<=10）", new String[]{"灵感", "标题", "大纲", "开头", "正文", "自定义"}),
                                    new TypeBean.Attr("主题/关键词", true, 2, "请输入您想要的内容的主题或关键词，关键词用逗号隔开。比如：国富民强，众安道泰", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                                    new TypeBean.Attr("学生类别", true, 1, "请输入自定义类型（字数<=10）", new String[]{"小学生", "中学生", "大学生", "雅思大作文", "自定义"}),
                                    new TypeBean.Attr("作文体裁", true, 1, "请输入自定义类型（字数<=10）", new String[]{"记叙文", "抒情文", "议论文", "说明文", "应用文", "自定义"}),
                                    new TypeBean.Attr("语言", true, 1, "请输入自定义类型（字数<=10）", new String[]{"中文", "英文", "自定义"}),
                                    new TypeBean.Attr("风格", true, 1, "请输入自定义类型（字数<=10）", new String[]{"正式", "专业", "幽默", "热情", "说服力", "自定义"}),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“乌鸦喝水”的作文", "正文", "乌鸦喝水，玻璃瓶，石子", "500", "小学生", "记叙文", "中文", "热情")},
                            EssayPrompt.INSTANCE),
                    new TypeBean(3, "新媒体写作", "4.8w人使用", "生成千字文章，适用于公众号、朋友圈等各场景", "AI生活", true,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("想要的内容", true, 1, "请输入自定义类型（字数<=10）", new String[]{"公众号文章灵感", "公众号文章标题", "公众号文章大纲", "公众号文章开头段", "公众号文章全文", "小红书风格种草", "小红书风格笔记标题", "小红书风格笔记内容", "微信朋友圈文案", "微博文案", "自定义"}),
                                    new TypeBean.Attr("语言", true, 1, "请输入自定义类型（字数<=10）", new String[]{"中文", "英文", "自定义"}),
                                    new TypeBean.Attr("主题/关键词", true, 2, "请输入您想要的内容的主题或关键词，关键词用逗号隔开。比如：带货笔记本电脑", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                                    new TypeBean.Attr("风格", true, 1, "请输入自定义类型（字数<=10）", new String[]{"正式", "专业", "幽默", "热情", "说服力", "自定义"}),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“微信朋友圈”文案", "微信朋友圈文案", "中文", "好友相聚,大餐,开心", "20", "幽默")}
                            , ArticleWritingPrompt.INSTANCE),
                    new TypeBean(4, "概况总结", "5.0w人使用", "为您查漏补缺", "AI工作", true,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("主题/关键词", true, 2, "请输入您想要的内容的主题或关键词，关键词用逗号隔开。比如：年度工作成成果，下一年计划", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“下一年计划”概况总结", "年度工作成果,下一年计划", "500")}
                            , OverviewSummaryPrompt.INSTANCE),
                    new TypeBean(5, "诗歌情诗", "w人使用", "替您构思精美诗句", "AI学习", true,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("诗歌情诗类别", true, 1, "请输入自定义类型（字数<=10）", new String[]{"山水田园诗", "怀古诗", "咏物诗", "边塞诗", "送别诗", "抒情诗", "叙事诗", "哲别诗", "讽刺诗", "写景诗", "自定义"}),
                                    new TypeBean.Attr("关键字/描述", true, 2, "请输入您想要的诗歌的关键字或者描述", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                                    new TypeBean.Attr("诗歌形式", true, 1, "请输入自定义类型（字数<=10）", new String[]{"古诗", "楚辞", "乐府诗", "杂言", "四言古体诗", "五言古体诗", "六言古体诗", "七言古体诗", "近体诗", "词", "曲", "新诗", "自定义"}),
                                    new TypeBean.Attr("作者/题目", true, 2, "请输入作者或者题目", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“泰戈尔”讽刺诗", "讽刺诗", "飞鸟集", "100", "古诗", "泰戈尔")}
                            , PoemPrompt.INSTANCE),
                    new TypeBean(6, "发言稿", "w人使用", "为您查漏补缺", "AI工作", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("发言场合", true, 2, "请输入发言场合", null),
                                    new TypeBean.Attr("主题/关键词", true, 2, "请输入您想要的内容的主题或关键词，关键词用逗号隔开。比如：高考誓师大会", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                                    new TypeBean.Attr("语言", true, 1, "请输入自定义类型（字数<=10）", new String[]{"中文", "英文", "自定义"}),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“计算机大赛获奖”发言稿", "计算机编程大赛活动现场", "参加计算机编程大赛获得了一等奖", "100", "中文")}
                            , SpeechDraftPrompt.INSTANCE),
                    new TypeBean(7, "学习计划", "w人使用", "替您制定合理计划", "AI学习", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("教育阶段", true, 1, "请输入自定义类型（字数<=10）", new String[]{"学前教育", "小学", "初中", "高中", "大学", "研究生", "自定义"}),
                                    new TypeBean.Attr("科目", true, 1, "请输入自定义类型（字数<=10）", new String[]{"语文", "数学", "英语", "地理", "政治", "生物", "历史", "物理", "化学", "思想品德", "自定义"}),
                                    new TypeBean.Attr("学习周期", true, 2, "请输入你想要的学习计划的周期时间", null),
                                    new TypeBean.Attr("关键字/描述", true, 2, "请输入你想要的学习计划的关键字或者描述", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“高中数学”学习计划", "高中", "数学", "一个月", "着重应用题学习", "100")}
                            , StudyPlanPrompt.INSTANCE),
                    new TypeBean(8, "个性签名", "w人使用", "制作社交APP签名", "AI娱乐", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("社交平台", true, 1, "请输入自定义类型（字数<=10）", new String[]{"QQ", "微信", "微博", "小红书", "陌陌", "抖音", "自定义"}),
                                    new TypeBean.Attr("主题/关键词", true, 2, "请输入个签或者个人简介关键词", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“表达积极”的个签", "QQ", "积极的态度", "20")}
                            , PersonalitySignaturePrompt.INSTANCE),
                    new TypeBean(9, "广告", "w人使用", "一键生成各种广告相关的内容文案", "AI工作", true,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("想要的内容", true, 1, "请输入自定义类型（字数<=10）", new String[]{"Slogan广告内容", "广告标题", "广告描述", "自定义"}),
                                    new TypeBean.Attr("广告媒介", true, 1, "请输入自定义类型（字数<=10）", new String[]{"电视广告", "广播广告", "平面媒体广告", "数字媒体广告", "自定义"}),
                                    new TypeBean.Attr("公司名称/产品名称", true, 2, "输入您想要的内容的公司名称或是产品名称", null),
                                    new TypeBean.Attr("产品描述/关键词", true, 2, "请输入您想要的产品描述或者关键词", null),
                                    new TypeBean.Attr("风格", true, 1, "请输入自定义类型（字数<=10）", new String[]{"正式", "专业", "幽默", "热情", "说服力", "自定义"}),
                                    new TypeBean.Attr("语言", true, 1, "请输入自定义类型（字数<=10）", new String[]{"中文", "英文", "自定义"}),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“滑板冲浪”广告文案", "Slogan广告内容", "数字媒体广告", "冲浪滑板", "长板,新手", "说服力", "中文", "20")}
                            , AdPrompt.INSTANCE),
                    new TypeBean(10, "AI编程", "w人使用", "支持多种语言", "AI学习", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("编程语言", true, 1, "请输入自定义类型（字数<=10）", new String[]{"Python", "Java", "C++", "JavaScript", "C语言", "GO语言", "PHP", "自定义"}),
                                    new TypeBean.Attr("主题/关键词", true, 2, "请输入你的需求，比如：用编程画一个圆圈", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一段“画一个圆”代码", "Python", "用编程画一个圆圈")}
                            , CodingTaskPrompt.INSTANCE),
                    new TypeBean(11, "自编故事", "w人使用", "一键生成有趣的故事", "AI学习", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("故事风格", true, 1, "请输入自定义类型（字数<=10）", new String[]{"神秘", "专业", "幽默", "热情", "说服力", "自定义"}),
                                    new TypeBean.Attr("故事场景设定", true, 2, "请输入您想要的内容的主题或关键词，关键词用逗号隔开。比如：紫霞仙子和孙悟空的爱情故事", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),

                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“孙悟空和紫霞”自编故事", "神秘", "孙悟空和紫霞仙子的爱情故事", "500")}
                            , StoryScenePrompt.INSTANCE),
                    new TypeBean(12, "知识问答", "w人使用", "生成知乎干货式回答", "AI生活", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("想要的内容", true, 1, "请输入自定义类型（字数<=10）", new String[]{"问题", "回答", "自定义"}),
                                    new TypeBean.Attr("媒体类型", true, 1, "请输入自定义类型（字数<=10）", new String[]{"知乎", "百度知道", "论坛", "Quora", "自定义"}),
                                    new TypeBean.Attr("主题/关键词", true, 2, "请输入话题或者受众群体", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                                    new TypeBean.Attr("风格", true, 1, "请输入自定义类型（字数<=10）", new String[]{"正式", "专业", "幽默", "热情", "说服力", "自定义"}),
                                    new TypeBean.Attr("语言", true, 1, "请输入自定义类型（字数<=10）", new String[]{"中文", "英文", "自定义"}),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“关于晨跑”回答", "回答", "知乎", "每天晨跑有什么意义吗？", "100", "正式", "中文")}
                            , KnowledgeArticlePrompt.INSTANCE),
                    new TypeBean(13, "周报", "w人使用", "汇报学习工作成果", "AI工作", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("受众对象", true, 2, "请输入受众对象", null),
                                    new TypeBean.Attr("工作内容描述/关键词", true, 2, "请输入工作内容描述/关键词", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“周报”介绍", "上级领导", "项目进度正常，克服了诸多困难", "100")}
                            , WeeklyReportPrompt.INSTANCE),
                    new TypeBean(14, "心情日志", "w人使用", "为您打开思绪", "AI娱乐", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("心情状态", true, 1, "请输入自定义类型（字数<=10）", new String[]{"开心", "难受", "沮丧", "无聊", "激动", "自定义"}),
                                    new TypeBean.Attr("主题/关键词", true, 2, "请输入您想要的内容的主题或关键词，关键词用逗号隔开。比如：看完演唱会", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“看完演唱会”心情感想", "激动", "刚看完了一场演唱会", "100")}
                            , MoodDiaryPrompt.INSTANCE),
                    new TypeBean(15, "电商", "w人使用", "为电商产品生成各种文案", "AI工作", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("想要的内容", true, 1, "请输入自定义类型（字数<=10）", new String[]{"产品简介", "产品卖点罗列", "产品特征描述", "产品SEO优化", "自定义"}),
                                    new TypeBean.Attr("公司/产品名称", true, 2, "请输入你想要的公司名称或产品名称", null),
                                    new TypeBean.Attr("产品描述/产品特点", true, 2, "请输入您想要的产品描述或者产品特点", null),
                                    new TypeBean.Attr("语言", true, 1, "请输入自定义类型（字数<=10）", new String[]{"中文", "英文", "自定义"}),
                                    new TypeBean.Attr("风格", true, 1, "请输入自定义类型（字数<=10）", new String[]{"正式", "专业", "幽默", "热情", "说服力", "自定义"}),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“苹果手表”销售文案", "产品卖点罗列", "苹果手表", "可以监听人体健康、监测睡眠质量、和手机联动", "中文", "说服力", "100")}
                            , ProductCopyPrompt.INSTANCE),
                    new TypeBean(16, "好评文案", "w人使用", "外卖电商餐厅写好评", "AI生活", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("平台", true, 1, "请输入自定义类型（字数<=10）", new String[]{"淘宝", "天猫", "京东", "拼多多", "唯品会", "考拉海淘", "抖音", "美团外卖", "饿了么外卖", "口碑", "餐厅", "自定义"}),
                                    new TypeBean.Attr("商品名称", true, 2, "请输入商品名称", null),
                                    new TypeBean.Attr("商品特点", true, 2, "请输入商品特点", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“笔记本电脑”好评", "淘宝", "笔记本电脑", "轻薄，安静，性能不错", "50")}
                            , AdCopyPrompt.INSTANCE),
                    new TypeBean(17, "起名字", "w人使用", "针对各种姓氏起适合的名字", "AI生活", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("性别", true, 1, "请输入自定义类型（字数<=10）", new String[]{"男宝宝", "女宝宝"}),
                                    new TypeBean.Attr("姓氏", true, 2, "请输入宝宝的姓氏", null),
                                    new TypeBean.Attr("起名字", true, 2, "请输入与您想起的名字的相关关键词。比如：名字中带雨", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过20字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("起一个“男宝宝”姓名", "男宝宝", "范", "名字中带雨字", "3")}
                            , NameGenerationPrompt.INSTANCE),
                    new TypeBean(18, "哄女友", "w人使用", "情感危机拯救者", "AI生活", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("原因", true, 2, "请输入你女朋友生气的原因", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“哄女友”的话", "没按时接下班", "100")}
                            , PacifyGirlfriendPrompt.INSTANCE),
                    new TypeBean(19, "文章续写", "w人使用", "续写完整故事", "AI工作", true,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("内容", true, 2, "请输入想要续写的内容", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("续写“一个阳光明媚的早晨”", "一个阳光明媚的早晨", "500")}
                            , ContinueWritingPrompt.INSTANCE),
                    new TypeBean(20, "RAP说唱", "w人使用", "给我一个主体，让你成为说唱者", "AI娱乐", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("说唱主题", true, 2, "请输入说唱主题，例如：孤勇者", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“孤勇者”说唱词", "孤勇者", "100")}
                            , SongLyricsPrompt.INSTANCE),
                    new TypeBean(21, "文章改写", "w人使用", "换种表达方式", "AI工作", true,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("内容", true, 2, "请输入你想改写的文章内容。", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("改写一篇作文", "今天下午，我与父母顶着烈日到乡下去采葡萄。一路上，爸爸驾驶着汽车在公路飞快地行驶。路旁是一排排紫薇树，树上开满了白色与红色的花。\n" +
                                    "\n公路的两边都是绿油油的稻田，一只只白色的鸟在稻田里自由自在地飞来飞去，真是一幅美丽的风景画。到了葡萄园，看到一串串葡萄挂到架子上，有红的、紫的、淡绿的，五光十色，美丽极了。我迫不及待地上去摘了一个葡萄放在嘴里，啊，真甜！爸爸提醒我说：“小明，你太着急了，葡萄皮还没剥呢。”我嘿嘿地笑着说：“我太激动了。”\n" +
                                    "\n葡萄园的叔叔教我怎样采葡萄，左手托着葡萄底部，右手拿着剪刀，在葡萄藤处用力一剪，葡萄就掉下来了，叔叔一连给我剪了三串葡萄。我就学叔叔一样剪葡萄，但是没有成功，“嘿，看起来容易，做起来却难。”我用尽吃奶地力气一剪，成功了！我兴奋地继续剪，直到我手上一点点力气没有。\n" +
                                    "\n转眼间天色已晚，我们提着沉甸甸的葡萄，一股丰收的喜悦涌上心头。尽管很累，但我觉得很充实，好想跟爸爸说：以后多带我出来运动！")}
                            , ArticleRewritePrompt.INSTANCE),
                    new TypeBean(22, "文章概况", "w人使用", "概况总结文章内容", "AI工作", true,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("内容", true, 2, "请输入你要总结的文章内容", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("概括我的文章", "今天下午，我与父母顶着烈日到乡下去采葡萄。一路上，爸爸驾驶着汽车在公路飞快地行驶。路旁是一排排紫薇树，树上开满了白色与红色的花。\n" +
                                    "\n公路的两边都是绿油油的稻田，一只只白色的鸟在稻田里自由自在地飞来飞去，真是一幅美丽的风景画。到了葡萄园，看到一串串葡萄挂到架子上，有红的、紫的、淡绿的，五光十色，美丽极了。我迫不及待地上去摘了一个葡萄放在嘴里，啊，真甜！爸爸提醒我说：“小明，你太着急了，葡萄皮还没剥呢。”我嘿嘿地笑着说：“我太激动了。”\n" +
                                    "\n葡萄园的叔叔教我怎样采葡萄，左手托着葡萄底部，右手拿着剪刀，在葡萄藤处用力一剪，葡萄就掉下来了，叔叔一连给我剪了三串葡萄。我就学叔叔一样剪葡萄，但是没有成功，“嘿，看起来容易，做起来却难。”我用尽吃奶地力气一剪，成功了！我兴奋地继续剪，直到我手上一点点力气没有。\n" +
                                    "\n转眼间天色已晚，我们提着沉甸甸的葡萄，一股丰收的喜悦涌上心头。尽管很累，但我觉得很充实，好想跟爸爸说：以后多带我出来运动！", "50")}
                            , ArticleSummaryPrompt.INSTANCE),
                    new TypeBean(23, "脱口秀", "w人使用", "精准生成脱口秀内容", "AI娱乐", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("主题内容", true, 2, "请输入脱口秀的主题，例如：上班族的梦想都是不上班", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“脱口秀”稿子", "上班族的梦想都是不上班", "500")}
                            , StandUpPrompt.INSTANCE),
                    new TypeBean(24, "日程计划", "w人使用", "为您制定完美计划", "AI工作", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("周期时间", true, 2, "请输入日程周期时间", null),
                                    new TypeBean.Attr("主题/关键词", true, 2, "请输入您想要的内容的主题或关键词，关键词用逗号隔开。比如：公司组织去黄山团建", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“团建”日程计划", "3天时间", "公司组织去黄山团建", "100")}
                            , SchedulePlanPrompt.INSTANCE),
                    new TypeBean(25, "故事大王", "w人使用", "AI给你讲个你喜欢的故事", "AI生活", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("受众对象", true, 1, "请输入自定义类型（字数<=10）", new String[]{"幼儿园", "小学生", "初中生", "高中生", "大学生", "自定义"}),
                                    new TypeBean.Attr("主题/关键词", true, 2, "请输入您想要的故事的主题或关键词，关键词用逗号隔开。比如：金斧头银斧头", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“金银斧头”的故事", "小学生", "金斧头银斧头", "200")}
                            , StoryForAudiencePrompt.INSTANCE),
                    new TypeBean(26, "合同模板", "w人使用", "各行业合同模板", "AI工作", true,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("分类", true, 1, "请输入自定义类型（字数<=10）", new String[]{"买卖合同", "租赁合同", "贷款合同", "技术合同", "委托合同", "劳动合同", "婚姻合同", "自定义"}),
                                    new TypeBean.Attr("主题/关键词", true, 2, "请输入合同主题描述，关键词用逗号隔开。比如：起草一份关于租房子的合同", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“房屋租赁”合同模板", "租赁合同", "写一份房屋租赁合同，房子租一年，每月500元房租费")}
                            , ContractDraftPrompt.INSTANCE),
                    new TypeBean(27, "追TA", "w人使用", "分析情势，帮你追TA", "AI生活", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("进展", true, 2, "请输入你们当前的进展", null),
                                    new TypeBean.Attr("方案字数", true, 3, "请输入字数（不超过1000字）", null),
                                    new TypeBean.Attr("性别", true, 1, "请输入自定义类型（字数<=10）", new String[]{"男", "女"}),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“追TA”方案", "她拒绝我送的花，我猜测这束花不是她喜欢的类型", "500", "女")}
                            , PursuitPlanPrompt.INSTANCE),
                    new TypeBean(28, "节日祝福", "w人使用", "节日祝福精美文案", "AI娱乐", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("节日分类", true, 1, "请输入自定义类型（字数<=10）", new String[]{"春节", "元宵节", "七夕节", "中秋节", "元旦", "情人节", "圣诞节", "母亲节", "父亲节", "儿童节", "教师节", "自定义"}),
                                    new TypeBean.Attr("主题/关键词", true, 2, "请输入祝福的内容关键词和祝福的对象。比如：新年快乐，身体健康！", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“新年”节日祝福", "春节", "新年快乐，身体健康！", "50")}
                            , FestivalWishPrompt.INSTANCE),
                    new TypeBean(29, "大厨私房菜", "w人使用", "一键生成各种菜单", "AI生活", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("菜系", true, 1, "请输入自定义类型（字数<=10）", new String[]{"鲁菜", "川菜", "粤菜", "苏菜", "闽菜", "浙菜", "湘菜", "徽菜", "日本料理", "东南亚菜", "法国菜", "自定义"}),
                                    new TypeBean.Attr("菜品关键字", true, 2, "请输入菜品名称或者菜品材料等相关关键词。比如：宫保鸡丁做法", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一份“辣子鸡丁”菜谱", "川菜", "鸡丁、辣椒、花生", "100")}
                            , RecipePrompt.INSTANCE),
                    new TypeBean(30, "SWOT分析方式", "w人使用", "使用SWOT分析方法满足您的需求", "AI工作", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("分析对象", true, 2, "请输入分析对象，如：公司", null),
                                    new TypeBean.Attr("目标描述", true, 2, "请输入分析对象要达成的目标", null),
                                    new TypeBean.Attr("优势/劣势 关键词", true, 2, "请输入优劣势的关键词，如优势：技术优势、人才优势；劣势：资金不足，管理混乱", null),
                                    new TypeBean.Attr("外部机会/威胁 关键词", true, 2, "请输入外部的机会/威胁关键词，如机会：市场发展；劣势：竞争加剧", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“公司发展”的SWOT分析", "公司", "探寻企业更好的发展", "优势：技术优势、人才优势；劣势：资金不足，管理混乱", "市场发展；劣势：竞争加剧", "500")}
                            , SwotAnalysisPrompt.INSTANCE),
                    new TypeBean(31, "回复老板", "w人使用", "各种场景回复老板好文案", "AI工作", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("回复方式", true, 1, "请输入自定义类型（字数<=10）", new String[]{"微信", "邮箱", "自定义"}),
                                    new TypeBean.Attr("老板发的信息描述", true, 2, "请输入老板发的信息描述", null),
                                    new TypeBean.Attr("回复内容关键字", true, 2, "请输入回复内容关键字", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一段“项目进度”的老板回复", "微信", "最近社交APP项目进度怎么样了？", "项目进度、完成时间、出现问题、问题是否解决", "200")}
                            , ReplyPrompt.INSTANCE),
                    new TypeBean(32, "万能翻译", "w人使用", "一键式多种语言翻译", "AI工作", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("目标语言", true, 1, "请输入自定义类型（字数<=10）", new String[]{"简体中文", "繁体中文", "英文", "日语", "韩语", "法语", "意大利语", "西班牙语", "俄语", "德语", "自定义"}),
                                    new TypeBean.Attr("内容", true, 2, "请输入您想要翻译的内容", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("翻译一段话成“英语”", "英文", "一段生命是一个季节。每个季节都会有春华秋实。即使到了满头白发，我确信生命还会有自我的繁荣。只要纯洁的心怀里还荡漾着风，飘洒着雨。")}
                            , TranslationPrompt.INSTANCE),
                    new TypeBean(33, "减肥计划", "w人使用", "针对减肥的科学指导", "AI生活", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("年龄", true, 3, "请输入年龄", null),
                                    new TypeBean.Attr("性别", true, 1, "请输入自定义类型（字数<=10）", new String[]{"男", "女"}),
                                    new TypeBean.Attr("身高（CM）", true, 3, "请输入身高，单位：厘米", null),
                                    new TypeBean.Attr("当前体重（KG）", true, 3, "请输入当前体重，单位：千克", null),
                                    new TypeBean.Attr("目标体重（KG）", true, 3, "请输入目标体重，单位：千克", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一份减肥计划", "25", "男", "176", "150", "75")}
                            , WeightLossPlanPrompt.INSTANCE),
                    new TypeBean(34, "旅行攻略", "w人使用", "为您规划旅程", "AI工作", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("目的地", true, 2, "请输入目的地", null),
                                    new TypeBean.Attr("周期", true, 2, "请输入旅行周期", null),
                                    new TypeBean.Attr("关键字", true, 2, "请输入攻略内容关键字", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“三亚”旅游攻略", "三亚", "7天", "海上冲浪，购物，拍美景", "200")}
                            , TravelGuidePrompt.INSTANCE),
                    new TypeBean(35, "学科出题", "w人使用", "生成各学科题目", "AI工作", true,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("教育阶段", true, 1, "请输入自定义类型（字数<=10）", new String[]{"学前教育", "小学", "初中", "高中", "大学", "研究生", "自定义"}),
                                    new TypeBean.Attr("科目", true, 1, "请输入自定义类型（字数<=10）", new String[]{"语文", "数学", "英语", "地理", "政治", "生物", "历史", "物理", "化学", "思想品德", "自定义"}),
                                    new TypeBean.Attr("题目类型", true, 2, "请输入你想要的题目类型。比如：选择题", null),
                                    new TypeBean.Attr("主题/关键词", true, 2, "请输入您想要题目的描述或者关键词", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("出一道“洛阳纸贵”题目", "高中", "语文", "选择题", "洛阳纸贵", "100")}
                            , QuizPrompt.INSTANCE),
                    new TypeBean(36, "活动计划", "w人使用", "为您规划活动内容", "AI工作", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("活动主题", true, 2, "请输入活动主题，例如：运动会", null),
                                    new TypeBean.Attr("活动周期", true, 2, "请输入该活动的活动周期，例如：3天", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“运动会”活动计划", "运动会", "3天", "200")}
                            , ActivityPlanPrompt.INSTANCE),
                    new TypeBean(37, "网站", "w人使用", "生成针对网站的各种内容文案", "AI工作", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("想要的内容", true, 1, "请输入自定义类型（字数<=10）", new String[]{"网页大标题", "网页副标题", "公司背景", "产品核心价值", "自定义"}),
                                    new TypeBean.Attr("公司名称/产品名称", true, 2, "请输入你想要的公司名称或产品名称", null),
                                    new TypeBean.Attr("产品描述/关键词", true, 2, "请输入你想要的内容的产品描述或关键词", null),
                                    new TypeBean.Attr("语言", true, 1, "请输入自定义类型（字数<=10）", new String[]{"中文", "英文", "自定义"}),
                                    new TypeBean.Attr("风格", true, 1, "请输入自定义类型（字数<=10）", new String[]{"正式", "专业", "幽默", "热情", "说服力", "自定义"}),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一下“健身房软件”大标题", "网页大标题", "健身房软件", "一款健身房软件，帮助健身房老板花更少的精力管理他们的健身房，从而赚更多的钱", "中文", "说服力", "20")}
                            , WebsiteCopyPrompt.INSTANCE),
                    new TypeBean(38, "夸夸助手", "w人使用", "生成各类夸人内容", "AI生活", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("夸奖对象", true, 1, "请输入自定义类型（字数<=10）", new String[]{"陌生人", "爱人", "上司", "客户", "老师", "朋友", "同事", "自定义"}),
                                    new TypeBean.Attr("主题/关键词", true, 2, "请输入您想要的夸奖的主题或关键词，关键词用逗号隔开。比如：你今天的妆真好看～", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                                    new TypeBean.Attr("风格", true, 1, "请输入自定义类型（字数<=10）", new String[]{"正式", "专业", "幽默", "热情", "说服力", "自定义"}),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("夸一夸对象", "爱人", "你今天的妆真好看", "100", "幽默")}
                            , PraisePrompt.INSTANCE),
                    new TypeBean(39, "甩锅助手", "w人使用", "丢掉不是你的锅", "AI生活", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("甩锅内容", true, 2, "输入你造成的问题，比如：我造成了1万元损失", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇甩锅文案", "我造成了1万元损失", "200")}
                            , BlameShiftingCopyPrompt.INSTANCE),
                    new TypeBean(40, "考研题目", "w人使用", "针对考研生成各个学科题目", "AI学习", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("科目", true, 1, "请输入自定义类型（字数<=10）", new String[]{"数学", "政治", "英语", "专业课", "自定义"}),
                                    new TypeBean.Attr("专业", true, 2, "请输入你的专业名称", null),
                                    new TypeBean.Attr("题目类型", true, 2, "请输入你想要的题目类型", null),
                                    new TypeBean.Attr("关键词/描述", true, 2, "请输入题目相关的描述或关键词", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("出一道“考研”专业课题目", "专业课", "计算机科学与技术", "选择题", "微处理器", "100")}
                            , ExamQuestionPrompt.INSTANCE),
                    new TypeBean(41, "致歉文", "w人使用", "最真诚的道歉文章", "AI生活", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("致歉对象", true, 1, "请输入自定义类型（字数<=10）", new String[]{"陌生人", "爱人", "上司", "客户", "老师", "朋友", "同事", "自定义"}),
                                    new TypeBean.Attr("主题/关键词", true, 2, "请输入你犯的错误", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“给客户”的致歉文", "客户", "因为疏忽，造成了客户的损失", "200")}
                            , ApologyLetterPrompt.INSTANCE),
                    new TypeBean(42, "邮件撰写", "w人使用", "邮件一键生成", "AI工作", false,
                            new TypeBean.Attr[]{
                                    new TypeBean.Attr("邮件主题/邮件标题", true, 2, "请输入邮件主题或邮件标题", null),
                                    new TypeBean.Attr("收件人角色", true, 2, "请输入收件人的所属角色", null),
                                    new TypeBean.Attr("正文内关键词", true, 2, "请输入邮件正文内关键词/描述", null),
                                    new TypeBean.Attr("结果字数", true, 3, "请输入字数（不超过1000字）", null),
                            },
                            new TypeBean.Example[]{new TypeBean.Example("写一篇“放假通知”邮件", "五一放假通知", "公司全员", "放假时间、注意事项", "100")}
                            , EmailPrompt.INSTANCE),
            };
        }
    }

    /**
     * A signed-in member (not a visitor), as LoverHomeActivity tells members for its ads.
     */
    public static boolean isVip() {
        // True only when the user info reports a member who is not a visitor; a visitor who is
        // marked as a member still gets false.
        return MyApplication.getUserInfo().isMember() && !MyApplication.getUserInfo().isVisitor();
    }

    /**
     * Same string-based conversion as add, so mul(1.1, 3) gives 3.3 rather than
     * 3.3000000000000003; unlike the other helpers it returns a boxed Double, which unboxes
     * automatically when assigned to a double.
     */
    public static Double mul(double v1, double v2) {
        // multiply keeps every digit of the exact product, and doubleValue rounds that only once
        // at the end.
        return (new BigDecimal(Double.toString(v1))).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * Exact subtraction through decimal strings, e.g. sub(1.0, 0.9) returns 0.1, whereas plain
     * double subtraction gives 0.09999999999999998.
     */
    public static double sub(double v1, double v2) {
        // subtract works on the decimal forms, so the result has only the rounding of the final
        // doubleValue conversion.
        return (new BigDecimal(Double.toString(v1))).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * Divides v1 by v2, keeping scale digits after the decimal point with half-up rounding, e.g.
     * div(2, 3, 2) is 0.67 and div(2, 3, 0) is 1.
     */
    public static double div(double v1, double v2, int scale) {
        // Scale zero is allowed and rounds to a whole number; only negative values are rejected.
        if (scale < 0) {
            // Thrown before any division, so an invalid scale fails even when v2 is zero.
            throw new IllegalArgumentException("参数[scale]必须是正整数或者零");
        } else {
            // String-based conversion keeps operands such as 0.1 in their short decimal form, not
            // their exact binary expansion.
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            // A zero divisor makes divide throw ArithmeticException; the method does not catch it,
            // so the exception reaches the caller.
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            // Half-up rounding: a dropped digit of 5 or more rounds away from zero. For example,
            // 1/8 = 0.125 at scale 2 becomes 0.13, and -1/8 becomes -0.13.
            return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
        }
    }
}
