package com.brasalia.fengkuangdati.util;

/**
 * Fields in an interface are implicitly public static final. Every value here, including the
 * booleans and ints, is therefore a compile-time constant copied into the classes that read it.
 * Changing one means rebuilding those classes, and none of them can be assigned at runtime.
 */
public interface Constants {

    String SOUND_OPEN_YES = "1";//声音打开
    String SOUND_OPEN_NO = "0";//声音关闭

    String MEDIA_OPEN_YES = "1";//音乐打开
    String MEDIA_OPEN_NO = "0";//音乐关闭

    String FIRST_OPEN_YES = "1";//第一次打开
    String FIRST_OPEN_NO = "0";//不是第一次打开

    String GAME_ALL_OPEN_YES = "1";//全开
    String GAME_ALL_OPEN_NO = "0";//全关

    /**
     * Unlike the other on/off pairs, "open" is "0" and "closed" is "1" here. A stored flag must be
     * compared with these names rather than with the literal "1".
     */
    String APPOFFEROPEN = "0";//打开推荐
    String APPOFFERCLOSE = "1";//关闭推荐

    String DELETE_AD_YES = "1";//打开去除广告
    String DELETE_AD_NO = "0";//关闭去除广告


    /**
     * Five page values, "0" to "4". They are the same strings as the on/off flags, so a stored
     * value alone cannot tell which kind it is.
     */
    String Stage_Main = "0";//主题选择主页默认
    String Stage_Main_TWO = "1";
    String Stage_Main_THREE = "2";
    String Stage_Main_FORM = "3";
    String Stage_Main_FIVE = "4";

    //升级
    String SHENGJI_MAIN = "0";//主题选择主页默认
    /**
     * Together with SHENGJI_MAIN, this mode has three page values, "0" to "2".
     */
    String SHENGJI_MAIN_TWO = "1";
    String SHENGJI_MAIN_THREE = "2";

     /*
         首先是普通模式的
     */


    String STAGE_OPEN_YES = "1";//通关开启
    /**
     * All 24 stage pairs, like STAGE_OPEN_YES, use "1" for passed and "0" for not passed. Any pair
     * therefore gives the same result in a comparison.
     */
    String STAGE1_OPEN_YSE = "1";//通关开启
    String STAGE1_OPEN_NO = "0";//没有通关
    String STAGE2_OPEN_YSE = "1";//通关开启
    String STAGE2_OPEN_NO = "0";//没有通关
    String STAGE3_OPEN_YSE = "1";//通关开启
    String STAGE3_OPEN_NO = "0";//没有通关
    String STAGE4_OPEN_YSE = "1";//通关开启
    String STAGE4_OPEN_NO = "0";//没有通关
    String STAGE5_OPEN_YSE = "1";//通关开启
    String STAGE5_OPEN_NO = "0";//没有通关
    String STAGE6_OPEN_YSE = "1";//通关开启
    String STAGE6_OPEN_NO = "0";//没有通关
    String STAGE7_OPEN_YSE = "1";//通关开启
    String STAGE7_OPEN_NO = "0";//没有通关
    String STAGE8_OPEN_YSE = "1";//通关开启
    String STAGE8_OPEN_NO = "0";//没有通关
    String STAGE9_OPEN_YSE = "1";//通关开启
    String STAGE9_OPEN_NO = "0";//没有通关
    String STAGE10_OPEN_YSE = "1";//通关开启
    String STAGE10_OPEN_NO = "0";//没有通关
    String STAGE11_OPEN_YSE = "1";//通关开启
    String STAGE11_OPEN_NO = "0";//没有通关
    String STAGE12_OPEN_YSE = "1";//通关开启
    String STAGE12_OPEN_NO = "0";//没有通关
    String STAGE13_OPEN_YSE = "1";//通关
    String STAGE13_OPEN_NO = "0";//没有通关
    String STAGE14_OPEN_YSE = "1";//通关
    String STAGE14_OPEN_NO = "0";//没有通关
    String STAGE15_OPEN_YSE = "1";//通关
    String STAGE15_OPEN_NO = "0";//没有通关
    String STAGE16_OPEN_YSE = "1";//通关
    String STAGE16_OPEN_NO = "0";//没有通关
    String STAGE17_OPEN_YSE = "1";//通关
    String STAGE17_OPEN_NO = "0";//没有通关
    String STAGE18_OPEN_YSE = "1";//通关
    String STAGE18_OPEN_NO = "0";//没有通关
    String STAGE19_OPEN_YSE = "1";//通关
    String STAGE19_OPEN_NO = "0";//没有通关
    String STAGE20_OPEN_YSE = "1";//通关
    String STAGE20_OPEN_NO = "0";//没有通关
    String STAGE21_OPEN_YSE = "1";//通关
    String STAGE21_OPEN_NO = "0";//没有通关
    String STAGE22_OPEN_YSE = "1";//通关
    String STAGE22_OPEN_NO = "0";//没有通关
    String STAGE23_OPEN_YSE = "1";//通关
    String STAGE23_OPEN_NO = "0";//没有通关
    String STAGE24_OPEN_YSE = "1";//通关
    String STAGE24_OPEN_NO = "0";//没有通关






    /**
     *                  升级模式里面的打开小节了
     */




    //        1111 first stage

    boolean SHENGJI1_LEVEl1_OPEN_YSE = true;//通关开启
    /**
     * Level flags cover ten stages of six levels each, which makes 60 pairs. Every _YSE is true
     * and every _NO is false.
     */
    boolean SHENGJI1_LEVEl1_OPEN_NO = false;//没有通关
    boolean SHENGJI1_LEVEl2_OPEN_YSE = true;//通关开启
    boolean SHENGJI1_LEVEl2_OPEN_NO = false;//没有通关
    boolean SHENGJI1_LEVEl3_OPEN_YSE = true;//通关开启
    boolean SHENGJI1_LEVEl3_OPEN_NO = false;//没有通关
    boolean SHENGJI1_LEVEl4_OPEN_YSE = true;//通关开启
    boolean SHENGJI1_LEVEl4_OPEN_NO = false;//没有通关
    boolean SHENGJI1_LEVEl5_OPEN_YSE = true;//通关开启
    boolean SHENGJI1_LEVEl5_OPEN_NO = false;//没有通关
    boolean SHENGJI1_LEVEl6_OPEN_YSE = true;//通关开启
    boolean SHENGJI1_LEVEl6_OPEN_NO = false;//没有通关


    //        2222second stage

    boolean SHENGJI2_LEVEl1_OPEN_YSE = true;//通关开启
    boolean SHENGJI2_LEVEl1_OPEN_NO = false;//没有通关
    boolean SHENGJI2_LEVEl2_OPEN_YSE = true;//通关开启
    boolean SHENGJI2_LEVEl2_OPEN_NO = false;//没有通关
    boolean SHENGJI2_LEVEl3_OPEN_YSE = true;//通关开启
    boolean SHENGJI2_LEVEl3_OPEN_NO = false;//没有通关
    boolean SHENGJI2_LEVEl4_OPEN_YSE = true;//通关开启
    boolean SHENGJI2_LEVEl4_OPEN_NO = false;//没有通关
    boolean SHENGJI2_LEVEl5_OPEN_YSE = true;//通关开启
    boolean SHENGJI2_LEVEl5_OPEN_NO = false;//没有通关
    boolean SHENGJI2_LEVEl6_OPEN_YSE = true;//通关开启
    boolean SHENGJI2_LEVEl6_OPEN_NO = false;//没有通关

    //33333   third stage


    boolean SHENGJI3_LEVEl1_OPEN_YSE = true;//通关开启
    boolean SHENGJI3_LEVEl1_OPEN_NO = false;//没有通关
    boolean SHENGJI3_LEVEl2_OPEN_YSE = true;//通关开启
    boolean SHENGJI3_LEVEl2_OPEN_NO = false;//没有通关
    boolean SHENGJI3_LEVEl3_OPEN_YSE = true;//通关开启
    boolean SHENGJI3_LEVEl3_OPEN_NO = false;//没有通关
    boolean SHENGJI3_LEVEl4_OPEN_YSE = true;//通关开启
    boolean SHENGJI3_LEVEl4_OPEN_NO = false;//没有通关
    boolean SHENGJI3_LEVEl5_OPEN_YSE = true;//通关开启
    boolean SHENGJI3_LEVEl5_OPEN_NO = false;//没有通关
    boolean SHENGJI3_LEVEl6_OPEN_YSE = true;//通关开启
    boolean SHENGJI3_LEVEl6_OPEN_NO = false;//没有通关


    //444444  4th stage

    boolean SHENGJI4_LEVEl1_OPEN_YSE = true;//通关开启
    boolean SHENGJI4_LEVEl1_OPEN_NO = false;//没有通关
    boolean SHENGJI4_LEVEl2_OPEN_YSE = true;//通关开启
    boolean SHENGJI4_LEVEl2_OPEN_NO = false;//没有通关
    boolean SHENGJI4_LEVEl3_OPEN_YSE = true;//通关开启
    boolean SHENGJI4_LEVEl3_OPEN_NO = false;//没有通关
    boolean SHENGJI4_LEVEl4_OPEN_YSE = true;//通关开启
    boolean SHENGJI4_LEVEl4_OPEN_NO = false;//没有通关
    boolean SHENGJI4_LEVEl5_OPEN_YSE = true;//通关开启
    boolean SHENGJI4_LEVEl5_OPEN_NO = false;//没有通关
    boolean SHENGJI4_LEVEl6_OPEN_YSE = true;//通关开启
    boolean SHENGJI4_LEVEl6_OPEN_NO = false;//没有通关

//    5555   5th stage

    boolean SHENGJI5_LEVEl1_OPEN_YSE = true;//通关开启
    boolean SHENGJI5_LEVEl1_OPEN_NO = false;//没有通关
    boolean SHENGJI5_LEVEl2_OPEN_YSE = true;//通关开启
    boolean SHENGJI5_LEVEl2_OPEN_NO = false;//没有通关
    boolean SHENGJI5_LEVEl3_OPEN_YSE = true;//通关开启
    boolean SHENGJI5_LEVEl3_OPEN_NO = false;//没有通关
    boolean SHENGJI5_LEVEl4_OPEN_YSE = true;//通关开启
    boolean SHENGJI5_LEVEl4_OPEN_NO = false;//没有通关
    boolean SHENGJI5_LEVEl5_OPEN_YSE = true;//通关开启
    boolean SHENGJI5_LEVEl5_OPEN_NO = false;//没有通关
    boolean SHENGJI5_LEVEl6_OPEN_YSE = true;//通关开启
    boolean SHENGJI5_LEVEl6_OPEN_NO = false;//没有通关

    //6666   6th sta

    boolean SHENGJI6_LEVEl1_OPEN_YSE = true;//通关开启
    boolean SHENGJI6_LEVEl1_OPEN_NO = false;//没有通关
    boolean SHENGJI6_LEVEl2_OPEN_YSE = true;//通关开启
    boolean SHENGJI6_LEVEl2_OPEN_NO = false;//没有通关
    boolean SHENGJI6_LEVEl3_OPEN_YSE = true;//通关开启
    boolean SHENGJI6_LEVEl3_OPEN_NO = false;//没有通关
    boolean SHENGJI6_LEVEl4_OPEN_YSE = true;//通关开启
    boolean SHENGJI6_LEVEl4_OPEN_NO = false;//没有通关
    boolean SHENGJI6_LEVEl5_OPEN_YSE = true;//通关开启
    boolean SHENGJI6_LEVEl5_OPEN_NO = false;//没有通关
    boolean SHENGJI6_LEVEl6_OPEN_YSE = true;//通关开启
    boolean SHENGJI6_LEVEl6_OPEN_NO = false;//没有通关

    //777   7th stage
    boolean SHENGJI7_LEVEl1_OPEN_YSE = true;//通关开启
    boolean SHENGJI7_LEVEl1_OPEN_NO = false;//没有通关
    boolean SHENGJI7_LEVEl2_OPEN_YSE = true;//通关开启
    boolean SHENGJI7_LEVEl2_OPEN_NO = false;//没有通关
    boolean SHENGJI7_LEVEl3_OPEN_YSE = true;//通关开启
    boolean SHENGJI7_LEVEl3_OPEN_NO = false;//没有通关
    boolean SHENGJI7_LEVEl4_OPEN_YSE = true;//通关开启
    boolean SHENGJI7_LEVEl4_OPEN_NO = false;//没有通关
    boolean SHENGJI7_LEVEl5_OPEN_YSE = true;//通关开启
    boolean SHENGJI7_LEVEl5_OPEN_NO = false;//没有通关
    boolean SHENGJI7_LEVEl6_OPEN_YSE = true;//通关开启
    boolean SHENGJI7_LEVEl6_OPEN_NO = false;//没有通关

    //888   8th stage
    boolean SHENGJI8_LEVEl1_OPEN_YSE = true;//通关开启
    boolean SHENGJI8_LEVEl1_OPEN_NO = false;//没有通关
    boolean SHENGJI8_LEVEl2_OPEN_YSE = true;//通关开启
    boolean SHENGJI8_LEVEl2_OPEN_NO = false;//没有通关
    boolean SHENGJI8_LEVEl3_OPEN_YSE = true;//通关开启
    boolean SHENGJI8_LEVEl3_OPEN_NO = false;//没有通关
    boolean SHENGJI8_LEVEl4_OPEN_YSE = true;//通关开启
    boolean SHENGJI8_LEVEl4_OPEN_NO = false;//没有通关
    boolean SHENGJI8_LEVEl5_OPEN_YSE = true;//通关开启
    boolean SHENGJI8_LEVEl5_OPEN_NO = false;//没有通关
    boolean SHENGJI8_LEVEl6_OPEN_YSE = true;//通关开启
    boolean SHENGJI8_LEVEl6_OPEN_NO = false;//没有通关


    //999   9th stage

    boolean SHENGJI9_LEVEl1_OPEN_YSE = true;//通关开启
    boolean SHENGJI9_LEVEl1_OPEN_NO = false;//没有通关
    boolean SHENGJI9_LEVEl2_OPEN_YSE = true;//通关开启
    boolean SHENGJI9_LEVEl2_OPEN_NO = false;//没有通关
    boolean SHENGJI9_LEVEl3_OPEN_YSE = true;//通关开启
    boolean SHENGJI9_LEVEl3_OPEN_NO = false;//没有通关
    boolean SHENGJI9_LEVEl4_OPEN_YSE = true;//通关开启
    boolean SHENGJI9_LEVEl4_OPEN_NO = false;//没有通关
    boolean SHENGJI9_LEVEl5_OPEN_YSE = true;//通关开启
    boolean SHENGJI9_LEVEl5_OPEN_NO = false;//没有通关
    boolean SHENGJI9_LEVEl6_OPEN_YSE = true;//通关开启
    boolean SHENGJI9_LEVEl6_OPEN_NO = false;//没有通关

    //10th stage
    boolean SHENGJI10_LEVEl1_OPEN_YSE = true;//通关开启
    boolean SHENGJI10_LEVEl1_OPEN_NO = false;//没有通关
    boolean SHENGJI10_LEVEl2_OPEN_YSE = true;//通关开启
    boolean SHENGJI10_LEVEl2_OPEN_NO = false;//没有通关
    boolean SHENGJI10_LEVEl3_OPEN_YSE = true;//通关开启
    boolean SHENGJI10_LEVEl3_OPEN_NO = false;//没有通关
    boolean SHENGJI10_LEVEl4_OPEN_YSE = true;//通关开启
    boolean SHENGJI10_LEVEl4_OPEN_NO = false;//没有通关
    boolean SHENGJI10_LEVEl5_OPEN_YSE = true;//通关开启
    boolean SHENGJI10_LEVEl5_OPEN_NO = false;//没有通关
    boolean SHENGJI10_LEVEl6_OPEN_YSE = true;//通关开启
    boolean SHENGJI10_LEVEl6_OPEN_NO = false;//没有通关






/**************以下是普通模式的一些关键标志************/
    String T1_START = "0";//指的是关卡里面的第一页
    /**
     * Only stages 1 to 5 have this second marker, and it equals the stage number: T3START is "3".
     * Every Tn_START is "0".
     */
    String T1START = "1";
    String T2_START = "0";

    String T2START = "2";
    String T3_START = "0";
    String T3START = "3";
    String T4_START = "0";
    String T4START = "4";
    String T5_START = "0";
    String T5START = "5";
    String T6_START = "0";
    String T7_START = "0";
    String T8_START = "0";
    String T9_START = "0";
    String T10_START = "0";
    String T11_START = "0";
    String T12_START = "0";
    String T13_START = "0";
    String T14_START = "0";
    String T15_START = "0";
    String T16_START = "0";
    String T17_START = "0";
    String T18_START = "0";
    String T19_START = "0";
    String T20_START = "0";
    String T21_START = "0";
    String T22_START = "0";
    String T23_START = "0";
    String T24_START = "0";
    String T25_START = "0";


    /*
            下面是升级模式的内容
     */


    String SHENGJI1_OPEN_YSE = "1";//通关开启
    /**
     * Stages 1 to 9 of this mode, with "1" for passed and "0" for not passed.
     */
    String SHENGJI1_OPEN_NO = "0";//没有通关

    String SHENGJI2_OPEN_YSE = "1";//通关开启
    String SHENGJI2_OPEN_NO = "0";//没有通关

    String SHENGJI3_OPEN_YSE = "1";//通关开启
    String SHENGJI3_OPEN_NO = "0";//没有通关

    String SHENGJI4_OPEN_YSE = "1";//通关开启
    String SHENGJI4_OPEN_NO = "0";//没有通关

    String SHENGJI5_OPEN_YSE = "1";//通关开启
    String SHENGJI5_OPEN_NO = "0";//没有通关

    String SHENGJI6_OPEN_YSE = "1";//通关开启
    String SHENGJI6_OPEN_NO = "0";//没有通关

    String SHENGJI7_OPEN_YSE = "1";//通关开启
    String SHENGJI7_OPEN_NO = "0";//没有通关

    String SHENGJI8_OPEN_YSE = "1";//通关开启
    String SHENGJI8_OPEN_NO = "0";//没有通关

    String SHENGJI9_OPEN_YSE = "1";//通关开启
    String SHENGJI9_OPEN_NO = "0";//没有通关




    /**
     * Counts are kept as strings and have to be parsed before arithmetic. For example,
     * Integer.parseInt(ANSWER_COUNT) gives 5.
     */
    String ANSWER_COUNT = "5";//复活所需的答对题数
    String FUHUO_COUNT = "5";//复活赠送的题数
    /**
     * A time is two fields joined by TIME_SPLIT, so "00:00".split(TIME_SPLIT) gives {"00", "00"}.
     * split takes a regex, but ":" has no special meaning in one, so it splits on the literal
     * colon.
     */
    String DEFAULT_TIME = "00:00";//默认的时间
    /**
     * A string like the counts above; Integer.parseInt gives 20.
     */
    String DEFAULT_TIME_START = "20";
    String TIME_SPLIT = ":";//所用的时间分隔

    int THUMB_SIZE = 150;//分享图片大小

    /**
     * Sound IDs run from 0 to 16 with no gaps. A new sound should take 17 so that no two sounds
     * share an ID.
     */
    int ID_SOUND_GREAT = 0;//大家都太棒了
    int ID_SOUND_WIN = 1;//比分封神
    int ID_SOUND_LOSE = 2;//就是这么睿智
    int ID_SOUND_TIME = 3;//时间到
    int ID_SOUND_TIMENEAR = 4;//时间快到
    int ID_SOUND_CLICK = 5;//点击
    int ID_SOUND_DISAPEAR = 6;//消去
    int ID_SOUND_WIN3 = 7;//三对封神
    int ID_SOUND_BAI = 8;//要疯出一点颜色
    int ID_SOUND_FUHUO = 9;//复活
    int ID_SOUND_LOSE1 = 10;//停止分神吧
    int ID_SOUND_LOSE2 = 11;//不就是龟龟吗
    int ID_SOUND_MIANDA = 12;//就是要Show出睿智
    int ID_SOUND_WINALL = 13;//稳如龟呀
    int ID_SOUND_READYGO = 14;//泛荷华
    int ID_SOUND_PASS = 15;//游刃有余
    int ID_SOUND_GOLDCHANGE = 16;//金币改变



    /**
     * APP_ID 是指你应用在微信开放平台上的ID
     */
    String APP_ID = "YOUR_WECHAT_APP_ID";


    /**
     * 混淆时 web会对字符串进行编码 KEY号的口令
     */
    String KEY = "YOUR_KEY";


    /**
     *           排行榜所需的信息
     */
    int CHALLENGER1_COUNT = 0;//积分
    /**
     * As interface fields, these 25 scores and CHALLENGER_LIST are final and always 0. They can
     * serve only as starting values, and any score that changes has to be kept elsewhere.
     */
    int CHALLENGER2_COUNT = 0;//积分
    int CHALLENGER3_COUNT = 0;//积分
    int CHALLENGER4_COUNT = 0;//积分
    int CHALLENGER5_COUNT = 0;//积分
    int CHALLENGER6_COUNT = 0;//积分
    int CHALLENGER7_COUNT = 0;//积分
    int CHALLENGER8_COUNT = 0;//积分
    int CHALLENGER9_COUNT = 0;//积分
    int CHALLENGER10_COUNT = 0;//积分
    int CHALLENGER11_COUNT = 0;//积分
    int CHALLENGER12_COUNT = 0;//积分
    int CHALLENGER13_COUNT = 0;//积分
    int CHALLENGER14_COUNT = 0;//积分
    int CHALLENGER15_COUNT = 0;//积分
    int CHALLENGER16_COUNT = 0;//积分
    int CHALLENGER17_COUNT = 0;//积分
    int CHALLENGER18_COUNT = 0;//积分
    int CHALLENGER19_COUNT = 0;//积分
    int CHALLENGER20_COUNT = 0;//积分
    int CHALLENGER21_COUNT = 0;//积分
    int CHALLENGER22_COUNT = 0;//积分
    int CHALLENGER23_COUNT = 0;//积分
    int CHALLENGER24_COUNT = 0;//积分
    int CHALLENGER25_COUNT = 0;//积分
    int CHALLENGER_LIST=0;//排行榜的列表条目


    /**
     * Also final, so this is only a starting gold count, never the current one.
     */
    int GOLD_COUNT=0;//金币个数


}
